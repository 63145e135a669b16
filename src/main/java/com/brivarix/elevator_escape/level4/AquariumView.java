/*
 * Builds the aquarium close-up for level 4 as a group that starts hidden and transparent. It
 * stacks three background images and adds two invisible hotspots, which take clicks, plus a back
 * button. Clicking the knife hotspot, or the handle hotspot while the selected slot holds a
 * ThredBundle, fades out one background overlay and shows a popup with that item. Clicking the
 * popup puts a new copy of the item into the shared ItemsSlot and redraws the slot bar in
 * Level4Scene. Each hotspot and popup removes itself after use, so each item can be collected
 * once.
 */
package com.brivarix.elevator_escape.level4;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene40;
import com.brivarix.elevator_escape.level4.background.BackgroundScene41;
import com.brivarix.elevator_escape.level4.background.BackgroundScene42;
import com.brivarix.elevator_escape.level4.item.Handle;
import com.brivarix.elevator_escape.level4.item.Knife4;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class AquariumView extends Group {

    private Actor breadClik, colorsClik, openWindow, handleWindow;

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Later images draw over earlier ones, so scenes 41 and 42 cover scene 40 until the hotspots
     * fade them out to show the item taken.
     */
    private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
    private Image backgroundScene42 = new BackgroundScene42().getBackgroud();

    private Group groupBGImage = new Group();

    private Actor knifeClick;
    private WindowItem windowItemKnife;
    private Knife4 knife;
    private Group groupWindowItemKnife;

    private Actor thredClik;
    private WindowItem windowItemThred;
    private Handle handle;
    private Group groupWindowItemThred;

    private final ImageButton backButton;


    public AquariumView() {

        groupBGImage.addActor(backgroundScene40);
        groupBGImage.addActor(backgroundScene41);
        groupBGImage.addActor(backgroundScene42);

        knifeClick = new Actor();
        // A bare Actor draws nothing; only its bounds are used, as a click area over the knife in
        // the picture.
        knifeClick.setBounds(450, 50, 150, 100);
        knifeClick.addListener(new KnifeListener());

        windowItemKnife = new WindowItem();
        knife = new Knife4();
        knife.setPosition(190, 120);
        knife.setSize(420, 230);
        groupWindowItemKnife = new Group();
        // Hidden until KnifeListener shows it; the 800x425 window behind the knife catches the
        // click anywhere on the popup.
        groupWindowItemKnife.setVisible(false);
        groupWindowItemKnife.addActor(windowItemKnife);
        groupWindowItemKnife.addActor(knife);
        windowItemKnife.setBounds(0, 0, 800, 425);
        groupWindowItemKnife.addListener(new WindowItemKnifeListener());

        thredClik = new Actor();
        thredClik.setBounds(300, 150, 100, 100);
        thredClik.addListener(new HandleListener());

        windowItemThred = new WindowItem();
        handle = new Handle();
        handle.setPosition(190, 120);
        handle.setSize(420, 230);
        groupWindowItemThred = new Group();
        groupWindowItemThred.setVisible(false);
        groupWindowItemThred.addActor(windowItemThred);
        groupWindowItemThred.addActor(handle);
        windowItemThred.setBounds(0, 0, 800, 425);
        groupWindowItemThred.addListener(new WindowItemThredListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        // Order sets drawing and hit order: the popups go last so, when shown, they lie over the
        // hotspots and the back button and take their clicks.
        addActor(groupBGImage);
        addActor(knifeClick);
        addActor(thredClik);
        addActor(backButton);
        addActor(groupWindowItemKnife);
        addActor(groupWindowItemThred);

        // Besides hiding the view, alpha(0, 0) makes it fully transparent at once.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromAqua();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemThredListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemThred.setVisible(false);
            // A fresh Handle goes into the inventory; the one shown in the popup is dropped with
            // the group below.
            itemsSlot.add(new Handle());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            // Removing the group from the stage keeps the item from being collected again.
            groupWindowItemThred.remove();
            Gdx.app.log("Aqarium", "Click window handle");
        }
    }

    class HandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Matching on the class name string means only a ThredBundle in the selected slot
                // opens the handle; with any other item or an empty slot only the log line runs.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredBundle")) {
                    MyGdxGame.getInstance().getSound().pickItemPlay();
                    backgroundScene42.addAction(sequence(alpha(0, .5f), visible(false)));
                    groupWindowItemThred.setVisible(true);
                    // The thread bundle is used up here: it leaves the slots, and both slot groups
                    // are passed so the bar is redrawn.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    // Dropping the hotspot stops a second click from running this branch again.
                    thredClik.remove();
                }
            }
            Gdx.app.log("Aqarium", "Click handle");
        }
    }

    class WindowItemKnifeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKnife.setVisible(false);
            itemsSlot.add(new Knife4());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemKnife.remove();
            Gdx.app.log("Aqarium", "Click window knife");
        }
    }

    class KnifeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Unlike the handle, the knife needs no item in the slot.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The overlay fades to transparent over half a second, then is hidden so it no longer
            // takes clicks.
            backgroundScene41.addAction(sequence(alpha(0, .5f), visible(false)));
            groupWindowItemKnife.setVisible(true);
            knifeClick.remove();
            Gdx.app.log("Aqarium", "Click knife");
        }
    }
}

/*
 * Builds a close-up with a record area, a key area and a link to the ring close-up. Using a level3
 * Record from the selected Slot on the record area plays a sound, fades in a second background,
 * consumes the item and reveals the key area. Clicking the key fades that background out and opens
 * an item window, and clicking the window puts a Key31 into ItemsSlot. Each of these areas removes
 * itself after use, so the chain runs once per view instance.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene61;
import com.brivarix.elevator_escape.level3.background.BackgroundScene62;
import com.brivarix.elevator_escape.level3.items.Key31;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class RecordView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Image backgroundScene62 = new BackgroundScene62().getBackgroud();

    private Group groupBGImage;

    private Actor recordClick, keyClick, ringClik;

    private final WindowItem windowItemKey;
    private final Key31 key;
    private final Group groupWindowItemKey;

    private final ImageButton backButton;

    public RecordView() {

        // Starting at alpha 0 makes the fade in RecordListener begin from fully transparent.
        backgroundScene62.setVisible(false);
        backgroundScene62.addAction(alpha(0));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene62);

        recordClick = new Actor();
        recordClick.setBounds(250, 110, 200, 150);
        recordClick.addListener(new RecordListener());

        keyClick = new Actor();
        keyClick.setBounds(340, 270, 80, 80);
        // Hidden actors take no clicks, so the key area is inert until a record is used.
        keyClick.setVisible(false);
        keyClick.addListener(new KeyListener());

        windowItemKey = new WindowItem();
        key = new Key31();
        key.setPosition(190, 120);
        key.setSize(420, 230);
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        windowItemKey.setBounds(0, 0, 800, 425);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        ringClik = new Actor();
        // The ring area (x 420..500, y 100..180) overlaps the record area (x 250..450, y
        // 110..260). It is added later, so it takes clicks in the shared part.
        ringClik.setBounds(420, 100, 80, 80);
        ringClik.addListener(new RingViewListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(recordClick);
        addActor(keyClick);
        addActor(ringClik);
        addActor(backButton);
        // The item window is added last and spans 800x425, so once shown it covers every other
        // actor and takes their clicks.
        addActor(groupWindowItemKey);

        setVisible(false);
        addAction(alpha(0));
    }

    class RecordListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null)
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Record")) {
                    MyGdxGame.getInstance().getSound().gramPlay();
                    backgroundScene62.setVisible(true);
                    backgroundScene62.addAction(alpha(1, 0.5f));
                    keyClick.setVisible(true);
                    // The record leaves both slot groups and its click area is removed, so it
                    // cannot be used twice.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);

                    recordClick.remove();
                    Gdx.app.log("Record", "Click record");
                }
        }
    }

    class KeyListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // visible(false) runs only after the half-second fade finishes, so the image
            // disappears at the end of the fade rather than at once.
            backgroundScene62.addAction((sequence(alpha(0, .5f), visible(false))));
            groupWindowItemKey.setVisible(true);
            keyClick.remove();
            Gdx.app.log("Record", "Click key");
        }
    }

    class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A new Key31 goes into the inventory rather than the one shown in the window, and
            // slot group 1 is redrawn to show it.
            itemsSlot.add(new Key31());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemKey.remove();
            Gdx.app.log("Record", "Click window item key");
        }
    }

    class RingViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toRing();
            Gdx.app.log("Record", "Click ring");
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromRecord();
            System.out.println("Button Pressed");
        }
    }
}

/*
 * Builds a hidden close-up of a plant as a scene2d Group with a two-step puzzle. Using the Spoon
 * item on the ground fades in images 51 and 52 and sets groundCliked, after which the same area
 * yields the zipper. Both hit areas share one set of bounds; groundClick is added later, so
 * scene2d hit-testing gives it clicks until it removes itself, and then zipClick receives them.
 * Taking the zipper shows an item window whose click adds a Zipper to the shared ItemsSlot and
 * redraws the slots.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene50;
import com.brivarix.elevator_escape.level2.background.BackgroundScene51;
import com.brivarix.elevator_escape.level2.background.BackgroundScene52;
import com.brivarix.elevator_escape.level2.items.Zipper;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PlantView extends Group {

    /**
     * Set once the spoon has been used; ZipListener ignores clicks until then.
     */
    private boolean  groundCliked = false;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    private final Image backgroundScene50, backgroundScene51, backgroundScene52;
    private Group groupBGImage;
    private Actor groundClick,  zipClick;
    private WindowItem windowItemZipper;
    private Zipper zipper;
    private Group groupWindowItemZipper;
    private final ImageButton backButton;

    public PlantView() {

        backgroundScene50 = new BackgroundScene50().getBackgroud();

        backgroundScene51 = new BackgroundScene51().getBackgroud();
        backgroundScene51.setVisible(false);
        // alpha(0) with no duration applies on the first act, so 51 and 52 start transparent and
        // fade in from zero in GroundListener.
        backgroundScene51.addAction(Actions.alpha(0));

        backgroundScene52 = new BackgroundScene52().getBackgroud();
        backgroundScene52.setVisible(false);
        backgroundScene52.addAction(Actions.alpha(0));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);

        groundClick = new Actor();
        groundClick.setBounds(50, 140, 230, 100);
        groundClick.addListener(new GroundListener());

        // Same bounds as groundClick; it sits beneath groundClick and gets no hits until
        // groundClick is removed.
        zipClick = new Actor();
        zipClick.setBounds(50, 140, 230, 100);
        zipClick.addListener(new ZipListener());

        windowItemZipper = new WindowItem();

        zipper = new Zipper();
        zipper.setPosition(190, 120);
        zipper.setSize(420,230);

        groupWindowItemZipper = new Group();
        groupWindowItemZipper.setVisible(false);
        groupWindowItemZipper.addActor(windowItemZipper);
        groupWindowItemZipper.addActor(zipper);
        // The window image spans 800×425; clicks on it or on the zipper bubble up to the group's
        // listener.
        windowItemZipper.setBounds(0, 0, 800, 425);
        groupWindowItemZipper.addListener(new WindowItemZipperListener());

        backButton = new BackButton().getImageButton();

        backButton.addListener(new PlantView.ButtonListener());

        // The item window is added last so that, when shown, it draws above the hit areas and
        // catches clicks first.
        addActor(groupBGImage);
        addActor(zipClick);
        addActor(groundClick);
        addActor(backButton);
        addActor(groupWindowItemZipper);

        // Starts hidden and fully transparent; the caller is responsible for showing it.
        setVisible(false);
        addAction(Actions.alpha(0.0f, 0));
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromPlant();
        }
    }

    /**
     * Adds a new Zipper to itemsSlot rather than the displayed actor, redraws slot group 1, and
     * detaches the window so the zipper is taken once.
     */
    class WindowItemZipperListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemZipper.setVisible(false);
            itemsSlot.add(new Zipper());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemZipper.remove();

        }
    }

    /**
     * Acts only after groundCliked. It plays the pickup sound, fades 52 out over 0.5 s and then
     * hides it, shows the zipper window and removes its own hit area.
     */
    class ZipListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {

            if (groundCliked) {

                MyGdxGame.getInstance().getSound().pickItemPlay();
                SequenceAction sequenceAction = Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false));
                backgroundScene52.addAction(sequenceAction);
                groupWindowItemZipper.setVisible(true);
                zipClick.remove();
            }
        }
    }

    /**
     * Needs getClass().toString() of the selected item to equal the Spoon string exactly. It then
     * fades 51 and 52 in together over 0.5 s, consumes the item and removes itself, which exposes
     * zipClick; a wrong or missing item does nothing.
     */
    class GroundListener extends ClickListener {

        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Spoon")) {
                    backgroundScene51.setVisible(true);
                    backgroundScene51.addAction(Actions.alpha(1, 0.5f));
                    backgroundScene52.setVisible(true);
                    backgroundScene52.addAction(Actions.alpha(1, 0.5f));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1,
                            Level2Scene.groupSlot);
                    groundCliked = true;
                    groundClick.remove();
                }
            }

        }

    }
}

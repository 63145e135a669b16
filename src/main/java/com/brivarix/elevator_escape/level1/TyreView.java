/*
 * Builds the level 1 tyre close-up and runs a three-step puzzle over stacked images and invisible
 * click zones. Clicking the jack zone while the shared Slot holds a Jack places it and sets
 * jackSetup. The lift zone, now exposed, then sets keyFree and switches CarView's layers. Only
 * after that does the KeyGlove zone open a pop-up; clicking the pop-up adds a KeyGlove to
 * ItemsSlot and redraws Level1Scene.groupSlot1. The back button hands navigation to
 * Level1Scene.backFromTyre.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.Slots;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level1.items.KeyGlove;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TyreView extends Group {

    private BigItemVeiw groupBigItem;
    private Group groupSlot;
    private Group groupSlot1;
    private Slots slots;

    private Stage stage;

    private boolean carUP;
    /**
     * Set by JackListener; JackUpListener does nothing until it is true.
     */
    private boolean jackSetup;
    /**
     * Set by JackUpListener; KeyGloveListener ignores clicks until it is true.
     */
    private boolean keyFree;

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private boolean slotsVisible;

    private Image backgroundScene7 = new BackgroundScene70().getBackgroud();
    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
    private Image backgroundScene72;
    private Image backgroundScene73;

    private Group groupBGImage;

    private Actor jackClick;
    private Actor jackUpClick;
    private Actor keyGloveClick;

    private WindowItem windowItem;
    private final KeyGlove keyGlove;
    private Group groupWindowItem;

    private final ImageButton backButton;

    public TyreView() {

        // Overlay 71 starts hidden at zero alpha so that JackListener can fade it in.
        backgroundScene71.setVisible(false);
        backgroundScene71.addAction(Actions.alpha(0.0f));

        backgroundScene72 = new BackgroundScene72().getBackgroud();
        backgroundScene72.setVisible(false);

        backgroundScene73 = new BackgroundScene73().getBackgroud();
        backgroundScene73.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene7);
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);
        groupBGImage.addActor(backgroundScene73);

        // jackClick (200 wide) and jackUpClick (150 wide) share the origin 150,100. jackClick is
        // added later, so it sits on top and takes clicks until it is removed, which exposes the
        // lift zone underneath.
        jackClick = new Actor();
        jackClick.setBounds(150, 100, 200, 100);
        jackClick.addListener(new JackListener());

        jackUpClick = new Actor();
        jackUpClick.setBounds(150, 100, 150, 100);
        jackUpClick.addListener(new JackUpListener());

        keyGloveClick = new Actor();
        keyGloveClick.setBounds(380, 160, 60, 60);
        keyGloveClick.addListener(new KeyGloveListener());

        // Full-view WindowItem with the item image centred on it. The listener is on the group, so
        // a click anywhere on the pop-up closes it.
        windowItem = new WindowItem();
        keyGlove = new KeyGlove();
        keyGlove.setPosition(190, 120);
        keyGlove.setSize(420, 230);
        groupWindowItem = new Group();
        groupWindowItem.setVisible(false);
        groupWindowItem.addActor(windowItem);
        groupWindowItem.addActor(keyGlove);
        windowItem.setBounds(0, 0, 800, 425);
        groupWindowItem.addListener(new WindowItemListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(jackUpClick);
        addActor(jackClick);
        addActor(keyGloveClick);
        addActor(backButton);
        // Added last, so the visible pop-up covers every zone and the back button.
        addActor(groupWindowItem);

        this.setVisible(false);
        this.addAction(Actions.alpha(0.0f, 0.0f));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromTyre();
        }
    }

    class WindowItemListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItem.setVisible(false);
            // Adds a new KeyGlove, not the one shown in the pop-up.
            itemsSlot.add(new KeyGlove());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        }
    }

    class KeyGloveListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (keyFree) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Here layer 73 is faded and then hidden rather than detached. Removing
                // keyGloveClick limits the pick-up to a single click.
                backgroundScene73.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
                keyGloveClick.remove();
                groupWindowItem.setVisible(true);
            }
        }
    }

    class JackUpListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Fades in layers 72 and 73, fades out 7 and 71 and hides them with visible(false)
            // once the 0.5 s fade ends. It then hides CarView backgrounds 10 to 15, shows 16 and
            // removes the lift zone so this runs once.
            if (jackSetup) {
                carUP = true;
                keyFree = true;
                MyGdxGame.getInstance().getSound().domkratPlay();
                backgroundScene72.setVisible(true);
                backgroundScene72.addAction(Actions.alpha(1f, 0.5f));
                backgroundScene73.setVisible(true);
                backgroundScene73.addAction(Actions.alpha(1f, 0.5f));
                backgroundScene7.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
                backgroundScene71.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
                Level1Scene.getCarView().backGround10Unvisible();
                Level1Scene.getCarView().backGround11Unvisible();
                Level1Scene.getCarView().backGround12Unvisible();
                Level1Scene.getCarView().backGround13Unvisible();
                Level1Scene.getCarView().backGround14Unvisible();
                Level1Scene.getCarView().backGround15Unvisible();
                Level1Scene.getCarView().backGround16Visible();
                jackUpClick.remove();
            }
        }
    }

    class JackListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // A missing or wrong item is ignored silently; there is no close sound as in the trunk
            // key hole. The class-name match accepts only an exact Jack.
            if (slot.getItem() != null) {
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Jack")) {
                    backgroundScene71.setVisible(true);
                    backgroundScene71.addAction(Actions.alpha(1f, 0.5f));
                    // Consumes the jack from the two Level1Scene slot groups and removes
                    // jackClick, exposing jackUpClick beneath it.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                    jackSetup = true;
                    jackClick.remove();
                }
            }
        }
    }

}

/*
 * Builds the level 1 trunk close-up as a scene2d Group of stacked background images, invisible
 * click zones, two item pop-up windows and a back button. Clicks follow a fixed chain: while the
 * shared Slot holds a KeyTrunk, the key-hole zone accepts it and sets keyInsert. A click on the
 * same spot then sets trunkOpen, and only after that can the Num100 and Jack zones be picked.
 * Picking shows a full-view pop-up, and clicking that pop-up adds a fresh item to ItemsSlot and
 * redraws Level1Scene.groupSlot1.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level1.items.Jack;
import com.brivarix.elevator_escape.level1.items.Num100;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TrunkView extends Group {

    /**
     * Set once by TrunkKeyListener; TrunkListener does nothing until it is true.
     */
    private boolean keyInsert = false;
    /**
     * Set once by TrunkListener; both pick-up listeners ignore clicks until it is true.
     */
    private boolean trunkOpen = false;

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Base image, the only background visible at start; TrunkListener hides it once keyInsert is
     * set.
     */
    private Image backgroundScene6 = new BackgroundScene60().getBackgroud();
    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Image backgroundScene62;
    private Image backgroundScene63;
    private Image backgroundScene64;

    private Group groupBGImage;

    private Actor keyHoleTrunkClick;
    private Actor trunkClick;
    private Actor numb100Click;
    private Actor jackClick;

    private final WindowItem windowItemNumb;
    private final Num100 numb100;
    private final Group groupWindowItemNumb;

    private final WindowItem windowItemJack;
    private final Jack jack;
    private final Group groupWindowItemJack;

    private final ImageButton backButton;

    public TrunkView() {

        // Overlay 61 starts hidden and at zero alpha so that TrunkKeyListener can fade it in over
        // half a second.
        backgroundScene61.setVisible(false);
        backgroundScene61.addAction(Actions.alpha(0.0f));

        backgroundScene62 = new BackgroundScene62().getBackgroud();
        backgroundScene62.setVisible(false);

        backgroundScene63 = new BackgroundScene63().getBackgroud();
        backgroundScene63.setVisible(false);

        backgroundScene64 = new BackgroundScene64().getBackgroud();
        backgroundScene64.setVisible(false);

        // Add order sets draw order, with later children drawn on top, so layers 62 and 63 cover
        // layer 64.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene6);
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene64);
        groupBGImage.addActor(backgroundScene62);
        groupBGImage.addActor(backgroundScene63);

        // The key-hole zone and the trunk zone share bounds 240,110,120,120. keyHoleTrunkClick is
        // added to this group later, so it sits above and takes the hit until TrunkKeyListener
        // removes it; after that the same spot reaches trunkClick.
        keyHoleTrunkClick = new Actor();
        keyHoleTrunkClick.setBounds(240, 110, 120, 120);
        keyHoleTrunkClick.addListener(new TrunkKeyListener());

        trunkClick = new Actor();
        trunkClick.setBounds(240, 110, 120, 120);
        trunkClick.addListener(new TrunkListener());

        numb100Click = new Actor();
        numb100Click.setBounds(550, 150, 60, 50);
        numb100Click.addListener(new Number100Listener());

        jackClick = new Actor();
        jackClick.setBounds(340, 140, 150, 50);
        jackClick.addListener(new JackListener());

        // The 800x425 WindowItem fills the view and the item image sits centred on it. The
        // listener is on the group, so a click on either child closes the pop-up.
        windowItemNumb = new WindowItem();
        numb100 = new Num100();
        numb100.setPosition(190, 120);
        numb100.setSize(420, 230);
        groupWindowItemNumb = new Group();
        groupWindowItemNumb.setVisible(false);
        groupWindowItemNumb.addActor(windowItemNumb);
        groupWindowItemNumb.addActor(numb100);
        windowItemNumb.setBounds(0, 0, 800, 425);
        groupWindowItemNumb.addListener(new WindowItemNumbListener());

        windowItemJack = new WindowItem();
        jack = new Jack();
        jack.setPosition(190, 120);
        jack.setSize(420, 230);
        groupWindowItemJack = new Group();
        groupWindowItemJack.setVisible(false);
        groupWindowItemJack.addActor(windowItemJack);
        groupWindowItemJack.addActor(jack);
        windowItemJack.setBounds(0, 0, 800, 425);
        groupWindowItemJack.addListener(new WindowItemJackListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Order matters for hit testing: the pop-ups are added last, so while visible they cover
        // the zones and the back button and take their clicks.
        addActor(groupBGImage);
        addActor(numb100Click);
        addActor(jackClick);
        addActor(trunkClick);
        addActor(keyHoleTrunkClick);
        addActor(backButton);
        addActor(groupWindowItemNumb);
        addActor(groupWindowItemJack);

        // The view starts hidden and at zero alpha, so showing it needs both a visibility change
        // and an alpha change; otherwise it stays transparent.
        this.setVisible(false);
        this.addAction(Actions.alpha(0.0f, 0.0f));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Navigation away from this view is handed to Level1Scene.backFromTrunk on each change
            // event of the back button.
            Level1Scene.backFromTrunk();
        }
    }

    class WindowItemJackListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemJack.setVisible(false);
            // A new Jack is added rather than the displayed one, which stays inside the hidden
            // pop-up group.
            itemsSlot.add(new Jack());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        }
    }

    class WindowItemNumbListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemNumb.setVisible(false);
            itemsSlot.add(new Num100());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        }
    }

    class JackListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Ignored until the trunk is open. The first valid click fades layer 63 out and
            // detaches it from groupBGImage, and removing jackClick makes this pick-up happen only
            // once.
            if (trunkOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene63.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.removeActor()));
                groupWindowItemJack.setVisible(true);
                jackClick.remove();
            }
        }
    }

    class Number100Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (trunkOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Same pattern as the jack: layer 62 fades over 0.5 s, then removeActor detaches
                // it so it cannot show again.
                backgroundScene62.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.removeActor()));
                groupWindowItemNumb.setVisible(true);
                numb100Click.remove();
            }
        }
    }

    class TrunkListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (keyInsert) {
                // Swaps base image 6 for layers 64, 62 and 63 and has CarView show its background
                // 14.
                backgroundScene6.setVisible(false);
                backgroundScene6.addAction(Actions.alpha(0f, 0.5f));
                backgroundScene64.setVisible(true);
                backgroundScene64.addAction(Actions.alpha(1f, 0.5f));
                backgroundScene62.setVisible(true);
                backgroundScene62.addAction(Actions.alpha(1f, 0.5f));
                backgroundScene63.setVisible(true);
                backgroundScene63.addAction(Actions.alpha(1f, 0.5f));
                Level1Scene.getCarView().backGround14Visible();
                trunkOpen = true;
                trunkClick.remove();
            }
        }
    }

    class TrunkKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Both failure paths play the same close sound: nothing held, or a held item of
            // another class.
            if (slot.getItem() != null) {
                // Class.toString gives "class " followed by the fully qualified name, so only an
                // exact KeyTrunk instance matches, not a subclass.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyTrunk")) {
                    backgroundScene61.setVisible(true);
                    backgroundScene61.addAction(Actions.alpha(1f, 0.5f));
                    // Consumes the key from the two Level1Scene slot groups, then drops the
                    // key-hole zone so later clicks on that spot reach trunkClick.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                    keyHoleTrunkClick.remove();
                    keyInsert = true;
                } else {
                    MyGdxGame.getInstance().getSound().closePlay();
                }
            } else {
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }

}

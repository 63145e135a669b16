/*
 * Runs the level-4 piano close-up as a small puzzle with three stages. A ColorDesk item taken from
 * the slot is applied to the piano, and that unlocks the five invisible key areas. The keys must
 * then be pressed in the order 3, 5, 1, 4, 2. That reveals a soldier, and clicking it and then its
 * pop-up window puts a Soldier into the inventory. All stages share the flag fields below, and the
 * background layers fade in as each stage is passed.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene90;
import com.brivarix.elevator_escape.level4.background.BackgroundScene91;
import com.brivarix.elevator_escape.level4.background.BackgroundScene92;
import com.brivarix.elevator_escape.level4.background.BackgroundScene93;
import com.brivarix.elevator_escape.level4.item.Soldier;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Piano scene on 4 level
 */
public class PianoView extends Group {

    /**
     * Set once the ColorDesk has been applied; until then key presses only play sounds and change
     * no puzzle state.
     */
    private boolean colorSet;
    /**
     * Progress flags for the key sequence; each is set only when its required predecessor is
     * already set, and a wrong press clears all five.
     */
    private boolean button1Chek, button2Chek, button3Chek, button4Chek, button5Chek;
    /**
     * Shared inventory singletons: itemsSlot receives picked-up items, while slot supplies the
     * item checked by ColorListener.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private final ImageButton backButton;
    private Image backgroundScene90, backgroundScene91, backgroundScene92, backgroundScene93;
    private Group groupBGImage;
    private Actor button1, button2, button3, button4, button5, colorClik, solderClik;
    private WindowItem windowItemPaper, windowItemSolder;
    private Group groupWindowItemPaper, groupWindowItemSolder;
    private Soldier solder;

    public PianoView() {
        super();
        // The base piano image is the only layer visible from the start.
        backgroundScene90 = new BackgroundScene90().getBackgroud();

        // Extra layers start hidden and fully transparent so that a later alpha(1, 0.5f) action
        // fades them in over half a second.
        backgroundScene91 = new BackgroundScene91().getBackgroud();
        backgroundScene91.setVisible(false);
        backgroundScene91.addAction(Actions.alpha(0));

        backgroundScene92 = new BackgroundScene92().getBackgroud();
        backgroundScene92.setVisible(false);
        backgroundScene92.addAction(Actions.alpha(0));

        backgroundScene93 = new BackgroundScene93().getBackgroud();
        backgroundScene93.setVisible(false);
        backgroundScene93.addAction(Actions.alpha(0));

        // Children added later draw on top, so scene 93 covers 92, 92 covers 91, and 91 covers 90
        // once they are shown.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);
        groupBGImage.addActor(backgroundScene93);

        // Plain Actors draw nothing and act only as clickable rectangles over the painted keys,
        // all 80x100 and 10 px above the bottom.
        button1 = new Actor(); //place for first button
        button1.setBounds(170, 10, 80, 100);
        button1.addListener(new Btn1Listener());
        button2 = new Actor(); //place for second button
        button2.setBounds(290, 10, 80, 100);
        button2.addListener(new Btn2Listener());
        button3 = new Actor(); //place for third button
        button3.setBounds(380, 10, 80, 100);
        button3.addListener(new Btn3Listener());
        button4 = new Actor(); //place for fourth button
        button4.setBounds(470, 10, 80, 100);
        button4.addListener(new Btn4Listener());
        button5 = new Actor(); //place for fifth button
        button5.setBounds(620, 10, 80, 100);
        button5.addListener(new Btn5Listener());

        // Hit area where the ColorDesk is applied; it is removed after a successful use so it
        // cannot fire twice.
        colorClik = new Actor();
        colorClik.setBounds(310, 230, 200, 100);
        colorClik.addListener(new ColorListener());

        // Hidden until openHide completes the key sequence; a hidden actor receives no touches.
        solderClik = new Actor();
        solderClik.setBounds(230, 300, 400, 100);
        solderClik.setVisible(false);
        solderClik.addListener(new SolderListener());

        windowItemSolder = new WindowItem();
        solder = new Soldier();
        solder.setPosition(190, 120);
        solder.setSize(420, 230);

        // Pop-up showing the soldier, kept invisible until SolderListener opens it.
        groupWindowItemSolder = new Group();
        groupWindowItemSolder.setVisible(false);
        groupWindowItemSolder.addActor(windowItemSolder);
        groupWindowItemSolder.addActor(solder);
        // The window spans 800x425, so a click anywhere in the pop-up collects the item.
        windowItemSolder.setBounds(0, 0, 800, 425);
        groupWindowItemSolder.addListener(new WindowItemSolderListener());

        //back button
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // The pop-up group is added last so it draws above, and is hit before, the key areas and
        // the back button.
        addActor(groupBGImage);
        addActor(button1);
        addActor(button2);
        addActor(button3);
        addActor(button4);
        addActor(button5);
        addActor(colorClik);
        addActor(solderClik);
        addActor(backButton);
        addActor(groupWindowItemSolder);

        // The view starts invisible and instantly transparent; it only appears if something
        // outside this class shows it.
        this.setVisible(false);
        this.addAction(Actions.alpha(0, 0));
    }

    /**
     * Leaves the piano view by asking Level4Scene to return to the room.
     */
    public class ButtonListener extends ChangeListener {
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromPiano();
            System.out.println("Button Pressed");
        }
    }

    /**
     * Collects the soldier: hides the pop-up, stores a fresh Soldier in the inventory and redraws
     * the slot group.
     */
    class WindowItemSolderListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemSolder.setVisible(false);
            // A new Soldier instance goes to the inventory; the one drawn in the pop-up stays in
            // the pop-up group.
            itemsSlot.add(new Soldier());

            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            // Detaching the group stops it from being shown or clicked again.
            groupWindowItemSolder.remove();
            Gdx.app.log("Piano", "Click window solder");
        }
    }

    /**
     * Reveals the soldier after the puzzle: plays the pickup sound, fades scene 93 out and then
     * hides it, and opens the pop-up.
     */
    class SolderListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene93.addAction(Actions.sequence(
                    Actions.alpha(0, 0.5f),
                    Actions.visible(false)
            ));
            groupWindowItemSolder.setVisible(true);
            // Removing the hit area keeps the pop-up from being reopened after collection.
            solderClik.remove();
        }
    }


    /**
     * Applies the ColorDesk to the piano when it is the item held in the slot.
     */
    class ColorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            if (slot.getItem() != null) {
                // The item is matched by its fully qualified class name string; any other item, or
                // an empty slot, leaves everything unchanged.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ColorDesk")) {
                    backgroundScene91.addAction(Actions.sequence(
                            Actions.visible(true),
                            Actions.alpha(1, 0.5f)
                    ));
                    colorSet = true;
                    // The ColorDesk is taken out of the inventory and the slot display is
                    // refreshed.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    colorClik.remove();
                }
            }
        }
    }

    /**
     * Third key of the sequence: it succeeds only directly after key 5 has been accepted.
     */
    class Btn1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().p1Play();
            if (colorSet) {
                if (button5Chek && !button1Chek) {
                    button1Chek = true;
                    openHide();

                } else {
                    button1Chek = false;
                    button2Chek = false;
                    button3Chek = false;
                    button4Chek = false;
                    button5Chek = false;
                }
            }
        }
    }

    /**
     * Fifth and final key: it needs key 4, and after this press openHide finds all five flags set.
     */
    class Btn2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().p2Play();
            if (colorSet) {
                if (button4Chek && !button2Chek) {
                    button2Chek = true;
                    openHide();

                } else {
                    button1Chek = false;
                    button2Chek = false;
                    button3Chek = false;
                    button4Chek = false;
                    button5Chek = false;
                }
            }
        }
    }

    /**
     * First key of the sequence: it sets its flag with no check and never resets the others, so
     * pressing it again mid-sequence keeps the progress.
     */
    class Btn3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().p3Play();
            if (colorSet) {
                button3Chek = true;
            }
        }
    }

    /**
     * Fourth key: it needs key 1 already accepted.
     */
    class Btn4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().p4Play();
            if (colorSet) {
                if (button1Chek && !button4Chek) {
                    button4Chek = true;
                    openHide();

                } else {
                    button1Chek = false;
                    button2Chek = false;
                    button3Chek = false;
                    button4Chek = false;
                    button5Chek = false;
                }
            }
        }
    }

    /**
     * Second key: it needs key 3 already accepted.
     */
    class Btn5Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().p1Play();
            if (colorSet) {
                if (button3Chek && !button5Chek) {
                    button5Chek = true;
                    openHide();

                } else {
                    button1Chek = false;
                    button2Chek = false;
                    button3Chek = false;
                    button4Chek = false;
                    button5Chek = false;
                }
            }
        }
    }

    /**
     * Called after each accepted key but acts only when all five flags are true, which happens
     * just after key 2 completes the order 3, 5, 1, 4, 2.
     */
    private void openHide() {
        if (button1Chek && button2Chek && button3Chek && button4Chek && button5Chek) {
            backgroundScene92.setVisible(true);
            backgroundScene92.addAction(Actions.alpha(1, 0.5f));
            backgroundScene93.setVisible(true);
            backgroundScene93.addAction(Actions.alpha(1, 0.5f));
            // Enables the soldier hit area that leads to SolderListener.
            solderClik.setVisible(true);
        }
    }
}

/*
 * Builds a close-up window view as a scene2d group. Stacked background images are shown or faded
 * in as the player solves a puzzle, and invisible hit-area actors catch the clicks. The steps must
 * happen in order: using a handle from the selected slot sets setHandle, clicking the window then
 * sets windowOpen, using cookies sets cookieSet, and only after that can the key be picked into
 * the inventory. Each hit area removes itself once its step succeeds, so no step repeats. The view
 * starts hidden and fully transparent, and leaving it or redrawing slots goes through
 * Level2Scene's static members.
 */
package com.brivarix.elevator_escape.level2;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene90;
import com.brivarix.elevator_escape.level2.background.BackgroundScene91;
import com.brivarix.elevator_escape.level2.background.BackgroundScene92;
import com.brivarix.elevator_escape.level2.background.BackgroundScene93;
import com.brivarix.elevator_escape.level2.background.BackgroundScene94;
import com.brivarix.elevator_escape.level2.background.BackgroundScene95;
import com.brivarix.elevator_escape.level2.items.Key2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WindowView extends Group {

    /**
     * Puzzle progress: each flag is set true by one listener and checked by the next step's
     * listener, and nothing in this class clears them.
     */
    private boolean cookieSet, setHandle, windowOpen;
    /**
     * Shared singletons: slot supplies the currently selected item that the listeners test, and
     * itemsSlot receives the collected key.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    /**
     * Scene 90 is the base picture and the only background visible from the start; the others are
     * hidden in the constructor.
     */
    private Image backgroundScene90 = new BackgroundScene90().getBackgroud();
    private Image backgroundScene91 = new BackgroundScene91().getBackgroud();
    private Image backgroundScene92;
    private Image backgroundScene93;
    private Image backgroundScene94;
    private Image backgroundScene95;
    /**
     * Backgrounds are stacked in the order they are added, so later scenes draw over earlier ones.
     */
    private Group groupBGImage;
    /**
     * Plain Actors with bounds and listeners but nothing to draw, used purely as click areas.
     */
    private Actor handleClick, windowClick, cookieClick, keyClick;
    private WindowItem windowItemKey2;
    private final Key2 key2;
    private Group groupWindowItemKey2;
    private final ImageButton backButton;

    public WindowView() {
        // Hidden and set to alpha 0 so that the later alpha(1, 0.5f) fades it in from nothing;
        // scene 92 skips the alpha reset and appears instantly.
        backgroundScene91.setVisible(false);
        backgroundScene91.addAction(alpha(0));
        backgroundScene92 = new BackgroundScene92().getBackgroud();
        backgroundScene92.setVisible(false);
        backgroundScene93 = new BackgroundScene93().getBackgroud();
        backgroundScene93.setVisible(false);
        backgroundScene93.addAction(alpha(0));
        backgroundScene94 = new BackgroundScene94().getBackgroud();
        backgroundScene94.setVisible(false);
        backgroundScene94.addAction(alpha(0));
        backgroundScene95 = new BackgroundScene95().getBackgroud();
        backgroundScene95.setVisible(false);
        backgroundScene95.addAction(alpha(0));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);
        groupBGImage.addActor(backgroundScene93);
        groupBGImage.addActor(backgroundScene94);
        groupBGImage.addActor(backgroundScene95);
        handleClick = new Actor();
        // handleClick and windowClick share the rectangle 350,320 100x80. windowClick is added
        // first, and scene2d hit-tests children from last to first, so the handle area takes the
        // clicks until it removes itself. After that, the same spot opens the window.
        handleClick.setBounds(350, 320, 100, 80);
        handleClick.addListener(new HandleListener());
        windowClick = new Actor();
        windowClick.setBounds(350, 320, 100, 80);
        windowClick.addListener(new WindowListener());
        cookieClick = new Actor();
        cookieClick.setBounds(230, 100, 350, 100);
        cookieClick.addListener(new CookeListener());
        keyClick = new Actor();
        keyClick.setBounds(340, 120, 80, 80);
        keyClick.addListener(new Key2Listener());
        windowItemKey2 = new WindowItem();
        key2 = new Key2();
        // Shifted 5 px left and down from 195,125 to place the key inside the popup.
        key2.setPosition(195 - 5, 125 - 5);
        key2.setSize(420, 230);
        groupWindowItemKey2 = new Group();
        groupWindowItemKey2.setVisible(false);
        groupWindowItemKey2.addActor(windowItemKey2);
        groupWindowItemKey2.addActor(key2);
        // The popup covers the full 800x425 area, so a click anywhere on it collects the key once
        // it is shown.
        groupWindowItemKey2.setBounds(0, 0, 800, 425);
        groupWindowItemKey2.addListener(new WindowItemWindowKey2Listener());
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        // Add order sets drawing and hit order: backgrounds at the bottom, then hit areas, the
        // back button, and the popup on top to capture every click while visible.
        addActor(groupBGImage);
        addActor(keyClick);
        addActor(cookieClick);
        addActor(windowClick);
        addActor(handleClick);
        addActor(backButton);
        addActor(groupWindowItemKey2);
        // alpha(0, 0) zeroes the alpha immediately, so making the view visible alone still shows
        // nothing until its alpha is raised.
        setVisible(false);
        addAction(alpha(0, 0));
    }

    /**
     * Any change on the back button returns the scene from the window view through Level2Scene.
     */
    public class ButtonListener extends ChangeListener {
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromWindow();
        }
    }

    /**
     * Adds a fresh Key2 to the inventory rather than the displayed one, redraws the slot group,
     * and removes the popup so it cannot be clicked again.
     */
    class WindowItemWindowKey2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey2.setVisible(false);
            itemsSlot.add(new Key2());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemKey2.remove();
        }
    }

    /**
     * Does nothing, not even a sound, until cookies are placed. It then fades scene 94 out over
     * 0.5 s before hiding it, shows the popup, and removes the key area so the key is taken only
     * once.
     */
    class Key2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (cookieSet) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene94.addAction(sequence(alpha(0, 0.5f), visible(false)));
                groupWindowItemKey2.setVisible(true);
                keyClick.remove();
            }
        }
    }

    class CookeListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (windowOpen) {
                // Compares getClass().toString(), which yields "class " plus the fully qualified
                // name, so only an item of exactly that class matches; a subclass or moved class
                // fails. The scene 93 to 95 overlays fade in over 0.5 s and the item leaves the
                // slots.
                if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Cookies")) {
                    backgroundScene93.setVisible(true);
                    backgroundScene93.addAction(alpha(1, 0.5f));
                    backgroundScene94.setVisible(true);
                    backgroundScene94.addAction(alpha(1, 0.5f));
                    backgroundScene95.setVisible(true);
                    backgroundScene95.addAction(alpha(1, 0.5f));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    cookieSet = true;
                    cookieClick.remove();
                }
            }
        }
    }

    /**
     * Once the handle is set, this swaps instantly to scene 92, hides 90 and 91, and calls the
     * room view's backGround15Visible so the room scene changes too.
     */
    class WindowListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (setHandle) {
                backgroundScene92.setVisible(true);
                backgroundScene90.setVisible(false);
                backgroundScene91.setVisible(false);
                windowOpen = true;
                Level2Scene.getRoomView().backGround15Visible();
                windowClick.remove();
            }
        }
    }

    class HandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Uses the same exact class-name string test as the cookie check. An empty slot or
                // any other item plays the close sound instead.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.WindowHandle")) {
                    backgroundScene91.setVisible(true);
                    backgroundScene91.addAction(alpha(1, 0.5f));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                    setHandle = true;
                    handleClick.remove();
                } else MyGdxGame.getInstance().getSound().closePlay();
            } else MyGdxGame.getInstance().getSound().closePlay();
        }
    }
}

/*
 * Runs the sofa close-up of level 2 as a small state machine driven by two flags. tyreSetup is
 * only turned on from outside, through visibleBackgroundScene71; after that, a click on the sofa
 * sets sofaMove, reveals three overlay images and rewrites the RoomView backgrounds. The handle
 * and picture hotspots work only while sofaMove is set. Each one fades its overlay out, opens a
 * popup showing the item and removes itself. A click on the popup adds a fresh item to the shared
 * ItemsSlot, redraws the slot bar and detaches the popup. The view starts hidden and fully
 * transparent.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene70;
import com.brivarix.elevator_escape.level2.background.BackgroundScene71;
import com.brivarix.elevator_escape.level2.background.BackgroundScene72;
import com.brivarix.elevator_escape.level2.background.BackgroundScene73;
import com.brivarix.elevator_escape.level2.background.BackgroundScene74;
import com.brivarix.elevator_escape.level2.items.PicturePeice;
import com.brivarix.elevator_escape.level2.items.WindowHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SofaView extends Group {
    /**
     * Set only by visibleBackgroundScene71; SofaListener does nothing while it is false.
     */
    private boolean tyreSetup;
    /**
     * Set by SofaListener; both pickup hotspots ignore clicks while it is false.
     */
    private boolean sofaMove;

    /**
     * Shared inventory singleton, the same one TableView adds to.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();


    private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
    private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
    private Image backgroundScene72;
    private Image backgroundScene73;
    private Image backgroundScene74;

    private Group groupBGImage;
    private Actor groundClick;
    private Actor sofaClick;
    private Actor windowHandleClick;
    private WindowItem windowItemWindowHandle;
    private final WindowHandle windowHandle;
    private Group groupWindowItemWindowHandle;

    private Actor pictureClick;
    private WindowItem windowItemPicturePeice;
    private final PicturePeice picturePeice;
    private Group groupWindowItemPicturePeice;

    private final ImageButton backButton;


    public SofaView() {

        // Only 70 starts visible; 71 to 74 are layered above it in the order they are added and
        // are shown by later steps.
        backgroundScene71.setVisible(false);
        backgroundScene72 = new BackgroundScene72().getBackgroud();
        backgroundScene72.setVisible(false);
        backgroundScene73 = new BackgroundScene73().getBackgroud();
        backgroundScene73.setVisible(false);
        backgroundScene74 = new BackgroundScene74().getBackgroud();
        backgroundScene74.setVisible(false);
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene70);
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);
        groupBGImage.addActor(backgroundScene73);
        groupBGImage.addActor(backgroundScene74);
        groundClick = new Actor();
        groundClick.setBounds(630, 50, 150, 150);
        groundClick.addListener(new GroundListener());
        sofaClick = new Actor();
        sofaClick.setBounds(100, 130, 550, 200);
        sofaClick.addListener(new SofaListener());
        windowHandleClick = new Actor();
        windowHandleClick.setBounds(300, 50, 100, 100);
        windowHandleClick.addListener(new WindowHandleListener());
        windowItemWindowHandle = new WindowItem();
        windowHandle = new WindowHandle();
        windowHandle.setPosition(190, 120);
        windowHandle.setSize(420, 230);
        groupWindowItemWindowHandle = new Group();
        groupWindowItemWindowHandle.setVisible(false);
        groupWindowItemWindowHandle.addActor(windowItemWindowHandle);
        groupWindowItemWindowHandle.addActor(windowHandle);
        // The popup group covers the whole 800 by 425 view and is added after every hotspot, so
        // while it is visible it takes any click in the view. Clicks on its children bubble up to
        // the group listener, so tapping anywhere collects the item.
        groupWindowItemWindowHandle.setBounds(0, 0, 800, 425);
        groupWindowItemWindowHandle.addListener(new WindowItemWindowHandleListener());
        pictureClick = new Actor();
        pictureClick.setBounds(520, 120, 130, 80);
        pictureClick.addListener(new PictureListener());
        windowItemPicturePeice = new WindowItem();
        picturePeice = new PicturePeice();
        picturePeice.setPosition(190, 120);
        picturePeice.setSize(420, 230);
        groupWindowItemPicturePeice = new Group();
        groupWindowItemPicturePeice.setVisible(false);
        groupWindowItemPicturePeice.addActor(windowItemPicturePeice);
        groupWindowItemPicturePeice.addActor(picturePeice);
        groupWindowItemPicturePeice.setBounds(0, 0, 800, 425);
        groupWindowItemPicturePeice.addListener(new WindowItemPicturePeiceListener());
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        // Add order decides overlaps: a click at (600, 150) lies inside both sofaClick and
        // pictureClick, but pictureClick was added later and so receives it, and before the sofa
        // is moved that click does nothing.
        addActor(groupBGImage);
        addActor(sofaClick);
        addActor(groundClick);
        addActor(windowHandleClick);
        addActor(pictureClick);
        addActor(backButton);
        addActor(groupWindowItemWindowHandle);
        addActor(groupWindowItemPicturePeice);
        // The view is hidden, and an action sets alpha to 0 on its first act(), so whatever opens
        // this view has to restore both visibility and alpha.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }


    class WindowItemPicturePeiceListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemPicturePeice.setVisible(false);
            // A new PicturePeice goes into the inventory; the one displayed in the popup leaves
            // with the group.
            itemsSlot.add(new PicturePeice());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            // Detaching the group means this popup, and so this pickup, cannot return.
            groupWindowItemPicturePeice.remove();
        }

    }

    class WindowItemWindowHandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemWindowHandle.setVisible(false);
            itemsSlot.add(new WindowHandle());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemWindowHandle.remove();
        }

    }

    class PictureListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Before the sofa is moved the click is ignored silently, with no sound.
            if (sofaMove) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // A sequence action fades the overlay over half a second and hides it only after
                // the fade ends.
                backgroundScene74.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemPicturePeice.setVisible(true);
                // Removing the hotspot limits this pickup to a single time.
                pictureClick.remove();
            }
        }
    }

    class WindowHandleListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (sofaMove) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene73.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemWindowHandle.setVisible(true);
                windowHandleClick.remove();
            }
        }
    }

    class SofaListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Does nothing until the tyre step has called visibleBackgroundScene71.
            if (tyreSetup) {
                backgroundScene72.setVisible(true);
                backgroundScene73.setVisible(true);
                backgroundScene74.setVisible(true);
                sofaMove = true;
                // These RoomView calls queue actions, so the room shows 13 and 14 and hides 10 to
                // 12 on its next act().
                Level2Scene.getRoomView().backGround13Visible();
                Level2Scene.getRoomView().backGround14Visible();
                Level2Scene.getRoomView().backGround10Unvisible();
                Level2Scene.getRoomView().backGround11Unvisible();
                Level2Scene.getRoomView().backGround12Unvisible();
            }
        }
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Returning to the room is left to Level2Scene.
            Level2Scene.backFromSofa();

        }
    }

    class GroundListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The ground hotspot is always active, with no flag check, and opens the tyre
            // close-up.
            Level2Scene.toTyre();
        }
    }

    /**
     * TyreView calls this when the trundle is used; it shows the tyre overlay and arms
     * SofaListener.
     */
    public void visibleBackgroundScene71() {
        backgroundScene71.setVisible(true);
        tyreSetup = true;
    }
}

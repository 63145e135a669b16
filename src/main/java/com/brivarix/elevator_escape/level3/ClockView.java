/*
 * Presents the level-3 clock close-up: a clock-face hotspot that hands off to
 * Level3Scene.toClockWice, plus two hidden pick-ups, a blue rock and a key, revealed from outside
 * through setRockClick and setKeyClick. Picking either plays a sound, fades one background overlay
 * out and opens a pop-up. Clicking the pop-up adds a new item to the shared ItemsSlot, redraws
 * Level3Scene.groupSlot1 and detaches the pop-up. The setBackgroundScene methods only switch
 * overlays on, and the only hiding in this class is the fade after a pick.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene100;
import com.brivarix.elevator_escape.level3.background.BackgroundScene102;
import com.brivarix.elevator_escape.level3.background.BackgroundScene103;
import com.brivarix.elevator_escape.level3.background.BackgroundScene104;
import com.brivarix.elevator_escape.level3.items.BlueRock;
import com.brivarix.elevator_escape.level3.items.Key30;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class ClockView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    private Image backgroundScene100,backgroundScene102,backgroundScene103,backgroundScene104;
    private Group groupBGImage;

    private Actor clockWaceClick;

    private Actor rockClick;
    private WindowItem windowItemRock;
    private BlueRock blueRock;
    private Group groupWindowItemRock;

    private Actor keyClick;
    private WindowItem windowItemKey;
    private Key30 key30;
    private Group groupWindowItemKey;

    private ImageButton backButton;


    public ClockView() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene100 = new BackgroundScene100().getBackgroud();
        backgroundScene102 = new BackgroundScene102().getBackgroud();
        backgroundScene102.setVisible(false);
        backgroundScene103 = new BackgroundScene103().getBackgroud();
        backgroundScene103.setVisible(false);
        backgroundScene104 = new BackgroundScene104().getBackgroud();
        backgroundScene104.setVisible(false);

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene100);
        // Child order 100, 104, 102, 103 is the paint order, so 103 draws topmost and 104 sits
        // just above the base image, whatever the field numbering suggests.
        groupBGImage.addActor(backgroundScene104);
        groupBGImage.addActor(backgroundScene102);
        groupBGImage.addActor(backgroundScene103);

        clockWaceClick = new Actor();
        clockWaceClick.setBounds(270,50,200,140);
        clockWaceClick.addListener(new ClockViewWiceListener());


        rockClick = new Actor();
        // rockClick and keyClick share the same bounds, x 330–480, y 200–300.
        rockClick.setBounds(330,200,150,100);
        rockClick.setVisible(false);
        rockClick.addListener(new RockListener());

        windowItemRock = new WindowItem();

        blueRock = new BlueRock();
        // At x 190 with width 420, 190 units remain on each side of the 800-wide pop-up, so the
        // rock is horizontally centred.
        blueRock.setPosition(190,120);
        blueRock.setSize(420,230);

        groupWindowItemRock = new Group();
        groupWindowItemRock.setVisible(false);
        groupWindowItemRock.addActor(windowItemRock);
        groupWindowItemRock.addActor(blueRock);
        windowItemRock.setBounds(0,0,800,425);
        groupWindowItemRock.addListener(new WindowItemRockListener());


        keyClick = new Actor();
        keyClick.setBounds(330,200,150,100);
        keyClick.setVisible(false);
        keyClick.addListener(new KeyListener());

        windowItemKey = new WindowItem();

        key30 = new Key30();
        key30.setPosition(190,120);
        key30.setSize(420,230);

        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key30);
        windowItemKey.setBounds(0,0,800,425);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // keyClick is added after rockClick, so when both are visible a click in their shared area
        // goes to keyClick first; once its pick removes it, the same spot reaches rockClick.
        // clockWaceClick covers y 50–190 and never overlaps them.
        addActor(groupBGImage);
        addActor(rockClick);
        addActor(keyClick);
        addActor(clockWaceClick);
        addActor(backButton);
        // The pop-up groups follow every hotspot and the back button, so a visible one covers the
        // 800x425 area and takes all clicks there until dismissed; the key pop-up lies above the
        // rock pop-up.
        addActor(groupWindowItemRock);
        addActor(groupWindowItemKey);

        setVisible(false);
        // The zero-duration alpha action makes the view transparent, so becoming visible also
        // needs an alpha change.
        addAction(Actions.alpha(0f, 0f));
    }

    public void setBackgroundScene102() {
        backgroundScene102.setVisible(true);
    }

    public void setBackgroundScene103() {
        backgroundScene103.setVisible(true);
    }

    public void setBackgroundScene104() {
        backgroundScene104.setVisible(true);
    }

    public void setRockClick() {
        rockClick.setVisible(true);
    }

    public void setKeyClick() {
        keyClick.setVisible(true);
    }

    /**
     * After this the clock face no longer reaches Level3Scene.toClockWice.
     */
    public void removeClockWiseClick(){
        clockWaceClick.remove();
    }

    public class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromClock();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemKeyListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemKey.setVisible(false);
            // A new Key30 goes into the inventory rather than the displayed key30; detaching the
            // group afterwards makes the pick one-time.
            itemsSlot.add(new Key30());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemKey.remove();
            Gdx.app.log("Clock","Click window item key");
        }
    }

    class KeyListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The key pick fades backgroundScene102 while the rock pick fades backgroundScene103;
            // each sequence waits out the 0.5-second fade before hiding, so the fade stays
            // visible.
            backgroundScene102.addAction(Actions.sequence(Actions.alpha(0f,0.5f), Actions.visible(false)));
            groupWindowItemKey.setVisible(true);
            keyClick.remove();
            Gdx.app.log("Clock","Click key");
        }
    }

    class WindowItemRockListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRock.setVisible(false);
            // Mirrors the key pop-up: a new BlueRock is added, the slot display under
            // Level3Scene.groupSlot1 is redrawn, then the pop-up is detached.
            itemsSlot.add(new BlueRock());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemRock.remove();
            Gdx.app.log("Clock","Click window item rock");
        }
    }

    class RockListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene103.addAction(Actions.sequence(Actions.alpha(0f,0.5f), Actions.visible(false)));
            groupWindowItemRock.setVisible(true);
            rockClick.remove();
            Gdx.app.log("Clock","Click rock");
        }
    }

    class ClockViewWiceListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toClockWice();
            Gdx.app.log("Clock","Click clock");
        }
    }
}

/*
 * Builds the level-6 ventilation close-up as one scene2d Group of stacked background images, a fan
 * image spun by a Timer, and invisible click actors that must be used in a fixed order. A
 * Screwdriver click hides one layer, a plain click hides the grate layer, and a Knife6 click swaps
 * the cable images and slows the fan until it stops. Only then does the spray area react and open
 * a window whose click adds a Spray to the item slots. Each successful step removes its own click
 * actor and calls into Level6Scene to change slots, update the fire view or go back.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene60;
import com.brivarix.elevator_escape.level6.background.BackgroundScene61;
import com.brivarix.elevator_escape.level6.background.BackgroundScene62;
import com.brivarix.elevator_escape.level6.background.BackgroundScene63;
import com.brivarix.elevator_escape.level6.background.BackgroundScene64;
import com.brivarix.elevator_escape.level6.background.BackgroundScene65;
import com.brivarix.elevator_escape.level6.background.BackgroundScene6_0;
import com.brivarix.elevator_escape.level6.item.Spray;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class VentilationView extends Group {

    /**
     * Seconds between fan rotation ticks; with rotateAngle at 20 the fan turns 20 degrees every
     * 0.05 s, about 400 degrees per second.
     */
    private float repeat = 0.05f;
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Holds the currently selected item; the screw and cable listeners check its runtime class.
     */
    private Slot slot = Slot.getInstance();
    private Timer timer = new Timer();
    /**
     * Degrees added per rotation tick, and also the countdown used to slow the fan after the cable
     * is cut.
     */
    private int rotateAngle = 20;
    private boolean turnOff;
    /**
     * Set true only when the slowdown task finds rotateAngle at 0; until then spray clicks do
     * nothing.
     */
    public boolean ventStop;


    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Image backgroundScene62 = new BackgroundScene62().getBackgroud();
    private Image backgroundScene63 = new BackgroundScene63().getBackgroud();


    private Image backgroundScene64;
    private Image backgroundScene65;
    private Image backgroundScene6_0;
    private Group groupBGImage;
    private Actor sprayClik;
    private Actor screwClik;
    private Actor grateClik;
    private Actor cableClik;
    private WindowItem windowItemSpray;
    private Spray spray;
    private Group groupWindowItemSpray;
    private final ImageButton backButton;

    public VentilationView() {
        // Pivot for rotateBy; without it the fan image would spin around its bottom-left corner.
        backgroundScene63.setOrigin(424, 237);
        backgroundScene64 = new BackgroundScene64().getBackgroud();
        backgroundScene65 = new BackgroundScene65().getBackgroud();
        // Shown only after the cable is cut, when it replaces backgroundScene64.
        backgroundScene65.setVisible(false);
        backgroundScene6_0 = new BackgroundScene6_0().getBackgroud();
        groupBGImage = new Group();
        // Later-added actors draw on top, so backgroundScene61 and then backgroundScene62 cover
        // the earlier layers until the screw and grate clicks hide them.
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene6_0);
        groupBGImage.addActor(backgroundScene63);
        groupBGImage.addActor(backgroundScene64);
        groupBGImage.addActor(backgroundScene65);
        groupBGImage.addActor(backgroundScene62);
        groupBGImage.addActor(backgroundScene61);

        // Scheduled at construction with no delay, so the fan turns even while the view is hidden.
        rotation();

        sprayClik = new Actor();
        sprayClik.setBounds(350, 150, 150, 100);
        sprayClik.addListener(new SprayListener());

        screwClik = new Actor();
        screwClik.setBounds(280, 100, 300, 300);
        screwClik.addListener(new ScrewListener());

        grateClik = new Actor();
        grateClik.setBounds(280, 100, 300, 300);
        grateClik.addListener(new GrateListener());

        cableClik = new Actor();
        cableClik.setBounds(280, 100, 300, 300);
        cableClik.addListener(new CableListener());

        windowItemSpray = new WindowItem();
        spray = new Spray();
        spray.setPosition(190, 120);
        spray.setSize(420, 230);
        groupWindowItemSpray = new Group();
        groupWindowItemSpray.setVisible(false);
        groupWindowItemSpray.addActor(windowItemSpray);
        groupWindowItemSpray.addActor(spray);
        // Full-view bounds make the whole window clickable to collect the spray.
        windowItemSpray.setBounds(0, 0, 800, 425);
        groupWindowItemSpray.addListener(new WindowItemSprayListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        // Screw, grate and cable areas share the same bounds, and scene2d hit-tests children from
        // last added to first, so screwClik takes clicks first, then grateClik once it is removed,
        // then cableClik; sprayClik lies inside that square and is reached only after all three
        // are gone.
        addActor(sprayClik);
        addActor(cableClik);
        addActor(grateClik);
        addActor(screwClik);
        addActor(backButton);
        // Added last so the spray window, when visible, sits over the click areas and the back
        // button and takes their clicks.
        addActor(groupWindowItemSpray);


        // Starts hidden and with alpha 0, so whatever shows it must make it visible and raise
        // alpha again.
        setVisible(false);
        addAction(Actions.alpha(0));
    }


    // Spins the fan image by rotateAngle every repeat seconds.
    private void rotation() {
        timer.scheduleTask(new Timer.Task() {

            @Override
            public void run() {
                backgroundScene63.rotateBy(rotateAngle);
            }
        }, 0, repeat);
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Fires on the back button's change event and hands navigation to
            // Level6Scene.backFromVentilation.
            Level6Scene.backFromVentilation();
            System.out.println("Button Pressed");
        }

    }

    class WindowItemSprayListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Adds a fresh Spray to the item slots rather than the displayed one, redraws
            // groupSlot1, then removes the window so the pickup happens only once.
            groupWindowItemSpray.setVisible(false);
            itemsSlot.add(new Spray());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            groupWindowItemSpray.remove();

        }
    }

    class SprayListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Does nothing until the fan has stopped; the actor stays in place and keeps absorbing
            // clicks.
            if (ventStop) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Fades this layer over 0.5 s and then hides it, so it stops drawing once
                // transparent.
                backgroundScene6_0.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemSpray.setVisible(true);
                Level6Scene.getFireAndVentilationView().setBG35();
                // Removed so the spray window can be opened only once.
                sprayClik.remove();
            }
        }
    }

    class CableListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Class.toString gives "class " plus the full name, so only an item whose runtime
            // class is exactly Knife6 matches; a subclass would not.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Knife6")) {
                backgroundScene64.setVisible(false);
                backgroundScene65.setVisible(true);
                // Consumes the used item from the slot groups.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                turnOff = true;
                // One-shot sound, played 2 s after the cut.
                timer.scheduleTask(new Timer.Task() {

                    @Override
                    public void run() {
                        MyGdxGame.getInstance().getSound().ventSlop();
                    }
                }, 2);
                // Slows the fan down step by step; once it halts, all timer tasks stop.
                timer.scheduleTask(new Timer.Task() {

                    @Override
                    public void run() {
                        // rotateAngle drops 20, 19, and so on every 0.5 s from the first tick; the
                        // tick at about 10 s finds 0, clears every task on this timer including
                        // the fan rotation, and sets ventStop, after which the decrement still
                        // runs once.
                        if (rotateAngle == 0) {
                            timer.clear();
                            ventStop = true;
                        }
                        rotateAngle--;
                    }
                }, 0, 0.5f);
                // Removed only on a successful cut; a wrong item leaves the area in place.
                cableClik.remove();
            }

        }
    }

    class GrateListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Needs no item; hides the grate layer and updates the fire view's background.
            backgroundScene62.setVisible(false);
            Level6Scene.getFireAndVentilationView().setBG34();
            grateClik.remove();
        }
    }

    class ScrewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same exact-class check as the cable, here for Screwdriver; until it passes,
            // screwClik stays on top and blocks the grate and cable areas.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Screwdriver")) {
                MyGdxGame.getInstance().getSound().screwPlay();
                backgroundScene61.setVisible(false);
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                screwClik.remove();
            }
        }
    }
}

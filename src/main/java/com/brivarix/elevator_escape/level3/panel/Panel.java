/*
 * Builds a four-wheel combination lock panel for the level 3 box and handles taps on it. The
 * constructor stacks a background image and ten digit images per wheel into a scaled child group,
 * then lays four invisible tap zones and a close button over it. Each zone's listener advances its
 * own counter through 0 to 9, plays a click sound, tests all four counters against the opening
 * combination and then shows the one image that matches the new digit. On a match the panel hides
 * itself, marks the level's box view as open and runs the N9666 item removal on the slot groups;
 * the close button only hides the panel.
 */
package com.brivarix.elevator_escape.level3.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.Level3Scene;
import com.brivarix.elevator_escape.level5.panel.*;
import com.brivarix.elevator_escape.level3.items.N9666;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * A scene2d Group, so its children draw and receive input in the panel's coordinates. The inner
 * listener classes read and change its four counters and forty images, so every state change goes
 * through them.
 */
public class Panel extends Group {

    /**
     * Captured once at construction from Slot.getInstance(). The listeners read its current item
     * after a successful match to decide whether the first slot removal call runs.
     */
    private final Slot slot = Slot.getInstance();

    /**
     * Digit images are named numDW, where D is the digit shown and W is the wheel 1 to 4, so num62
     * is the 6 on the second wheel; the listeners switch them by exactly that pattern.
     */
    private Image fon, num01, num02, num03, num04, num11, num12, num13, num14, num21, num22, num23, num24,
            num31, num32, num33, num34, num41, num42, num43, num44, num51, num52, num53, num54,
            num61, num62, num63, num64, num71, num72, num73, num74, num81, num82, num83, num84,
            num91, num92, num93, num94;
    /**
     * Current digit of each wheel, always 0 to 9. Java's default of 0 agrees with the constructor,
     * which leaves only the num0W digit images visible, so counters and display match before the
     * first tap.
     */
    private int numPoz1, numPoz2, numPoz3, numPoz4;
    /**
     * Built from CloseButtonPanel and added to the panel last, so it sits above the tap zones and
     * receives touches first where they overlap.
     */
    private ImageButton closeButton;
    /**
     * Holds only the drawn images so that the 0.9 scale and the (50, 0) offset apply to all of
     * them together, while the tap zones stay outside it in unscaled panel coordinates.
     */
    private Group groupBGImage;
    /**
     * Plain Actors that have bounds but draw nothing; scene2d hit-tests them by their bounds, so
     * each acts as an invisible tap zone for one wheel.
     */
    private Actor poz1, poz2, poz3, poz4;

    /**
     * Creation order matters twice: the background goes into groupBGImage before the digits so
     * they draw over it, and the panel's own children go in as images, then tap zones, then close
     * button, because scene2d draws children in insertion order and hit-tests them in reverse.
     */
    public Panel() {


        // Each getBackgroud() call takes the Image from a freshly made wrapper object; only the
        // Image is kept.
        fon = new Fon().getBackgroud();

        // The four zero images stay visible, matching the counters' starting value of 0.
        num01 = new Num01().getBackgroud();
        num02 = new Num02().getBackgroud();
        num03 = new Num03().getBackgroud();
        num04 = new Num04().getBackgroud();
        // Every other digit image starts hidden so each wheel shows exactly one digit; the
        // listeners keep that rule by setting all ten images of a wheel on every tap.
        num11 = new Num11().getBackgroud();
        num11.setVisible(false);
        num12 = new Num12().getBackgroud();
        num12.setVisible(false);
        num13 = new Num13().getBackgroud();
        num13.setVisible(false);
        num14 = new Num14().getBackgroud();
        num14.setVisible(false);
        num21 = new Num21().getBackgroud();
        num21.setVisible(false);
        num22 = new Num22().getBackgroud();
        num22.setVisible(false);
        num23 = new Num23().getBackgroud();
        num23.setVisible(false);
        num24 = new Num24().getBackgroud();
        num24.setVisible(false);
        num31 = new Num31().getBackgroud();
        num31.setVisible(false);
        num32 = new Num32().getBackgroud();
        num32.setVisible(false);
        num33 = new Num33().getBackgroud();
        num33.setVisible(false);
        num34 = new Num34().getBackgroud();
        num34.setVisible(false);
        num41 = new Num41().getBackgroud();
        num41.setVisible(false);
        num42 = new Num42().getBackgroud();
        num42.setVisible(false);
        num43 = new Num43().getBackgroud();
        num43.setVisible(false);
        num44 = new Num44().getBackgroud();
        num44.setVisible(false);
        num51 = new Num51().getBackgroud();
        num51.setVisible(false);
        num52 = new Num52().getBackgroud();
        num52.setVisible(false);
        num53 = new Num53().getBackgroud();
        num53.setVisible(false);
        num54 = new Num54().getBackgroud();
        num54.setVisible(false);
        num61 = new Num61().getBackgroud();
        num61.setVisible(false);
        num62 = new Num62().getBackgroud();
        num62.setVisible(false);
        num63 = new Num63().getBackgroud();
        num63.setVisible(false);
        num64 = new Num64().getBackgroud();
        num64.setVisible(false);
        num71 = new Num71().getBackgroud();
        num71.setVisible(false);
        num72 = new Num72().getBackgroud();
        num72.setVisible(false);
        num73 = new Num73().getBackgroud();
        num73.setVisible(false);
        num74 = new Num74().getBackgroud();
        num74.setVisible(false);
        num81 = new Num81().getBackgroud();
        num81.setVisible(false);
        num82 = new Num82().getBackgroud();
        num82.setVisible(false);
        num83 = new Num83().getBackgroud();
        num83.setVisible(false);
        num84 = new Num84().getBackgroud();
        num84.setVisible(false);
        num91 = new Num91().getBackgroud();
        num91.setVisible(false);
        num92 = new Num92().getBackgroud();
        num92.setVisible(false);
        num93 = new Num93().getBackgroud();
        num93.setVisible(false);
        num94 = new Num94().getBackgroud();
        num94.setVisible(false);

        // The listener is a ChangeListener, which scene2d buttons fire when they are clicked.
        closeButton = new CloseButtonPanel().getImageButton();
        closeButton.addListener(new CloseButtonListener());

        groupBGImage = new Group();

        // Added first so it is drawn underneath all forty digit images.
        groupBGImage.addActor(fon);
        groupBGImage.addActor(num01);
        groupBGImage.addActor(num02);
        groupBGImage.addActor(num03);
        groupBGImage.addActor(num04);
        groupBGImage.addActor(num11);
        groupBGImage.addActor(num12);
        groupBGImage.addActor(num13);
        groupBGImage.addActor(num14);
        groupBGImage.addActor(num21);
        groupBGImage.addActor(num22);
        groupBGImage.addActor(num23);
        groupBGImage.addActor(num24);
        groupBGImage.addActor(num31);
        groupBGImage.addActor(num32);
        groupBGImage.addActor(num33);
        groupBGImage.addActor(num34);
        groupBGImage.addActor(num41);
        groupBGImage.addActor(num42);
        groupBGImage.addActor(num43);
        groupBGImage.addActor(num44);
        groupBGImage.addActor(num51);
        groupBGImage.addActor(num52);
        groupBGImage.addActor(num53);
        groupBGImage.addActor(num54);
        groupBGImage.addActor(num61);
        groupBGImage.addActor(num62);
        groupBGImage.addActor(num63);
        groupBGImage.addActor(num64);
        groupBGImage.addActor(num71);
        groupBGImage.addActor(num72);
        groupBGImage.addActor(num73);
        groupBGImage.addActor(num74);
        groupBGImage.addActor(num81);
        groupBGImage.addActor(num82);
        groupBGImage.addActor(num83);
        groupBGImage.addActor(num84);
        groupBGImage.addActor(num91);
        groupBGImage.addActor(num92);
        groupBGImage.addActor(num93);
        groupBGImage.addActor(num94);
        // Scaling is about the group's origin, so a point at local x lands at 50 + 0.9·x on the
        // panel; an image edge at x 200 ends up at 230. The tap zone bounds below are in unscaled
        // panel coordinates, not group coordinates.
        groupBGImage.setScale(0.9f);
        groupBGImage.setPosition(50, 0);

        // The four zones share y 170, width 100 and height 140 and step 120 px to the right: poz1
        // covers x 160 to 260, poz2 280 to 380, poz3 400 to 500 and poz4 520 to 620, leaving 20 px
        // gaps that belong to no zone.
        poz1 = new Actor();
        poz1.setBounds(160, 170, 100, 140);
        poz1.addListener(new NumPoz1Listener());
        poz2 = new Actor();
        poz2.setBounds(280, 170, 100, 140);
        poz2.addListener(new NumPoz2Listener());
        poz3 = new Actor();
        poz3.setBounds(400, 170, 100, 140);
        poz3.addListener(new NumPoz3Listener());
        poz4 = new Actor();
        poz4.setBounds(520, 170, 100, 140);
        poz4.addListener(new NumPoz4Listener());

        // Tap zones are added after the image group so hit-testing, which walks children from last
        // to first, reaches them before the images.
        addActor(groupBGImage);
        addActor(poz1);
        addActor(poz2);
        addActor(poz3);
        addActor(poz4);
        addActor(closeButton);
    }

    /**
     * Drives the first wheel. As an inner class it reads and writes the enclosing Panel's fields,
     * and the bare setVisible call below resolves to the Panel because ClickListener is not an
     * Actor and has no such method.
     */
    class NumPoz1Listener extends ClickListener {
        /**
         * ClickListener calls clicked when a press is released over the same actor, so one tap
         * advances the wheel by exactly one digit.
         */
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Wraps 9 to -1 so the increment below yields 0; any other value goes up by one, e.g.
            // 4 becomes 5 and 9 becomes 0, keeping the counter in 0 to 9.
            if (numPoz1 == 9) numPoz1 = -1;
            numPoz1++;


            // The click sound plays on every tap, before the match test and whatever its result.
            MyGdxGame.getInstance().getSound().buttonClik();
            // combination 9666 opens the box
            if (numPoz1 == 9 && numPoz2 == 6 && numPoz3 == 6 && numPoz4 == 6) {
                // Runs after this wheel's increment but before its images are switched, so the
                // digit images still update afterwards while the panel is already hidden. The same
                // block sits in all four listeners because any wheel can be the one that completes
                // the combination.
                setVisible(false);
                // Box1View is reached through Level3Scene's static getter, so the panel holds no
                // reference to the box; the two background calls, setBoxOpen(true) and the slot
                // steps run in this order in every listener.
                Level3Scene.getBox1View().setBackgroundScene82();
                Level3Scene.getBox1View().setBackgroundScene83();
                Level3Scene.getBox1View().setBoxOpen(true);

                // Class.toString() yields "class " followed by the fully qualified name, so this
                // compares the held item's class with N9666 by name; only then are the two slot
                // groups passed to removeItemFromSlots.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                }
                // Runs whether or not the held item matched, passing a new N9666 instance and the
                // first slot group to removeActorFromSlots; removeBoxClik on the box view is the
                // last step.
                ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N9666());
                Level3Scene.getBox1View().removeBoxClik();
            }

            // Exactly one of these ten blocks matches, since the counter is always 0 to 9. Each
            // turns on that digit's image for wheel 1 and turns off the other nine, so the result
            // does not depend on which image was showing before.
            if (numPoz1 == 0) {
                num01.setVisible(true);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 1) {
                num01.setVisible(false);
                num11.setVisible(true);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 2) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(true);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 3) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(true);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 4) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(true);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 5) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(true);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 6) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(true);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 7) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(true);
                num81.setVisible(false);
                num91.setVisible(false);
            }

            if (numPoz1 == 8) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(true);
                num91.setVisible(false);
            }

            // Reached after a tap from 8; the next tap wraps the counter to 0 and the first block
            // shows num01 again.
            if (numPoz1 == 9) {
                num01.setVisible(false);
                num11.setVisible(false);
                num21.setVisible(false);
                num31.setVisible(false);
                num41.setVisible(false);
                num51.setVisible(false);
                num61.setVisible(false);
                num71.setVisible(false);
                num81.setVisible(false);
                num91.setVisible(true);
            }

        }
    }

    /**
     * Same scheme as the first wheel, applied to numPoz2, the poz2 zone and the images whose
     * second index is 2.
     */
    class NumPoz2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // After nine taps from the start the counter reads 9, and the tenth tap returns it to
            // 0 through this wrap.
            if (numPoz2 == 9) numPoz2 = -1;
            numPoz2++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // combination 9666 opens the box
            if (numPoz1 == 9 && numPoz2 == 6 && numPoz3 == 6 && numPoz4 == 6) {

                // Hides the enclosing Panel, not the tap zone, because the listener is an inner
                // class; the steps that follow match the first wheel's listener.
                setVisible(false);
                Level3Scene.getBox1View().setBackgroundScene82();
                Level3Scene.getBox1View().setBackgroundScene83();
                Level3Scene.getBox1View().setBoxOpen(true);

                // The same class-name test as in the first listener; the removal steps need to
                // stay identical across all four copies so the slot state after a match does not
                // depend on which wheel was tapped last.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                }
                ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N9666());
                Level3Scene.getBox1View().removeBoxClik();
            }

            // Only num02 through num92 are changed here, so the other wheels keep showing their
            // own digits.
            if (numPoz2 == 0) {
                num02.setVisible(true);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 1) {
                num02.setVisible(false);
                num12.setVisible(true);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 2) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(true);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 3) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(true);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 4) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(true);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 5) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(true);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 6) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(true);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 7) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(true);
                num82.setVisible(false);
                num92.setVisible(false);
            }

            if (numPoz2 == 8) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(true);
                num92.setVisible(false);
            }

            if (numPoz2 == 9) {
                num02.setVisible(false);
                num12.setVisible(false);
                num22.setVisible(false);
                num32.setVisible(false);
                num42.setVisible(false);
                num52.setVisible(false);
                num62.setVisible(false);
                num72.setVisible(false);
                num82.setVisible(false);
                num92.setVisible(true);
            }

        }
    }

    /**
     * Third wheel, tied to poz3 at x 400 to 500; it changes only numPoz3 and the images whose
     * second index is 3, yet its match test reads all four counters.
     */
    class NumPoz3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Keeps numPoz3 in 0 to 9: a tap at 9 sets -1 and the increment brings it to 0.
            if (numPoz3 == 9) numPoz3 = -1;
            numPoz3++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // combination 9666 opens the box
            if (numPoz1 == 9 && numPoz2 == 6 && numPoz3 == 6 && numPoz4 == 6) {

                // Hiding the panel leaves numPoz1 to numPoz4 unchanged, so the wheels still hold
                // the matching digits if the panel is shown again.
                setVisible(false);
                Level3Scene.getBox1View().setBackgroundScene82();
                Level3Scene.getBox1View().setBackgroundScene83();
                Level3Scene.getBox1View().setBoxOpen(true);

                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                }
                ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N9666());
                Level3Scene.getBox1View().removeBoxClik();
            }

            // As on the other wheels, the counter value picks which of the ten third-wheel images
            // is left on.
            if (numPoz3 == 0) {
                num03.setVisible(true);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 1) {
                num03.setVisible(false);
                num13.setVisible(true);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 2) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(true);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 3) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(true);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 4) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(true);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 5) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(true);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 6) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(true);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 7) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(true);
                num83.setVisible(false);
                num93.setVisible(false);
            }

            if (numPoz3 == 8) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(true);
                num93.setVisible(false);
            }

            if (numPoz3 == 9) {
                num03.setVisible(false);
                num13.setVisible(false);
                num23.setVisible(false);
                num33.setVisible(false);
                num43.setVisible(false);
                num53.setVisible(false);
                num63.setVisible(false);
                num73.setVisible(false);
                num83.setVisible(false);
                num93.setVisible(true);
            }
        }
    }

    /**
     * Fourth wheel over poz4 at x 520 to 620; a combination completed by tapping this wheel last
     * is caught by this copy of the match block.
     */
    class NumPoz4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same 0 to 9 cycle: from 6 a tap gives 7, and a wheel left at 9 returns to 0.
            if (numPoz4 == 9) numPoz4 = -1;
            numPoz4++;
            MyGdxGame.getInstance().getSound().buttonClik();
            // combination 9666 opens the box
            if (numPoz1 == 9 && numPoz2 == 6 && numPoz3 == 6 && numPoz4 == 6) {
                setVisible(false);
                Level3Scene.getBox1View().setBackgroundScene82();
                Level3Scene.getBox1View().setBackgroundScene83();
                Level3Scene.getBox1View().setBoxOpen(true);

                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")) {
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                }
                ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N9666());
                Level3Scene.getBox1View().removeBoxClik();
            }

            // num04 is also the image the constructor leaves visible, so a full ten-tap cycle
            // restores the wheel's starting look.
            if (numPoz4 == 0) {
                num04.setVisible(true);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 1) {
                num04.setVisible(false);
                num14.setVisible(true);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 2) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(true);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 3) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(true);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 4) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(true);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 5) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(true);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 6) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(true);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 7) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(true);
                num84.setVisible(false);
                num94.setVisible(false);
            }

            if (numPoz4 == 8) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(true);
                num94.setVisible(false);
            }

            // Highest digit; the next tap takes the fourth wheel back to 0 through the wrap at the
            // top of this method.
            if (numPoz4 == 9) {
                num04.setVisible(false);
                num14.setVisible(false);
                num24.setVisible(false);
                num34.setVisible(false);
                num44.setVisible(false);
                num54.setVisible(false);
                num64.setVisible(false);
                num74.setVisible(false);
                num84.setVisible(false);
                num94.setVisible(true);
            }

        }
    }

    /**
     * Attached only to closeButton. It hides the Panel through the enclosing-instance call, the
     * same way a match does, but does not touch the box or the slots.
     */
    public class CloseButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // No counter or image is reset, so the wheels keep their digits while the panel is
            // hidden.
            setVisible(false);
            // Writes a fixed line to standard output on each press and does not change game state.
            System.out.println("Button Pressed");

        }
    }

}

/*
 * Runs a tile-rotation puzzle as a scene2d overlay: eighteen image tiles laid out three rows by
 * six columns, each starting at some quarter-turn, with an invisible 108-pixel hit actor over each
 * tile. A tap on a hit actor plays the button sound, turns its tile another 90 degrees and
 * advances that tile's counter modulo 4. The same handler then checks all eighteen counters and
 * calls Level2Scene.getPictureView().pictureClik() when every one is zero. The counters are the
 * only puzzle state, and all inner listeners share them through the enclosing instance. The group
 * starts hidden and fully transparent; both the close area and gameClose fade it out over half a
 * second and then hide it, leaving the counters as they were.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level2.pictGameView.BackgroundGameScene;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice1;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice10;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice11;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice12;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice13;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice14;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice15;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice16;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice17;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice18;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice2;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice3;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice4;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice5;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice6;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice7;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice8;
import com.brivarix.elevator_escape.level2.pictGameView.GamePeice9;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PictureGame extends Group {
    /**
     * Full-picture image from BackgroundGameScene, added first to groupBGImage so every tile draws
     * over it.
     */
    private Image backgroundScene;
    /**
     * Image for tile 1; tiles 1 to 6 form the top row, 7 to 12 the middle and 13 to 18 the bottom,
     * and each is paired with the counter declared right after it and with the hit actor and
     * listener of the same number.
     */
    private Image peice1;
    /**
     * Quarter-turns of tile 1 modulo 4, kept equal to its rotation divided by 90 and wrapped; 0
     * means the tile sits at a whole multiple of 360 degrees, the only value the win check
     * accepts. The Image's own rotation keeps growing past 360, so the counter, not getRotation(),
     * is what gets compared.
     */
    private int peiceRotate1;
    private Image peice2;
    private int peiceRotate2;
    private Image peice3;
    private int peiceRotate3;
    private Image peice4;
    private int peiceRotate4;
    private Image peice5;
    private int peiceRotate5;
    private Image peice6;
    private int peiceRotate6;
    private Image peice7;
    private int peiceRotate7;
    private Image peice8;
    private int peiceRotate8;
    private Image peice9;
    private int peiceRotate9;
    private Image peice10;
    private int peiceRotate10;
    private Image peice11;
    private int peiceRotate11;
    private Image peice12;
    private int peiceRotate12;
    private Image peice13;
    private int peiceRotate13;
    private Image peice14;
    private int peiceRotate14;
    private Image peice15;
    private int peiceRotate15;
    private Image peice16;
    private int peiceRotate16;
    private Image peice17;
    private int peiceRotate17;
    private Image peice18;
    private int peiceRotate18;
    /**
     * Invisible 50 by 50 tap target near the top-right corner (x 720 to 770, y 350 to 400) that
     * fades the puzzle out.
     */
    private Actor pictureClose;
    /**
     * Invisible tap target for tile 1; a plain Actor draws nothing, so these only catch input.
     */
    private Actor pictureClick1;
    private Actor pictureClick2;
    private Actor pictureClick3;
    private Actor pictureClick4;
    private Actor pictureClick5;
    private Actor pictureClick6;
    private Actor pictureClick7;
    private Actor pictureClick8;
    private Actor pictureClick9;
    private Actor pictureClick10;
    private Actor pictureClick11;
    private Actor pictureClick12;
    private Actor pictureClick13;
    private Actor pictureClick14;
    private Actor pictureClick15;
    private Actor pictureClick16;
    private Actor pictureClick17;
    private Actor pictureClick18;
    /**
     * Holds the background and all tile images as a single child of this group, so the hit actors
     * added after it sit above every image.
     */
    private Group groupBGImage;

    /**
     * Builds everything in a fixed order: images with their pivots and starting turns, then the
     * hit actors and listeners, then the child order and the hidden start state.
     */
    public PictureGame() {
        backgroundScene = new BackgroundGameScene().getBackgroud();

        // Starting counters by row are 1 2 0 1 3 2, then 3 0 2 1 0 3, then 2 1 0 3 1 2; since they
        // are not all zero the puzzle does not start solved, and with (4 − counter) mod 4 taps per
        // tile the shortest solution takes 29 taps.
        peice1 = new GamePeice1().getBackgroud();
        // The pivot is in the image's own coordinates and equals the centre of hit area 1 (69 +
        // 54, 250 + 54), so the tile spins about that centre when the image is laid out from the
        // group's origin; the other tiles follow the same rule, with x stepping by 108 and rows at
        // y 304, 196 and 87.
        peice1.setOrigin(123, 304);
        // Starting turn and counter must agree: 90 degrees is one quarter-turn, so the counter
        // starts at 1 and three taps bring it back to 0. If one is changed without the other, the
        // win check will disagree with what the picture shows.
        peice1.setRotation(90);
        peiceRotate1 = 1;

        peice2 = new GamePeice2().getBackgroud();
        peice2.setOrigin(231, 304);
        peice2.setRotation(180);
        peiceRotate2 = 2;

        peice3 = new GamePeice3().getBackgroud();
        peice3.setOrigin(339, 304);
        // Tile 3 starts unturned with counter 0, so it already counts as solved; tiles 8, 11 and
        // 15 start the same way.
        peice3.setRotation(0);
        peiceRotate3 = 0;

        peice4 = new GamePeice4().getBackgroud();
        peice4.setOrigin(447, 304);
        peice4.setRotation(90);
        peiceRotate4 = 1;

        peice5 = new GamePeice5().getBackgroud();
        peice5.setOrigin(555, 304);
        peice5.setRotation(270);
        peiceRotate5 = 3;

        peice6 = new GamePeice6().getBackgroud();
        peice6.setOrigin(663, 304);
        peice6.setRotation(180);
        peiceRotate6 = 2;

        peice7 = new GamePeice7().getBackgroud();
        peice7.setOrigin(123, 196);
        peice7.setRotation(270);
        peiceRotate7 = 3;

        peice8 = new GamePeice8().getBackgroud();
        peice8.setOrigin(231, 196);
        peice8.setRotation(0);
        peiceRotate8 = 0;

        peice9 = new GamePeice9().getBackgroud();
        peice9.setOrigin(339, 196);
        peice9.setRotation(180);
        peiceRotate9 = 2;

        peice10 = new GamePeice10().getBackgroud();
        peice10.setOrigin(447, 196);
        peice10.setRotation(90);
        peiceRotate10 = 1;

        peice11 = new GamePeice11().getBackgroud();
        peice11.setOrigin(555, 196);
        peice11.setRotation(0);
        peiceRotate11 = 0;

        peice12 = new GamePeice12().getBackgroud();
        peice12.setOrigin(663, 196);
        peice12.setRotation(270);
        peiceRotate12 = 3;

        peice13 = new GamePeice13().getBackgroud();
        peice13.setOrigin(123, 87);
        peice13.setRotation(180);
        peiceRotate13 = 2;

        peice14 = new GamePeice14().getBackgroud();
        peice14.setOrigin(231, 87);
        peice14.setRotation(90);
        peiceRotate14 = 1;

        peice15 = new GamePeice15().getBackgroud();
        peice15.setOrigin(339, 87);
        peice15.setRotation(0);
        peiceRotate15 = 0;

        peice16 = new GamePeice16().getBackgroud();
        peice16.setOrigin(447, 87);
        peice16.setRotation(270);
        peiceRotate16 = 3;

        peice17 = new GamePeice17().getBackgroud();
        peice17.setOrigin(555, 87);
        peice17.setRotation(90);
        peiceRotate17 = 1;

        peice18 = new GamePeice18().getBackgroud();
        peice18.setOrigin(663, 87);
        peice18.setRotation(180);
        peiceRotate18 = 2;

        // Add order is draw order: the background goes first, then tiles 1 to 18 over it.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene);
        groupBGImage.addActor(peice1);
        groupBGImage.addActor(peice2);
        groupBGImage.addActor(peice3);
        groupBGImage.addActor(peice4);
        groupBGImage.addActor(peice5);
        groupBGImage.addActor(peice6);
        groupBGImage.addActor(peice7);
        groupBGImage.addActor(peice8);
        groupBGImage.addActor(peice9);
        groupBGImage.addActor(peice10);
        groupBGImage.addActor(peice11);
        groupBGImage.addActor(peice12);
        groupBGImage.addActor(peice13);
        groupBGImage.addActor(peice14);
        groupBGImage.addActor(peice15);
        groupBGImage.addActor(peice16);
        groupBGImage.addActor(peice17);
        groupBGImage.addActor(peice18);

        pictureClose = new Actor();
        pictureClose.setBounds(720, 350, 50, 50);
        // Only this listener closes the overlay from a tap; it is separate from the eighteen tile
        // listeners.
        pictureClose.addListener(new PictureCloseListener());

        // Hit areas are 108-pixel squares on a 108-pixel column step from x 69, with rows starting
        // at y 250, 142 and 33; each one's centre matches the pivot of its tile.
        pictureClick1 = new Actor();
        pictureClick1.setBounds(69, 250, 108, 108);
        pictureClick1.addListener(new PictureListener1());
        pictureClick2 = new Actor();
        pictureClick2.setBounds(177, 250, 108, 108);
        pictureClick2.addListener(new PictureListener2());
        pictureClick3 = new Actor();
        pictureClick3.setBounds(285, 250, 108, 108);
        pictureClick3.addListener(new PictureListener3());
        pictureClick4 = new Actor();
        pictureClick4.setBounds(393, 250, 108, 108);
        pictureClick4.addListener(new PictureListener4());
        pictureClick5 = new Actor();
        pictureClick5.setBounds(501, 250, 108, 108);
        pictureClick5.addListener(new PictureListener5());
        pictureClick6 = new Actor();
        pictureClick6.setBounds(609, 250, 108, 108);
        pictureClick6.addListener(new PictureListener6());

        pictureClick7 = new Actor();
        pictureClick7.setBounds(69, 142, 108, 108);
        pictureClick7.addListener(new PictureListener7());
        pictureClick8 = new Actor();
        pictureClick8.setBounds(177, 142, 108, 108);
        pictureClick8.addListener(new PictureListener8());
        pictureClick9 = new Actor();
        pictureClick9.setBounds(285, 142, 108, 108);
        pictureClick9.addListener(new PictureListener9());
        pictureClick10 = new Actor();
        pictureClick10.setBounds(393, 142, 108, 108);
        pictureClick10.addListener(new PictureListener10());
        pictureClick11 = new Actor();
        pictureClick11.setBounds(501, 142, 108, 108);
        pictureClick11.addListener(new PictureListener11());
        pictureClick12 = new Actor();
        pictureClick12.setBounds(609, 142, 108, 108);
        pictureClick12.addListener(new PictureListener12());

        pictureClick13 = new Actor();
        pictureClick13.setBounds(69, 33, 108, 108);
        pictureClick13.addListener(new PictureListener13());
        pictureClick14 = new Actor();
        pictureClick14.setBounds(177, 33, 108, 108);
        pictureClick14.addListener(new PictureListener14());
        pictureClick15 = new Actor();
        pictureClick15.setBounds(285, 33, 108, 108);
        pictureClick15.addListener(new PictureListener15());
        pictureClick16 = new Actor();
        pictureClick16.setBounds(393, 33, 108, 108);
        pictureClick16.addListener(new PictureListener16());
        pictureClick17 = new Actor();
        pictureClick17.setBounds(501, 33, 108, 108);
        pictureClick17.addListener(new PictureListener17());
        pictureClick18 = new Actor();
        pictureClick18.setBounds(609, 33, 108, 108);
        pictureClick18.addListener(new PictureListener18());

        // The image group goes in first and the hit actors after it; a Group hit-tests its
        // children from last to first, so taps reach the hit actors' listeners rather than the
        // images underneath.
        addActor(groupBGImage);
        addActor(pictureClose);
        addActor(pictureClick1);
        addActor(pictureClick2);
        addActor(pictureClick3);
        addActor(pictureClick4);
        addActor(pictureClick5);
        addActor(pictureClick6);
        addActor(pictureClick7);
        addActor(pictureClick8);
        addActor(pictureClick9);
        addActor(pictureClick10);
        addActor(pictureClick11);
        addActor(pictureClick12);
        addActor(pictureClick13);
        addActor(pictureClick14);
        addActor(pictureClick15);
        addActor(pictureClick16);
        addActor(pictureClick17);
        addActor(pictureClick18);


        // Starts hidden, so it neither draws nor receives hits, and queues an instant fade so
        // colour alpha also starts at 0; the close paths leave the group in this same state.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    /**
     * Tap handler for pictureClose; unlike the tile handlers it plays no sound and leaves every
     * counter as it is.
     */
    class PictureCloseListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Alpha goes from its current value to 0 over 0.5 seconds, and only then does
            // visible(false) run, so during the fade the group still draws and its hit actors
            // still accept taps.
            addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
        }
    }

    /**
     * Public way to close the puzzle with the same fade as the close area; the counters are not
     * reset, so when the puzzle is shown again the tiles keep their turns.
     */
    public void gameClose(){
        addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
    }

    /**
     * Handler for hit area 1; every tile handler below repeats this pattern with its own tile and
     * counter.
     */
    class PictureListener1 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The sound plays on every tap, including the one that solves the puzzle.
            MyGdxGame.getInstance().getSound().buttonClik();
            // rotateTo with no duration is an instant action, applied the next time the tile acts,
            // and it takes its target from the rotation at tap time. From 90 this sets 180, and
            // later taps give 270, 360, 450 and so on without wrapping.
            peice1.addAction(Actions.rotateTo(peice1.getRotation() + 90));
            peiceRotate1++;
            // Wraps the counter into 0 to 3: starting at 1, the third tap makes it 4 and resets it
            // to 0 while the image sits at 360 degrees.
            if (peiceRotate1 == 4) {
                peiceRotate1 = 0;
            }
            // All counters are rechecked after each tap, so the solve is detected on whichever
            // tile is turned last. A further tap on a solved puzzle moves it out of this state,
            // and pictureClik runs again each time all eighteen counters return to zero.
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                // Reaches the picture view through Level2Scene's static getter at solve time; this
                // class keeps no reference to it.
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 2 starts at 180 degrees with counter 2, so two taps (270, then 360) bring its counter
     * to 0.
     */
    class PictureListener2 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice2.addAction(Actions.rotateTo(peice2.getRotation() + 90));
            peiceRotate2++;
            if (peiceRotate2 == 4) {
                peiceRotate2 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 3 starts at 0, so one tap here moves it out of the solved state, and it needs four taps
     * in all to return.
     */
    class PictureListener3 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice3.addAction(Actions.rotateTo(peice3.getRotation() + 90));
            peiceRotate3++;
            if (peiceRotate3 == 4) {
                peiceRotate3 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 4 starts like tile 1, at 90 degrees with counter 1, and needs three taps; its hit area
     * spans x 393 to 501 in the top row.
     */
    class PictureListener4 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice4.addAction(Actions.rotateTo(peice4.getRotation() + 90));
            peiceRotate4++;
            if (peiceRotate4 == 4) {
                peiceRotate4 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 5 starts at 270 degrees with counter 3; one tap brings the image to 360 and the counter
     * through 4 back to 0.
     */
    class PictureListener5 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice5.addAction(Actions.rotateTo(peice5.getRotation() + 90));
            peiceRotate5++;
            if (peiceRotate5 == 4) {
                peiceRotate5 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 6, the rightmost top tile, pivots at (663, 304); it starts at 180 degrees with counter
     * 2 and needs two taps.
     */
    class PictureListener6 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice6.addAction(Actions.rotateTo(peice6.getRotation() + 90));
            peiceRotate6++;
            if (peiceRotate6 == 4) {
                peiceRotate6 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 7, first in the middle row (hit area y 142 to 250), starts at 270 degrees with counter
     * 3 and needs one tap.
     */
    class PictureListener7 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice7.addAction(Actions.rotateTo(peice7.getRotation() + 90));
            peiceRotate7++;
            if (peiceRotate7 == 4) {
                peiceRotate7 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 8 starts unturned with counter 0 and stays solved until tapped.
     */
    class PictureListener8 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice8.addAction(Actions.rotateTo(peice8.getRotation() + 90));
            peiceRotate8++;
            if (peiceRotate8 == 4) {
                peiceRotate8 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 9 starts at 180 with counter 2; its two taps take the image to 270 and then 360.
     */
    class PictureListener9 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice9.addAction(Actions.rotateTo(peice9.getRotation() + 90));
            peiceRotate9++;
            if (peiceRotate9 == 4) {
                peiceRotate9 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 10 starts at 90 with counter 1; after three taps the image reads 360 and the counter 0.
     */
    class PictureListener10 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice10.addAction(Actions.rotateTo(peice10.getRotation() + 90));
            peiceRotate10++;
            if (peiceRotate10 == 4) {
                peiceRotate10 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 11 starts at 0 degrees with counter 0; each tap adds 90, and the fourth brings the
     * counter back to 0 at 360.
     */
    class PictureListener11 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice11.addAction(Actions.rotateTo(peice11.getRotation() + 90));
            peiceRotate11++;
            if (peiceRotate11 == 4) {
                peiceRotate11 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 12, at the right end of the middle row, pivots at (663, 196); it starts at 270 with
     * counter 3 and needs one tap.
     */
    class PictureListener12 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice12.addAction(Actions.rotateTo(peice12.getRotation() + 90));
            peiceRotate12++;
            if (peiceRotate12 == 4) {
                peiceRotate12 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 13, first in the bottom row (hit area y 33 to 141), starts at 180 degrees with counter
     * 2 and needs two taps.
     */
    class PictureListener13 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice13.addAction(Actions.rotateTo(peice13.getRotation() + 90));
            peiceRotate13++;
            if (peiceRotate13 == 4) {
                peiceRotate13 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 14 pivots at (231, 87); it starts at 90 with counter 1 and needs three taps.
     */
    class PictureListener14 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice14.addAction(Actions.rotateTo(peice14.getRotation() + 90));
            peiceRotate14++;
            if (peiceRotate14 == 4) {
                peiceRotate14 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 15 starts at 0 degrees with counter 0, the last of the four tiles that begin solved.
     */
    class PictureListener15 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice15.addAction(Actions.rotateTo(peice15.getRotation() + 90));
            peiceRotate15++;
            if (peiceRotate15 == 4) {
                peiceRotate15 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 16 starts at 270 with counter 3; one tap solves it by taking the image to 360.
     */
    class PictureListener16 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice16.addAction(Actions.rotateTo(peice16.getRotation() + 90));
            peiceRotate16++;
            if (peiceRotate16 == 4) {
                peiceRotate16 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 17 starts at 90 with counter 1; its three taps give 180, 270 and 360.
     */
    class PictureListener17 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice17.addAction(Actions.rotateTo(peice17.getRotation() + 90));
            peiceRotate17++;
            if (peiceRotate17 == 4) {
                peiceRotate17 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }

    /**
     * Tile 18, the bottom-right tile, pivots at (663, 87); it starts at 180 with counter 2 and
     * needs two taps. Like the others, it runs the full eighteen-counter check after its own
     * counter changes.
     */
    class PictureListener18 extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().buttonClik();
            peice18.addAction(Actions.rotateTo(peice18.getRotation() + 90));
            peiceRotate18++;
            if (peiceRotate18 == 4) {
                peiceRotate18 = 0;
            }
            if (peiceRotate1 == 0 && peiceRotate2 == 0 && peiceRotate3 == 0 && peiceRotate4 == 0 && peiceRotate5 == 0 && peiceRotate6 == 0 && peiceRotate7 == 0 && peiceRotate8 == 0 && peiceRotate9 == 0 && peiceRotate10 == 0 && peiceRotate11 == 0 && peiceRotate12 == 0 && peiceRotate13 == 0 && peiceRotate14 == 0 && peiceRotate15 == 0 && peiceRotate16 == 0 && peiceRotate17 == 0 && peiceRotate18 == 0) {
                Level2Scene.getPictureView().pictureClik();
            }
        }
    }
}

/*
 * Runs the level-4 room overview, where invisible rectangles over the painted furniture send the
 * player to close-up scenes. Each click area has its own listener that calls a static navigation
 * method on Level4Scene and writes a log line. The background is a stack of four images: scene 10
 * is always shown, and three overlays start hidden. Outside code reveals those overlays through
 * the public setters.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level4.background.BackgroundScene10;
import com.brivarix.elevator_escape.level4.background.BackgroundScene11;
import com.brivarix.elevator_escape.level4.background.BackgroundScene12;
import com.brivarix.elevator_escape.level4.background.BackgroundScene13;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Room scene on 4 level
 */
public class RoomView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    /**
     * Overlay layers that cover the base room image once the matching setter has made them
     * visible.
     */
    private Image backgroundScene1, backgroundScene11, backgroundScene12, backgroundScene13;
    private Group groupBGImage;
    private Actor windowScene, pianoScene, shelfScene, tableScene, tableBookScene, veshalkaScene, aquariumScene, wardrobeScene;

    public RoomView() {
        super();

        // The base image stays visible; scene 10 is loaded into the field named backgroundScene1.
        backgroundScene1 = new BackgroundScene10().getBackgroud();

        backgroundScene11 = new BackgroundScene11().getBackgroud();
        // Overlays start hidden and appear instantly when shown, with no fade.
        backgroundScene11.setVisible(false);

        backgroundScene12 = new BackgroundScene12().getBackgroud();
        backgroundScene12.setVisible(false);

        backgroundScene13 = new BackgroundScene13().getBackgroud();
        backgroundScene13.setVisible(false);

        // Adding order decides stacking, so scene 13 draws above 12, 12 above 11, and 11 above the
        // base.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);


        // Plain Actors draw nothing and act only as click rectangles, given as x, y, width and
        // height in view coordinates.
        windowScene = new Actor();
        windowScene.setBounds(50, 170, 100, 200);
        windowScene.addListener(new WindowViewListener());

        pianoScene = new Actor();
        // Piano spans y 50 to 200, directly below the aquarium area that starts at y 200.
        pianoScene.setBounds(650, 50, 150, 150);
        pianoScene.addListener(new PianoViewListener());

        shelfScene = new Actor();
        shelfScene.setBounds(700, 280, 100, 100);
        shelfScene.addListener(new ShelfViewListener());

        tableScene = new Actor();
        tableScene.setBounds(200, 100, 150, 100);
        tableScene.addListener(new TableViewListener());

        tableBookScene = new Actor();
        tableBookScene.setBounds(420, 150, 100, 100);
        tableBookScene.addListener(new TableBookViewListener());

        veshalkaScene = new Actor();
        veshalkaScene.setBounds(250, 220, 100, 120);
        veshalkaScene.addListener(new VeshalkaViewListener());

        aquariumScene = new Actor();
        aquariumScene.setBounds(650, 200, 80, 80);
        aquariumScene.addListener(new AquariumViewListener());

        wardrobeScene = new Actor();
        wardrobeScene.setBounds(530, 150, 120, 180);
        wardrobeScene.addListener(new WardrobeViewListener());

        // The click areas are added after the background group so that they sit above it and
        // receive touches.
        addActor(groupBGImage);
        addActor(windowScene);
        addActor(pianoScene);
        addActor(shelfScene);
        addActor(tableScene);
        addActor(tableBookScene);
        addActor(veshalkaScene);
        addActor(wardrobeScene);
        // The aquarium is added last, so it is hit first where its rectangle touches the piano or
        // shelf areas.
        addActor(aquariumScene);
    }

    /**
     * The overlay setters only show a layer and have no way to hide it again.
     */
    public void setBackgroundScene11() {
        backgroundScene11.setVisible(true);
    }

    public void setBackgroundScene12() {
        backgroundScene12.setVisible(true);
    }

    public void setBackgroundScene13() {
        backgroundScene13.setVisible(true);
    }

    /**
     * Each listener below hands navigation to Level4Scene and then logs the click.
     */
    class WindowViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toWindow();
            Gdx.app.log("Room", "Click window");
        }
    }

    class PianoViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toPiano();
            Gdx.app.log("Room", "Click piano");
        }
    }

    class ShelfViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Opens the shelf close-up through Level4Scene.toSelfe.
            Level4Scene.toSelfe();
            Gdx.app.log("Room", "Click shelf");
        }
    }

    class TableViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toTable();
            Gdx.app.log("Room", "Click table");
        }
    }

    class TableBookViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The book-on-table area has its own scene, though its log text is the same as the
            // plain table area's.
            Level4Scene.toTableBook();
            Gdx.app.log("Room", "Click table");
        }
    }

    class VeshalkaViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Opens the hanger close-up; its log text calls it a hanger.
            Level4Scene.toVeshalka();
            Gdx.app.log("Room", "Click hanger");
        }
    }

    class AquariumViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toAqua();
            Gdx.app.log("Room", "Click aquarium");
        }
    }

    class WardrobeViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level4Scene.toWardrobe();
            Gdx.app.log("Room", "Click wardrobe");
        }
    }
}

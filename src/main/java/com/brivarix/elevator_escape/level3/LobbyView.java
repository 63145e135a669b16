/*
 * Builds the level-3 lobby: two stacked background images, with only the first visible at start,
 * and eleven invisible click areas laid over them. Each area's ClickListener calls one static
 * navigation method on Level3Scene and then writes a log line, so the lobby holds no game state of
 * its own. The four background methods let outside code switch which background shows, through
 * actions that apply on the image's next act rather than at once.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.background.BackgroundScene10;
import com.brivarix.elevator_escape.level3.background.BackgroundScene11;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class LobbyView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Both backgrounds go into groupBGImage and are switched only by visibility, never removed.
     */
    private Image backgroundScene1 = new BackgroundScene10().getBackgroud();
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();

    private Group groupBGImage;

    /**
     * A plain Actor draws nothing, so each of these is a click area only; bounds are in this
     * group's coordinates, with the origin at the bottom left as in scene2d.
     */
    private Actor recordScene, freezeScene, clockScene, typewriterScene,
            standScene, tableScene, boxScene, box2Scene, box1Scene,
            flowerScene, shelfScene;


    public LobbyView() {

        // Background 11 is added after background 10, so it draws on top; with both visible, 11
        // would cover 10.
        backgroundScene1.setVisible(true);
        backgroundScene11.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);

        recordScene = new Actor();
        recordScene.setBounds(10, 120, 100, 100);
        recordScene.addListener(new RecordViewListener());

        freezeScene = new Actor();
        freezeScene.setBounds(650, 120, 50, 100);
        freezeScene.addListener(new FreedgeViewListener());

        clockScene = new Actor();
        clockScene.setBounds(710, 120, 50, 200);
        clockScene.addListener(new ClockViewListener());

        typewriterScene = new Actor();
        typewriterScene.setBounds(520, 150, 80, 80);
        typewriterScene.addListener(new TypewriteViewListener());

        standScene = new Actor();
        standScene.setBounds(300, 110, 200, 80);
        standScene.addListener(new StandViewListener());

        tableScene = new Actor();
        tableScene.setBounds(220, 40, 150, 70);
        tableScene.addListener(new TableViewListener());

        boxScene = new Actor();
        boxScene.setBounds(600, 30, 80, 80);
        boxScene.addListener(new BoxViewListener());

        // The table area (x 220..370, y 40..110) and the box2 area (x 220..300, y 100..180)
        // overlap on the strip y 100..110. Box2 is added later, and scene2d hit tests children
        // from last to first, so box2 takes clicks there.
        box2Scene = new Actor();
        box2Scene.setBounds(220, 100, 80, 80);
        box2Scene.addListener(new Box2ViewListener());

        box1Scene = new Actor();
        box1Scene.setBounds(500, 60, 80, 80);
        box1Scene.addListener(new Box1ViewListener());

        flowerScene = new Actor();
        flowerScene.setBounds(120, 140, 70, 80);
        flowerScene.addListener(new FlowerViewListener());

        shelfScene = new Actor();
        shelfScene.setBounds(300, 200, 200, 100);
        shelfScene.addListener(new SelfeViewListener());


        // The background group is added first, so every click area lies above it in draw and hit
        // order. Among the areas, the add order matters only where bounds overlap.
        addActor(groupBGImage);
        addActor(recordScene);
        addActor(freezeScene);
        addActor(clockScene);
        addActor(typewriterScene);
        addActor(standScene);
        addActor(tableScene);
        addActor(boxScene);
        addActor(flowerScene);
        addActor(shelfScene);
        addActor(box1Scene);
        addActor(box2Scene);


    }

    /**
     * Actions.visible only queues the change; it is applied when the image next acts, not during
     * this call.
     */
    public void backGround10Visible() {
        backgroundScene1.addAction(Actions.visible(true));
    }

    public void backGround10Unvisible() {
        backgroundScene1.addAction(Actions.visible(false));
    }

    public void backGround11Visible() {
        backgroundScene11.addAction(Actions.visible(true));
    }

    public void backGround11Unvisible() {
        backgroundScene11.addAction(Actions.visible(false));
    }

    /**
     * Each listener below fires on a completed click, a press and release over its area. It hands
     * control to Level3Scene before logging.
     */
    class RecordViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toRecord();
            Gdx.app.log("Lobby", "Click record");
        }
    }

    class BoxViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toBox();
            Gdx.app.log("Lobby", "Click box");
        }
    }

    class FreedgeViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toFreedge();
            Gdx.app.log("Lobby", "Click freedge");
        }
    }

    class ClockViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toClock();
            Gdx.app.log("Lobby", "Click clock");
        }
    }

    class TypewriteViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toTypeWrite();
            Gdx.app.log("Lobby", "Click typewrite");
        }
    }

    class StandViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toStand();
            Gdx.app.log("Lobby", "Click stand");
        }
    }

    class TableViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toTable();
            Gdx.app.log("Lobby", "Click table");
        }
    }

    class Box2ViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toBox2();
            Gdx.app.log("Lobby", "Click box2");
        }
    }

    class Box1ViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toBox1();
            Gdx.app.log("Lobby", "Click box1");
        }
    }

    class FlowerViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toFlower();
            Gdx.app.log("Lobby", "Click flower");
        }
    }

    /**
     * The shelf bounds (y 200..300) start just above the stand area, which ends at y 190, so the
     * two never compete for a click.
     */
    class SelfeViewListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level3Scene.toSelf();
            Gdx.app.log("Lobby", "Click self");
        }
    }

}

/*
 * Builds the main room screen of level 2: a stack of eight full background images with only the
 * first one shown, plus eight invisible click hotspots placed over parts of the room. Each
 * hotspot's listener hands navigation to a static Level2Scene method, so this class never switches
 * screens itself. Other views change how the room looks through the public background toggles.
 * Those toggles queue scene2d visibility actions, so a change appears on the room's next act()
 * rather than at the moment of the call.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.level2.background.BackgroundScene10;
import com.brivarix.elevator_escape.level2.background.BackgroundScene11;
import com.brivarix.elevator_escape.level2.background.BackgroundScene12;
import com.brivarix.elevator_escape.level2.background.BackgroundScene13;
import com.brivarix.elevator_escape.level2.background.BackgroundScene14;
import com.brivarix.elevator_escape.level2.background.BackgroundScene15;
import com.brivarix.elevator_escape.level2.background.BackgroundScene16;
import com.brivarix.elevator_escape.level2.background.BackgroundScene17;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {

    /**
     * The eight backgrounds are created when the view is built and are only shown or hidden
     * afterwards, never replaced.
     */
    private Image backgroundScene1 = new BackgroundScene10().getBackgroud();
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
    private Image backgroundScene12 = new BackgroundScene12().getBackgroud();
    private Image backgroundScene13 = new BackgroundScene13().getBackgroud();
    private Image backgroundScene14 = new BackgroundScene14().getBackgroud();
    private Image backgroundScene15 = new BackgroundScene15().getBackgroud();
    private Image backgroundScene16 = new BackgroundScene16().getBackgroud();
    private Image backgroundScene17 = new BackgroundScene17().getBackgroud();

    private Group groupBGImage;
    private Actor tableScene;
    private Actor plantScene;
    private Actor bagScene;
    private Actor sofaScene;
    private Actor windowScene;
    private Actor pictureScene;
    private Actor cageScene;
    private Actor conerScene;

    public RoomView() {
        // Only backgroundScene1 starts visible; every other image waits for one of the public
        // toggle methods below.
        backgroundScene1.setVisible(true);
        backgroundScene11.setVisible(false);
        backgroundScene12.setVisible(false);
        backgroundScene13.setVisible(false);
        backgroundScene14.setVisible(false);
        backgroundScene15.setVisible(false);
        backgroundScene16.setVisible(false);
        backgroundScene17.setVisible(false);
        // All backgrounds share one Group and are layered in the order they are added, so when
        // several are visible, a later image such as 17 draws over an earlier one.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);
        groupBGImage.addActor(backgroundScene17);
        // Hotspots are bare Actors: they draw nothing but are hit-tested by their bounds (x, y,
        // width, height in this group's coordinates), so tableScene catches clicks from x 550 to
        // 750 and y 120 to 210.
        tableScene = new Actor();
        tableScene.setBounds(550, 120, 200, 90);
        tableScene.addListener(new TableViewListener());
        plantScene = new Actor();
        plantScene.setBounds(10, 120, 110, 160);
        plantScene.addListener(new PlantViewListener());
        bagScene = new Actor();
        bagScene.setBounds(550, 13, 110, 100);
        bagScene.addListener(new BagViewListener());
        sofaScene = new Actor();
        sofaScene.setBounds(150, 80, 250, 150);
        sofaScene.addListener(new SofaViewListener());
        windowScene = new Actor();
        windowScene.setBounds(550, 220, 100, 150);
        windowScene.addListener(new WindowViewListener());
        pictureScene = new Actor();
        pictureScene.setBounds(210, 250, 100, 80);
        pictureScene.addListener(new PictureViewListener());
        cageScene = new Actor();
        cageScene.setBounds(410, 180, 90, 90);
        cageScene.addListener(new CageViewListener());
        conerScene = new Actor();
        conerScene.setBounds(420, 80, 90, 90);
        conerScene.addListener(new CornerViewListener());
        // The background group is added first so it sits under every hotspot. The eight hotspot
        // rectangles do not overlap, so the order in which they are added never decides which one
        // receives a click.
        addActor(groupBGImage);
        addActor(tableScene);
        addActor(plantScene);
        addActor(bagScene);
        addActor(sofaScene);
        addActor(windowScene);
        addActor(pictureScene);
        addActor(cageScene);
        addActor(conerScene);
    }

    /**
     * Each listener below only forwards a click to the matching Level2Scene call and ignores the
     * click position.
     */
    class CornerViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toCorner();
        }

    }

    class CageViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toCage();
        }

    }

    class PictureViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toPicture();
        }

    }

    class WindowViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toWindow();
        }

    }

    class SofaViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toSofa();
        }

    }

    class BagViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toBag();
        }

    }

    class PlantViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toPlant();
        }

    }

    class TableViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level2Scene.toTable();
        }

    }


    /**
     * Hides backgroundScene1 through a queued action; SofaView calls it together with the other
     * toggles once the sofa is moved.
     */
    public void backGround10Unvisible() {
        backgroundScene1.addAction(Actions.visible(false));
    }

    /**
     * TyreView calls this once the trundle has been used on the ground.
     */
    public void backGround11Visible() {
        backgroundScene11.addAction(Actions.visible(true));
    }

    public void backGround11Unvisible() {
        backgroundScene11.addAction(Actions.visible(false));
    }

    public void backGround12Visible() {
        backgroundScene12.addAction(Actions.visible(true));
    }

    public void backGround12Unvisible() {
        backgroundScene12.addAction(Actions.visible(false));
    }

    /**
     * There are no hide methods for 13 to 17, so once one of these images is shown it stays
     * visible.
     */
    public void backGround13Visible() {
        backgroundScene13.addAction(Actions.visible(true));
    }

    public void backGround14Visible() {
        backgroundScene14.addAction(Actions.visible(true));
    }

    public void backGround15Visible() {
        backgroundScene15.addAction(Actions.visible(true));
    }

    public void backGround16Visible() {
        backgroundScene16.addAction(Actions.visible(true));
    }

    public void backGround17Visible() {
        backgroundScene17.addAction(Actions.visible(true));
    }
}

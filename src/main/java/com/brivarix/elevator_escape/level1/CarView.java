/*
 * Builds the first car scene of level 1 as a scene2d Group: seven full-scene background images
 * stacked in one child group, of which only the BackgroundScene10 image starts visible, plus five
 * invisible click areas placed over it. Each click area forwards its click to a static Level1Scene
 * method, and callers switch the shown background through the paired show and hide methods below.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.control.ItemsSlot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CarView extends Group {

    /**
     * Built from BackgroundScene10, so this is the image driven by backGround10Visible and
     * backGround10Unvisible.
     */
    private Image backgroundScene1 = new BackgroundScene10().getBackgroud();
    private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
    private Image backgroundScene12 = new BackgroundScene12().getBackgroud();
    private Image backgroundScene13 = new BackgroundScene13().getBackgroud();
    private Image backgroundScene14 = new BackgroundScene14().getBackgroud();
    private Image backgroundScene15 = new BackgroundScene15().getBackgroud();
    private Image backgroundScene16 = new BackgroundScene16().getBackgroud();
    private Group groupBGImage;

    private ItemsSlot itemsSlot;

    /**
     * Plain Actors draw nothing here; they only provide hit areas, so each one's bounds decide
     * where a click on the scene counts.
     */
    private Actor crowbarScene1;
    private Actor wallScene1;
    private Actor doorScene1;
    private Actor trunkScene1;
    private Actor tyreScene1;


    public CarView() {

        // Only the first image is shown at start; because all seven share one group, any later
        // image made visible is drawn over earlier ones in the order they were added.
        backgroundScene1.setVisible(true);
        backgroundScene11.setVisible(false);
        backgroundScene12.setVisible(false);
        backgroundScene13.setVisible(false);
        backgroundScene14.setVisible(false);
        backgroundScene15.setVisible(false);
        backgroundScene16.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene13);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);


        itemsSlot = ItemsSlot.getInstance();

        crowbarScene1 = new Actor();
        // Bounds are in this group's local coordinates; for example, this area spans x 90 to 130
        // and y 100 to 150, and the trunk area below spans x 530 to 680.
        crowbarScene1.setBounds(90, 100, 40, 50);
        crowbarScene1.addListener(new CrowViewListener());

        wallScene1 = new Actor();
        wallScene1.setBounds(180, 210, 80, 80);
        wallScene1.addListener(new WallListener());

        doorScene1 = new Actor();
        doorScene1.setBounds(290, 130, 70, 100);
        doorScene1.addListener(new DoorListener());

        trunkScene1 = new Actor();
        trunkScene1.setBounds(530, 130, 150, 80);
        trunkScene1.addListener(new TrunkListener());

        tyreScene1 = new Actor();
        tyreScene1.setBounds(400, 90, 60, 60);
        tyreScene1.addListener(new TyreListener());

        // The background group is added first so the click areas come later in child order;
        // scene2d hit-tests children from last to first, so the areas catch clicks before the
        // images beneath them.
        addActor(groupBGImage);
        addActor(crowbarScene1);
        addActor(wallScene1);
        addActor(doorScene1);
        addActor(trunkScene1);
        addActor(tyreScene1);


    }

    /**
     * Actions.visible only queues the change, so the image flips on the next act() of the stage,
     * not during this call.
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

    public void backGround12Visible() {
        backgroundScene12.addAction(Actions.visible(true));
    }

    public void backGround12Unvisible() {
        backgroundScene12.addAction(Actions.visible(false));
    }

    public void backGround13Visible() {
        backgroundScene13.addAction(Actions.visible(true));
    }

    public void backGround13Unvisible() {
        backgroundScene13.addAction(Actions.visible(false));
    }

    public void backGround14Visible() {
        backgroundScene14.addAction(Actions.visible(true));
    }

    public void backGround14Unvisible() {
        backgroundScene14.addAction(Actions.visible(false));
    }

    public void backGround15Visible() {
        backgroundScene15.addAction(Actions.visible(true));
    }

    public void backGround15Unvisible() {
        backgroundScene15.addAction(Actions.visible(false));
    }

    public void backGround16Visible() {
        backgroundScene16.addAction(Actions.visible(true));
    }

    public void backGround16Unvisible() {
        backgroundScene16.addAction(Actions.visible(false));
    }


    /**
     * Each listener class holds no state and passes the click straight to a static Level1Scene
     * method, leaving the scene switch to that method.
     */
    private class CrowViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toCrowbar();
        }
    }

    private class WallListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toWall();
        }
    }

    private class DoorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toDoor();
        }
    }

    private class TrunkListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toTrunk();
        }
    }

    private class TyreListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            Level1Scene.toTyre();
        }
    }
}

/*
 * Builds the main room of level 5: a stack of background images plus eleven invisible tap areas.
 * Each tap area hands navigation to a static Level5Scene method and logs the tap under the "Room"
 * tag. The public setBackgroundScene methods let other views change the room as puzzles are
 * solved; for example, LampView calls setBackgroundScene17 and PictureView calls
 * setBackgroundScene18. All of them switch a layer on except setBackgroundScene12, and nothing in
 * this class hides a revealed layer again.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level5.background.BackgroundScene10;
import com.brivarix.elevator_escape.level5.background.BackgroundScene10_10;
import com.brivarix.elevator_escape.level5.background.BackgroundScene10_11;
import com.brivarix.elevator_escape.level5.background.BackgroundScene10_12;
import com.brivarix.elevator_escape.level5.background.BackgroundScene10_13;
import com.brivarix.elevator_escape.level5.background.BackgroundScene11;
import com.brivarix.elevator_escape.level5.background.BackgroundScene12;
import com.brivarix.elevator_escape.level5.background.BackgroundScene13;
import com.brivarix.elevator_escape.level5.background.BackgroundScene14;
import com.brivarix.elevator_escape.level5.background.BackgroundScene15;
import com.brivarix.elevator_escape.level5.background.BackgroundScene16;
import com.brivarix.elevator_escape.level5.background.BackgroundScene17;
import com.brivarix.elevator_escape.level5.background.BackgroundScene18;
import com.brivarix.elevator_escape.level5.background.BackgroundScene19;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    /**
     * Scene 10 is the base image and scene 12 also starts visible; every other layer starts hidden
     * and is shown by its setter.
     */
    private Image backgroundScene1 = (new BackgroundScene10()).getBackgroud();
    private Image backgroundScene11 = (new BackgroundScene11()).getBackgroud();
    private Image backgroundScene12;
    private Image backgroundScene13;
    private Image backgroundScene14;
    private Image backgroundScene15;
    private Image backgroundScene16;
    private Image backgroundScene17;
    private Image backgroundScene18;
    private Image backgroundScene19;
    private Image backgroundScene10_10;
    private Image backgroundScene10_11;
    private Image backgroundScene10_12;
    private Image backgroundScene10_13;

    private Group groupBGImage;

    private Actor chearScene;
    private Actor doorScene;
    private Actor tableScene;
    private Actor crestScene;
    private Actor wardrobeScene;
    private Actor boxScene;
    private Actor deskScene;
    private Actor lampScene;
    private Actor pictureScene;
    private Actor box2Scene;
    private Actor fireScene;

    public RoomView() {

        // Layers 11 and 12 are the only ones not hidden here; 11 is hidden on its own at the top,
        // and 12 stays visible until setBackgroundScene12 hides it.
        backgroundScene11.setVisible(false);
        backgroundScene12 = (new BackgroundScene12()).getBackgroud();
        backgroundScene13 = (new BackgroundScene13()).getBackgroud();
        backgroundScene13.setVisible(false);
        backgroundScene14 = (new BackgroundScene14()).getBackgroud();
        backgroundScene14.setVisible(false);
        backgroundScene15 = (new BackgroundScene15()).getBackgroud();
        backgroundScene15.setVisible(false);
        backgroundScene16 = (new BackgroundScene16()).getBackgroud();
        backgroundScene16.setVisible(false);
        backgroundScene17 = (new BackgroundScene17()).getBackgroud();
        backgroundScene17.setVisible(false);
        backgroundScene18 = (new BackgroundScene18()).getBackgroud();
        backgroundScene18.setVisible(false);
        backgroundScene19 = (new BackgroundScene19()).getBackgroud();
        backgroundScene19.setVisible(false);
        backgroundScene10_10 = (new BackgroundScene10_10()).getBackgroud();
        backgroundScene10_10.setVisible(false);
        backgroundScene10_11 = (new BackgroundScene10_11()).getBackgroud();
        backgroundScene10_11.setVisible(false);
        backgroundScene10_12 = (new BackgroundScene10_12()).getBackgroud();
        backgroundScene10_12.setVisible(false);
        backgroundScene10_13 = (new BackgroundScene10_13()).getBackgroud();
        backgroundScene10_13.setVisible(false);

        // Draw order is the add order, not the numbering: 11 and 13 are added last, so when shown
        // they cover every other layer, including 10_10 to 10_13.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene1);
        groupBGImage.addActor(backgroundScene12);
        groupBGImage.addActor(backgroundScene14);
        groupBGImage.addActor(backgroundScene15);
        groupBGImage.addActor(backgroundScene16);
        groupBGImage.addActor(backgroundScene17);
        groupBGImage.addActor(backgroundScene18);
        groupBGImage.addActor(backgroundScene19);
        groupBGImage.addActor(backgroundScene10_10);
        groupBGImage.addActor(backgroundScene10_11);
        groupBGImage.addActor(backgroundScene10_12);
        groupBGImage.addActor(backgroundScene10_13);
        groupBGImage.addActor(backgroundScene11);
        groupBGImage.addActor(backgroundScene13);

        // Each tap area is an invisible Actor whose bounds mark a piece of furniture in the room
        // picture; the numbers are in the group's local coordinates.
        chearScene = new Actor();
        chearScene.setBounds(500, 50, 120, 100);
        chearScene.addListener(new ChairViewListener());

        doorScene = new Actor();
        doorScene.setBounds(680, 100, 100, 80);
        doorScene.addListener(new DoorViewListener());

        tableScene = new Actor();
        tableScene.setBounds(620, 10, 150, 90);
        tableScene.addListener(new TableViewListener());

        crestScene = new Actor();
        crestScene.setBounds(400, 250, 200, 100);
        crestScene.addListener(new CrestViewListener());

        wardrobeScene = new Actor();
        wardrobeScene.setBounds(200, 170, 140, 170);
        wardrobeScene.addListener(new WardrobeViewListener());

        // The box (x 400 to 480, y 80 to 160) overlaps box2 (x 350 to 420, y 20 to 90) in the
        // strip x 400 to 420, y 80 to 90.
        boxScene = new Actor();
        boxScene.setBounds(400, 80, 80, 80);
        boxScene.addListener(new BoxViewListener());

        deskScene = new Actor();
        deskScene.setBounds(200, 80, 150, 80);
        deskScene.addListener(new DeskViewListener());

        lampScene = new Actor();
        lampScene.setBounds(340, 200, 80, 80);
        lampScene.addListener(new LampViewListener());

        pictureScene = new Actor();
        pictureScene.setBounds(20, 280, 120, 130);
        pictureScene.addListener(new PictureViewListener());

        box2Scene = new Actor();
        box2Scene.setBounds(350, 20, 70, 70);
        box2Scene.addListener(new Box2ViewListener());

        fireScene = new Actor();
        fireScene.setBounds(30, 100, 120, 120);
        fireScene.addListener(new FireViewListener());

        // Tap areas are added after the background group, so they are hit before any image. Among
        // themselves, later ones win. For example, a tap at (410, 85) lies in both box areas and
        // goes to box2, which is added after the box.
        addActor(groupBGImage);
        addActor(chearScene);
        addActor(doorScene);
        addActor(tableScene);
        addActor(crestScene);
        addActor(wardrobeScene);
        addActor(boxScene);
        addActor(deskScene);
        addActor(lampScene);
        addActor(pictureScene);
        addActor(box2Scene);
        addActor(fireScene);
    }

    /**
     * Called from outside this class to reveal layer 11 over the whole stack once the related
     * puzzle step is done.
     */
    public void setBackgroundScene11(){
        backgroundScene11.setVisible(true);
    }

    // Scene 12 starts visible; this hides it
    public void setBackgroundScene12(){
        backgroundScene12.setVisible(false);
    }

    /**
     * Like scene 11, layer 13 is drawn above every other layer when shown because it was added to
     * the group last.
     */
    public void setBackgroundScene13(){
        backgroundScene13.setVisible(true);
    }

    public void setBackgroundScene14(){
        backgroundScene14.setVisible(true);
    }

    public void setBackgroundScene15(){
        backgroundScene15.setVisible(true);
    }

    public void setBackgroundScene16(){
        backgroundScene16.setVisible(true);
    }

    /**
     * Called by LampView after the lamp is lit.
     */
    public void setBackgroundScene17(){
        backgroundScene17.setVisible(true);
    }

    /**
     * Called by PictureView after the picture is cut open with the scissors.
     */
    public void setBackgroundScene18(){
        backgroundScene18.setVisible(true);
    }

    public void setBackgroundScene19(){
        backgroundScene19.setVisible(true);
    }

    /**
     * Layers 10_10 to 10_13 sit above 19 but below 11 and 13 in the drawing order.
     */
    public void setBackgroundScene10_10(){
        backgroundScene10_10.setVisible(true);
    }

    public void setBackgroundScene10_11(){
        backgroundScene10_11.setVisible(true);
    }

    public void setBackgroundScene10_12(){
        backgroundScene10_12.setVisible(true);
    }

    public void setBackgroundScene10_13(){
        backgroundScene10_13.setVisible(true);
    }

    /**
     * Every listener below follows the same pattern: call the matching Level5Scene navigation
     * method, then log which area was tapped.
     */
    class FireViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toFire();
            Gdx.app.log("Room", "Click fire");
        }
    }

    class Box2ViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toBox2();
            Gdx.app.log("Room", "Click box2");
        }
    }

    /**
     * Opens the picture close-up handled by PictureView, where the scissors are used.
     */
    class PictureViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toPicture();
            Gdx.app.log("Room", "Click picture");
        }
    }

    /**
     * Opens the lamp close-up handled by LampView, where the selected lamp item can be used.
     */
    class LampViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toLamp();
            Gdx.app.log("Room", "Click lamp");
        }
    }

    class DeskViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toDesk();
            Gdx.app.log("Room", "Click desk");
        }
    }

    class BoxViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toBox();
            Gdx.app.log("Room", "Click box");
        }
    }

    class WardrobeViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toWardrobe();
            Gdx.app.log("Room", "Click wardrobe");
        }
    }

    class CrestViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toCrest();
            Gdx.app.log("Room", "Click crest");
        }
    }

    class TableViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toTable();
            Gdx.app.log("Room", "Click table");
        }
    }

    class DoorViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toDoor();
            Gdx.app.log("Room", "Click door");
        }
    }

    /**
     * The chair area spans x 500 to 620, which meets the table area (from x 620) only at its edge.
     */
    class ChairViewListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y){
            Level5Scene.toChair();
            Gdx.app.log("Room", "Click chair");
        }
    }
}

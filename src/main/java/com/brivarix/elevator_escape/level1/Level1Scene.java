/*
 * Builds and runs the first level's screen on one scene2d stage. The constructor creates the
 * level's views, the inventory panel, the single slot button, a touch-catching close layer and an
 * enlarged-item view, stacks them in draw order and fades the stage in. The views and the stage
 * are static, so the static to/backFrom helpers and levelEnd can switch views or fade out without
 * a scene reference. Each frame, render acts and draws the stage and then polls the item adapter's
 * click and double-click flags. show rebuilds the slot groups and hands input to the stage; hide
 * takes input away.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.BlackStrip;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.PauseSaveGroup;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.SlotListener;
import com.brivarix.elevator_escape.control.Slots;
import com.brivarix.elevator_escape.control.SlotsCloseListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Level1Scene implements Screen {

    /**
     * Static so the static transition helpers and getCarView can reach the views; each constructor
     * call replaces them, so those helpers act on the most recently built scene.
     */
    private static CarView carView;
    private static WallView wallWiev;
    private static CarDorView carDorView;
    private static TrunkView trunkView;
    private static SalonView salonView;
    private static TyreView tyreView;
    private static CrowbarView crowbarView;
    private ItemsSlot itemsSlot;
    private Slots slots;
    private Slot slot;
    /**
     * Holds the Slots panel and the item actors the adapter draws into it; it starts hidden and is
     * cleared and refilled in show.
     */
    public static Group groupSlot1;
    /**
     * SlotListener receives this boolean by value, so later writes to this field never reach the
     * listener; itemCliced resets SlotListener.slotsVisible directly instead.
     */
    private boolean slotsVisible;
    /**
     * Holds a transparent actor that catches touches outside the panel; itemCliced and
     * itemDoubleCliced hide it again.
     */
    public static Group groupCloseItem;
    private Actor closeItems;
    /**
     * Holds the single Slot actor plus whichever item actor currently shows in it.
     */
    public static Group groupSlot;
    private BigItemVeiw groupBigItem;
    /**
     * Reset to 0 whenever a new scene is constructed.
     */
    public static int crowbarUse;


    /**
     * Static so levelEnd can fade the whole scene without an instance.
     */
    private static Stage stage;

    public static CarView getCarView() {
        return carView;
    }


    /**
     * Order matters: level sounds are loaded first, the views and groups are built next, and only
     * then is everything added to the stage, where later-added actors draw on top and are hit
     * first.
     */
    public Level1Scene() {
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel1();
        // Created here but added to the stage last, so it draws above every other actor.
        Image blackStrip = new BlackStrip().getBackgroud();
        itemsSlot = ItemsSlot.getInstance();
        crowbarUse = 0;
        carView = new CarView();
        crowbarView = new CrowbarView();
        carDorView = new CarDorView();
        wallWiev = new WallView();
        trunkView = new TrunkView();
        salonView = new SalonView();
        tyreView = new TyreView();

        groupSlot1 = new Group();
        slotsVisible = false;
        slots = Slots.getInstance();
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        // Lets the adapter place the stored items' actors into groupSlot1, so the panel reflects
        // the current inventory before it is first shown.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        groupSlot = new Group();
        slot = Slot.getInstance();
        // The listener is given the panel, the current false visibility flag and the close layer,
        // so a tap on the slot can open the panel.
        groupSlot.addListener(new SlotListener(
                groupSlot1, slotsVisible,groupCloseItem
        ));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // Covers x 0–800 and y 0–425 of world space, nearly the whole visible area, so while
        // groupCloseItem is visible any touch there reaches SlotsCloseListener rather than the
        // views below.
        closeItems.setBounds(0, 0, 800, 425);
        closeItems.addListener(new SlotsCloseListener(
                groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();


        groupBigItem.setVisible(false);

        // StretchViewport stretches the 800 by 480 world to any window without letterboxing.
        stage = new Stage(new StretchViewport(800, 480));
        // Centring the camera at y 187.5 makes the visible world span y −52.5 to 427.5 (187.5 ±
        // 240) instead of 0 to 480.
        stage.getCamera().position.set(800 / 2f, 187.5f, 0);
        stage.addActor(carView);
        stage.addActor(crowbarView);
        stage.addActor(wallWiev);
        stage.addActor(carDorView);
        stage.addActor(trunkView);
        stage.addActor(salonView);
        stage.addActor(tyreView);

        // The close layer sits above all views, and the panel, slot, enlarged item, pause group
        // and black strip sit above it in turn, so those still get touches while the layer is
        // shown.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);


        // alpha(0) makes the root group transparent at once, then fadeIn(2) raises it to full
        // opacity over two seconds; without the first step the fade would start from full alpha
        // and do nothing.
        stage.addAction(Actions.sequence(
                Actions.alpha(0),
                Actions.fadeIn(2)
        ));
        MyGdxGame.getInstance().showAdverBanner();
    }

    /**
     * Fades the root group out over two seconds on the static stage; nothing here switches screens
     * after the fade.
     */
    public static void levelEnd() {
        stage.addAction(Actions.fadeOut(2));

    }

    @Override
    public void show() {
        // Must run on every show, because hide clears the input processor.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level1", " show()");


        // Group.clear removes children, actions and listeners, so the panel and slot are rebuilt
        // from scratch and the SlotListener added below does not stack on a previous one.
        groupSlot1.clear();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);


        groupSlot.clear();
        groupSlot.addListener(new SlotListener(
                groupSlot1, slotsVisible, groupCloseItem
        ));
        groupSlot.addActor(slot);
        // Removes the actor of the previously shown item before adding the current one, so the
        // slot displays only the current item.
        if (slot.getItemBefore() != null) {
            groupSlot.removeActor(slot.getItemBefore());
        }
        if (slot.getItem() != null) {
            groupSlot.addActor(slot.getItem());
        }


    }

    @Override
    public void render(float delta) {
        // Clears to opaque black each frame, so the stretched stage never leaves old frames
        // behind.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
        // The flags are polled after drawing, so the reaction to a click becomes visible on the
        // following frame.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }
        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }

    }

    /**
     * Plays the use sound, swaps the old item actor in the slot for the current one, resets the
     * listener's shared visibility flag, slides the panel to y −100 over one second and hides the
     * close layer. Clearing the adapter flag makes this run once per click rather than on every
     * frame.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().useItemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(Actions.moveTo(0, -100, 1));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        groupCloseItem.setVisible(false);

    }

    /**
     * Replaces the enlarged view's previous item actor with the current one, shows it and hides
     * the close layer; clearing the flag keeps it from repeating on every frame.
     */
    public void itemDoubleCliced() {
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level1", "resize()");
        // update(width, height) leaves the camera where it is, so the y 187.5 centring set in the
        // constructor survives a resize.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level1", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level1", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Level1", "hide()");
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        stage.dispose();
    }

    /**
     * Queues every path below with the game's asset manager and then blocks in finishLoading until
     * all are loaded, so later get calls for these paths, such as those in the radio button
     * classes, find them ready.
     */
    private void loadImage() {
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/1-6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/itm7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/2-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/3-1.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/4-2.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/5-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/6-4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/7-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "level1/7-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/1-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/2-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/fon.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/KRESTIK.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/KRESTIK-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/prjaMOUGOLNIK.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load(
                "pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load(
                "pictureControl/back-1.png", Texture.class
        );
        MyGdxGame.getInstance().getAssetsManager().load(
                "pictureControl/back-2.png", Texture.class
        );
        MyGdxGame.getInstance().getAssetsManager().load(
                "pictureControl/okno.png", Texture.class
        );
        MyGdxGame.getInstance().getAssetsManager().load(
                "black.png", Texture.class
        );

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * Cross-fade pattern shared by every helper below: play footsteps, make the target view
     * visible and fade it to alpha 1 over 0.5 s, while the view being left fades to 0 and then
     * turns invisible so it stops receiving touches. A target already at alpha 1 simply appears at
     * once.
     */
    public static void toCrowbar() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        crowbarView.setVisible(true);
        crowbarView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carView.addAction(action);

    }

    /**
     * Reverses toCrowbar: carView fades in and crowbarView fades out and is hidden.
     */
    public static void backFromCrowbar() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carView.setVisible(true);
        carView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        crowbarView.addAction(action);
    }

    /**
     * Same cross-fade from carView to wallWiev.
     */
    public static void toWall() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        wallWiev.setVisible(true);
        wallWiev.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carView.addAction(action);

    }

    public static void backFromWall() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carView.setVisible(true);
        carView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        wallWiev.addAction(action);
    }

    /**
     * Same cross-fade from carView to carDorView.
     */
    public static void toDoor() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carDorView.setVisible(true);
        carDorView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carView.addAction(action);

    }

    public static void backFromDoor() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carView.setVisible(true);
        carView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carDorView.addAction(action);
    }

    /**
     * Unlike the other forward helpers, this fades out carDorView rather than carView, so it
     * belongs to the door view's navigation.
     */
    public static void toSalon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        salonView.setVisible(true);
        salonView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carDorView.addAction(action);

    }

    /**
     * Returns to carDorView rather than carView, mirroring toSalon.
     */
    public static void backFromSalon() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carDorView.setVisible(true);
        carDorView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        salonView.addAction(action);
    }

    /**
     * Same cross-fade from carView to trunkView.
     */
    public static void toTrunk() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        trunkView.setVisible(true);
        trunkView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carView.addAction(action);

    }

    public static void backFromTrunk() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carView.setVisible(true);
        carView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        trunkView.addAction(action);
    }

    /**
     * Same cross-fade from carView to tyreView.
     */
    public static void toTyre() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tyreView.setVisible(true);
        tyreView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        carView.addAction(action);
    }

    public static void backFromTyre() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        carView.setVisible(true);
        carView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        tyreView.addAction(action);
    }
}

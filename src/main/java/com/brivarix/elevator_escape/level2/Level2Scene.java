/*
 * Builds and runs one room-escape level as a libGDX screen. The constructor creates a set of room
 * views plus inventory and overlay groups, stacks them on one Stage and fades the whole stage in.
 * Static methods change which view is shown, using a half-second crossfade and a footstep sound,
 * so other classes can move the player between views without holding the screen. The inventory,
 * made of the shared Slots and Slot singletons, lives in public static groups that show()
 * rebuilds. Each frame, after the stage has acted and drawn, render() polls ItemInSlotsAdapter
 * flags to react to item taps.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.BlackStrip;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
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

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

/**
 * Implements Screen, so the libGDX lifecycle calls show() when the screen becomes active, render()
 * every frame and hide() when another screen replaces it.
 */
public class Level2Scene implements Screen {
    /**
     * Wraps an invisible 800 by 425 tap catcher. It starts hidden, it is handed to both
     * SlotListener and SlotsCloseListener, and both item handlers hide it again.
     */
    public static Group groupCloseItem;
    /**
     * Holds the single Slot actor and the SlotListener that handles taps on it; the slot's current
     * item actor is added here as a sibling after the slot.
     */
    public static Group groupSlot;
    /**
     * Holds the Slots singleton and the item actors that ItemInSlotsAdapter redraws into it;
     * itemCliced slides this group down to y = -100.
     */
    public static Group groupSlot1;

    /**
     * Static so the to/backFrom methods, levelEnd and the getters can reach the views without an
     * instance. Each constructor call replaces them, and they are null until the first one runs.
     */
    private static RoomView roomView;
    private static TableView tableView;
    private static PlantView plantView;
    private static BagView bagView;
    private static BoxView boxView;
    private static SofaView sofaView;
    private static TyreView tyreView;
    private static ConerView conerView;
    private static WindowView windowView;
    private static PictureView pictureView;
    private static PictureGame pictureGame;
    private static CageView cageView;

    /**
     * Static for levelEnd. The camera is centred at (400, 187.5) rather than the viewport centre
     * (400, 240), so with the 480-high world the visible y range runs from -52.5 to 427.5.
     */
    private static Stage stage;
    private Slots slots;
    private Slot slot;
    /**
     * Only sets the starting visibility of groupSlot1 and the SlotListener constructor argument. A
     * Java boolean is passed by value, so later changes here do not reach the listener, and
     * itemCliced writes SlotListener.slotsVisible instead.
     */
    private boolean slotsVisible;
    /**
     * A plain Actor that draws nothing; it only supplies hit bounds for SlotsCloseListener.
     */
    private Actor closeItems;
    /**
     * Overlay for an enlarged item; it stays hidden until itemDoubleCliced swaps in the item and
     * shows it.
     */
    private BigItemVeiw groupBigItem;

    /**
     * Each getter returns whatever the last constructor stored, or null before any Level2Scene
     * exists.
     */
    public static RoomView getRoomView() {
        return roomView;
    }

    public static SofaView getSofaView() {
        return sofaView;
    }

    public static TableView getTableView() {
        return tableView;
    }

    public static BoxView getBoxView() {
        return boxView;
    }

    public static PictureGame getPictureGame(){
        return pictureGame;
    }

    public static PictureView getPictureView() {
        return pictureView;
    }

    /**
     * Actors are added to the stage in draw order, from back to front. The box flags are reset
     * before BoxView is constructed.
     */
    public Level2Scene() {

        MyGdxGame.getInstance().getSound().loadSoundVariableLevel2();

        // Created first but added to the stage last, so the strip is drawn above every other actor
        // and is the first to be hit-tested.
        Image blackStrip = new BlackStrip().getBackgroud();

        // Built before the views but added after groupBigItem, so it sits above the room views and
        // the inventory.
        pictureGame = new PictureGame();

        roomView = new RoomView();
        tableView = new TableView();
        plantView = new PlantView();
        bagView = new BagView();
        // The box state is static; each new play starts with the box shut and every button up.
        BoxView.boxOpen = false;
        BoxButton.btnPress1 = false;
        BoxButton.btnPress2 = false;
        BoxButton.btnPress3 = false;
        BoxButton.btnPress4 = false;
        BoxButton.btnPress5 = false;
        BoxButton.btnPress6 = false;
        boxView = new BoxView();
        sofaView = new SofaView();
        tyreView = new TyreView();
        conerView = new ConerView();
        windowView = new WindowView();
        pictureView = new PictureView();
        cageView = new CageView();
        groupSlot1 = new Group();
        slotsVisible = false;
        slots = Slots.getInstance();

        // Slots is a singleton, so the same actor may already have a parent; Group.addActor
        // detaches it from that parent before adding it here.
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);

        // Runs after slots is added, so any item actors the adapter adds come later in the child
        // list and draw over the slots actor.
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();
        groupSlot = new Group();

        slot = Slot.getInstance();

        // Receives groupSlot1, its starting visibility and groupCloseItem.
        SlotListener slotListener = new SlotListener(groupSlot1, slotsVisible, groupCloseItem);

        // The listener is on the group, not on slot, so touch events on any child bubble up to it,
        // including the item actor that show() adds.
        groupSlot.addListener(slotListener);
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // Covers x from 0 to 800 and y from 0 to 425 in world units; the visible band from y =
        // -52.5 to 0 lies outside it.
        closeItems.setBounds(0, 0, 800, 425);

        groupCloseItem.addActor(closeItems);
        // Starts hidden. Hit detection skips an invisible group, so the room views below stay
        // tappable until the group is shown.
        groupCloseItem.setVisible(false);

        // A separate listener from the one on groupSlot; it receives the same two groups so it can
        // act on both.
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));

        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        // StretchViewport maps the 800 by 480 world onto any window size by stretching rather than
        // letterboxing, so every position in this class is in world units.
        stage = new Stage(new StretchViewport(800, 480));
        stage.getCamera().position.set(400, 187.5f, 0);

        // Room views go in first so they are drawn underneath; the to/backFrom methods change only
        // their visibility and alpha, not this order.
        stage.addActor(roomView);
        stage.addActor(tableView);
        stage.addActor(plantView);
        stage.addActor(bagView);
        stage.addActor(boxView);
        stage.addActor(sofaView);
        stage.addActor(tyreView);
        stage.addActor(conerView);
        stage.addActor(windowView);
        stage.addActor(pictureView);
        stage.addActor(cageView);
        // The tap catcher sits above every room view but below the inventory groups. While it is
        // visible it blocks the room, but taps still reach groupSlot1 and groupSlot first.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        // pictureGame and PauseSaveGroup come after the inventory and the big-item overlay, so
        // they are drawn over those groups and hit-tested before them.
        stage.addActor(pictureGame);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);

        // stage.addAction targets the root group. alpha(0) hides everything at once, then
        // fadeIn(2) raises the root alpha to 1 over two seconds, and each child's draw multiplies
        // that alpha into its own colour.
        stage.addAction(sequence(alpha(0), fadeIn(2)));

        // Called last, after the stage is fully built.
        MyGdxGame.getInstance().showAdverBanner();
    }

    /**
     * Fades the root of the most recently built stage to alpha 0 over two seconds. It changes only
     * the root alpha, not screens, visibility or the input processor. If no Level2Scene has been
     * constructed, stage is still null and this throws a NullPointerException.
     */
    public static void levelEnd(){
        stage.addAction(fadeOut(2));
    }

    @Override
    public void show() {

        // Routes touches to this stage; hide() clears the processor again, so only the active
        // screen receives input.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level2", " show()");

        // Group.clear() drops children, listeners and running actions, including a slide left by
        // itemCliced. The inventory is then rebuilt from the shared singletons, which may have
        // been reparented since the constructor ran.
        groupSlot1.clear();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);

        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        // Clearing first also removes the listener added in the constructor, so re-adding one here
        // leaves exactly one SlotListener on groupSlot.
        groupSlot.clear();
        SlotListener slotListener = new SlotListener(groupSlot1, slotsVisible, groupCloseItem);
        groupSlot.addListener(slotListener);
        groupSlot.addActor(slot);

        // Re-syncs the slot's item actor. The previous one is removed, and the current one, if
        // any, is added after slot so it draws on top.
        if (slot.getItemBefore() != null) groupSlot.removeActor(slot.getItemBefore());

        if (slot.getItem() != null) groupSlot.addActor(slot.getItem());
    }

    @Override
    public void render(float delta) {

        // Clears to opaque black, which shows through wherever the stage root is faded, for
        // example during the opening fade and after levelEnd.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act advances actions such as the crossfades and fades, then draw renders the result for
        // this frame.
        stage.act(delta);
        stage.draw();

        // The flags are read after act and draw, so a tap registered during act is handled in the
        // same frame but shows only in the next draw. Each handler clears its own flag, so it runs
        // once each time the flag is set, and both run if both flags were set.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }
        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }
    }

    /**
     * Handles a single tap on an inventory item. It plays the use sound, swaps the item actor in
     * groupSlot from getItemBefore to getItem, and slides groupSlot1 to (0, -100) over one second.
     * That position is below the camera's lowest visible y of -52.5, and the group's visible flag
     * is not changed.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().useItemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(Actions.moveTo(0, -100, 1));
        // Clearing the flag here stops render from running this again on the next frame.
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        // Hides the tap catcher so taps reach the room views again.
        groupCloseItem.setVisible(false);
    }

    /**
     * Handles a double tap. It swaps the enlarged item inside groupBigItem in the same way
     * itemCliced swaps the slot item, then shows the overlay; the inventory group does not move.
     */
    public void itemDoubleCliced() {
        // removeActor returns false and changes nothing when its argument is not a current child,
        // so the first double tap with no earlier item only adds.
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level2", "resize()");
        // Viewport.update with two arguments leaves the camera where it is, so the (400, 187.5)
        // position set in the constructor survives resizing.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level2", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level2", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Level2", "hide()");
        // Stops this stage from receiving input while another screen is active; show() sets it
        // again.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Releases the stage and the SpriteBatch it created. Textures loaded through the game's
        // asset manager are not released here.
        stage.dispose();
    }

    private void loadImage() {
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm9.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-7.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-4.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/8-1.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-5.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-6.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/k1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k6.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/l1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l6.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/15.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/16.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/17.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/18.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/divan_kusok.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_fon.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_prosmotr-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_prosmotr-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/picture_view.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * Each to/backFrom pair crossfades two views over 0.5 s. The destination becomes visible at
     * once and its alpha is animated to 1 from whatever value it had. The source fades to 0 and
     * only then becomes invisible, so it keeps drawing and taking touches until its fade ends.
     */
    public static void toTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(Actions.alpha(1, 0.5f));

        // A new SequenceAction is built on every call, because an action runs on one actor at a
        // time and is removed from it when finished.
        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Reverses toTable: the room reappears underneath, since it was added to the stage first,
     * while the table view fades out above it.
     */
    public static void backFromTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        tableView.addAction(action);
    }

    /**
     * Entered from the room view; for half a second the room and the plant view overlap, each
     * partly transparent.
     */
    public static void toPlant() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        plantView.setVisible(true);
        plantView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Returns from the plant view to the room view with the same timing.
     */
    public static void backFromPlant() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        plantView.addAction(action);
    }

    /**
     * Entered from the room view, with the bag view drawn above the room during the overlap.
     */
    public static void toBag() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        bagView.setVisible(true);
        bagView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Returns from the bag view to the room view with the same half-second timing.
     */
    public static void backFromBag() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        bagView.addAction(action);
    }

    /**
     * The box is nested one level deeper. It is entered from the table view, not the room, so
     * backFromBox returns to the table, and backFromTable is then needed to reach the room.
     */
    public static void toBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        boxView.setVisible(true);
        boxView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        tableView.addAction(action);
    }

    /**
     * Brings the table back while the box fades, leaving the room view untouched and still hidden.
     */
    public static void backFromBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        boxView.addAction(action);
    }

    /**
     * Entered from the room view; the sofa view is also the parent of the tyre view.
     */
    public static void toSofa() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        sofaView.setVisible(true);
        sofaView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Returns from the sofa view to the room view with the same half-second timing.
     */
    public static void backFromSofa() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        sofaView.addAction(action);
    }

    /**
     * The tyre view is likewise entered from the sofa view rather than the room, so backFromTyre
     * returns there.
     */
    public static void toTyre() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tyreView.setVisible(true);
        tyreView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        sofaView.addAction(action);
    }

    /**
     * Brings the sofa view back while the tyre view fades; reaching the room then needs
     * backFromSofa.
     */
    public static void backFromTyre() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        sofaView.setVisible(true);
        sofaView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        tyreView.addAction(action);
    }

    /**
     * Entered from the room view; the view is stored in the field conerView.
     */
    public static void toCorner() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        conerView.setVisible(true);
        conerView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Returns from the corner view to the room view with the same half-second timing.
     */
    public static void backFromCorner() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        conerView.addAction(action);
    }

    /**
     * Entered from the room view with the same crossfade.
     */
    public static void toWindow() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        windowView.setVisible(true);
        windowView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Returns from the window view to the room view with the same half-second timing.
     */
    public static void backFromWindow() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        windowView.addAction(action);
    }

    /**
     * Entered from the room view; pictureGame is a separate actor higher in the stage and is not
     * touched here.
     */
    public static void toPicture() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        pictureView.setVisible(true);
        pictureView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * Fading out pictureView leaves pictureGame's visibility and alpha unchanged.
     */
    public static void backFromPicture() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        pictureView.addAction(action);
    }

    /**
     * Entered from the room view with the same crossfade.
     */
    public static void toCage() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cageView.setVisible(true);
        cageView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        roomView.addAction(action);
    }

    /**
     * None of these methods check which view is current, so calling this while cageView is already
     * hidden still starts both fades and leaves the room view visible.
     */
    public static void backFromCage() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));

        SequenceAction action = new SequenceAction(Actions.alpha(0, 0.5f), visible(false));

        cageView.addAction(action);
    }
}

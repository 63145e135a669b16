/*
 * Builds and runs one libGDX screen for a room of several views: the constructor creates ten view
 * actors, the inventory and big-item groups and a stage that layers them, then fades the whole
 * stage in over two seconds. The static to... and backFrom... methods move between views by
 * cross-fading one in and another out, so any class can change the view without a reference to the
 * screen. Inventory state comes from shared singletons (Slot, Slots, ItemInSlotsAdapter), and
 * render polls the adapter's click and double-click flags each frame to run itemCliced or
 * itemDoubleCliced. The stage and views are static fields, so every static method acts on the most
 * recently constructed instance and needs the constructor to have run first; show rebuilds both
 * inventory groups each time the screen becomes current.
 */
package com.brivarix.elevator_escape.level4;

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
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Level4Scene implements Screen{

    /**
     * Public and static so the slot listeners and other classes reach the same groups:
     * groupCloseItem holds the full-area click catcher, groupSlot the single slot button with its
     * SlotListener, and groupSlot1 the inventory grid.
     */
    public static Group groupCloseItem;
    public static Group groupSlot;
    public static Group groupSlot1;

    private Slot slot;
    /**
     * Static because levelEnd and the view-switching methods are static; it is null until a
     * Level4Scene has been constructed, and each new instance replaces it.
     */
    private static Stage stage;
    private Actor closeItems;
    private Slots slots;
    private ItemsSlot itemsSlot;
    /**
     * Passed to SlotListener by value as a Java boolean, so later assignments here never reach a
     * listener that was already created; itemCliced sets the static SlotListener.slotsVisible.
     */
    private boolean slotsVisible;

    /**
     * All views are static so the static navigation methods can reach them; calling any of those
     * methods before the constructor runs fails with a NullPointerException on these fields.
     */
    private static RoomView roomView;
    private static WindowView windowView;
    private static PianoView pianoView;
    private static SelfeView selfeView;
    private static TableView tableView;
    private static TableBookView tableBookView;
    private static AquariumView aquariumView;
    private static VeshlkaView veshalkaView;
    private static WardrobeView wardrobeView;
    private static BookView bookView;

    private BigItemVeiw groupBigItem;

    /**
     * Order matters: sound, singletons and views are created first, the groups are wired to each
     * other next, and only then are they added to the stage, because the stage's child order fixes
     * what draws on top.
     */
    public Level4Scene(){
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel4();
        Image blackStrip = new BlackStrip().getBackgroud();

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        slots = Slots.getInstance();

        roomView = new RoomView();
        windowView = new WindowView();
        pianoView = new PianoView();
        selfeView = new SelfeView();
        tableView = new TableView();
        tableBookView = new TableBookView();
        aquariumView = new AquariumView();
        veshalkaView = new VeshlkaView();
        wardrobeView = new WardrobeView();
        bookView = new BookView();

        // The inventory grid starts hidden; redrawSlotsItems is called after slots is added so the
        // group holds the grid before the items are redrawn into it.
        groupSlot1 = new Group();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        groupSlot = new Group();
        // The listener gets the grid, the current visibility and the click catcher so it can open
        // the inventory and show the catcher together.
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();//Обьект при клике на который закрывается сумка и широкий предмет
        // Covers x 0..800 and y 0..425 in stage units, which is almost the whole visible area (see
        // the camera below), so while groupCloseItem is visible any click outside the layers above
        // it closes the bag and the big item.
        closeItems.setBounds(0, 0, 800, 425);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();//Где будет отображатся широкий предмет
        groupBigItem.setVisible(false);

        // The stretch viewport always shows 800 by 480 world units, scaled to the window without
        // keeping the aspect ratio.
        stage = new Stage(new StretchViewport(800, 480));
        // Centring the camera at y 187.5 instead of 240 shifts the view down: visible y runs from
        // 187.5 - 240 = -52.5 to 187.5 + 240 = 427.5, while x runs from 0 to 800.
        stage.getCamera().position.set(400, 187.5f, 0);

        // Stage children draw in the order they are added and hits are tested from the last child
        // back, so the views sit at the bottom and bookView is the topmost view.
        stage.addActor(roomView);
        stage.addActor(windowView);
        stage.addActor(pianoView);
        stage.addActor(selfeView);
        stage.addActor(tableView);
        stage.addActor(tableBookView);
        stage.addActor(aquariumView);
        stage.addActor(veshalkaView);
        stage.addActor(wardrobeView);
        stage.addActor(bookView);

        // The click catcher goes above every view but below the inventory, slot, big item, pause
        // group and black strip, so those keep receiving clicks while it is shown.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);//Дорисовки полосы снизу

        // Sets the root alpha to 0 at once, then raises it to 1 over 2 seconds, so the room
        // appears from black.
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.fadeIn(2)));
        MyGdxGame.getInstance().showAdverBanner();
    }

    /**
     * Fades the whole stage to alpha 0 over 2 seconds; it only starts the action, and the fade
     * runs through stage.act in render.
     */
    public static void levelEnd(){
        stage.addAction(Actions.fadeOut(2));
    }

    /**
     * These three getters expose the views other classes need; they return null before the
     * constructor has run.
     */
    public static RoomView getRoomView(){
        return roomView;
    }

    public static WardrobeView getWardrobeView(){
        return wardrobeView;
    }

    public static TableView getTableView(){
        return tableView;
    }

    @Override
    public void show() {
        // The stage must be the input processor for any view or inventory listener to get touches;
        // hide sets it back to null.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level4", " show()");
        // Group.clear removes children, listeners and running actions, so the inventory is rebuilt
        // hidden and any slide-away action from itemCliced is dropped.
        groupSlot1.clear();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);//Перирисовать ячейки снаряжения
        // Clearing drops the SlotListener added by the constructor before a new one is attached,
        // so a second show does not leave two listeners on the slot.
        groupSlot.clear();
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);
        // The current item is added after the slot frame so it draws on top of it; both calls are
        // guarded because the singleton may hold no item yet.
        if (slot.getItemBefore() != null)
            groupSlot.removeActor(slot.getItemBefore());
        if(slot.getItem() != null)
            groupSlot.addActor(slot.getItem());
    }

    @Override
    public void render(float delta) {
        // Clears to opaque black every frame, which is also what shows through while the stage
        // alpha is below 1 during the fades.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // act runs before draw so fades and moves started this frame are applied before drawing.
        stage.act(delta);
        stage.draw();

        // Both flags are polled after drawing, so a click handled here shows its result on the
        // next frame; each handler resets its own flag, so it runs once per click.
        if(ItemInSlotsAdapter.getInstance().isItemClic())
            itemCliced();

        if(ItemInSlotsAdapter.getInstance().isItemDoubleClick())
            itemDoubleCliced();
    }

    /**
     * Swaps the previous item actor in the slot button for the newly chosen one, then closes the
     * inventory.
     */
    public void itemCliced(){
        MyGdxGame.getInstance().getSound().useItemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        // Written on the static field because the listener's copy of slotsVisible cannot be
        // changed through this class's field.
        SlotListener.slotsVisible = false;
        // Slides the inventory grid to (0, -100) over 1 second instead of hiding it; show later
        // clears this action and resets the grid.
        groupSlot1.addAction(Actions.moveTo(0, -100, 1));
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        // Hiding the catcher stops it from taking clicks meant for the room once the bag is
        // closed.
        groupCloseItem.setVisible(false);
    }

    /**
     * Replaces the previous big item with the current one inside BigItemVeiw and makes the preview
     * visible; the catcher is hidden here as well.
     */
    public void itemDoubleCliced(){
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level4", "resize()");
        stage.getViewport().update(width, height);
    }
    @Override
    public void pause() {
        Gdx.app.log("Level4", "pause()");
    }
    @Override
    public void resume() {
        Gdx.app.log("Level4", "resume()");
    }
    @Override
    public void hide() {
        Gdx.app.log("Level4", "hide()");
        // Clearing the input processor stops this stage from reacting to touches after another
        // screen takes over.
        Gdx.input.setInputProcessor(null);
    }
    @Override
    public void dispose() {
        // Disposes the static stage, so any later call to levelEnd or a navigation method on this
        // scene uses a disposed stage until a new instance is constructed.
        stage.dispose();
    }

    /**
     * Converts the current pointer position from screen pixels to stage units, flipping y and
     * applying the viewport scale; with a window of exactly 800 by 480, screen (0, 0) at the
     * top-left gives stage (0, 427.5) because of the lowered camera.
     */
    public Vector2 getCoord(){
        Vector2 coord = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
        return coord;
    }

    /**
     * Queues each level texture, then the shared control textures, all as Texture, on the game's
     * asset manager.
     */
    private void loadImage(){

        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj14.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level4/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3-4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (6).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level4/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-4.png", Texture.class);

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
        // Called once after the whole queue, so all paths above are processed in this one call
        // before the method returns.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * Every navigation method follows the same pattern: play footsteps, make the target view
     * visible and fade it to alpha 1 over 0.5 s, while the source view fades to alpha 0 over 0.5 s
     * and is then set invisible; both run at once, giving a half-second cross-fade.
     */
    public static void toWindow(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        // Visibility is set first because scene2d does not draw an invisible actor, so the fade-in
        // would not be seen without it.
        windowView.setVisible(true);
        windowView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        // Hiding the source after its fade makes hit tests skip it, so a faded-out view cannot
        // catch clicks meant for the view now on screen.
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Reverse of toWindow: the room fades in and the window view fades out and is hidden.
     */
    public static void backFromWindow(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        windowView.addAction(action);
    }

    /**
     * Opens the piano view from the room with the same cross-fade.
     */
    public static void toPiano(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        pianoView.setVisible(true);
        pianoView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the piano view to the room.
     */
    public static void backFromPiano(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        pianoView.addAction(action);
    }

    /**
     * Opens the selfe view from the room.
     */
    public static void toSelfe(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selfeView.setVisible(true);
        selfeView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the selfe view to the room.
     */
    public static void backFromSelfe(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        selfeView.addAction(action);
    }

    /**
     * Opens the table view from the room.
     */
    public static void toTable(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the table view to the room.
     */
    public static void backFromTable(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        tableView.addAction(action);
    }

    /**
     * Opens the table-book view from the room.
     */
    public static void toTableBook(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableBookView.setVisible(true);
        tableBookView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the table-book view to the room.
     */
    public static void backFromTableBook(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        tableBookView.addAction(action);
    }

    /**
     * Opens the aquarium view from the room.
     */
    public static void toAqua(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        aquariumView.setVisible(true);
        aquariumView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the aquarium view to the room.
     */
    public static void backFromAqua(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        aquariumView.addAction(action);
    }

    /**
     * Opens the veshalka view from the room.
     */
    public static void toVeshalka(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        veshalkaView.setVisible(true);
        veshalkaView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the veshalka view to the room.
     */
    public static void backFromVeshalka(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        veshalkaView.addAction(action);
    }

    /**
     * Opens the wardrobe view from the room.
     */
    public static void toWardrobe(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        wardrobeView.setVisible(true);
        wardrobeView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        roomView.addAction(action);
    }
    /**
     * Returns from the wardrobe view to the room.
     */
    public static void backFromWardrobe(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        wardrobeView.addAction(action);
    }

    /**
     * Unlike the others, the book view opens from the wardrobe view, not the room, so it is two
     * steps deep: room, wardrobe, book.
     */
    public static void toBook(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        bookView.setVisible(true);
        bookView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        wardrobeView.addAction(action);
    }
    /**
     * Goes back one step to the wardrobe view rather than to the room; backFromWardrobe is then
     * needed to reach the room.
     */
    public static void backFromBook(){
        MyGdxGame.getInstance().getSound().footstepsPlay();
        wardrobeView.setVisible(true);
        wardrobeView.addAction(Actions.alpha(1, 0.5f));
        SequenceAction action;
        action = new SequenceAction(Actions.alpha(0, 0.5f), Actions.visible(false));
        bookView.addAction(action);
    }
}

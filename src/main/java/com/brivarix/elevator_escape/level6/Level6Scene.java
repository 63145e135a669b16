/*
 * Builds and runs one game level as a libGDX Screen. The constructor creates the view actors, the
 * inventory slot groups and overlays, stacks them on one 800x480 stage and fades the stage in.
 * Each view sits in a static field, so the static to.../backFrom... methods called from elsewhere
 * can cross-fade between views: the target is shown and faded to full alpha while the source fades
 * out and is then hidden. The views form a tree rooted at the room view, with the
 * fire-and-ventilation, selves and barrel views as inner nodes. render() drives the stage and,
 * after each draw, polls ItemInSlotsAdapter flags to react to inventory clicks.
 */
package com.brivarix.elevator_escape.level6;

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
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

/**
 * libGDX calls show(), render(), resize(), pause(), resume(), hide() and dispose() on this Screen,
 * while other classes reach its views through the static members. Because those members are
 * static, creating a second instance overwrites the views, stage and groups that the static
 * methods act on.
 */
public class Level6Scene implements Screen {

    /**
     * The view fields below are static so that the static navigation methods can reach them
     * without an instance; they stay null until the constructor has run, so calling any
     * to.../backFrom... method earlier throws a NullPointerException.
     */
    private static StuffView stuffView;

    private static HiveView hiveVeiw;

    private static BarrelUpView barrelUpView;

    private static BarrelView barrelView;

    private static CupView cupView;

    private static CodeBox2View codeBox2View;

    private static CodeBoxView codeBoxView;

    private static SelvesView selveView;

    private static FireView fireView;

    private static BoxView boxView;

    private static VentilationView ventilationView;

    private static StairsView stairsView;

    private static RoomView roomView;

    private static LadderView ladderView;

    /**
     * Public static inventory groups. groupSlot holds the single slot actor and its click
     * listener, groupSlot1 holds the slots panel, and groupCloseItem holds the full-area actor
     * whose listener closes that panel.
     */
    public static Group groupSlot;
    public static Group groupSlot1;
    public static Group groupCloseItem;
    /**
     * The one stage for this level; levelEnd() and getCoord() read it, and dispose() releases it.
     */
    private static Stage stage;
    /**
     * Invisible 800x425 hit area inside groupCloseItem; its SlotsCloseListener receives touches on
     * the area around the open slots panel.
     */
    private Actor closeItems;
    /**
     * Enlarged item display; itemDoubleCliced() swaps its shown item and makes it visible.
     */
    private BigItemVeiw groupBigItem;
    /**
     * Starting visibility of the slots panel. It is handed by value to each new SlotListener, so
     * later changes to this field never reach a listener that already exists.
     */
    private boolean slotsVisible;
    private Slots slots;
    private Slot slot;
    private static FloorView floorView;
    private static FireAndVentilationView fireAndVentilationView;
    private static FireStandView fireStandView;
    private ItemsSlot itemsSlot;
    /**
     * Static counter that the constructor resets to 0 for each new level run; no code shown here
     * changes it after that, so other classes keep it up to date.
     */
    public static int tweezersUse;

    /**
     * Build order matters. The views are created first, the groups are then wired to the shared
     * inventory singletons, and the stage gets every actor in draw order: views at the bottom,
     * inventory and overlays above them, the black strip on top.
     */
    public Level6Scene() {
        // Level sounds are loaded before any view is built, so a view can play them from its own
        // constructor or listeners.
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel6();
        tweezersUse = 0;

        // The strip image is only kept as a local variable because its one use is to be added to
        // the stage last.
        Image background = new BlackStrip().getBackgroud();

        // These three are shared singletons, not per-level objects. show() and dispose() re-parent
        // or detach them so that one instance can move between screens.
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        slots = Slots.getInstance();

        // Each view is a separate actor; their starting visibility and alpha are set in their own
        // classes. The navigation methods below only switch between views that were created here.
        roomView = new RoomView();
        stairsView = new StairsView();
        ladderView = new LadderView();
        floorView = new FloorView();
        fireAndVentilationView = new FireAndVentilationView();
        fireStandView = new FireStandView();
        ventilationView = new VentilationView();
        boxView = new BoxView();
        fireView = new FireView();
        selveView = new SelvesView();
        codeBoxView = new CodeBoxView();
        codeBox2View = new CodeBox2View();
        cupView = new CupView();
        barrelView = new BarrelView();
        barrelUpView = new BarrelUpView();
        hiveVeiw = new HiveView();
        stuffView = new StuffView();


        // Sets up the slots panel hidden; redrawSlotsItems then fills the group with the items
        // currently held by the adapter.
        groupSlot1 = new Group();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        // The slot group gets a new SlotListener with the panel group, the starting visibility
        // (false) and the close overlay, so that tapping the slot can open the panel and its close
        // area.
        groupSlot = new Group();
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // Covers x 0..800 and y 0..425 in stage units, leaving the top 55 of the 480-unit height
        // outside the close area.
        closeItems.setBounds(0, 0, 800, 425);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        // Starts hidden; the listeners in SlotListener and SlotsCloseListener, and
        // itemCliced()/itemDoubleCliced() here, decide when it shows.
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();
        // Hidden until a double click on an inventory item makes itemDoubleCliced() show it.
        groupBigItem.setVisible(false);

        // StretchViewport maps an 800x480 world onto any window by stretching, with no black bars
        // and no fixed aspect ratio.
        stage = new Stage(new StretchViewport(800, 480));
        // The camera is centred at x=400 (half the 800 width) but at y=187.5 instead of 240, so
        // the visible world runs from y=187.5-240=-52.5 up to 187.5+240=427.5, which moves the
        // content up relative to a default-centred camera.
        stage.getCamera().position.set(400, 187.5f, 0);
        // Scene2d draws children in the order they were added, so each later actor is painted over
        // the earlier ones and is hit-tested first for input.
        stage.addActor(roomView);
        stage.addActor(stairsView);
        stage.addActor(ladderView);
        stage.addActor(floorView);
        stage.addActor(fireAndVentilationView);
        stage.addActor(fireStandView);
        stage.addActor(ventilationView);
        stage.addActor(boxView);
        stage.addActor(fireView);
        stage.addActor(selveView);
        stage.addActor(codeBoxView);
        stage.addActor(codeBox2View);
        stage.addActor(cupView);
        stage.addActor(barrelView);
        stage.addActor(barrelUpView);
        stage.addActor(hiveVeiw);
        stage.addActor(stuffView);
        // The close overlay goes above every view but below the slots panel, slot and big item, so
        // a touch on the panel hits the panel and a touch elsewhere hits the close area.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        // Added last, so the strip is drawn over everything else, the pause group included.
        stage.addActor(background);


        // Stage.addAction attaches the action to the root group. Setting the root alpha to 0 and
        // then fading it in over 2 seconds makes every child fade in together, because children
        // draw using their parent's alpha.
        stage.addAction(sequence(alpha(0), fadeIn(2f)));
        MyGdxGame.getInstance().showAdverBanner();
    }

    /**
     * Fades the whole stage root to transparent over 2 seconds; switching away from this screen is
     * left to the caller.
     */
    public static void levelEnd() {
        stage.addAction(Actions.fadeOut(2f));
    }

    /**
     * The static getters hand out the views that other classes need to reach directly; they return
     * null before a constructor has run.
     */
    public static RoomView getRoomView() {
        return roomView;
    }

    public static FireAndVentilationView getFireAndVentilationView() {
        return fireAndVentilationView;
    }

    public static CodeBoxView getCodeBoxView() {
        return codeBoxView;
    }

    public static CodeBox2View getCodeBox2View() {
        return codeBox2View;
    }

    public static BarrelUpView getBarrelUpView() {
        return barrelUpView;
    }

    public static SelvesView getSelveView() {
        return selveView;
    }

    /**
     * Runs each time the game makes this the current screen. It rebuilds the inventory groups
     * because the singleton slot and slots actors may have been moved into another screen's groups
     * since this screen last showed.
     */
    @Override
    public void show() {
        // The stage becomes the input processor, so its actors get touch events only while this
        // screen is showing; hide() undoes this.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level6", " show()");
        // Group.clear() removes children, listeners and actions. Re-adding slots afterwards brings
        // the singleton back, and addActor first detaches it from any other parent it has.
        groupSlot1.clear();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        // Clearing groupSlot also drops its old SlotListener, so adding a new one below does not
        // stack a second listener that would react to the same tap twice.
        groupSlot.clear();
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);
        // Swaps the item shown on the slot: the previous item actor is removed and the current one
        // added, each only when not null, so an empty slot stays empty.
        if (slot.getItemBefore() != null) {
            groupSlot.removeActor(slot.getItemBefore());
        }
        if (slot.getItem() != null) {
            groupSlot.addActor(slot.getItem());
        }

    }

    /**
     * Order of work per frame: clear to black, step actions by delta, draw, then handle inventory
     * flags, so a click handled here shows on the next frame.
     */
    @Override
    public void render(float delta) {
        // Opaque black is the clear colour; glClear then wipes the previous frame before the stage
        // draws.
        Gdx.gl.glClearColor(0.0f, 0.0f, 0.0f, 1.0f);
        Gdx.gl.glClear(16384);

        stage.act(delta);
        stage.draw();

        // The adapter sets these flags from item listeners; each handler below resets its own
        // flag, so one click runs its handler exactly once. If both flags are set in the same
        // frame, both handlers run, click first.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }

        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }
    }

    /**
     * Called from render() when a slot item was clicked. It plays the use-item sound, swaps the
     * slot's shown item from the previous one to the current one, and closes the slots panel.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().useItemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        groupSlot.addActor(slot.getItem());
        // This resets the static flag on SlotListener, the state its listeners share, rather than
        // this class's own field, which the listeners never see.
        SlotListener.slotsVisible = false;
        // Slides the slots panel group from where it is to y=-100 over 1 second, which is how the
        // panel is closed; its visibility flag is left unchanged.
        groupSlot1.addAction(Actions.moveTo(0, -100, 1f));
        // Clearing the flag here stops render() from running this handler again on the next frame.
        ItemInSlotsAdapter.getInstance().setItemClic(false);
        // With the panel closing, the full-area close overlay is hidden so it no longer catches
        // taps meant for the views below.
        groupCloseItem.setVisible(false);
    }

    /**
     * Called from render() on a double click. It replaces the big item's previous actor with its
     * current one and shows the enlarged view, then clears the flag and hides the close overlay.
     */
    public void itemDoubleCliced() {
        groupBigItem.removeActor(groupBigItem.getItemBefore());
        groupBigItem.addActor(groupBigItem.getItem());
        groupBigItem.setVisible(true);
        ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
        groupCloseItem.setVisible(false);
    }

    /**
     * Viewport.update(width, height) does not re-centre the camera, so the custom camera position
     * set in the constructor survives window changes.
     */
    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Level6", "resize()");
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level6", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level6", "resume()");
    }

    /**
     * Releasing the input processor stops this stage from reacting to touches once another screen
     * has replaced it.
     */
    @Override
    public void hide() {
        Gdx.app.log("Level6", "hide()");
        Gdx.input.setInputProcessor(null);
    }

    /**
     * Disposes the stage, then detaches the singleton slot and slots actors from their parents so
     * that the disposed stage's groups no longer hold them and another screen can add them again.
     */
    @Override
    public void dispose() {
        stage.dispose();
        slot.remove();
        slots.remove();
    }

    /**
     * Converts the current pointer position from screen pixels, with y pointing down, into stage
     * coordinates through the viewport and the custom camera. For example, a touch at the window's
     * top-left maps to about (0, 427.5), the top-left corner of the visible world.
     */
    public Vector2 getCoord() {
        Vector2 coord = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
        return coord;
    }

    /**
     * Queues this level's textures, the shared panel textures and the control images into the
     * game's AssetManager, then blocks in finishLoading() until all of them are loaded. The
     * constructor shown here does not call it.
     */
    private void loadImage() {
        // Item images are queued under numbered names; they are loaded as Texture, so later
        // lookups must ask for Texture.class with the exact same path string.
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (6).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (7).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (8).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (9).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (10).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (11).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (12).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (13).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (14).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (15).png", Texture.class);

        // Level images are grouped by a leading number with dash suffixes, and some suffixed files
        // are .jpg rather than .png; each path has to match its file exactly or loading fails.
        MyGdxGame.getInstance().getAssetsManager().load("level6/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-8.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/2-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-5.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-3.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-4.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-5.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/7-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/8-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/9-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/9-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/10-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/10-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/11-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/13-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/14.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/16.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/16-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/16-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level6/17.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-3.png", Texture.class);

        // CodeBox
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
        // These panel textures are shared with another level's folder and are loaded here under
        // the same paths, so both levels look them up by one key.
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/fon.png", Texture.class);

        // picture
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

        // finishLoading() blocks the calling thread until every queued asset is loaded, so the
        // textures can be fetched straight after this returns.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * The navigation methods all follow one pattern: play footsteps, make the target visible, fade
     * it to alpha 1 over 0.5 s, and give the source a sequence that fades it to 0 over 0.5 s and
     * then hides it. The two fades run at the same time, so the switch takes 0.5 s, and hiding the
     * source at the end stops it from taking input.
     */
    public static void toStair() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        // setVisible(true) comes before the fade because an invisible actor is neither drawn nor
        // acted on, so its alpha action would not show.
        stairsView.setVisible(true);
        stairsView.addAction(alpha(1, 0.5f));
        // The hide step runs only after the fade-out ends; using setVisible(false) straight away
        // would cut the source off with no fade.
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    /**
     * Reverse of toStair(): the room fades in while the stairs view fades out and is then hidden.
     */
    public static void backFromStair() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        stairsView.addAction(sequenceAction);
    }

    /**
     * Room to ladder; backFromLadder() undoes it.
     */
    public static void toLadder() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ladderView.setVisible(true);
        ladderView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromLadder() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        ladderView.addAction(sequenceAction);
    }

    /**
     * Room to floor; backFromFloor() undoes it.
     */
    public static void toFloor() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        floorView.setVisible(true);
        floorView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromFloor() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        floorView.addAction(sequenceAction);
    }

    /**
     * Room to the fire-and-ventilation view, which is itself the parent of the fire-stand and
     * ventilation views.
     */
    public static void toFireAndVentilation() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        fireAndVentilationView.setVisible(true);
        fireAndVentilationView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromFireAndVentilation() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        fireAndVentilationView.addAction(sequenceAction);
    }

    /**
     * Moves down one level from fire-and-ventilation to the fire stand, so its return goes back to
     * fire-and-ventilation, not to the room.
     */
    public static void toFireStand() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        fireStandView.setVisible(true);
        fireStandView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        fireAndVentilationView.addAction(sequenceAction);
    }

    /**
     * Fades fire-and-ventilation back in and hides the fire stand after its fade-out.
     */
    public static void backFromFireStand() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        fireAndVentilationView.setVisible(true);
        fireAndVentilationView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        fireStandView.addAction(sequenceAction);

    }


    /**
     * Plays the vent sound only while the ventilation view's ventStop flag is false, so once that
     * flag is set, entering the view is silent.
     */
    public static void toVentilation() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        if (!ventilationView.ventStop) {
            MyGdxGame.getInstance().getSound().ventPlay();
        }
        ventilationView.setVisible(true);
        ventilationView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        fireAndVentilationView.addAction(sequenceAction);
    }

    /**
     * Stops the vent sound every time the player leaves, whatever ventStop holds, and then
     * cross-fades back to fire-and-ventilation.
     */
    public static void backFromVentilation() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        MyGdxGame.getInstance().getSound().ventSlop();
        fireAndVentilationView.setVisible(true);
        fireAndVentilationView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        ventilationView.addAction(sequenceAction);
    }

    /**
     * Room to box; backFromBox() undoes it.
     */
    public static void toBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        boxView.setVisible(true);
        boxView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        boxView.addAction(sequenceAction);
    }

    /**
     * Room to fire; backFromFire() undoes it.
     */
    public static void toFire() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        fireView.setVisible(true);
        fireView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromFire() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        fireView.addAction(sequenceAction);
    }

    /**
     * Room to the selves view, the parent of the two code boxes, the cup and the barrel.
     */
    public static void toSelve() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selveView.setVisible(true);
        selveView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    public static void backFromSelve() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        selveView.addAction(sequenceAction);
    }

    /**
     * Selves to the first code box; backFromCodeBox() returns to selves.
     */
    public static void toCodeBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        codeBoxView.setVisible(true);
        codeBoxView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        selveView.addAction(sequenceAction);
    }

    public static void backFromCodeBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selveView.setVisible(true);
        selveView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        codeBoxView.addAction(sequenceAction);
    }

    /**
     * Selves to the second code box; backFromCodeBox2() returns to selves.
     */
    public static void toCodeBox2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        codeBox2View.setVisible(true);
        codeBox2View.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        selveView.addAction(sequenceAction);
    }

    public static void backFromCodeBox2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selveView.setVisible(true);
        selveView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        codeBox2View.addAction(sequenceAction);
    }

    /**
     * Selves to the cup; backFromCup() returns to selves.
     */
    public static void toCup() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        cupView.setVisible(true);
        cupView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        selveView.addAction(sequenceAction);
    }

    public static void backFromCup() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selveView.setVisible(true);
        selveView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        cupView.addAction(sequenceAction);
    }

    /**
     * Selves to the barrel, which has one more child, the barrel-up view.
     */
    public static void toBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barrelView.setVisible(true);
        barrelView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        selveView.addAction(sequenceAction);
    }

    public static void backFromBarrel() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selveView.setVisible(true);
        selveView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        barrelView.addAction(sequenceAction);
    }

    /**
     * Barrel to barrel-up, one level below the barrel; its return fades the barrel back in, not
     * selves.
     */
    public static void toBarrelUp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barrelUpView.setVisible(true);
        barrelUpView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        barrelView.addAction(sequenceAction);
    }

    public static void backFromBarrelUp() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        barrelView.setVisible(true);
        barrelView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        barrelUpView.addAction(sequenceAction);
    }

    /**
     * Plays the bee sound only while the hive view's beeAway flag is false; once that flag is set,
     * entering is silent.
     */
    public static void toHive() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        if (!hiveVeiw.beeAway) {
            MyGdxGame.getInstance().getSound().beePlay();
        }
        hiveVeiw.setVisible(true);
        hiveVeiw.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    /**
     * Returns to the room; unlike backFromVentilation(), this sends no stop call for the bee
     * sound.
     */
    public static void backFromHive() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        hiveVeiw.addAction(sequenceAction);
    }

    /**
     * Room to the stuff view, the last child of the room.
     */
    public static void toStuff() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        stuffView.setVisible(true);
        stuffView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        roomView.addAction(sequenceAction);
    }

    /**
     * Fades the room back in while the stuff view fades out and is then hidden.
     */
    public static void backFromStuff() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        roomView.setVisible(true);
        roomView.addAction(alpha(1, 0.5f));
        SequenceAction sequenceAction = new SequenceAction(alpha(0, 0.5f), visible(false));
        stuffView.addAction(sequenceAction);
    }
}

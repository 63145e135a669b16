/*
 * Builds and runs one game level as a libGDX Screen. The constructor creates every room view and
 * the inventory overlays and stacks them on one Stage. render drives that stage each frame and
 * handles the inventory click flags raised by ItemInSlotsAdapter. The static to… and backFrom…
 * methods cross-fade between pairs of views. The stage and views live in static fields, so the
 * static methods and getters work only after a Level3Scene has been constructed, and a newer
 * instance replaces what they act on. show hands input to the stage, and hide takes it away again.
 */
package com.brivarix.elevator_escape.level3;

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
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

/**
 * The lobby view is the hub: stand, box, typewrite, box1, box2, record, table, clock, freedge,
 * flower and self views are entered from it and return to it. Five views sit one level deeper:
 * phone under stand, watch under box1, ring under record, clock-wise under clock, and self box
 * under self.
 */
public class Level3Scene implements Screen {

    /**
     * Shared by levelEnd and every static navigation method, and assigned only in the constructor,
     * so those methods fail with a null stage if called before any instance exists.
     */
    private static Stage stage;
    /**
     * The hub view: most to… methods fade it out, and the matching backFrom… methods fade it back
     * in.
     */
    private static LobbyView lobbyView;
    private static StandView standView;
    private static BoxView boxView;
    private static Box1View box1View;
    private static Box2View box2View;
    private static ClockView clockView;
    private static SelfView selfeView;
    private static TableView tableView;
    private static WatchView watchView;
    private static RecordView recordVeiw;
    private static TypewriteView typewrite;
    private static PhoneView phoneView;
    private static RingView ringView;
    private static ClockWiseView clockViewWice;
    private static FreedgeView freedgeView;
    private static FlowerView flowerView;
    private static SelfBoxView selfeBoxView;

    private ItemsSlot itemsSlot;
    /**
     * Holds a single full-area actor that carries SlotsCloseListener. It is kept hidden here, and
     * itemCliced and itemDoubleCliced hide it again; the constructor passes it to both inventory
     * listeners.
     */
    public static Group groupCloseItem;
    public static Group groupSlot;
    /**
     * Container for the shared Slots actor. It is rebuilt in show and slid to (0, -100) when an
     * item is clicked.
     */
    public static Group groupSlot1;
    /**
     * Its value is copied into each new SlotListener when that listener is built. Because it is a
     * primitive, later writes here never reach that listener; itemCliced writes the static
     * SlotListener.slotsVisible instead.
     */
    private boolean slotsVisible;
    private Slots slots;
    /**
     * Shared slot singleton whose previous and current item actors are swapped in and out of
     * groupSlot.
     */
    private Slot slot;
    private Actor closeItems;
    /**
     * Enlarged-item view, hidden until itemDoubleCliced fills it and shows it.
     */
    private BigItemVeiw groupBigItem;


    /**
     * These static accessors let other classes reach the views, and they return null until the
     * constructor has run.
     */
    public static LobbyView getLobbyView() {
        return lobbyView;
    }

    public static Box1View getBox1View() {
        return box1View;
    }

    public static Box2View getBox2View() {
        return box2View;
    }

    public static ClockView getClockView() {
        return clockView;
    }

    public static SelfView getSelfeView() {
        return selfeView;
    }


    public Level3Scene() {
        MyGdxGame.getInstance().getSound().loadSoundVariableLevel3();
        // Created before everything else but added to the stage last, so it draws over every other
        // actor.
        Image blackStrip = new BlackStrip().getBackgroud();

        // All three come from getInstance, so these are shared objects and not fresh per-level
        // copies.
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        slots = Slots.getInstance();

        // The order in which the views are created has no effect on what is drawn; the addActor
        // order below decides layering.
        lobbyView = new LobbyView();
        standView = new StandView();
        phoneView = new PhoneView();
        boxView = new BoxView();
        typewrite = new TypewriteView();
        box1View = new Box1View();
        watchView = new WatchView();
        box2View = new Box2View();
        recordVeiw = new RecordView();
        ringView = new RingView();
        tableView = new TableView();
        clockView = new ClockView();
        clockViewWice = new ClockWiseView();
        freedgeView = new FreedgeView();
        flowerView = new FlowerView();
        selfeView = new SelfView();
        selfeBoxView = new SelfBoxView();

        // The inventory panel starts hidden. redrawSlotsItems works on this group only after the
        // Slots actor has been added to it.
        groupSlot1 = new Group();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        groupCloseItem = new Group();

        groupSlot = new Group();
        // The listener receives the inventory group, the boolean's current value (false) and the
        // close group.
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);

        closeItems = new Actor();
        // 800 x 425 covers world y 0 to 425, almost all of what the camera set below shows (y from
        // -52.5 to 427.5). While its group is visible, a touch anywhere in that area reaches
        // SlotsCloseListener; a hidden group is skipped in hit testing.
        closeItems.setBounds(0, 0, 800, 425);
        closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));
        groupCloseItem.addActor(closeItems);
        groupCloseItem.setVisible(false);

        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        // The world is 800 x 480 and is stretched to fill the window whatever the window's aspect
        // ratio.
        stage = new Stage(new StretchViewport(800, 480));
        // Centring at y 187.5 instead of 240 shifts the view down. Visible y runs from 187.5 - 240
        // = -52.5 to 187.5 + 240 = 427.5, which leaves a 52.5-unit band below y 0.
        stage.getCamera().position.set(400f, 187.5f, 0f);

        // Add order is draw order. Later actors draw on top and are hit-tested first, so every
        // overlay added after the room views covers them.
        stage.addActor(lobbyView);
        stage.addActor(standView);
        stage.addActor(phoneView);
        stage.addActor(boxView);
        stage.addActor(typewrite);
        stage.addActor(box1View);
        stage.addActor(watchView);
        stage.addActor(box2View);
        stage.addActor(recordVeiw);
        stage.addActor(ringView);
        stage.addActor(tableView);
        stage.addActor(clockView);
        stage.addActor(clockViewWice);
        stage.addActor(freedgeView);
        stage.addActor(flowerView);
        stage.addActor(selfeView);
        stage.addActor(selfeBoxView);
        // The close catcher goes under the inventory panel and the slot button, so touches on the
        // panel or button reach them before the full-area catcher behind them. The big-item view
        // sits above all three.
        stage.addActor(groupCloseItem);
        stage.addActor(groupSlot1);
        stage.addActor(groupSlot);
        stage.addActor(groupBigItem);
        stage.addActor(new PauseSaveGroup());
        stage.addActor(blackStrip);
        // Added to the root group, so the whole scene starts transparent and fades in over 2
        // seconds; alpha(0) has no duration and takes effect at once.
        stage.addAction(sequence(alpha(0), fadeIn(2)));
        MyGdxGame.getInstance().showAdverBanner();
    }

    /**
     * Fades the root, and with it the whole scene, to transparent over 2 seconds. Nothing here
     * switches screens or restores alpha.
     */
    public static void levelEnd() {
        stage.addAction(fadeOut(2));
    }

    @Override
    public void show() {
        // The stage receives input only while this screen is shown, because hide sets the
        // processor back to null.
        Gdx.input.setInputProcessor(stage);
        Gdx.app.log("Level3", " show()");
        // Repeats the constructor's inventory setup. addActor first removes an actor from any
        // previous parent, so re-adding the shared Slots and Slot here takes them back from
        // whatever group another screen put them in.
        groupSlot1.clear();
        slotsVisible = false;
        groupSlot1.addActor(slots);
        groupSlot1.setVisible(slotsVisible);
        ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

        // clear removes children, actions and listeners. This makes the SlotListener added next
        // the only one, so one touch is not handled twice after repeated shows.
        groupSlot.clear();
        groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));
        groupSlot.addActor(slot);
        // removeActor returns false and changes nothing when the actor is not a child.
        if(slot.getItemBefore() != null){
            groupSlot.removeActor(slot.getItemBefore());
        }
        // The held item is added after the slot actor so it draws on top of it. With no item, the
        // slot is shown empty.
        if(slot.getItem() != null){
            groupSlot.addActor(slot.getItem());
        }
    }

    @Override
    public void render(float delta) {
        // Clears to opaque black each frame, then advances actions before drawing.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();

        // The adapter only raises flags, and they are acted on here after the frame is drawn. Each
        // handler resets its own flag, so one click is processed once. If both flags are set in
        // the same frame, the single-click handler runs first.
        if (ItemInSlotsAdapter.getInstance().isItemClic()) {
            itemCliced();
        }

        if (ItemInSlotsAdapter.getInstance().isItemDoubleClick()) {
            itemDoubleCliced();
        }
    }

    /**
     * Replaces the slot's previous item actor with the current one and marks the inventory closed
     * through the static SlotListener field. It then slides the inventory group to (0, -100) over
     * 1 second and hides the close catcher, so touches reach the room again.
     */
    public void itemCliced() {
        MyGdxGame.getInstance().getSound().useItemPlay();
        groupSlot.removeActor(slot.getItemBefore());
        // getItem must return an actor here, because addActor cannot take null.
        groupSlot.addActor(slot.getItem());
        SlotListener.slotsVisible = false;
        groupSlot1.addAction(moveTo(0, -100, 1f));
        ItemInSlotsAdapter.getInstance().setItemClic(false);

        groupCloseItem.setVisible(false);
    }

    /**
     * Performs the same previous/current swap as itemCliced, but on the enlarged-item view, which
     * then becomes visible. The inventory position and the static SlotListener flag are left as
     * they are.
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
        Gdx.app.log("Level3", "resize()");
        // update without centerCamera keeps the camera at (400, 187.5), so the downward shift
        // survives window resizes.
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Level3", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Level3", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Level3", "hide()");
        // Releases input, so touches made while another screen is showing do not reach this
        // stage's listeners.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // A Stage built from only a viewport creates and owns its SpriteBatch, so dispose frees
        // that batch too.
        stage.dispose();
    }

    public Vector2 getCoord() {
        // Converts the pointer from window pixels (y pointing down) to world units through the
        // viewport. On a 1600 x 960 window, pixel (800, 480) is the centre and maps to the camera
        // position (400, 187.5). Pixel (0, 960), the bottom-left corner, maps to (0, 187.5 - 240)
        // = (0, -52.5).
        Vector2 coord = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
        return coord;
    }

    /**
     * Queues textures with the game's AssetManager and then blocks until all of them are loaded.
     * Anything fetched afterwards by these paths is therefore ready, and each lookup must match
     * the path exactly, spaces and parentheses included.
     */
    private void loadImage() {
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm13.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (3).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/3 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/3 (4).jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/4 (4).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4 (5).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (3).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/6 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/6 (2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/7 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/7 (2).jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (4).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (6).jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (3).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (5).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (3).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (4).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (3).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (3).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-3.jpg", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level3/mawinka.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/strelka.png", Texture.class);

        // The panel textures come in groups of four numbered 0 to 9, plus two k images and one
        // background.
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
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

        // Images from the pictureControl folder and the assets root are queued in the same batch
        // as the level files.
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

        // Synchronous: this call returns only once every queued file has loaded, and a file that
        // fails to load raises an exception here instead.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * Pattern shared by every method below: play footsteps, make the target visible and fade it to
     * alpha 1 over 0.5 s, then fade the source to 0 over 0.5 s and hide it, so it stops drawing
     * and taking touches. The target's alpha is not reset first, so the fade-in is only seen when
     * an earlier transition left it at 0.
     */
    public static void toStand() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        standView.setVisible(true);
        standView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    /**
     * Reverse of toStand: the lobby fades in while the stand view fades out and is hidden.
     */
    public static void backFromStand() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        standView.addAction(action);
    }

    /**
     * Within this class, only this method and backFromBox move into and out of the box view, since
     * no getter exposes it.
     */
    public static void toBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        boxView.setVisible(true);
        boxView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        boxView.addAction(action);
    }

    /**
     * Lobby to the typewrite view; backFromTypeWrite reverses it.
     */
    public static void toTypeWrite() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        typewrite.setVisible(true);
        typewrite.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromTypeWrite() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        typewrite.addAction(action);
    }

    /**
     * Box1 is entered from the lobby here and is also the view that toWatch fades out, so it has
     * two entry points.
     */
    public static void toBox1() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        box1View.setVisible(true);
        box1View.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromBox1() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        box1View.addAction(action);
    }

    /**
     * A second-level move: box1 fades out instead of the lobby, and backFromWatch returns to box1.
     */
    public static void toWatch() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        watchView.setVisible(true);
        watchView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        box1View.addAction(action);
    }

    public static void backFromWatch() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        box1View.setVisible(true);
        box1View.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        watchView.addAction(action);
    }

    /**
     * Lobby to box2; backFromBox2 reverses it.
     */
    public static void toBox2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        box2View.setVisible(true);
        box2View.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromBox2() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        box2View.addAction(action);
    }

    /**
     * The record view is a spoke of the lobby and also the parent of the ring view.
     */
    public static void toRecord() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        recordVeiw.setVisible(true);
        recordVeiw.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromRecord() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        recordVeiw.addAction(action);
    }

    /**
     * Fades out the record view rather than the lobby, so backFromRing must return there.
     */
    public static void toRing() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        ringView.setVisible(true);
        ringView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        recordVeiw.addAction(action);
    }

    public static void backFromRing() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        recordVeiw.setVisible(true);
        recordVeiw.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        ringView.addAction(action);
    }

    /**
     * Lobby to the table view; backFromTable reverses it.
     */
    public static void toTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        tableView.setVisible(true);
        tableView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromTable() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        tableView.addAction(action);
    }

    /**
     * The clock view sits between the lobby and the clock-wise view.
     */
    public static void toClock() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        clockView.setVisible(true);
        clockView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromClock() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        clockView.addAction(action);
    }

    /**
     * Also starts the clock sound. In this class the clock-wise view is left only through
     * backFromClockWice, which stops that sound.
     */
    public static void toClockWice() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        MyGdxGame.getInstance().getSound().clockPlay();
        clockViewWice.setVisible(true);
        clockViewWice.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        clockView.addAction(action);
    }

    public static void backFromClockWice() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        MyGdxGame.getInstance().getSound().clockStop();
        clockView.setVisible(true);
        clockView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        clockViewWice.addAction(action);
    }

    /**
     * Lobby to the freedge view; backFromFreedge reverses it.
     */
    public static void toFreedge() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        freedgeView.setVisible(true);
        freedgeView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromFreedge() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        freedgeView.addAction(action);
    }

    /**
     * Lobby to the flower view; backFromFlower reverses it.
     */
    public static void toFlower() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        flowerView.setVisible(true);
        flowerView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromFlower() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        flowerView.addAction(action);
    }

    /**
     * The phone view is entered from the stand view, not the lobby, and backFromPhone returns to
     * the stand view.
     */
    public static void toPhone() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        phoneView.setVisible(true);
        phoneView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        standView.addAction(action);
    }

    public static void backFromPhone() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        standView.setVisible(true);
        standView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        phoneView.addAction(action);
    }

    /**
     * Lobby to the self view, which is also the parent of the self box view.
     */
    public static void toSelf() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selfeView.setVisible(true);
        selfeView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        lobbyView.addAction(action);
    }

    public static void backFromSelf() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        lobbyView.setVisible(true);
        lobbyView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        selfeView.addAction(action);
    }

    /**
     * The self box view is entered from the self view, and both of its methods fade only between
     * selfeView and selfeBoxView.
     */
    public static void toSelfBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selfeBoxView.setVisible(true);
        selfeBoxView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        selfeView.addAction(action);
    }

    public static void backFromSelfBox() {
        MyGdxGame.getInstance().getSound().footstepsPlay();
        selfeView.setVisible(true);
        selfeView.addAction(alpha(1f, 0.5f));
        SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
        selfeBoxView.addAction(action);
    }
}

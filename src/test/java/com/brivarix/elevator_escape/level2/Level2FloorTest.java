/*
 * Plays floor 4 through the running game by tapping stage coordinates and polling game state on
 * the render thread. One test runs the whole floor twice, and the other checks the box's button
 * pattern. Each step taps and then waits in until, which re-evaluates a condition on the render
 * thread every 50 ms for up to 5 seconds. go, back, take and use each pair a tap with the matching
 * wait on view visibility or inventory contents. startFloor waits for a Level2Scene other than the
 * screen shown before, so the second play begins on a newly shown scene.
 */
package com.brivarix.elevator_escape.level2;

import static com.brivarix.elevator_escape.GameHarness.ADS;
import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.stage;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level2.items.Cookies;
import com.brivarix.elevator_escape.level2.items.Key1;
import com.brivarix.elevator_escape.level2.items.Key2;
import com.brivarix.elevator_escape.level2.items.PicturePeice;
import com.brivarix.elevator_escape.level2.items.Trundle;
import com.brivarix.elevator_escape.level2.items.WindowHandle;
import com.brivarix.elevator_escape.main.MainScene;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import org.junit.BeforeClass;
import org.junit.Test;

/** Floor 4 (Level2Scene), played with taps in stage coordinates. */
public class Level2FloorTest {

    /**
     * Views that go treats as mutually exclusive: after a move, each stage actor whose class is
     * listed here must be visible exactly when its class is the target, and actors of other
     * classes are ignored.
     */
    private static final List<Class<?>> VIEWS = Arrays.asList(RoomView.class, TableView.class,
            PlantView.class, BagView.class, BoxView.class, SofaView.class, TyreView.class,
            ConerView.class, WindowView.class, PictureView.class, CageView.class);
    /** Box buttons 1..6 (BoxButton hit cells). */
    private static final float[][] BUTTONS = {{300, 170}, {360, 180}, {415, 190}, {470, 200},
            {525, 205}, {580, 215}};
    /** Rotate puzzle: cell centre and taps that bring the piece round to 0. */
    private static final float[][] PUZZLE = {{123, 304, 3}, {231, 304, 2}, {447, 304, 3},
            {555, 304, 1}, {663, 304, 2}, {123, 196, 1}, {339, 196, 2}, {447, 196, 3},
            {663, 196, 1}, {123, 87, 2}, {231, 87, 3}, {447, 87, 1}, {555, 87, 3}, {663, 87, 2}};

    /**
     * Runs once for the class, so both tests share one game; each test enters the floor itself
     * through startFloor.
     */
    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(4);
    }

    @Test
    public void floorPlayedTwiceToTheEnd() throws Exception {
        // Two full plays check that the floor can be finished again after it returns to the menu;
        // every item taken on the way is used up, so the inventory must be empty at the end.
        for (int play = 1; play <= 2; play++) {
            startFloor();
            go(465, 125, ConerView.class);
            tap(590, 120);
            take(Cookies.class);
            back(RoomView.class);
            go(650, 165, TableView.class);
            go(300, 185, BoxView.class);
            // Indices 0, 2, 4 and 5 are buttons 1, 3, 5 and 6, the pattern that
            // boxOpensOnlyOnItsPattern shows opens the box.
            for (int b : new int[] {0, 2, 4, 5}) {
                tap(BUTTONS[b][0], BUTTONS[b][1]);
            }
            until("box opens, play " + play, Level2FloorTest::boxOpened);
            tap(550, 160);
            take(Trundle.class);
            back(TableView.class);
            back(RoomView.class);
            go(275, 155, SofaView.class);
            go(680, 150, TyreView.class);
            use(Trundle.class, 500, 250);
            back(SofaView.class);
            tap(250, 250);
            tap(350, 100);
            take(WindowHandle.class);
            tap(585, 160);
            take(PicturePeice.class);
            back(RoomView.class);
            go(600, 295, WindowView.class);
            use(WindowHandle.class, 400, 340);
            tap(400, 340);
            use(Cookies.class, 300, 150);
            tap(380, 160);
            take(Key2.class);
            back(RoomView.class);
            go(260, 290, PictureView.class);
            use(PicturePeice.class, 400, 200);
            tap(400, 200);
            until("puzzle shown", () -> Level2Scene.getPictureGame().isVisible());
            // Each PUZZLE row is x, y and a tap count, so the row {123, 304, 3} taps that cell
            // three times.
            for (float[] piece : PUZZLE) {
                for (int i = 0; i < piece[2]; i++) {
                    tap(piece[0], piece[1]);
                }
            }
            until("puzzle solved and closed", () -> !Level2Scene.getPictureGame().isVisible());
            tap(440, 280);
            take(Key1.class);
            // Key2 must leave the inventory here, because use waits for it to be gone, and the
            // cage later yields a second Key2 that take waits to see appear.
            use(Key2.class, 530, 270);
            back(RoomView.class);
            go(455, 225, CageView.class);
            use(Key1.class, 330, 70);
            tap(490, 240);
            take(Key2.class);
            back(RoomView.class);
            go(260, 290, PictureView.class);
            use(Key2.class, 520, 190);
            tap(300, 350);
            until("safe opens", () -> (Boolean) field(Level2Scene.getPictureView(), "safeOpen"));
            tap(340, 160);
            // Counting the recorded ad calls before the final tap lets the later check look only
            // at calls made while the floor ends.
            int adCalls = ADS.calls.size();
            tap(400, 200);
            waitForScreen(MainScene.class, 40);
            // The menu must report the saved level as 5 and an empty inventory, both read on the
            // render thread.
            assertEquals(5, (int) onRender(
                    () -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals(0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            assertTrue("banner hidden", ADS.calls.subList(adCalls, ADS.calls.size()).contains("hide"));
        }
    }

    /** Only buttons 1, 3, 5, 6 down with 2 and 4 up open the box; a second tap releases. */
    @Test
    public void boxOpensOnlyOnItsPattern() throws Exception {
        startFloor();
        go(650, 165, TableView.class);
        go(300, 185, BoxView.class);
        // Pressed, released and at once pressed again, button 1 still shows once the fades end.
        for (int i = 0; i < 3; i++) {
            tap(BUTTONS[0][0], BUTTONS[0][1]);
        }
        // The sleep lets the fades of the three taps finish before the button's visibility is
        // read.
        GameHarness.sleep(0.6);
        assertTrue(onRender(() -> ((Actor) field(field(Level2Scene.getBoxView(), "boxButton"),
                "btnNoPowder1")).isVisible()));
        // A fourth tap releases button 1, so the presses below start with all six buttons up.
        tap(BUTTONS[0][0], BUTTONS[0][1]);
        // Each pair is a button number and whether the box is open afterwards. Pressing 1, 2, 3,
        // 5, 6 and then 4 leaves all six down and the box shut. Releasing 2 leaves 1, 3, 4, 5, 6
        // down, still shut. Releasing 4 leaves 1, 3, 5, 6 down, which opens it.
        int[][] presses = {{1, 0}, {2, 0}, {3, 0}, {5, 0}, {6, 0}, {4, 0}, {2, 0}, {4, 1}};
        for (int[] p : presses) {
            tap(BUTTONS[p[0] - 1][0], BUTTONS[p[0] - 1][1]);
            assertEquals("box open after button " + p[0], p[1] == 1, (boolean) onRender(Level2FloorTest::boxOpened));
        }
    }

    private static void startFloor() throws Exception {
        // Keeping the current screen makes the wait below pass only for a newly shown Level2Scene,
        // not the one left by an earlier play.
        Screen before = screen();
        onRender(() -> MyGdxGame.getInstance().startLevel2());
        GameHarness.waitFor(() -> screen() instanceof Level2Scene && screen() != before, 40);
        until("room shown", () -> Level2Scene.getRoomView().isVisible());
    }

    /** Taps and waits until the given view is the only one shown. */
    private static void go(float x, float y, Class<?> view) throws Exception {
        tap(x, y);
        until("to " + view.getSimpleName(), () -> {
            for (Actor a : stage().getActors()) {
                if (VIEWS.contains(a.getClass()) && a.isVisible() != (a.getClass() == view)) {
                    return false;
                }
            }
            return true;
        });
    }

    private static void back(Class<?> view) throws Exception {
        // (754, 50) is the back hotspot used from every view; the wait that follows is the same as
        // for a forward move.
        go(754, 50, view);
    }

    /** Closes the pick-up window; the item lands in the inventory. */
    private static void take(Class<?> item) throws Exception {
        // The item counts as taken only once an instance of its exact class is in the inventory.
        tap(400, 200);
        until(item.getSimpleName() + " taken", () -> has(item));
    }

    /** Selects the item and taps where it is used up. */
    private static void use(Class<?> item, float x, float y) throws Exception {
        select(item);
        tap(x, y);
        // Waiting for the item to leave the inventory means use only suits items that the tap
        // consumes; an item that stays would time out.
        until(item.getSimpleName() + " used", () -> !has(item));
    }

    /** The flag and the panel taken away (BoxView.openBox). */
    private static boolean boxOpened() throws Exception {
        // Both conditions must hold, so a set static boxOpen flag with the button panel still
        // attached to a parent reads as shut; it runs on the render thread through until.
        return BoxView.boxOpen && !((Actor) field(Level2Scene.getBoxView(), "boxButton")).hasParent();
    }

    /** On the render thread. */
    private static boolean has(Class<?> item) {
        // Classes are compared exactly, so an instance of a subclass of item does not count.
        for (Actor a : ItemsSlot.getInstance().getAllItem()) {
            if (a.getClass() == item) {
                return true;
            }
        }
        return false;
    }

    private static void until(String what, Callable<Boolean> condition) throws Exception {
        // The deadline is 5 seconds on nanoTime. The condition is checked before the deadline, so
        // one that already holds returns without sleeping; fail throws an AssertionError that ends
        // the test.
        long end = System.nanoTime() + 5_000_000_000L;
        while (!onRender(condition)) {
            if (System.nanoTime() > end) {
                fail("timed out: " + what);
            }
            Thread.sleep(50);
        }
    }
}

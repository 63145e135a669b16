package com.brivarix.elevator_escape.level3;

import static com.brivarix.elevator_escape.GameHarness.ADS;
import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.indexOf;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.stage;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.tapAndWait;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level3.items.BlueRock;
import com.brivarix.elevator_escape.level3.items.Glass;
import com.brivarix.elevator_escape.level3.items.GreenRock;
import com.brivarix.elevator_escape.level3.items.Key30;
import com.brivarix.elevator_escape.level3.items.Pliers;
import com.brivarix.elevator_escape.level3.items.RedRock;
import com.brivarix.elevator_escape.level3.items.YelowRock;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.MainScene;
import org.junit.BeforeClass;
import org.junit.Test;

/** Floor 3 played through the running game: taps in stage coordinates, hands turned by drags. */
public class Level3FloorTest {

    /** Pointer in screen pixels, as the mocked Gdx.input reports it to ClockWiseView. */
    private static volatile int pointerX, pointerY;

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(0);
        Input input = mock(Input.class);
        when(input.getX()).thenAnswer(i -> pointerX);
        when(input.getY()).thenAnswer(i -> pointerY);
        onRender(() -> {
            Gdx.input = input;
        });
    }

    @Test
    public void floorPlaysToTheEndTwice() throws Exception {
        for (int play = 1; play <= 2; play++) {
            Screen menu = enterFloor();
            // Clock face: both hands into their windows, then Key30 and BlueRock.
            taps(735, 220, 370, 120);
            turn("backgroundScene101", 30, 15, 30);
            turn("strelka", 4, 105, 25);
            pick(405, 250);
            pick(405, 250);
            taps(754, 50);
            // Fridge: Key30 opens it; Glass and Pliers.
            taps(675, 170);
            use(Key30.class, 425, 225);
            pick(370, 220);
            pick(570, 240);
            taps(754, 50);
            // Flower: Glass reveals RedRock.
            taps(155, 180);
            use(Glass.class, 400, 105);
            pick(340, 310);
            taps(754, 50);
            // Ring behind the record player: Pliers reveal YelowRock.
            taps(60, 170, 460, 140);
            use(Pliers.class, 450, 240);
            pick(470, 140);
            taps(754, 50, 754, 50);
            // Box 1: code 9666 on the panel, then GreenRock.
            taps(540, 100, 410, 195);
            wheels(9, 6, 6, 6);
            pick(340, 170);
            taps(754, 50);
            // Shelf box: the four rocks in order, then the tablet ends the floor.
            taps(400, 250, 470, 200);
            use(YelowRock.class, 350, 230);
            use(GreenRock.class, 410, 230);
            use(RedRock.class, 470, 230);
            use(BlueRock.class, 530, 230);
            synchronized (ADS) {
                ADS.calls.clear();
            }
            GameHarness.sleep(0.6);
            pick(470, 200); // the tablet's window ends the floor

            waitForScreen(LoadScene.class, 8);
            Screen after = waitForScreen(MainScene.class, 20);
            assertNotSame("play " + play + ": a new menu", menu, after);
            assertEquals(4, (int) onRender(() -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals(0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            synchronized (ADS) {
                assertTrue("banner hidden", ADS.calls.contains("hide"));
            }
        }
    }

    @Test
    public void wrongCodesPlacesAndHandsLeaveThingsShut() throws Exception {
        enterFloor();
        // Box 2 (Panel2): 4301 keeps it shut, 4302 opens it.
        taps(260, 140, 350, 185);
        wheels(4, 3, 0, 1);
        Actor box2 = Level3Scene.getBox2View();
        assertShut(box2, "recordClick", true);
        wheels(0, 0, 0, 1);
        assertShut(box2, "recordClick", false);
        taps(754, 50);
        // Box 1 (Panel): 9665 keeps it shut, 9666 opens it; take GreenRock.
        taps(540, 100, 410, 195);
        wheels(9, 6, 6, 5);
        Actor box1 = Level3Scene.getBox1View();
        assertShut(box1, "rockClick", true);
        wheels(0, 0, 0, 1);
        assertShut(box1, "rockClick", false);
        pick(340, 170);
        taps(754, 50);
        // Shelf box: GreenRock in slot 1 does not solve it; a second tap gives the rock back.
        taps(400, 250, 470, 200);
        use(GreenRock.class, 350, 230);
        Object shelf = field(Level3Scene.class, "selfeBoxView");
        assertEquals(2, (int) onRender(() -> (Integer) field(shelf, "slot1")));
        assertFalse((Boolean) onRender(() -> field(shelf, "slotOk")));
        tap(350, 230);
        assertEquals(0, (int) onRender(() -> (Integer) field(shelf, "slot1")));
        assertTrue("rock given back", indexOf(GreenRock.class) >= 0);
        taps(754, 50, 754, 50);
        // Clock: the big hand turned into its window at 240 degrees and on to 200 no longer
        // counts, so the small hand alone opens nothing.
        taps(735, 220, 370, 120);
        turn("backgroundScene101", 30, 15, 30);
        turn("backgroundScene101", 30, 15, 10);
        turn("strelka", 4, 105, 25);
        Object clock = Level3Scene.getClockView();
        assertFalse((Boolean) onRender(() -> ((Actor) field(clock, "keyClick")).isVisible()));
        assertTrue(onRender(() -> ((Actor) field(Level3Scene.class, "clockViewWice")).isVisible()));
    }

    /** From any screen: starts floor 3 as the elevator does and waits for it. Returns the screen left. */
    private static Screen enterFloor() throws Exception {
        Screen before = screen();
        onRender(() -> MyGdxGame.getInstance().startLevel3());
        waitForScreen(LoadScene.class, 8);
        waitForScreen(Level3Scene.class, 20);
        return before;
    }

    /** Taps each (x, y) pair, waiting out the view fades. */
    private static void taps(float... xy) throws Exception {
        for (int i = 0; i < xy.length; i += 2) {
            tapAndWait(xy[i], xy[i + 1]);
        }
    }

    /** Selects the item, then taps (x, y) with it. */
    private static void use(Class<?> item, float x, float y) throws Exception {
        select(item);
        tap(x, y);
    }

    /** Taps a pick-up hotspot, then its window (the item goes to the inventory). */
    private static void pick(float x, float y) throws Exception {
        tap(x, y);
        tap(400, 200);
    }

    /** Taps each code panel wheel (zones at x 210, 330, 450, 570; y 240) the given times. */
    private static void wheels(int... times) throws Exception {
        for (int w = 0; w < 4; w++) {
            for (int t = 0; t < times[w]; t++) {
                tap(210 + 120 * w, 240);
            }
        }
    }

    private static void assertShut(Actor box, String hotspot, boolean shut) throws Exception {
        assertEquals(shut, onRender(() -> ((Actor) field(box, "panel")).isVisible()));
        assertEquals(!shut, onRender(() -> ((Actor) field(box, hotspot)).isVisible()));
    }

    /**
     * Turns a clock hand as a finger does: presses at the hand's local point, drags in 3-degree
     * clockwise moves on a circle of radius 100 around the pivot (422, 199), and lets go.
     */
    private static void turn(String hand, float localX, float localY, int moves) throws Exception {
        onRender(() -> {
            Stage stage = stage();
            stage.getViewport().update(800, 480);
            Actor actor = (Actor) field(field(Level3Scene.class, "clockViewWice"), hand);
            Vector2 press = actor.localToStageCoordinates(new Vector2(localX, localY));
            float angle = MathUtils.atan2(press.y - 199, press.x - 422) * MathUtils.radiansToDegrees;
            pointer(stage, press.x, press.y);
            stage.touchDown(pointerX, pointerY, 0, 0);
            for (int m = 1; m <= moves; m++) {
                float a = (angle - 3 * m) * MathUtils.degreesToRadians;
                pointer(stage, 422 + 100 * MathUtils.cos(a), 199 + 100 * MathUtils.sin(a));
                stage.touchDragged(pointerX, pointerY, 0);
            }
            stage.touchUp(pointerX, pointerY, 0, 0);
            return null;
        });
        GameHarness.sleep(0.6);
    }

    private static void pointer(Stage stage, float x, float y) {
        Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
        pointerX = Math.round(screen.x);
        pointerY = Math.round(screen.y);
    }
}

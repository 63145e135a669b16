/*
 * Plays floor 5 by replaying step lists of tap points and item classes: play taps each float[] and
 * waits out the fades, and selects each Class from the item bar. One test runs the whole FLOOR
 * list twice from the menu, checking the saved level, an empty inventory and a hidden banner. The
 * other mixes wrong orders and missing items into the same route and checks that each puzzle stays
 * shut until it gets the right input. Methods run in name order, so the full floor plays first,
 * and enterFloor waits for the menu before each entry.
 */
package com.brivarix.elevator_escape.level4;

import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.tapAndWait;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level4.item.Book;
import com.brivarix.elevator_escape.level4.item.Bread;
import com.brivarix.elevator_escape.level4.item.ColorDesk;
import com.brivarix.elevator_escape.level4.item.Key4;
import com.brivarix.elevator_escape.level4.item.Scissors;
import com.brivarix.elevator_escape.level4.item.Soldier;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.MainScene;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Floor 5 (Level4Scene), played by taps in stage coordinates. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level4FloorTest {

    /**
     * Named hotspots: COLLECT closes a pick-up window and BACK leaves the current view, and both
     * are reused from every view.
     */
    private static final float[] TABLE = {275, 150}, TABLE_BOOK = {470, 200}, WINDOW = {100, 270},
            PIANO = {725, 125}, SHELF = {750, 330}, WARDROBE = {590, 240},
            COLLECT = {400, 200}, BACK = {754, 50};
    // Piano keys 1..5, shelf slots 1..6 and the books 2..4 of the case.
    private static final float[] K1 = {210, 60}, K2 = {330, 60}, K3 = {420, 60}, K4 = {510, 60},
            K5 = {660, 60};
    /**
     * Shelf slots. FLOOR taps P3 then P5 once the soldier is placed, while the wrong-answer test
     * taps P1, P2, P3, P5 and treats that as slots 1 and 2 swapped.
     */
    private static final float[] P1 = {240, 240}, P2 = {300, 240}, P3 = {360, 240}, P5 = {480, 240};
    /**
     * Books of the case. Two BK4 taps leave the figures at 0,0,0,0 and a third gives 0,0,0,1, as
     * the wrong-answer test checks; FLOOR taps BK2 once and BK3 and BK4 three times each.
     */
    private static final float[] BK2 = {387, 200}, BK3 = {462, 200}, BK4 = {537, 200};

    /** The shortest way from the room to the tablet; the last COLLECT ends the floor. */
    private static final Object[] FLOOR = {
        TABLE, xy(700, 120), COLLECT, BACK,                              // bread
        TABLE_BOOK, xy(300, 300), COLLECT, BACK,                         // book
        WINDOW, Bread.class, xy(350, 195), xy(460, 190), COLLECT, BACK,  // colours
        PIANO, ColorDesk.class, xy(410, 280), K3, K5, K1, K4, K2,        // melody
        xy(300, 350), COLLECT, BACK,                                     // soldier
        SHELF, Soldier.class, xy(420, 240), P3, P5, xy(400, 100), COLLECT, BACK, // scissors
        WARDROBE, Scissors.class, xy(250, 200), xy(425, 200), xy(425, 200),      // plant, book case
        Book.class, xy(390, 200), BK2, BK3, BK3, BK3, BK4, BK4, BK4,    // figures 0,0,0,1
        xy(450, 225), COLLECT, Key4.class, xy(100, 275), xy(250, 250), COLLECT, // key, safe, tablet
    };

    /**
     * Starts one game for the class; each test enters the floor itself through enterFloor.
     */
    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(0);
    }

    @Test
    public void floorEndsInTheMenuWithLevelSixSavedTwice() throws Exception {
        // Two rounds check that the floor can be finished again after it returns to the menu.
        for (int round = 1; round <= 2; round++) {
            enterFloor();
            // Clearing the recorded ad calls first means the hide checked below must have been
            // made during this round.
            GameHarness.ADS.calls.clear();
            play(FLOOR);
            waitForScreen(MainScene.class, 25);
            String at = "round " + round;
            assertEquals(at, 6, (int) onRender(() -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals(at, 0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            assertTrue(at, GameHarness.ADS.calls.contains("hide"));
        }
    }

    /** Wrong order or missing item: colours, piano, shelf, book case and safe stay shut. */
    @Test
    public void wrongAnswersKeepTheWayShut() throws Exception {
        enterFloor();
        // Taps the colour spot at the window without Bread selected, so nothing should appear.
        play(TABLE, xy(700, 120), COLLECT, BACK, WINDOW, xy(460, 190));
        assertFalse("colours before bread", shown("windowView", "groupWindowItemColor"));
        // Uses Bread to reveal the colours, then plays the right melody before ColorDesk is placed
        // on the piano.
        play(Bread.class, xy(350, 195), xy(460, 190), COLLECT, BACK, PIANO, K3, K5, K1, K4, K2);
        assertFalse("melody before the colours", shown("pianoView", "solderClik"));
        // Key 2 out of turn clears 3-5-1, so the 4-2 that follows does not open.
        play(ColorDesk.class, xy(410, 280), K3, K5, K1, K2, K4, K2);
        assertFalse("wrong melody", shown("pianoView", "solderClik"));
        play(K3, K5, K1, K4, K2);
        assertTrue("right melody", shown("pianoView", "solderClik"));
        // P1, P2, P3, P5 after the soldier does not solve the shelf; tapping P1 and P2 once more
        // then does.
        play(xy(300, 350), COLLECT, BACK, SHELF, Soldier.class, xy(420, 240), P1, P2, P3, P5);
        assertFalse("shelf with 1 and 2 swapped", shown("selfeView", "sicatorClik"));
        play(P1, P2);
        assertTrue("shelf in order", shown("selfeView", "sicatorClik"));
        // Reaches the book case with BK4 tapped only twice, then taps the safe spots with no Key4
        // selected.
        play(xy(400, 100), COLLECT, BACK, TABLE_BOOK, xy(300, 300), COLLECT, BACK,
                WARDROBE, Scissors.class, xy(250, 200), xy(425, 200), xy(425, 200),
                Book.class, xy(390, 200), BK2, BK3, BK3, BK3, BK4, BK4, xy(100, 275), xy(230, 250));
        // These fields are read directly on the test thread, not through onRender.
        Object books = field(Level4Scene.class, "bookView");
        assertFalse("books at 0,0,0,0", (Boolean) field(books, "bookOpen"));
        assertFalse("safe without the key", (Boolean) field(books, "safeOpen"));
        assertFalse("tablet in a shut safe", shown("bookView", "groupWindowItemTablet"));
        play(BK4);
        assertTrue("books at 0,0,0,1", (Boolean) field(books, "bookOpen"));
    }

    /** From the menu: floor 5 as the elevator starts it, through the loading screen. */
    private static void enterFloor() throws Exception {
        // Waiting for the menu first makes sure an earlier round's ending has finished before the
        // floor is started again.
        waitForScreen(MainScene.class, 25);
        onRender(() -> MyGdxGame.getInstance().startLevel4());
        waitForScreen(LoadScene.class, 5);
        waitForScreen(Level4Scene.class, 20);
    }

    /** Taps float[] points (then waits for the fades) and selects item classes from the bar. */
    private static void play(Object... steps) throws Exception {
        // A Class entry selects that item, and every other entry must be a float[] point, or the
        // cast fails with a ClassCastException.
        for (Object step : steps) {
            if (step instanceof Class) {
                select((Class<?>) step);
            } else {
                float[] p = (float[]) step;
                tapAndWait(p[0], p[1]);
            }
        }
    }

    private static boolean shown(String view, String actor) throws Exception {
        // The actor is fetched by reflection on the test thread, and only its visibility is read
        // on the render thread.
        Actor a = (Actor) field(field(Level4Scene.class, view), actor);
        return onRender(a::isVisible);
    }

    private static float[] xy(float x, float y) {
        return new float[] {x, y};
    }
}

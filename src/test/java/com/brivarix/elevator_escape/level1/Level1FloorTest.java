/*
 * Plays floor 2 (Level1Scene) end to end and checks its locks by tapping stage coordinates through
 * the harness. The first test plays the floor twice in one game, checking the saved level, the
 * emptied inventory and the hidden banner at the end. The second checks that the glass, door and
 * radio stay shut until their rule is met.
 */
package com.brivarix.elevator_escape.level1;

import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.tap;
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
import com.brivarix.elevator_escape.level1.items.Crowbar;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.MainScene;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Floor 2 (Level1Scene): car, door, salon, radio, tablet. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level1FloorTest {

    /**
     * Stage points of the radio's forward and back buttons; each tap moves the search cursor one
     * stop.
     */
    static final float[] FORWARD = {552, 135};
    static final float[] BACK = {257, 135};

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(0);
    }

    /** From the elevator to the menu, through the loading screens: starts the floor. */
    private static void startFloor() throws Exception {
        // startLevel1 runs on the render thread; waiting for the load screen first keeps the
        // Level1Scene wait from matching a screen still up.
        onRender(() -> MyGdxGame.getInstance().startLevel1());
        waitForScreen(LoadScene.class, 10);
        waitForScreen(Level1Scene.class, 20);
    }

    /** Crowbar picked up, back at the car. */
    private static void takeCrowbar() throws Exception {
        // Four taps through the floor's views, the last one back at the car.
        for (float[] t : new float[][] {{110, 125}, {275, 150}, {400, 240}, {754, 50}}) {
            tapAndWait(t[0], t[1]);
        }
        assertTrue(GameHarness.indexOf(Crowbar.class) >= 0);
    }

    private static void radio(float[] button, int times) throws Exception {
        for (int i = 0; i < times; i++) {
            tap(button[0], button[1]);
        }
    }

    private static Object salon(String name) throws Exception {
        return field(field(Level1Scene.class, "salonView"), name);
    }

    @Test
    public void a_floorPlaysToTheEndTwice() throws Exception {
        // Two rounds in one game, so any state left from the first that would block the floor
        // shows in the second.
        for (int round = 0; round < 2; round++) {
            // Cleared under the same lock RecordingAds adds under, so each round checks only its
            // own calls.
            synchronized (GameHarness.ADS) {
                GameHarness.ADS.calls.clear();
            }
            startFloor();
            takeCrowbar();
            if (round == 1) {
                // Wall first: with a stale crowbarUse this use would consume the crowbar.
                tapAndWait(220, 250);
                select(Crowbar.class);
                tapAndWait(470, 250);
                // Back out, with the crowbar still expected in the inventory by the select below.
                tapAndWait(754, 50);
            }
            tapAndWait(325, 180);
            select(Crowbar.class);
            // Glass, door, salon, radio.
            for (float[] t : new float[][] {{445, 320}, {450, 180}, {350, 250}, {310, 250}}) {
                tapAndWait(t[0], t[1]);
            }
            assertTrue("salon reached", onRender(() -> ((Actor) field(Level1Scene.class, "salonView")).isVisible()));
            radio(FORWARD, 5);
            GameHarness.sleep(0.4);
            Actor cursor = (Actor) salon("radioBarSearch");
            // From stop 0, five forward taps reach stop 5, at cursor x 475.
            assertEquals("cursor at stop 5", 475f, onRender(() -> cursor.getX()), 0.01f);
            // Back 4 from stop 5 is stop 1, then forward 3 is stop 4: the code visits 5, 1, 4.
            radio(BACK, 4);
            radio(FORWARD, 3);
            GameHarness.sleep(1.1);
            tapAndWait(325, 245);
            tap(400, 240);
            waitForScreen(MainScene.class, 20);
            // Finishing floor 2 stores lev as 3.
            assertEquals(3, (int) onRender(() -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals(0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            synchronized (GameHarness.ADS) {
                assertTrue("banner hidden", GameHarness.ADS.calls.contains("hide"));
            }
        }
    }

    /** What must not open: the door before the glass, the glass without the crowbar, wrong radio codes. */
    @Test
    public void b_locksHoldUntilTheirRuleIsMet() throws Exception {
        startFloor();
        Actor salonView = (Actor) field(Level1Scene.class, "salonView");
        tapAndWait(325, 180);
        // Glass with an empty slot, door, salon: nothing opens.
        for (float[] t : new float[][] {{445, 320}, {450, 180}, {350, 250}}) {
            tapAndWait(t[0], t[1]);
        }
        // The salon staying hidden shows that neither the glass nor the door gave way.
        assertFalse("salon shut", onRender(salonView::isVisible));
        tapAndWait(754, 50);
        takeCrowbar();
        tapAndWait(325, 180);
        select(Crowbar.class);
        for (float[] t : new float[][] {{445, 320}, {450, 180}, {350, 250}, {310, 250}}) {
            tapAndWait(t[0], t[1]);
        }
        Actor tablet = (Actor) salon("openRadioClick");
        // Never at stop 5; 5 then down to 0; 5, 4, 3, back up to 4.
        int[][] wrong = {{4, 3, 3}, {1, 5, 4}, {1, 2, 1}};
        // Each code starts where the last left the cursor: the first ends at 4, so the second runs
        // 5, 0, 4 and the third 5, 3, 4.
        for (int[] code : wrong) {
            radio(FORWARD, code[0]);
            radio(BACK, code[1]);
            radio(FORWARD, code[2]);
            assertFalse("radio opened by a wrong code", onRender(tablet::isVisible));
        }
        // The lock is not stuck: the right code from stop 4 still opens it.
        radio(FORWARD, 1);
        radio(BACK, 4);
        radio(FORWARD, 3);
        assertTrue("radio open", onRender(tablet::isVisible));
    }
}

/*
 * Plays floor 6 from lists of steps, where a float[] is a tap whose third value says whether to
 * wait for view fades and a Class selects that item from the bar. TO_SAFE leads from the room to
 * the safe's open code panel, and FROM_SAFE leads from the open safe to the tablet; turnWheels
 * sets the panel code between the two. The full run plays twice and checks the saved level, the
 * empty inventory, the hidden banner and the menu's floor button 6. The second test covers a wrong
 * code, closing and reopening the panel, and the right code.
 */
package com.brivarix.elevator_escape.level5;

import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.sleep;
import static com.brivarix.elevator_escape.GameHarness.stage;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level5.item.Crest;
import com.brivarix.elevator_escape.level5.item.Crowbar5;
import com.brivarix.elevator_escape.level5.item.Jug;
import com.brivarix.elevator_escape.level5.item.Key5;
import com.brivarix.elevator_escape.level5.item.Key51;
import com.brivarix.elevator_escape.level5.item.Lamp;
import com.brivarix.elevator_escape.level5.item.Oiler;
import com.brivarix.elevator_escape.level5.item.Pawn;
import com.brivarix.elevator_escape.level5.item.Siccors;
import com.brivarix.elevator_escape.level5.item.SiccorsMetal;
import com.brivarix.elevator_escape.level5.item.Veshalka;
import com.brivarix.elevator_escape.level5.panel.Panel;
import com.brivarix.elevator_escape.main.MainScene;
import org.junit.BeforeClass;
import org.junit.Test;

/** Floor 6 (Level5Scene) played as a player would, and the safe's code panel. */
public class Level5FloorTest {

    /**
     * TAKE closes a pick-up window with a plain tap, while BACK changes view, so run waits for its
     * fades.
     */
    private static final float[] TAKE = t(400, 200);
    private static final float[] BACK = v(754, 50);

    /** Room to the safe's open code panel: crest from the chair, crest lock, dials to 3-1-1. */
    private static final Object[] TO_SAFE = {
        v(560, 100), t(450, 200), TAKE, BACK,                                  // chair: crest
        v(500, 300), Crest.class, t(600, 200),                                 // crest lock
        t(200, 200), t(200, 200), t(400, 200), t(400, 200), t(400, 200), t(600, 200), t(600, 200),
        v(400, 200), t(400, 250)};                                             // safe, panel

    /** Open safe to the tablet that ends the floor. */
    private static final Object[] FROM_SAFE = {
        t(430, 250), TAKE, BACK, BACK,                                         // safe: crowbar
        v(270, 255), Crowbar5.class, t(400, 250), t(300, 300), TAKE, BACK,    // wardrobe: hanger
        v(730, 140), Veshalka.class, t(500, 250), TAKE, BACK,                  // door: key
        v(385, 55), Key5.class, t(300, 150), t(400, 270), TAKE, BACK,          // box2: pawn
        v(275, 120), Pawn.class, t(200, 300), t(150, 150), TAKE, BACK,         // desk: lamp
        v(370, 240), Lamp.class, t(600, 250), t(325, 275), TAKE, t(200, 200), TAKE, BACK, // lamp
        v(80, 345), Siccors.class, t(300, 150), t(400, 250), TAKE, BACK,       // picture: key
        v(440, 120), Key51.class, t(300, 150), t(300, 300), TAKE, BACK,        // box: scissors
        v(270, 255), SiccorsMetal.class, t(475, 250), t(350, 125), TAKE, BACK, // bag: oiler
        v(90, 160), Oiler.class, t(380, 320), t(380, 320), Jug.class, t(380, 320), // fire
        t(400, 200), TAKE};                                                    // tablet: end

    /**
     * Starts one game for the class; each test enters the floor itself through enterFloor.
     */
    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(6);
    }

    @Test
    public void floorPlaysToTheEndTwice() throws Exception {
        // Two plays check that the floor can be entered and finished again from the menu.
        for (int play = 1; play <= 2; play++) {
            enterFloor();
            run(TO_SAFE);
            // From wheels reading 0, taps of 5, 2, 8 and 1 give 5281, the same code the panel test
            // reaches by wrapping 1825 forward.
            turnWheels(5, 2, 8, 1);
            // Cleared after the code is set, so the hide checked below must come from the route to
            // the end.
            GameHarness.ADS.calls.clear();
            run(FROM_SAFE);
            MainScene menu = GameHarness.waitForScreen(MainScene.class, 25);
            assertEquals("lev, play " + play, 6,
                    (int) onRender(() -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals("inventory, play " + play, 0,
                    (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            assertTrue("banner hidden", GameHarness.ADS.calls.contains("hide"));
            // The floor button is fetched by reflection and must be the touchable actor that the
            // menu stage hits at (855, 406).
            Actor button6 = (Actor) field(menu, "pushButton6");
            assertSame("floor button 6, play " + play, button6,
                    onRender(() -> stage().hit(855, 406, true)));
        }
    }

    @Test
    public void codePanelWrongCodeCloseAndRightCode() throws Exception {
        enterFloor();
        run(TO_SAFE);
        SafeView safe = Level5Scene.getSafeView();
        Panel panel = (Panel) field(safe, "panel");
        assertTrue("panel shown", onRender(panel::isVisible));

        turnWheels(1, 8, 2, 5); // reads 1 8 2 5
        assertTrue("wrong code: panel open", onRender(panel::isVisible));
        assertFalse("wrong code: safe shut", (Boolean) field(safe, "safeOpen"));

        // The panel's close control is taken as its first ImageButton child; the lambda returns
        // null if there is none.
        ImageButton close = onRender(() -> {
            for (Actor a : panel.getChildren()) {
                if (a instanceof ImageButton) {
                    return (ImageButton) a;
                }
            }
            return null;
        });
        tap(close);
        assertFalse("closed", onRender(panel::isVisible));
        // numPoz still holds 1, 8, 2, 5 after closing, so the turns after reopening count on from
        // those digits.
        assertArrayEquals("digits kept", new int[] {1, 8, 2, 5}, (int[]) field(panel, "numPoz"));

        tap(400, 250); // reopen
        assertTrue("reopened", onRender(panel::isVisible));
        turnWheels(4, 4, 6, 6); // 1825 -> 5281, wheels 2 and 4 wrap past 9
        assertFalse("right code: panel hidden", onRender(panel::isVisible));
        assertTrue("right code: safe open", (Boolean) field(safe, "safeOpen"));
        // A right code also shows the open safe in the room and crest views, checked through their
        // background actors read by reflection.
        Actor roomSafe = (Actor) field(Level5Scene.getRoomView(), "backgroundScene13");
        Actor crestSafe = (Actor) field(Level5Scene.getCrestView(), "backgroundScene23");
        assertTrue("right code: open in the room", onRender(roomSafe::isVisible));
        assertTrue("right code: open in the crest view", onRender(crestSafe::isVisible));
        tap(430, 250); // the crowbar inside answers
        Group window = (Group) field(safe, "groupWindowItemCrowbar");
        assertTrue("crowbar window", onRender(window::isVisible));
    }

    /** A tap. */
    private static float[] t(float x, float y) {
        // Third value 0 makes run follow the tap with only a 0.1 s pause.
        return new float[] {x, y, 0};
    }

    /** A tap that changes the view: the old one fades out over 0.5 s, then hides. */
    private static float[] v(float x, float y) {
        // Third value 1 makes run wait until no top-level stage actor has actions left.
        return new float[] {x, y, 1};
    }

    /** Starts floor 6 as the elevator does and waits for the scene, through the load screen. */
    private static void enterFloor() throws Exception {
        // Keeping the previous screen makes the wait pass only for a newly shown Level5Scene; the
        // half-second sleep follows before the first step.
        Screen before = screen();
        onRender(() -> MyGdxGame.getInstance().startLevel5());
        GameHarness.waitFor(() -> screen() instanceof Level5Scene && screen() != before, 25);
        sleep(0.5);
    }

    /** Taps and item selections. */
    private static void run(Object[] steps) throws Exception {
        // Steps run in array order; a Class selects that item from the bar, and anything else must
        // be a float[] of x, y and the wait flag.
        for (Object step : steps) {
            if (step instanceof Class) {
                select((Class<?>) step);
            } else {
                float[] p = (float[]) step;
                tap(p[0], p[1]);
                if (p[2] > 0) { // wait for the fades, or a later hide lands on the view shown
                    GameHarness.waitFor(() -> {
                        // Only the stage's top-level actors are checked, and waitFor is given a
                        // limit of 5.
                        for (Actor view : stage().getActors()) {
                            if (view.hasActions()) {
                                return false;
                            }
                        }
                        return true;
                    }, 5);
                } else {
                    sleep(0.1);
                }
            }
        }
    }

    /** Taps each wheel of the code panel (zones at x 160 + 120 i, y 170..310) n times. */
    private static void turnWheels(int... taps) throws Exception {
        // Exactly four wheels are read, so taps must hold at least four values. Wheel i is tapped
        // at x 210 + 120 i, so wheel 2 is tapped at 450, inside its zone.
        for (int wheel = 0; wheel < 4; wheel++) {
            for (int n = 0; n < taps[wheel]; n++) {
                tap(210 + 120 * wheel, 240);
            }
        }
    }
}

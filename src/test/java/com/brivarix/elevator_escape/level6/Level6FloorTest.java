package com.brivarix.elevator_escape.level6;

import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.indexOf;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.waitFor;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level6.item.Axe;
import com.brivarix.elevator_escape.level6.item.Drill;
import com.brivarix.elevator_escape.level6.item.Drills;
import com.brivarix.elevator_escape.level6.item.Kastet;
import com.brivarix.elevator_escape.level6.item.Knife6;
import com.brivarix.elevator_escape.level6.item.Ladder;
import com.brivarix.elevator_escape.level6.item.Pliers6;
import com.brivarix.elevator_escape.level6.item.Screwdriver;
import com.brivarix.elevator_escape.level6.item.Spray;
import com.brivarix.elevator_escape.level6.item.Token;
import com.brivarix.elevator_escape.level6.item.Tweezers;
import com.brivarix.elevator_escape.level6.panel.Panel;
import com.brivarix.elevator_escape.main.MainScene;
import java.lang.reflect.Field;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** Floor 1 (Level6Scene) played from the menu to its end, twice, and its first code panel. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class Level6FloorTest {

    /** Centres of the four wheels of the code panels (zones x 160|280|400|520, y 170..310). */
    private static final float[][] WHEELS = {{210, 240}, {330, 240}, {450, 240}, {570, 240}};

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(0);
    }

    @Test
    public void a_floorPlaysToTheEndTwice() throws Exception {
        for (int play = 1; play <= 2; play++) {
            int adsBefore = onRender(() -> GameHarness.ADS.calls.size());
            enterFloor();
            // Kastet (stairs), Ladder, Knife6 (floor).
            go(385, 250); tap(425, 200); tap(400, 200); back();
            go(660, 85); tap(430, 200); tap(400, 200); back();
            go(480, 90); tap(430, 220); tap(400, 200); back();
            // Fire stand: Kastet breaks the glass, take the Axe; set the Ladder at the vent.
            go(240, 285); go(510, 240);
            select(Kastet.class); tap(400, 250); tap(460, 260); tap(400, 200); back();
            select(Ladder.class); tap(250, 250); back();
            // Code box: 7146, take the Screwdriver.
            go(575, 240); go(525, 200); tap(400, 200);
            dial(7, 1, 4, 6);
            tap(350, 220); tap(400, 200); back(); back();
            // Vent: unscrew, open the grate, cut the cable (the fan then slows for ~10 s).
            go(240, 285); go(250, 250);
            select(Screwdriver.class); tap(420, 200); tap(420, 200);
            select(Knife6.class); tap(420, 200); back(); back();
            // Fire box: the Axe opens the shutter, then the door.
            go(210, 115); select(Axe.class); tap(550, 220); tap(450, 300); back();
            // Vent stopped: take the Spray.
            go(240, 285); go(250, 250);
            waitFor(() -> (Boolean) field(field(Level6Scene.class, "ventilationView"), "ventStop"), 15);
            tap(420, 200); tap(400, 200); back(); back();
            // Hive: Spray the bees, take the Pliers6.
            go(550, 380); select(Spray.class); tap(450, 250); tap(450, 250); tap(400, 200); back();
            // Stuff: Pliers6 cut the stand; take the Tweezers, then the Token.
            go(750, 280); select(Pliers6.class); tap(530, 200);
            tap(530, 200); tap(400, 200); tap(530, 200); tap(400, 200); back();
            // Cup: the Token goes in; 2 s later the Tweezers take the TokenClear.
            go(575, 240); go(550, 370); select(Token.class); tap(425, 250);
            waitFor(() -> (Boolean) field(field(Level6Scene.class, "cupView"), "boxOpen"), 5);
            select(Tweezers.class); tap(425, 250); tap(400, 200); back(); back();
            // Fire box: the Tweezers (second use, consumed) take the Drills.
            go(210, 115); tap(450, 200); tap(400, 200); back();
            assertEquals("Tweezers consumed on their second use, play " + play, -1, indexOf(Tweezers.class));
            // Second code box: 3394, the Drills make the Drill.
            go(575, 240); go(360, 60); tap(400, 300);
            dial(3, 3, 9, 4);
            select(Drills.class); tap(400, 175); tap(400, 175); tap(400, 200); back();
            // Barrel: drill it, wait for it to empty, take the tablet from above: the end.
            go(150, 140); select(Drill.class); tap(400, 150);
            waitFor(() -> (Boolean) field(Level6Scene.getBarrelUpView(), "barrelEmpty"), 8);
            go(400, 330); tap(390, 200); tap(400, 200);

            // Fade out, 2 s, the loading screen, then the menu with the floor saved.
            waitForScreen(MainScene.class, 30);
            assertEquals(2, (int) onRender(() -> Gdx.app.getPreferences("elevator").getInteger("lev")));
            assertEquals(0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
            assertTrue("banner hidden", onRender(() -> GameHarness.ADS.calls
                    .subList(adsBefore, GameHarness.ADS.calls.size()).contains("hide")));
        }
    }

    @Test
    public void b_codePanelWrongCodeCloseAndRightCode() throws Exception {
        enterFloor();
        go(575, 240); go(525, 200);
        CodeBoxView box = Level6Scene.getCodeBoxView();
        Panel panel = (Panel) field(box, "panel");
        tap(400, 200);
        assertTrue("box tap opens the panel", onRender(panel::isVisible));
        // Wrong code 7140: the panel stays open and the box shut.
        dial(7, 1, 4, 0);
        assertTrue(onRender(panel::isVisible));
        assertFalse((Boolean) field(box, "boxOpen"));
        // Close button (found among the panel's children) hides the panel; the digits stay.
        ImageButton close = onRender(() -> {
            for (Actor a : panel.getChildren()) {
                if (a instanceof ImageButton) {
                    return (ImageButton) a;
                }
            }
            return null;
        });
        assertNotNull(close);
        tap(close);
        assertFalse(onRender(panel::isVisible));
        assertArrayEquals(new int[] {7, 1, 4, 0}, digits(panel));
        // The box still opens the panel; six taps on the last wheel make 7146 and open the box.
        tap(400, 200);
        assertTrue(onRender(panel::isVisible));
        dial(0, 0, 0, 6);
        assertFalse(onRender(panel::isVisible));
        assertTrue((Boolean) field(box, "boxOpen"));
        tap(350, 220); tap(400, 200);
        assertTrue("screwdriver taken", indexOf(Screwdriver.class) >= 0);
    }

    /** Starts floor 1 as the elevator does and waits for it through the loading screen. */
    private static void enterFloor() throws Exception {
        Object before = GameHarness.screen();
        onRender(() -> MyGdxGame.getInstance().startLevel6());
        waitFor(() -> GameHarness.screen() instanceof Level6Scene && GameHarness.screen() != before, 30);
    }

    /** Taps each wheel of the visible code panel as many times as given. */
    private static void dial(int... times) throws Exception {
        for (int w = 0; w < 4; w++) {
            for (int i = 0; i < times[w]; i++) {
                tap(WHEELS[w][0], WHEELS[w][1]);
            }
        }
    }

    private static int[] digits(Panel panel) throws Exception {
        Field f = com.brivarix.elevator_escape.level5.panel.Panel.class.getDeclaredField("numPoz");
        f.setAccessible(true);
        return ((int[]) f.get(panel)).clone();
    }

    /** Taps a hotspot that leads to another view and waits until that view alone is shown. */
    private static void go(float x, float y) throws Exception {
        Actor before = onRender(Level6FloorTest::shownView);
        tap(x, y);
        waitFor(() -> {
            Actor now = shownView();
            return now != null && now != before;
        }, 5);
    }

    private static void back() throws Exception {
        go(754, 50);
    }

    /** The one visible view of the floor (a level6 Group on the stage), or null mid-fade. */
    private static Actor shownView() throws Exception {
        Actor shown = null;
        for (Actor a : GameHarness.stage().getActors()) {
            if (a.isVisible() && a.getClass().getPackage() == Level6Scene.class.getPackage()) {
                if (shown != null) {
                    return null;
                }
                shown = a;
            }
        }
        return shown;
    }
}

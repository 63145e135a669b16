/*
 * Starts the game with level 4 saved and checks that the menu waits for the logo, then shows the
 * floor buttons for the saved levels only.
 */
package com.brivarix.elevator_escape;

import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.brivarix.elevator_escape.main.MainScene;
import org.junit.Test;

public class StartTest {

    @Test
    public void logoThenMenuWithSavedFloorsUnlocked() throws Exception {
        long started = System.nanoTime();
        GameHarness.start(4);
        double seconds = (System.nanoTime() - started) / 1e9;
        // The bound sits half a second under the logo's time, so timing jitter does not fail it.
        assertTrue("menu after the logo's 4 s, was " + seconds, seconds >= 3.5);
        MainScene menu = (MainScene) screen();
        for (int floor = 2; floor <= 6; floor++) {
            Actor button = (Actor) field(menu, "pushButton" + floor);
            boolean visible = onRender(button::isVisible);
            // With lev stored as 4, buttons 2, 3 and 4 must be visible and buttons 5 and 6 hidden.
            assertEquals("floor button " + floor, floor <= 4, visible);
        }
    }
}

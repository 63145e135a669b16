/*
 * Drives floor 1 (Level6Scene) in one shared game to check the pause panel's slide, Save, the ad
 * calls and the floor sound following the menu volume. Audio is mocked after start so sounds and
 * music can be looked up by file name and verified. Tests run in name order and each leaves the
 * game in the floor, which the next relies on.
 */
package com.brivarix.elevator_escape.control;

import static com.brivarix.elevator_escape.GameHarness.ADS;
import static com.brivarix.elevator_escape.GameHarness.AUDIO;
import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.indexOf;
import static com.brivarix.elevator_escape.GameHarness.mockAudio;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static com.brivarix.elevator_escape.GameHarness.stage;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.tapAndWait;
import static com.brivarix.elevator_escape.GameHarness.waitFor;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.never;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level6.Level6Scene;
import com.brivarix.elevator_escape.level6.item.Kastet;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.MainScene;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The pause panel, Save, ads and sound in floor 1 (Level6Scene). The tests share one game and run
 * in name order; each leaves the game in the floor.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LevelControlsTest {

    /** Sounds and music made through the mocked Gdx.audio, by file name. */

    @BeforeClass
    public static void startGame() throws Exception {
        GameHarness.start(0);
        // Must follow start, because the SoundManager is rebuilt on the render thread, which
        // exists only once the application runs.
        mockAudio();
    }


    /** Floor 1 as its hit area starts it, from wherever the game is. */
    private static void startFloor() throws Exception {
        onRender(() -> MyGdxGame.getInstance().startLevel6());
        // Waiting for the load screen first keeps the Level6Scene wait from matching a floor that
        // is still showing from before.
        waitForScreen(LoadScene.class, 5);
        waitForScreen(Level6Scene.class, 30);
    }

    private static PauseSaveGroup pauseGroup() throws Exception {
        return onRender(() -> {
            for (Actor a : stage().getActors()) {
                if (a instanceof PauseSaveGroup) {
                    return (PauseSaveGroup) a;
                }
            }
            return null;
        });
    }

    /** Opens the pause panel and taps Save; waits for the menu. */
    private static MainScene save() throws Exception {
        Group panel = (Group) field(pauseGroup(), "group");
        tap(403, 402);
        // The panel slides in; at y 0 it is fully down, so the Save tap at 400, 325 lands on its
        // button.
        waitFor(() -> panel.getY() == 0, 3);
        tap(400, 325);
        MainScene menu = waitForScreen(MainScene.class, 20);
        waitFor(LevelControlsTest::menuShowsPanel, 2);
        return menu;
    }

    /** The menu shows the elevator panel (its actions apply on the next frames). */
    private static boolean menuShowsPanel() throws Exception {
        // The panel view is told apart by the camera moved to x 686, Back visible and the menu
        // button hidden.
        return screen() instanceof MainScene && stage().getCamera().position.x == 686
                && ((Actor) field(screen(), "backButton")).isVisible()
                && !((Actor) field(screen(), "menuButton")).isVisible();
    }

    private static void clearAds() {
        // RecordingAds adds calls under its own monitor, so clearing and copying lock that same
        // object.
        synchronized (ADS) {
            ADS.calls.clear();
        }
    }

    private static List<String> ads() {
        synchronized (ADS) {
            return new ArrayList<>(ADS.calls);
        }
    }

    @Test
    public void a_floorSoundFollowsTheMenuVolume() throws Exception {
        // The music made by the rebuilt SoundManager, found by its file name.
        Music melody = (Music) AUDIO.get("melody.mp3");
        tap(535, 55); // menu volume off
        // Clears earlier calls so never().play() below sees only this floor visit.
        clearInvocations(melody);
        startFloor();
        Sound steps = (Sound) AUDIO.get("footsteps.mp3");
        tapAndWait(385, 250); // to the stairs
        // The floor takes the menu's volume: off gives 0 on the footsteps' sound id.
        verify(steps).setVolume(anyLong(), eq(0f));
        verify(melody, never()).play();

        // Save returns to the menu's elevator panel, from where Back reaches the volume button.
        save();
        tap(346, 235); // Back, to the menu's front
        waitFor(() -> ((Actor) field(screen(), "menuButton")).isVisible(), 6);
        tap(535, 55); // volume on
        verify(melody).play();
        // Reset so the check below sees only the second visit's volume call.
        clearInvocations(steps);
        startFloor();
        tapAndWait(385, 250);
        verify(steps).setVolume(anyLong(), eq(1f));
    }

    @Test
    public void b_pauseButtonSlidesThePanelAndCloseSlidesItBack() throws Exception {
        PauseSaveGroup pause = pauseGroup();
        Group panel = (Group) field(pause, "group");
        Actor pauseButton = (Actor) field(pause, "pauseBtn1");
        tap(403, 402);
        waitFor(() -> panel.isVisible() && panel.getY() == 0, 3);
        assertFalse(onRender(() -> pauseButton.isVisible()));
        tap(403, 157); // close, in the panel
        assertFalse(onRender(() -> pauseButton.isVisible()));
        // Closed means hidden and back at y 243, and only then does the pause button return.
        waitFor(() -> !panel.isVisible() && panel.getY() == 243 && pauseButton.isVisible(), 3);
    }

    @Test
    public void c_saveEmptiesInventoryAndReturnsToMenuPanel() throws Exception {
        int level = MyGdxGame.getInstance().getLevel();
        tapAndWait(385, 250); // stairs: pick the Kastet up
        tapAndWait(425, 200);
        tapAndWait(400, 200);
        tapAndWait(754, 50);
        assertTrue(indexOf(Kastet.class) >= 0);

        Group panel = (Group) field(pauseGroup(), "group");
        tap(403, 402);
        waitFor(() -> panel.getY() == 0, 3);
        tap(400, 325);
        // Read straight after the Save tap, before the fade, so Save empties the inventory at
        // once.
        assertEquals(0, (int) onRender(() -> ItemsSlot.getInstance().getAmount()));
        // The root's alpha dropping below 0.9 shows the fade-out began on the floor's stage.
        waitFor(() -> stage().getRoot().getColor().a < 0.9f, 2); // fading out
        waitForScreen(LoadScene.class, 5);
        waitForScreen(MainScene.class, 20);
        waitFor(LevelControlsTest::menuShowsPanel, 2);
        assertEquals(level, MyGdxGame.getInstance().getLevel());
        // Save keeps the level value in memory yet leaves no lev stored in the preferences.
        assertFalse(onRender(() -> MyGdxGame.getInstance().getPreferences().contains("lev")));

        // Floor 1 again, through its button and hit area.
        tap(855, 175);
        // The menu's camera sits at x 686 here, so stage x 855 is on screen; the wait is for
        // setLevel1 before its hit area is tapped.
        waitFor(() -> ((Actor) field(screen(), "setLevel1")).isVisible(), 8);
        tap(565, 215);
        waitForScreen(Level6Scene.class, 30);
        tapAndWait(385, 250);
        tapAndWait(425, 200);
        tapAndWait(400, 200);
        // The Kastet can be picked up again, so the earlier pickup did not carry over the Save.
        assertTrue(indexOf(Kastet.class) >= 0);
    }

    @Test
    public void d_adsFollowTheFloorAndWifi() throws Exception {
        clearAds();
        startFloor();
        List<String> on = ads();
        // RecordingAds runs the interstitial's callback at once, so the banner follows within the
        // same start.
        assertEquals("interstitial when loaded, then the banner", "interstitial", on.get(0));
        assertEquals("banner", on.get(on.size() - 1));

        ADS.wifi = false;
        clearAds();
        try {
            save();
            startFloor();
            // Without Wi-Fi, the Save and floor start together record one hide and no interstitial
            // or banner.
            assertEquals(Arrays.asList("hide"), ads());
        } finally {
            // Restored in finally so a failed assert does not leave Wi-Fi off in the shared ADS.
            ADS.wifi = true;
        }
    }
}

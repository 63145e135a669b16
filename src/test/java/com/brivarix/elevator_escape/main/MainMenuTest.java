/*
 * Drives the main menu of a game started with saved progress at floor 2, through scripted taps on
 * one shared stage, checking the camera slide to the elevator panel, muting, the two link buttons,
 * the elevator ride to a floor and the exit dialog. Audio and networking are swapped for Mockito
 * mocks in the class setup, so the tests verify play, pause, volume and openURI calls, while ad
 * calls are read from the harness's recorded list. Every test inherits the state the previous one
 * left (camera, mute, current screen), so d ends on a fresh menu for e to exit from.
 */
package com.brivarix.elevator_escape.main;

import static com.brivarix.elevator_escape.GameHarness.ADS;
import static com.brivarix.elevator_escape.GameHarness.AUDIO;
import static com.brivarix.elevator_escape.GameHarness.field;
import static com.brivarix.elevator_escape.GameHarness.mockAudio;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.screen;
import static com.brivarix.elevator_escape.GameHarness.sleep;
import static com.brivarix.elevator_escape.GameHarness.stage;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.waitFor;
import static com.brivarix.elevator_escape.GameHarness.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.clearInvocations;
import static org.mockito.Mockito.inOrder;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.verify;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessPreferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.SoundManager;
import com.brivarix.elevator_escape.level1.Level1Scene;
import com.brivarix.elevator_escape.level2.Level2Scene;
import com.brivarix.elevator_escape.level3.Level3Scene;
import com.brivarix.elevator_escape.level4.Level4Scene;
import com.brivarix.elevator_escape.level5.Level5Scene;
import com.brivarix.elevator_escape.level6.Level6Scene;
import com.brivarix.elevator_escape.load.LoadScene;
import com.brivarix.elevator_escape.main.menu2.Menu2;
import java.util.ArrayList;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.mockito.InOrder;

/**
 * The main menu from the program's start (saved progress: floor 2). The tests share one game and
 * run in name order; the exit test is last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MainMenuTest {

    /** Sounds and music made through the mocked Gdx.audio, by file name. */
    private static final Net NET = mock(Net.class);

    @BeforeClass
    public static void startGame() throws Exception {
        // Saved progress 2 is why floor 2's button rides below while floor 3's stays locked.
        GameHarness.start(2);
        // From here on, the sounds and music the tests check are looked up by file name through
        // audio().
        mockAudio();
        // The mock keeps the link buttons from opening anything, so c only verifies the requested
        // URIs.
        Gdx.net = NET;
    }


    /**
     * The unchecked cast lets each caller choose Music or Sound; a wrong choice fails with a
     * ClassCastException at the caller's assignment.
     */
    private static <T> T audio(String file) {
        @SuppressWarnings("unchecked")
        T t = (T) AUDIO.get(file);
        return t;
    }

    /**
     * Reads a private field of whatever screen is current by name, so it only works while that
     * screen is the MainScene.
     */
    private static Actor actor(String name) throws Exception {
        return (Actor) field(screen(), name);
    }

    /** Call on the render thread (inside waitFor/onRender). */
    private static boolean visible(String name) throws Exception {
        return actor(name).isVisible();
    }

    /**
     * At rest on the menu this is 400; on the elevator panel it is 686.
     */
    private static float cameraX() throws Exception {
        return stage().getCamera().position.x;
    }

    /** Play: the view slides to the elevator panel and Back shows. */
    private static void toPanel() throws Exception {
        // Play button.
        tap(402, 245);
        // The slide's timer adds 1 to the camera's x 286 times.
        waitFor(() -> visible("backButton") && cameraX() == 686, 6);
    }

    @Test
    public void a_playSlidesToThePanelAndBackSlidesBack() throws Exception {
        toPanel();
        assertFalse(onRender(() -> visible("menuButton")));
        // Back button; the slide returns the camera to x 400.
        tap(346, 235);
        waitFor(() -> visible("menuButton") && cameraX() == 400, 6);
        assertFalse(onRender(() -> visible("backButton")));
    }

    @Test
    public void b_volumeButtonMutesAndRestores() throws Exception {
        Music melody = audio("melody.mp3");
        Sound click = audio("buttonSound.mp3");
        ImageButton volume = (ImageButton) actor("volumeButton");
        // Mute; SoundManager.volume is static, so the mute outlives this menu and applies to
        // anything built while it holds.
        tap(535, 55);
        assertEquals(0f, SoundManager.volume, 0);
        assertTrue(volume.isChecked());
        verify(melody).pause();
        tap(635, 55); // Face: its click sound plays at volume 0
        verify(click).setVolume(anyLong(), eq(0f));
        assertTrue("a menu built while muted starts checked", onRender(() -> {
            MainScene built = new MainScene();
            boolean checked = ((ImageButton) field(built, "volumeButton")).isChecked();
            built.dispose();
            return checked;
        }));
        onRender(SoundManager::new); // a sound manager built while muted starts its melody at 0
        // Drops the calls made while muted (and by the manager just built), so the checks below
        // see only the unmute.
        clearInvocations(melody, click);
        // Second tap on the same button unmutes.
        tap(535, 55);
        assertEquals(1f, SoundManager.volume, 0);
        assertFalse(volume.isChecked());
        verify(melody).setVolume(1f);
        verify(melody).play();
        tap(635, 55);
        verify(click).setVolume(anyLong(), eq(1f));
    }

    @Test
    public void c_faceAndPlusOpenTheirAddresses() throws Exception {
        // Test b tapped Face twice; without clearing, those earlier openURI calls would count and
        // the single-call verify would fail.
        clearInvocations(NET);
        tap(635, 55);
        verify(NET).openURI("https://social.example/pages/studio-page");
        tap(735, 55);
        verify(NET).openURI("https://apps.example/store/developer?id=Sample%20Studio&hl=ru");
    }

    @Test
    public void d_floorButtonRidesAndItsHitAreaStartsTheFloor() throws Exception {
        MainScene menu = (MainScene) screen();
        toPanel();
        Sound door = audio("dverLifta.mp3");
        Sound move = audio("lift_v_dvizenii.mp3");
        Sound bell = audio("zvonok_lifta.mp3");
        Actor doorLeft = actor("doorLeft");
        Actor levels = actor("levelsGroup");
        // Floor 3 is locked: its button does not answer.
        tap(855, 281);
        // Gives a locked button time to start its door action if it wrongly answered.
        sleep(0.3);
        assertTrue(onRender(() -> visible("pushButton1") && !doorLeft.hasActions()));
        // Floor 1 (already here): the doors open; its hit area would show 4 s later.
        tap(855, 175);
        // Open doors leave the left door at x -200.
        waitFor(() -> doorLeft.getX() == -200, 8);
        // Floor 2 before that: doors close, ride, bell, doors open, then only its hit area shows.
        clearInvocations(door, move, bell);
        // Pressed before floor 1's hit area appears, so only floor 2's hit area should show at the
        // end.
        tap(855, 240);
        waitFor(() -> doorLeft.getX() == 0, 6);
        // The doors are shut but the ride has not started yet.
        assertEquals(0, onRender(() -> levels.getY()), 0);
        // The ride moves the floor strip down to -1653.
        waitFor(() -> levels.getY() == -1653, 12);
        assertEquals(0, onRender(() -> doorLeft.getX()), 0);
        waitFor(() -> doorLeft.getX() == -200, 8);
        waitFor(() -> visible("setLevel2"), 6);
        assertTrue(onRender(() -> visible("pushButton2") && !visible("setLevel1")));
        // The second door sound is the opening after the bell; the first is the closing.
        InOrder order = inOrder(door, move, bell);
        order.verify(door).play();
        order.verify(move).play();
        order.verify(bell).play();
        order.verify(door).play();

        // Cleared so ads() holds only the calls made by this load.
        ADS.calls.clear();
        tap(565, 215);
        LoadScene load = waitForScreen(LoadScene.class, 5);
        float peak = 0;
        // Samples the bar every 50 ms while the loading screen lasts; only a peak of 80 is
        // required, since the switch may come before a full bar.
        while (screen() == load) {
            peak = Math.max(peak, onRender(() -> ((ProgressBar) field(load, "pb")).getValue()));
            sleep(0.05);
        }
        assertTrue("bar filled, peak " + peak, peak >= 80);
        waitForScreen(Level1Scene.class, 5);
        List<String> ads = ads();
        assertEquals("interstitial while loading, then the floor's banner", "interstitial", ads.get(0));
        assertTrue(ads.contains("banner"));

        // The other floors' scenes, through the start each floor's hit area calls.
        MyGdxGame game = MyGdxGame.getInstance();
        // starts[i] must lead to scenes[i].
        Runnable[] starts = {game::startLevel6, game::startLevel3, game::startLevel2, game::startLevel4,
                game::startLevel5};
        Class<?>[] scenes = {Level6Scene.class, Level3Scene.class, Level2Scene.class, Level4Scene.class,
                Level5Scene.class};
        for (int i = 0; i < starts.length; i++) {
            Screen before = screen();
            onRender(starts[i]);
            // Waiting for a new LoadScene first keeps the previous scene from passing the check
            // below.
            waitFor(() -> screen() != before && screen() instanceof LoadScene, 5);
            waitFor(() -> !(screen() instanceof LoadScene), 30);
            assertEquals(scenes[i], screen().getClass());
        }
        // Back to the menu for the exit test.
        onRender(game::endLevel6);
        waitFor(() -> screen() instanceof MainScene && screen() != menu, 20);
    }

    @Test
    public void e_escapeShowsExitDialogNoHidesYesSavesAndExits() throws Exception {
        // The dialog's buttons are tapped relative to its x offset.
        Menu2 menu2 = (Menu2) actor("menu2");
        float dx = onRender(() -> menu2.getX());
        onRender(() -> stage().keyDown(Input.Keys.ESCAPE));
        assertTrue(onRender(() -> menu2.isVisible()));
        // No button.
        tap(dx + 500, 210);
        assertFalse(onRender(() -> menu2.isVisible()));
        onRender(() -> stage().keyDown(Input.Keys.ESCAPE));
        // The saved level is removed so the file check after exit proves that Yes writes it again.
        onRender(() -> {
            MyGdxGame.getInstance().getPreferences().remove("lev");
            MyGdxGame.getInstance().getPreferences().flush();
        });
        // Read before exiting, while the game is still running.
        int reached = MyGdxGame.getInstance().getLevel();
        tap(dx + 305, 210);
        waitForExit();
        // Reads the prefs file anew from disk; the default 0 would show that nothing was saved.
        assertEquals(reached, new HeadlessPreferences("elevator", ".prefs/").getInteger("lev", 0));
    }

    private static List<String> ads() {
        // Copies the recorded calls while holding ADS's monitor, so calls recorded later do not
        // change the returned list.
        synchronized (ADS) {
            return new ArrayList<>(ADS.calls);
        }
    }

    private static void waitForExit() throws Exception {
        // Gives the app five seconds to stop.
        long end = System.nanoTime() + 5_000_000_000L;
        // Polls the application's private running flag every 50 ms until it turns false.
        while ((Boolean) field(Gdx.app, "running")) {
            assertTrue("app did not exit", System.nanoTime() < end);
            Thread.sleep(50);
        }
    }
}

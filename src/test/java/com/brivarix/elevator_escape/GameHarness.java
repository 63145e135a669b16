package com.brivarix.elevator_escape;

import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyInt;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.badlogic.gdx.Audio;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.LogoView;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.SlotListener;
import com.brivarix.elevator_escape.control.SoundManager;
import com.brivarix.elevator_escape.main.MainScene;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.IntBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Runs the real game (MyGdxGame.getInstance()) on libGDX's headless backend, with a mocked GL20,
 * and drives it as a player would: taps in stage coordinates on the running screen's stage.
 * Surefire starts a new JVM for each test class, so each class starts the game once.
 */
public final class GameHarness {

    /** Records the ad calls; Wi-Fi as the test sets it. */
    public static class RecordingAds implements AdsController {
        public final List<String> calls = new ArrayList<>();
        public volatile boolean wifi = true;

        public boolean isWifiConnected() {
            return wifi;
        }

        public synchronized void showBannerAd() {
            calls.add("banner");
        }

        public synchronized void hideBannerAd() {
            calls.add("hide");
        }

        public synchronized void showInterstitialAd(Runnable then) {
            calls.add("interstitial");
            then.run();
        }
    }

    public static final RecordingAds ADS = new RecordingAds();
    /** Sounds and music made through mockAudio(), by file name. */
    public static final Map<String, Object> AUDIO = new ConcurrentHashMap<>();
    private static HeadlessApplication app;

    private GameHarness() {
    }

    /**
     * Starts the game, waits for the logo, then for the main menu, with "lev" stored in the elevator preferences (0: nothing stored) and waits
     * for the main menu.
     */
    public static void start(int savedLevel) throws Exception {
        File home = new File("target/test-home/" + System.nanoTime());
        home.mkdirs();
        System.setProperty("user.home", home.getAbsolutePath());
        GL20 gl = mock(GL20.class);
        when(gl.glCreateShader(anyInt())).thenReturn(1);
        when(gl.glCreateProgram()).thenReturn(1);
        doAnswer(i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetShaderiv(anyInt(), eq(GL20.GL_COMPILE_STATUS), any(IntBuffer.class));
        doAnswer(i -> {
            ((IntBuffer) i.getArgument(2)).put(0, 1);
            return null;
        }).when(gl).glGetProgramiv(anyInt(), eq(GL20.GL_LINK_STATUS), any(IntBuffer.class));
        Gdx.gl = Gdx.gl20 = gl;
        MyGdxGame.getInstance().setAdsController(ADS);
        app = new HeadlessApplication(MyGdxGame.getInstance(), new HeadlessApplicationConfiguration());
        if (savedLevel > 0) {
            Gdx.app.getPreferences("elevator").putInteger("lev", savedLevel).flush();
        }
        waitFor(() -> screen() instanceof LogoView, 2);
        waitFor(() -> screen() instanceof MainScene, 10);
    }

    /**
     * Headless audio is MockAudio, which records nothing: mock Gdx.audio (the floors' sounds load
     * through it) and rebuild the game's SoundManager on it, as create() builds it.
     */
    public static void mockAudio() throws Exception {
        Audio audio = mock(Audio.class);
        when(audio.newSound(any())).thenAnswer(i -> AUDIO.computeIfAbsent(
                ((FileHandle) i.getArgument(0)).name(), n -> mock(Sound.class)));
        when(audio.newMusic(any())).thenAnswer(i -> AUDIO.computeIfAbsent(
                ((FileHandle) i.getArgument(0)).name(), n -> mock(Music.class)));
        Gdx.audio = audio;
        onRender(() -> {
            Field sound = MyGdxGame.class.getDeclaredField("sound");
            sound.setAccessible(true);
            sound.set(MyGdxGame.getInstance(), new SoundManager());
            return null;
        });
    }

    /** Runs the call on the game's render thread and returns its result. */
    public static <T> T onRender(Callable<T> call) throws Exception {
        CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(call.call());
            } catch (Throwable t) {
                result.completeExceptionally(t);
            }
        });
        return result.get(10, TimeUnit.SECONDS);
    }

    public static void onRender(Runnable run) throws Exception {
        onRender(() -> {
            run.run();
            return null;
        });
    }

    /** Waits, checking on the render thread, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition, double seconds) throws Exception {
        long end = System.nanoTime() + (long) (seconds * 1e9);
        while (!onRender(condition)) {
            assertTrue("timed out waiting", System.nanoTime() < end);
            Thread.sleep(50);
        }
    }

    public static void sleep(double seconds) throws InterruptedException {
        Thread.sleep((long) (seconds * 1000));
    }

    public static Screen screen() {
        return MyGdxGame.getInstance().getScreen();
    }

    /** Waits for a screen of this class, e.g. after a start or an end of a floor. */
    @SuppressWarnings("unchecked")
    public static <T extends Screen> T waitForScreen(Class<T> type, double seconds) throws Exception {
        waitFor(() -> type.isInstance(screen()), seconds);
        return (T) screen();
    }

    /** The stage of the running screen (each screen keeps it in a field named stage). */
    public static Stage stage() throws Exception {
        return (Stage) field(screen(), "stage");
    }

    /** Reads a field, static or not, of an object or of a class. */
    public static Object field(Object owner, String name) throws Exception {
        Class<?> type = owner instanceof Class ? (Class<?>) owner : owner.getClass();
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner instanceof Class ? null : owner);
    }

    /** Taps the running screen's stage at stage coordinates (touch down, then up). */
    public static void tap(float x, float y) throws Exception {
        onRender(() -> {
            Stage stage = stage();
            stage.getViewport().update(800, 480);
            Vector2 screen = stage.stageToScreenCoordinates(new Vector2(x, y));
            stage.touchDown(Math.round(screen.x), Math.round(screen.y), 0, 0);
            stage.touchUp(Math.round(screen.x), Math.round(screen.y), 0, 0);
            return null;
        });
    }

    /** Taps, then waits for the half-second fades between views. */
    public static void tapAndWait(float x, float y) throws Exception {
        tap(x, y);
        sleep(0.6);
    }

    /** Taps the actor's centre. */
    public static void tap(Actor actor) throws Exception {
        Vector2 c = onRender(() -> actor.localToStageCoordinates(
                new Vector2(actor.getWidth() / 2, actor.getHeight() / 2)));
        tap(c.x, c.y);
    }

    /** Index in the inventory of the first item of this class, or -1. */
    public static int indexOf(Class<?> item) throws Exception {
        return onRender(() -> {
            for (int i = 0; i < ItemsSlot.getInstance().getAmount(); i++) {
                if (ItemsSlot.getInstance().getItem(i).getClass() == item) {
                    return i;
                }
            }
            return -1;
        });
    }

    /**
     * Selects an inventory item as a player does: opens the bar with the slot button (unless it is
     * open), taps the item once and waits for the selection to land in the slot and the bar to
     * close.
     */
    public static void select(Class<?> item) throws Exception {
        int index = indexOf(item);
        assertTrue(item.getSimpleName() + " is not in the inventory", index >= 0);
        if (!SlotListener.slotsVisible) {
            tap(55, 55);
            sleep(0.6);
        }
        Actor actor = onRender(() -> ItemsSlot.getInstance().getItem(index));
        tap(actor);
        waitFor(() -> Slot.getInstance().getItem().getClass() == item, 2);
        sleep(1.1);
    }

    /** The group named groupSlot1 (the inventory bar) of the running level scene. */
    public static Group bar() throws Exception {
        return (Group) field(screen().getClass(), "groupSlot1");
    }
}

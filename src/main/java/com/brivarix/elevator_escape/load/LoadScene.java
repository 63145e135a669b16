/*
 * Shows a loading screen with a progress bar while textures for the next scene load through the
 * game's shared AssetManager, then replaces itself with that scene. The constructor decides what
 * to queue: the menu set when MainScene.endLevel is true, otherwise one level's set chosen by
 * MyGdxGame.levelSelect. render() runs the manager with update() and maps its progress onto the
 * bar. Once loading is complete it shows an interstitial ad once and starts a timer that advances
 * the bar and counts its runs. When the count reaches 4, render() removes the bar and builds the
 * matching scene, so each loader method and its render() case must stay paired.
 */
package com.brivarix.elevator_escape.load;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level1.Level1Scene;
import com.brivarix.elevator_escape.level2.Level2Scene;
import com.brivarix.elevator_escape.level3.Level3Scene;
import com.brivarix.elevator_escape.level4.Level4Scene;
import com.brivarix.elevator_escape.level5.Level5Scene;
import com.brivarix.elevator_escape.level6.Level6Scene;
import com.brivarix.elevator_escape.main.MainScene;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Construct it only after MainScene.endLevel and MyGdxGame.levelSelect hold their final values.
 * The constructor reads both to decide which assets to queue, and render() reads them again to
 * decide which scene to open. If either changes between the two reads, the loaded set and the
 * opened scene can differ.
 */
public class LoadScene implements Screen {

    /**
     * Static, so every LoadScene shares one Stage. Each constructor replaces it with a new one,
     * and dispose() disposes whichever Stage is current when it runs. After another LoadScene has
     * been constructed, that is the newer instance's stage, not the one this instance built.
     */
    private static Stage stage;
    /**
     * Bar value last written, shared by render() and the timer task. While loading, render() sets
     * it to the AssetManager fraction times 60. After that only the timer changes it, adding 10
     * per run: if loading last reported 0.9, the bar goes 54, 64, 74, 84, 94.
     */
    private float progress;
    /**
     * Obtained from a LoadLine built in the constructor, which sets its range and look. This class
     * only calls setValue on it and removes it from the stage before leaving.
     */
    private final ProgressBar pb;
    /**
     * Number of timer runs so far. 0 means the timer has not yet run, and 4 or more means
     * render() leaves this screen.
     */
    private int count;
    /**
     * Set once the ad has been shown and the timer scheduled, so both happen only once.
     */
    private boolean advertStarted;


    /**
     * Loads this screen's own two textures synchronously, then builds an 800 by 480 stage holding
     * the bar, then queues the destination's assets. For a level, the assets are only queued here
     * and are loaded frame by frame by update() in render(). For the menu, loadMenuImage itself
     * blocks until they are loaded, so the constructor returns only after the whole menu set is in
     * memory.
     */
    public LoadScene() {

        // Queued and finished before the stage and bar exist, so both textures are resident when
        // LoadLine is built. The level or menu set is queued only after this wait, so it is not
        // loaded here.
        MyGdxGame.getInstance().
                getAssetsManager().load("load/fon.jpg", Texture.class);
        MyGdxGame.getInstance().
                getAssetsManager().load("load/line.png", Texture.class);
        // finishLoading blocks the calling thread until the queue is empty. Anything other code
        // queued earlier and left pending is therefore also loaded in this call.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
        // StretchViewport keeps an 800 by 480 world and scales it to fill the window whatever the
        // aspect ratio. On a screen whose ratio is not 5:3 the bar is drawn stretched rather than
        // letterboxed.
        stage = new Stage(new StretchViewport(800, 480));
        // 800 / 2 is integer division giving 400, the horizontal centre of the world. The y of
        // 187.5 replaces the 240 centre the Stage set up, so with a 480-high view the visible
        // world spans y from -52.5 to 427.5. resize() calls Viewport.update without recentring, so
        // this position survives resizes.
        stage.getCamera().position.set(800 / 2, 187.5f, 0);
        // LoadLine is used only to supply the bar; the LoadLine object itself is not kept after
        // the constructor.
        LoadLine loadLine = new LoadLine();
        pb = loadLine.getProgressBar();
        // The bar is the only actor this code adds, so stage.act and stage.draw in render() amount
        // to updating and drawing it.
        stage.addActor(pb);
        // With endLevel true the menu follows, and loadMenuImage blocks until its set is loaded.
        // On the first render() frame update() therefore already reports completion, so the
        // fraction-based branch never runs. The bar then shows only the timer's steps from the
        // field's initial 0: 10, 20, 30, 40.
        if (MainScene.endLevel) {
            loadMenuImage();
        } else {
            // Each levelSelect value maps to a loader whose folder and sound call differ from the
            // number: 1 queues level6, 2 level1, 3 level3, 4 level2, 5 level4, 6 level5. render()
            // opens the scene of that same folder. A new level needs a case here and a matching
            // case in render(). For any other value no level assets are queued.
            switch (MyGdxGame.levelSelect) {
                case 1:
                    loadImageStage1();
                    break;
                case 2:
                    loadImageStage2();
                    break;
                case 3:
                    loadImageStage3();
                    break;
                case 4:
                    loadImageStage4();
                    break;
                case 5:
                    loadImageStage5();
                    break;
                case 6:
                    loadImageStage6();
                    break;
            }
        }

    }

    /**
     * Routes input to the stage only while this screen is shown; hide() sets the processor back to
     * null.
     */
    @Override
    public void show() {
        Gdx.input.setInputProcessor(stage);

    }

    /**
     * Each frame clears the screen, acts and draws the stage, runs the AssetManager, and then
     * checks whether the scene can change. setValue runs after draw, so each frame draws the value
     * set on the previous frame or by the last timer run.
     */
    @Override
    public void render(float delta) {
        // Clears to opaque black every frame, colour and depth, so nothing from the previous frame
        // stays behind the bar.
        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
        // Lets the bar run any actions it holds, using the frame's delta, before it is drawn.
        stage.act(delta);
        stage.draw();
        // AssetManager.update() performs a step of loading and returns true only when the queue is
        // empty. While it returns false, getProgress gives the loaded fraction from 0 to 1, which
        // is scaled here to 0–60 on the bar. For example, with 40 of 160 assets done, 0.25 becomes
        // 15.
        if (!MyGdxGame.getInstance().getAssetsManager().update()) {
            progress = MyGdxGame.getInstance().getAssetsManager().getProgress() * 60;
            pb.setValue(progress);
        }
        // update() runs a second time in the same frame, which can complete one more loading step;
        // this call's result decides completion. On the frame loading ends, progress keeps the
        // fraction read by the first call, and the timer's increments start from that value. On
        // frames where loading is still incomplete, nothing below runs.
        if (MyGdxGame.getInstance().getAssetsManager().update()) {
            // The ad call and the scheduling are guarded by advertStarted, which is set on the
            // first frame that reaches this point, so later frames do not repeat them.
            if (!advertStarted) {
                advertStarted = true;
                // The ad is requested before the timer is scheduled, in the same frame. The four
                // timer runs that lead to the switch therefore begin as soon as the ad call
                // returns.
                MyGdxGame.getInstance().showInterstitialAdverBanner();
                advertisingDeleay();
            }
            // count is changed only by the timer task, whose runs come 0, 2, 4 and 6 seconds after
            // scheduling. The switch happens on the first frame after the fourth run, about 6
            // seconds after loading completed. Until then each frame only redraws the bar.
            if (count >= 4) {
                // Removes the bar from the static stage before another screen is set, leaving the
                // stage with no actors. The Stage itself lives until dispose().
                pb.remove();


                // The destination is chosen from the same endLevel flag the constructor read. The
                // menu opens only when the menu textures were the ones loaded.
                if (MainScene.endLevel) {
                    // MainScene is constructed only now, after loadMenuImage has loaded its
                    // textures. It is installed with setScreen before camPositionSet and the
                    // button calls, so those run on the screen that is already current.
                    MainScene mainMenu = new MainScene();
                    MyGdxGame.getInstance().setScreen(mainMenu);
                    mainMenu.camPositionSet();
                    // getLevel() decides how the menu is prepared. For N from 2 to 6 it calls
                    // setButtonN and positionLevel(N−1) with 0; for example, level 4 gives
                    // setButton4 and positionLevel3(0). Level 1 and any other value get only
                    // camPositionSet.
                    switch (MyGdxGame.getInstance().getLevel()) {
                        case 1:
                            break;
                        case 2:
                            mainMenu.setButton2();
                            mainMenu.positionLevel1(0);
                            break;
                        case 3:
                            mainMenu.setButton3();
                            mainMenu.positionLevel2(0);
                            break;
                        case 4:
                            mainMenu.setButton4();
                            mainMenu.positionLevel3(0);
                            break;
                        case 5:
                            mainMenu.setButton5();
                            mainMenu.positionLevel4(0);
                            break;
                        case 6:
                            mainMenu.setButton6();
                            mainMenu.positionLevel5(0);
                            break;
                    }
                } else {
                    // Same mapping as the constructor: levelSelect 1 opens Level6Scene, 2
                    // Level1Scene, 3 Level3Scene, 4 Level2Scene, 5 Level4Scene, 6 Level5Scene.
                    // Each matches the folder its loader queued. For a value outside 1 to 6 no
                    // setScreen call is made here.
                    switch (MyGdxGame.levelSelect) {
                        case 1:
                            // Pairs with loadImageStage1, which queued the level6 folder, the
                            // level3 panel set and loadSoundLevel6.
                            MyGdxGame.getInstance().setScreen(new Level6Scene());
                            break;
                        case 2:
                            // Pairs with loadImageStage2, which queued the level1 folder, its
                            // radio subfolder and loadSoundLevel1.
                            MyGdxGame.getInstance().setScreen(new Level1Scene());
                            break;
                        case 3:
                            // The only case that keeps a local reference: the same instance is
                            // both installed as the screen and passed to setLevel3 on the game.
                            // Pairs with loadImageStage3 and loadSoundLevel3.
                            Level3Scene level3Scene = new Level3Scene();
                            MyGdxGame.getInstance().setScreen(level3Scene);
                            MyGdxGame.getInstance().setLevel3(level3Scene);
                            break;
                        case 4:
                            // Pairs with loadImageStage4, which queued the level2 folder, its
                            // picture subfolder and loadSoundLevel2.
                            MyGdxGame.getInstance().setScreen(new Level2Scene());
                            break;
                        case 5:
                            // Pairs with loadImageStage5, which queued the level4 folder and
                            // loadSoundLevel4.
                            MyGdxGame.getInstance().setScreen(new Level4Scene());
                            break;
                        case 6:
                            // Pairs with loadImageStage6, which queued the level5 folder, the
                            // level3 panel set and loadSoundLevel5.
                            MyGdxGame.getInstance().setScreen(new Level5Scene());
                            break;
                    }
                }
            }

        }

    }

    /**
     * Starts the timer that advances the bar once loading is complete. render() calls it only
     * once, behind the advertStarted guard, so two timers never run for one instance.
     */
    private void advertisingDeleay() {
        // With Timer.schedule(task, 0, 2f, 4), the first run happens without delay and the task
        // then repeats 4 more times every 2 seconds, five runs in all. render() acts once the
        // fourth run has raised count to 4.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // Adds to the current value instead of setting an absolute one, so the bar
                // continues from wherever loading left it. In the menu case that is 0, giving 10,
                // 20, 30, 40 over the four runs render() waits for.
                progress = progress + 10;
                pb.setValue(progress);
                // Incremented after setValue, and render() polls it each frame. No shown code
                // resets it.
                count++;
            }
        }, 0, 2f, 4);
    }

    /**
     * Logs and updates the stage viewport to the new screen size.
     */
    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Load", "resize()");
        stage.getViewport().update(width, height);
    }

    /**
     * Only logs; the asset queue, progress, count and any scheduled timer are left untouched.
     */
    @Override
    public void pause() {
        Gdx.app.log("Load", "pause()");
    }

    /**
     * Only logs; all loading state lives in fields, so render() continues from where it stopped.
     */
    @Override
    public void resume() {
        Gdx.app.log("Load", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Load", "hide()");
        // Clearing the processor stops this stage from receiving input once another screen
        // replaces this one.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        Gdx.app.log("Load", "dispose()");
        // Disposes the static stage, which is whichever Stage the most recent LoadScene
        // constructor built. Textures loaded through the AssetManager are not disposed here, so
        // they stay available to the scene that follows.
        stage.dispose();
    }

    /**
     * Queues the menu textures and then blocks in finishLoading until all are loaded, so unlike
     * the level loaders it does not rely on render() to drive the manager. It is public; the
     * constructor calls it when MainScene.endLevel is true.
     */
    public void loadMenuImage() {

        //menu
        MyGdxGame.getInstance().getAssetsManager().load("menu/wall.png", Texture.class);
        // The six button textures are numbered like the setButton2 to setButton6 calls render()
        // makes on MainScene after the menu is installed.
        MyGdxGame.getInstance().getAssetsManager().load("menu/button1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/ellevator.png", Texture.class);

        // The files from here to play-2 come in -1/-2 pairs. Every path must match its asset file
        // exactly, including characters such as + and - in names like +-1.png.
        MyGdxGame.getInstance().getAssetsManager().load("menu/door_left.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/door_right.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/+-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/f-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/f-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/play-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/play-2.png", Texture.class);

        // Two volume textures and one title texture, queued with the rest and loaded by the
        // finishLoading below.
        MyGdxGame.getInstance().getAssetsManager().load("menu/volum-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/volum-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/nazvanie.png", Texture.class);

        // The exit2 subfolder's five textures use the same -1/-2 pairing, plus a single
        // okno-1.png.
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/no-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/no-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/yes-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/yes-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/okno-1.png", Texture.class);

        //tabel
        MyGdxGame.getInstance().getAssetsManager().load("level1/1.jpg", Texture.class);
        // The first picture of each level folder, the same paths that loadImageStage2, 4, 3, 5, 6
        // and 1 queue first in their own numbered sections. With these loaded, the menu has each
        // level's first picture without queuing a whole level set.
        MyGdxGame.getInstance().getAssetsManager().load("level2/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1.jpg", Texture.class);

        // This blocking call is why, on the menu path, the bar never shows a loading fraction and
        // moves only by the timer's steps of 10.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();

    }

    /**
     * Queues, without waiting, the level6 folder's textures, the level3 panel set and the
     * pictureControl set, then calls loadSoundLevel6. It is used when levelSelect is 1 and is
     * followed in render() by Level6Scene. Loading then proceeds frame by frame through update()
     * in render().
     */
    private void loadImageStage1() {

        //item
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (1).png", Texture.class);
        // Fifteen item textures, obj (1) through obj (15). The space and parentheses are part of
        // each path and must match the file names exactly.
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (6).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (7).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (8).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (9).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (10).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (11).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (12).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (13).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (14).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/item/obj (15).png", Texture.class);
        //1
        MyGdxGame.getInstance().getAssetsManager().load("level6/1.jpg", Texture.class);
        // Each numbered section starts with N.jpg followed by N-k files. Both .jpg and .png are
        // queued as Texture, since the Texture class passed in decides which loader AssetManager
        // uses.
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1-8.png", Texture.class);

        //2
        MyGdxGame.getInstance().getAssetsManager().load("level6/2.jpg", Texture.class);
        // Section 2 adds a single overlay to its background.
        MyGdxGame.getInstance().getAssetsManager().load("level6/2-1.png", Texture.class);
        //3
        MyGdxGame.getInstance().getAssetsManager().load("level6/3.jpg", Texture.class);
        // Section 3 has five N-k files, all .png.
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/3-5.png", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level6/4.jpg", Texture.class);
        // Section 4 mixes formats; 4-3 is a .jpg, and both kinds load as Texture the same way.
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/4-3.jpg", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level6/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-1.png", Texture.class);
        // 5-2 is a .jpg among .png siblings; the extension in the path must match the file on
        // disk.
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/5-4.png", Texture.class);
        //6
        MyGdxGame.getInstance().getAssetsManager().load("level6/6.jpg", Texture.class);
        // 6.jpg and 6.png are separate keys because AssetManager keys assets by full path, so both
        // are loaded and kept.
        MyGdxGame.getInstance().getAssetsManager().load("level6/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/6-5.png", Texture.class);
        //7
        MyGdxGame.getInstance().getAssetsManager().load("level6/7.jpg", Texture.class);
        // Sections 7 and 8 each add one overlay to their background.
        MyGdxGame.getInstance().getAssetsManager().load("level6/7-1.png", Texture.class);
        //8
        MyGdxGame.getInstance().getAssetsManager().load("level6/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/8-1.png", Texture.class);
        //9
        MyGdxGame.getInstance().getAssetsManager().load("level6/9.jpg", Texture.class);
        // 9-1 is a .jpg, like 10-1, 14-1 and 16-1 further on.
        MyGdxGame.getInstance().getAssetsManager().load("level6/9-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/9-2.png", Texture.class);
        //10
        MyGdxGame.getInstance().getAssetsManager().load("level6/10.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/10-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/10-2.png", Texture.class);

        //11
        MyGdxGame.getInstance().getAssetsManager().load("level6/11.jpg", Texture.class);
        // Sections 11 to 13 each pair one background with two or three .png overlays.
        MyGdxGame.getInstance().getAssetsManager().load("level6/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/11-2.png", Texture.class);

        //12
        MyGdxGame.getInstance().getAssetsManager().load("level6/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/12-3.png", Texture.class);

        //13
        MyGdxGame.getInstance().getAssetsManager().load("level6/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/13-2.png", Texture.class);

        //14
        MyGdxGame.getInstance().getAssetsManager().load("level6/14.jpg", Texture.class);
        // Section 14 has one .jpg overlay and two .png overlays.
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/14-3.png", Texture.class);

        //15
        MyGdxGame.getInstance().getAssetsManager().load("level6/15.jpg", Texture.class);
        // Sections 15 to 17 follow the same background-then-overlays layout; the order of load
        // calls only sets queue order, not which scene uses a file.
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/15-3.png", Texture.class);
        //16
        MyGdxGame.getInstance().getAssetsManager().load("level6/16.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/16-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/16-2.png", Texture.class);

        //17
        MyGdxGame.getInstance().getAssetsManager().load("level6/17.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/17-3.png", Texture.class);

        //panel
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/fon.png", Texture.class);

        // The pictureControl block of twelve textures, including the root-level black.png, is
        // repeated unchanged in all six level loaders but not in loadMenuImage. Every level scene
        // therefore finds it loaded whichever level is chosen.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        // This path contains spaces, which are part of the asset name and must match the file.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);
        // Called after all textures are queued. Its level6 pairing matches the folder used above
        // and the Level6Scene that render() opens for levelSelect 1.
        MyGdxGame.getInstance().getSound().loadSoundLevel6();

    }

    /**
     * Queues the level1 folder's sections, items and radio subfolder plus the pictureControl set,
     * then calls loadSoundLevel1. It is used when levelSelect is 2 and is followed by Level1Scene.
     * Unlike stages 1, 3 and 6, it does not queue the level3 panel set.
     */
    private void loadImageStage2() {

        //1
        MyGdxGame.getInstance().getAssetsManager().load("level1/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/1-6.jpg", Texture.class);

        //item
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/itm7.png", Texture.class);


        //2
        MyGdxGame.getInstance().getAssetsManager().load("level1/2.jpg", Texture.class);
        // Sections 2 to 4 are short; 3-1 and 4-2 are .jpg files.
        MyGdxGame.getInstance().getAssetsManager().load("level1/2-1.png", Texture.class);
        //3
        MyGdxGame.getInstance().getAssetsManager().load("level1/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/3-1.jpg", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level1/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/4-2.jpg", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level1/5.jpg", Texture.class);
        // Section 5 has six .png overlays, 5-1 to 5-6.
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/5-6.png", Texture.class);
        //6
        MyGdxGame.getInstance().getAssetsManager().load("level1/6.jpg", Texture.class);
        // Section 6 ends with a .jpg, 6-4, after three .png files.
        MyGdxGame.getInstance().getAssetsManager().load("level1/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/6-4.jpg", Texture.class);
        //7
        MyGdxGame.getInstance().getAssetsManager().load("level1/7.jpg", Texture.class);
        // Section 7 mixes .png and .jpg; 7-2 is the .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level1/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/7-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/7-3.png", Texture.class);
        //radio
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/fon.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/KRESTIK.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/KRESTIK-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level1/radio/prjaMOUGOLNIK.png", Texture.class);

        // The same pictureControl block as in every other level loader.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);

        // Sound for the level1 folder, matching Level1Scene opened for levelSelect 2.
        MyGdxGame.getInstance().getSound().loadSoundLevel1();
    }

    /**
     * Queues the level3 folder's items, sections and extra textures, the level3 panel set and the
     * pictureControl set, then calls loadSoundLevel3. It is used when levelSelect is 3 and is
     * followed by Level3Scene, which render() also passes to setLevel3.
     */
    private void loadImageStage3() {

        //item
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/itm13.png", Texture.class);
        //1
        MyGdxGame.getInstance().getAssetsManager().load("level3/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1-1.png", Texture.class);

        //2
        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/2 (3).png", Texture.class);
        //3
        MyGdxGame.getInstance().getAssetsManager().load("level3/3 (3).png", Texture.class);
        // Numbers in parentheses are part of the file names and do not always start at 1, as with
        // 3 (3) and 3 (4) here; only the listed paths are queued.
        MyGdxGame.getInstance().getAssetsManager().load("level3/3 (4).jpg", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level3/4 (4).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/4 (5).png", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/5 (3).png", Texture.class);
        //6
        MyGdxGame.getInstance().getAssetsManager().load("level3/6 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/6 (2).png", Texture.class);
        //7
        MyGdxGame.getInstance().getAssetsManager().load("level3/7 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/7 (2).jpg", Texture.class);
        //8
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (1).jpg", Texture.class);
        // Section 8 lists 8 (1), 8 (4), 8 (5) and 8 (6) only.
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (4).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/8 (6).jpg", Texture.class);
        //9
        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/9 (3).png", Texture.class);
        //10
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/10 (5).jpg", Texture.class);
        // 10.jpg is queued alongside 10 (1) to 10 (5); the plain and parenthesised names are
        // separate keys.
        MyGdxGame.getInstance().getAssetsManager().load("level3/10.jpg", Texture.class);
        //11
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (3).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/11 (4).png", Texture.class);
        //12
        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (1).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/12 (3).png", Texture.class);
        //13
        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (2).jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/13 (3).png", Texture.class);


        //15
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15 (4).png", Texture.class);
        // Section 15 uses both naming styles: 15 (1) to 15 (4), then 15.jpg with 15-1 to 15-3.
        MyGdxGame.getInstance().getAssetsManager().load("level3/15.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/15-3.jpg", Texture.class);

        //other
        MyGdxGame.getInstance().getAssetsManager().load("level3/mawinka.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/strelka.png", Texture.class);

        //panel
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/fon.png", Texture.class);

        // The shared pictureControl block again.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);
        // Sound for the level3 folder, matching Level3Scene opened for levelSelect 3.
        MyGdxGame.getInstance().getSound().loadSoundLevel3();

    }

    /**
     * Queues the level2 folder's items, sections, its own panel textures and picture subfolder,
     * plus the pictureControl set, then calls loadSoundLevel2. It is used when levelSelect is 4
     * and is followed by Level2Scene. It does not queue the level3 panel set.
     */
    private void loadImageStage4() {
        //item
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/itm9.png", Texture.class);

        //1
        MyGdxGame.getInstance().getAssetsManager().load("level2/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1-7.png", Texture.class);

        //2
        MyGdxGame.getInstance().getAssetsManager().load("level2/2.jpg", Texture.class);
        // Section 2's four overlays are all .png.
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/2-4.png", Texture.class);

        //3
        MyGdxGame.getInstance().getAssetsManager().load("level2/3.jpg", Texture.class);
        // Sections 3 to 5 each pair a background with one to three overlays.
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/3-3.png", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level2/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/4-1.png", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level2/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/5-2.png", Texture.class);
        //6
        MyGdxGame.getInstance().getAssetsManager().load("level2/6.jpg", Texture.class);
        // Sections 6 and 7 start their overlays with .jpg files before the .png ones.
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/6-3.png", Texture.class);
        //7
        MyGdxGame.getInstance().getAssetsManager().load("level2/7.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/7-3.png", Texture.class);
        //8
        MyGdxGame.getInstance().getAssetsManager().load("level2/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/8-1.jpg", Texture.class);
        //9
        MyGdxGame.getInstance().getAssetsManager().load("level2/9.jpg", Texture.class);
        // Section 9 has five overlays, with 9-2 as a .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/9-5.png", Texture.class);

        //10
        MyGdxGame.getInstance().getAssetsManager().load("level2/10.jpg", Texture.class);
        // Sections 10 and 11 follow the same layout; 11-6 is a .jpg after four .png files.
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/10-3.png", Texture.class);

        //11
        MyGdxGame.getInstance().getAssetsManager().load("level2/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/11-6.jpg", Texture.class);

        //panel
        MyGdxGame.getInstance().getAssetsManager().load("level2/k1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/k6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/l6.png", Texture.class);

        // The shared pictureControl block, queued between this level's panel and picture sets.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);

        // Eighteen numbered textures in the picture subfolder, 1.png to 18.png.
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/14.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/15.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/16.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/17.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/18.png", Texture.class);

        // Six named textures in the same subfolder, two of them .jpg; the underscores and hyphens
        // are part of the paths.
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/divan_kusok.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_fon.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_prosmotr-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/kartina_prosmotr-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/picture/picture_view.png", Texture.class);
        // Sound for the level2 folder, matching Level2Scene opened for levelSelect 4.
        MyGdxGame.getInstance().getSound().loadSoundLevel2();
    }

    /**
     * Queues the level4 folder's items and sections plus the pictureControl set, then calls
     * loadSoundLevel4. It is used when levelSelect is 5 and is followed by Level4Scene. Like
     * loadImageStage4, it does not queue the level3 panel set.
     */
    private void loadImageStage5() {
        //item
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj3.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj13.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/item/obj14.png", Texture.class);

        //1
        MyGdxGame.getInstance().getAssetsManager().load("level4/1.jpg", Texture.class);
        // Section 1 pairs its background with three .png overlays.
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1-3.png", Texture.class);
        //2
        MyGdxGame.getInstance().getAssetsManager().load("level4/2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/2-3.png", Texture.class);
        //3
        MyGdxGame.getInstance().getAssetsManager().load("level4/3.jpg", Texture.class);
        // Section 3 lists 3-1 and 3-4, both .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level4/3-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/3-4.jpg", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level4/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/4-2.png", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level4/5.jpg", Texture.class);
        // Section 5 has a single overlay.
        MyGdxGame.getInstance().getAssetsManager().load("level4/5-1.png", Texture.class);

        //6
        MyGdxGame.getInstance().getAssetsManager().load("level4/6.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/6-2.png", Texture.class);
        //7
        MyGdxGame.getInstance().getAssetsManager().load("level4/7.jpg", Texture.class);
        // Section 7 has four overlays after its background; 7-1 is a .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/7-4.png", Texture.class);
        //8
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (5).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8 (6).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/8-2.png", Texture.class);
        //9
        MyGdxGame.getInstance().getAssetsManager().load("level4/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/9-3.png", Texture.class);

        //11
        MyGdxGame.getInstance().getAssetsManager().load("level4/11.jpg", Texture.class);
        // Section 11 lists 11-2 to 11-6 after 11.jpg; 11-3 is a .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/11-6.png", Texture.class);

        //12
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/12-4.png", Texture.class);

        //13
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/13-4.png", Texture.class);


        //14
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/14-4.png", Texture.class);


        //15
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/15-4.png", Texture.class);

        // The shared pictureControl block follows the numbered sections directly.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);

        // Sound for the level4 folder, matching Level4Scene opened for levelSelect 5.
        MyGdxGame.getInstance().getSound().loadSoundLevel4();

    }

    /**
     * Queues the level5 folder's items, sections, d set and prosmotr.jpg, plus the level3 panel
     * set and the pictureControl set, then calls loadSoundLevel5. It is used when levelSelect is 6
     * and is followed by Level5Scene.
     */
    private void loadImageStage6() {

        //item
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj0.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj12.png", Texture.class);

        //1
        MyGdxGame.getInstance().getAssetsManager().load("level5/1.jpg", Texture.class);
        // Section 1 has thirteen .png overlays, 1-1 to 1-13, the longest section in this loader.
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-6.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-7.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-8.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-9.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-10.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-11.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-12.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1-13.png", Texture.class);

        //2
        MyGdxGame.getInstance().getAssetsManager().load("level5/2.jpg", Texture.class);
        // Sections 2 to 5 each pair a background with one to three overlays; 3-1 is a .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level5/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/2-3.png", Texture.class);

        //3
        MyGdxGame.getInstance().getAssetsManager().load("level5/3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/3-2.png", Texture.class);
        //4
        MyGdxGame.getInstance().getAssetsManager().load("level5/4.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/4-1.png", Texture.class);
        //5
        MyGdxGame.getInstance().getAssetsManager().load("level5/5.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/5-2.png", Texture.class);

        //6
        MyGdxGame.getInstance().getAssetsManager().load("level5/6.jpg", Texture.class);
        // Section 6 has two .jpg overlays, 6-2 and 6-3, between .png files.
        MyGdxGame.getInstance().getAssetsManager().load("level5/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/6-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/6-3.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/6-4.png", Texture.class);

        //7
        MyGdxGame.getInstance().getAssetsManager().load("level5/7.jpg", Texture.class);
        // Sections 7 to 9 follow the same layout; 7-1 and 8-1 are .jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/7-4.png", Texture.class);

        //8
        MyGdxGame.getInstance().getAssetsManager().load("level5/8.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/8-2.png", Texture.class);

        //9
        MyGdxGame.getInstance().getAssetsManager().load("level5/9.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/9-2.png", Texture.class);

        //10
        MyGdxGame.getInstance().getAssetsManager().load("level5/10.jpg", Texture.class);
        // Sections 10 to 13 continue the layout; section 12 lists 12-2 and 12-3 after 12.jpg.
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/10-3.png", Texture.class);

        //11
        MyGdxGame.getInstance().getAssetsManager().load("level5/11.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/11-2.png", Texture.class);
        //12
        MyGdxGame.getInstance().getAssetsManager().load("level5/12.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/12-2.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/12-3.png", Texture.class);
        //13
        MyGdxGame.getInstance().getAssetsManager().load("level5/13.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/13-1.png", Texture.class);
        //dos
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (1).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (3).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (4).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (6).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (7).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (8).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (9).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (10).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (11).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (12).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/d (13).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/prosmotr.jpg", Texture.class);

        //panel
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/panel/fon.png", Texture.class);

        // The shared pictureControl block, the last textures queued for this level.
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);
        // Sound for the level5 folder, matching Level5Scene opened for levelSelect 6.
        MyGdxGame.getInstance().getSound().loadSoundLevel5();


    }
}

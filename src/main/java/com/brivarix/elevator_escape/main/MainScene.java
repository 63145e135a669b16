/*
 * Runs the lift-themed main menu screen as a libGDX Screen built on one Stage. The stage holds a
 * tall group of floor pictures and walls, two sliding doors, the lift frame, floor button images
 * with invisible touch areas over them, the menu buttons and a Menu2 dialog. Pressing a floor
 * touch area starts a timed ride on the shared Timer: the doors close, the floor group slides to
 * that floor's offset and the doors reopen. A door-sized touch area then appears that starts the
 * matching level through MyGdxGame. Play and back slide the camera 286 units sideways and swap
 * which button set is shown, and textures are loaded synchronously through the game's asset
 * manager before the screen is built and on each show().
 */
package com.brivarix.elevator_escape.main;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.SoundManager;
import com.brivarix.elevator_escape.main.menu2.Menu2;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

/**
 * Ride state is read back from actor positions, not kept in fields: the current floor is
 * levelsGroup's y, and the doors count as closed when doorLeft's x is exactly 0.
 */
public class MainScene implements Screen {
    /**
     * Menu buttons are built once in the constructor; the four ImageButtons and nameGame are
     * grouped in menuButton so one action can fade and hide them together.
     */
    private final ImageButton volumeButton;
    private final ImageButton faceButton;
    private final ImageButton plusButton;
    private final Image nameGame;
    /**
     * Single stage for the whole screen, with an 800 by 480 world stretched to the window. Actors
     * draw in the order they are added, so the add order at the end of the constructor sets the
     * layering.
     */
    private Stage stage;
    private Image backgroundScene;
    private Image doorLeft;
    private Image doorRight;
    /**
     * Drawn floor button images. Only button1 starts visible; the others are revealed by the
     * setButtonN methods, each of which reveals every lower-numbered one as well.
     */
    private Image button1;
    private Image button2;
    private Image button3;
    private Image button4;
    private Image button5;
    private Image button6;
    private final ImageButton backButton;
    private final ImageButton play;
    /**
     * Wall strips stacked up the floor group every 1598 units, starting at y 480.
     */
    private Image wallView;
    private Image wallView2;
    private Image wallView3;
    private Image wallView4;
    private Image wallView5;
    /**
     * Floor pictures inside levelsGroup. The number in a field name is its place in the stack, not
     * the LevelView class it holds: levelView1 holds a LevelView6, levelView2 a LevelView1, and so
     * on.
     */
    private Actor levelView1;
    private Actor levelView2;
    private Actor levelView3;
    private Actor levelView4;
    private Actor levelView5;
    private Actor levelView6;
    /**
     * Plain actors with bounds that draw nothing and serve as touch areas over the button images.
     * A hidden actor receives no touches, so hiding these blocks new rides while the lift is
     * moving.
     */
    private Actor pushButton3;
    private Actor pushButton2;
    private Actor pushButton1;
    private Actor pushButton4;
    private Actor pushButton5;
    private Actor pushButton6;
    /**
     * Door-sized touch areas, all on the same 330 by 430 rectangle at x 400. Only the one for the
     * floor where the lift stopped is made visible, so only that one can be touched.
     */
    private Actor setLevel4;
    private Actor setLevel5;
    private Actor setLevel6;
    private Actor setLevel3;
    private Actor setLevel2;
    private Actor setLevel1;
    /**
     * Holds the title and menu buttons so that the Play and back slides can fade them as a unit.
     */
    private final Group menuButton;
    /**
     * Timer that owns every ride step and camera slide step. dispose() clears and stops it, so no
     * task keeps running against a disposed stage.
     */
    private final Timer timer;
    private final Menu2 menu2;
    /**
     * Guards that ignore repeated Play or back presses while a slide runs; the task scheduled 2
     * seconds after the press clears them.
     */
    private boolean playClick;
    private boolean backClick;
    private Group levelsGroup;
    /**
     * Static flag read once by the constructor. When it is true, the constructor skips its own
     * asset load and then resets the flag to false, so it only affects the next MainScene built.
     */
    public static boolean endLevel;

    public MainScene() {
        // The asset load is skipped only when endLevel is set; show() queues and loads the same
        // list again every time the screen is shown.
        if (!endLevel) {
            loadImage();
        }
        timer = new Timer();

        backgroundScene = new ElevatorView().getBackgroud();

        // Walls sit at y = 480 + 1598 * k for k from 0 to 4, giving 480, 2078, 3676, 5274 and
        // 6872.
        wallView = new WallView().getBackgroud();
        wallView.setPosition(0, 480);
        wallView2 = new WallView().getBackgroud();
        wallView2.setPosition(0, 480 + 1598);
        wallView3 = new WallView().getBackgroud();
        wallView3.setPosition(0, 480 + 1598 * 2);
        wallView4 = new WallView().getBackgroud();
        wallView4.setPosition(0, 480 + 1598 * 3);
        wallView5 = new WallView().getBackgroud();
        wallView5.setPosition(0, 480 + 1598 * 4);

        // Only button1 shows at first. Buttons 2 to 6 stay hidden until setButton2 to setButton6
        // turns them on together with their touch areas.
        button1 = new ButtonView1().getBackgroud();
        button2 = new ButtonView2().getBackgroud();
        button2.setVisible(false);
        button3 = new ButtonView3().getBackgroud();
        button3.setVisible(false);
        button4 = new ButtonView4().getBackgroud();
        button4.setVisible(false);
        button5 = new ButtonView5().getBackgroud();
        button5.setVisible(false);
        button6 = new ButtonView6().getBackgroud();
        button6.setVisible(false);

        doorLeft = new DoorLeftView().getBackgroud();
        doorRight = new DoorRightView().getBackgroud();

        // Floor pictures two to six sit at 480 + 1173 + 1598 * k: 1653, 3251, 4849, 6447 and 8045.
        // These are exactly the negatives that positionLevel2 to positionLevel6 move the group to,
        // so moving the group to -1653 places levelView2 at y 0. levelView1 keeps whatever
        // position its view class gives it.
        levelView1 = new LevelView6().getBackgroud();
        levelView2 = new LevelView1().getBackgroud();
        levelView2.setPosition(0, 480 + 1173);
        levelView3 = new LevelView3().getBackgroud();
        levelView3.setPosition(0, 480 + 1173 + 1598);
        levelView4 = new LevelView2().getBackgroud();
        levelView4.setPosition(0, 480 + 1173 + 1598 * 2);
        levelView5 = new LevelView4().getBackgroud();
        levelView5.setPosition(0, 480 + 1173 + 1598 * 3);
        levelView6 = new LevelView5().getBackgroud();
        levelView6.setPosition(0, 480 + 1173 + 1598 * 4);

        // Walls are added after the floor pictures, so inside the group they draw over them.
        levelsGroup = new Group();
        levelsGroup.addActor(levelView1);
        levelsGroup.addActor(levelView2);
        levelsGroup.addActor(levelView3);
        levelsGroup.addActor(levelView4);
        levelsGroup.addActor(levelView5);
        levelsGroup.addActor(levelView6);
        levelsGroup.addActor(wallView);
        levelsGroup.addActor(wallView2);
        levelsGroup.addActor(wallView3);
        levelsGroup.addActor(wallView4);
        levelsGroup.addActor(wallView5);

        // Exit dialog actor. It is added to the stage last, so it draws above everything else and
        // is the first to be tested for touches.
        menu2 = new Menu2();

        // Touch areas rise up the panel at x 830: y 150 with a height of 50, then y 220, 261, 302,
        // 343 and 386 with a height of 40 each. Only the first starts visible.
        pushButton1 = new Actor();
        pushButton1.setBounds(830, 150, 50, 50);
        pushButton1.addListener(new Button1Listener());
        pushButton2 = new Actor();
        pushButton2.setBounds(830, 220, 50, 40);
        pushButton2.setVisible(false);
        pushButton2.addListener(new Button2Listener());
        pushButton3 = new Actor();
        pushButton3.setBounds(830, 261, 50, 40);
        pushButton3.setVisible(false);
        pushButton3.addListener(new Button3Listener());
        pushButton4 = new Actor();
        pushButton4.setBounds(830, 302, 50, 40);
        pushButton4.setVisible(false);
        pushButton4.addListener(new Button4Listener());
        pushButton5 = new Actor();
        pushButton5.setBounds(830, 343, 50, 40);
        pushButton5.setVisible(false);
        pushButton5.addListener(new Button5Listener());
        pushButton6 = new Actor();
        pushButton6.setBounds(830, 386, 50, 40);
        pushButton6.setVisible(false);
        pushButton6.addListener(new Button6Listener());

        // Each door area's listener number follows the floor picture at that stack place, not the
        // field name. setLevel1 uses SetLevel6Listener, setLevel2 uses SetLevel1Listener,
        // setLevel3 uses SetLevel3Listener, setLevel4 uses SetLevel2Listener, setLevel5 uses
        // SetLevel4Listener and setLevel6 uses SetLevel5Listener, matching the LevelView classes
        // placed at the same positions.
        setLevel1 = new Actor();
        setLevel1.setBounds(400, 0, 330, 430);
        setLevel1.setVisible(false);
        setLevel1.addListener(new SetLevel6Listener());
        setLevel2 = new Actor();
        setLevel2.setBounds(400, 0, 330, 430);
        setLevel2.setVisible(false);
        setLevel2.addListener(new SetLevel1Listener());
        setLevel3 = new Actor();
        setLevel3.setBounds(400, 0, 330, 430);
        setLevel3.setVisible(false);
        setLevel3.addListener(new SetLevel3Listener());
        setLevel4 = new Actor();
        setLevel4.setBounds(400, 0, 330, 430);
        setLevel4.setVisible(false);
        setLevel4.addListener(new SetLevel2Listener());
        setLevel5 = new Actor();
        setLevel5.setBounds(400, 0, 330, 430);
        setLevel5.setVisible(false);
        setLevel5.addListener(new SetLevel4Listener());
        setLevel6 = new Actor();
        setLevel6.setBounds(400, 0, 330, 430);
        setLevel6.setVisible(false);
        setLevel6.addListener(new SetLevel5Listener());

        // The anonymous subclass makes the Android Back key and desktop Escape show menu2. It
        // still passes the key to the stage's own handling and returns that result.
        stage = new Stage(new StretchViewport(800, 480)) {
            @Override
            public boolean keyDown(int keyCode) {
                if (keyCode == Input.Keys.BACK || keyCode == Input.Keys.ESCAPE)
                    menu2.setVisible(true);
                return super.keyDown(keyCode);
            }
        };
        // Centres the camera on the 800 by 480 world. The Play slide moves it to x 686, and back
        // returns it to x 400.
        stage.getCamera().position.set(400, 240, 0);

        nameGame = new NameView().getBackgroud();

        backButton = new BackButton().getImageButton();
        // The back button stays hidden until the Play slide's 2 second task shows it.
        backButton.setVisible(false);
        backButton.addListener(new ButtonListener());

        plusButton = new PlusButton().getImageButton();
        plusButton.addListener(new PlusListener());

        faceButton = new FaceButton().getImageButton();
        faceButton.addListener(new FaceListener());

        play = new PlayButton().getImageButton();
        play.addListener(new PlayListener());

        volumeButton = new VolumeButton().getImageButton();
        volumeButton.addListener(new MuteListener());
        // Starts the volume toggle checked when sound is already muted, so the button's state
        // matches the current volume.
        if (SoundManager.volume == 0f)
            volumeButton.setChecked(true);

        menuButton = new Group();
        menuButton.addActor(nameGame);
        menuButton.addActor(plusButton);
        menuButton.addActor(faceButton);
        menuButton.addActor(play);
        menuButton.addActor(volumeButton);

        // Later actors draw on top and receive touches first. Floors sit behind the doors, the
        // doors behind the lift frame, then come the button images, touch areas, back button and
        // menu group, with menu2 on top. The door areas at x 400 to 730 and the ride areas at x
        // 830 do not overlap.
        stage.addActor(levelsGroup);
        stage.addActor(doorLeft);
        stage.addActor(doorRight);
        stage.addActor(backgroundScene);
        stage.addActor(button1);
        stage.addActor(button2);
        stage.addActor(button3);
        stage.addActor(button4);
        stage.addActor(button5);
        stage.addActor(button6);
        stage.addActor(setLevel1);
        stage.addActor(setLevel2);
        stage.addActor(setLevel3);
        stage.addActor(setLevel4);
        stage.addActor(setLevel5);
        stage.addActor(setLevel6);
        stage.addActor(pushButton1);
        stage.addActor(pushButton2);
        stage.addActor(pushButton3);
        stage.addActor(pushButton4);
        stage.addActor(pushButton5);
        stage.addActor(pushButton6);
        stage.addActor(backButton);
        stage.addActor(menuButton);
        stage.addActor(menu2);

        // Clears the flag so the next MainScene that is constructed loads its assets itself.
        if (endLevel)
            endLevel = false;
    }

    @Override
    public void show() {
        // Loading blocks until every queued texture is ready. The stage then takes input, and the
        // Back key is caught instead of closing the app.
        loadImage();
        Gdx.input.setInputProcessor(stage);
        Gdx.input.setCatchBackKey(true);

    }

    @Override
    public void render(float delta) {
        // Each frame clears to black, advances every running action (moves, fades, delays) by
        // delta, and then draws.
        Gdx.gl.glClearColor(0.0F, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Menu", "resize()");
        // Keeps the 800 by 480 world stretched over the new window size.
        stage.getViewport().update(width, height);

    }

    @Override
    public void pause() {
        Gdx.app.log("Menu", "pause()");

    }

    @Override
    public void resume() {
        Gdx.app.log("Menu", "resume()");

    }

    @Override
    public void hide() {
        Gdx.app.log("Menu", "hide()");
        // Drops input so the stage of a hidden screen takes no touches.
        Gdx.input.setInputProcessor(null);
    }

    @Override
    public void dispose() {
        // Pending ride and slide tasks are cancelled before the stage they act on is disposed.
        timer.clear();
        timer.stop();
        stage.dispose();
    }

    /**
     * Jumps straight to the state the Play slide ends in, with no animation. The camera goes to x
     * 686, the back button is shown, the menu group is hidden at once (alpha 0, then invisible)
     * and menu2 is shifted by the same 286.
     */
    public void camPositionSet() {
        stage.getCamera().position.set(400 + 286, 240, 0);
        backButton.addAction(Actions.visible(true));
        menuButton.addAction(Actions.sequence(Actions.alpha(0), Actions.visible(false)));
        menu2.setPosition(286, 0);
    }

    /**
     * Each positionLevelN slides the whole floor group so that floor N lands at y 0 over duration
     * seconds; rides pass 6. The targets are 0, -1653, then each one 1598 lower: -3251, -4849,
     * -6447 and -8045. The listeners compare the group's y against these exact values.
     */
    public void positionLevel1(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, 0, duration));
    }

    public void positionLevel2(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, -1653, duration));
    }

    public void positionLevel3(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, -3251, duration));
    }

    public void positionLevel4(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, -4849, duration));
    }

    public void positionLevel5(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, -6447, duration));
    }

    public void positionLevel6(final int duration) {
        levelsGroup.addAction(Actions.moveTo(0, -8045, duration));
    }

    /**
     * Shows the first n ride touch areas, where n is the game's level count from 1 to 6; any other
     * value shows none. It runs when a ride ends, which makes riding possible again.
     */
    private void pushButtonsTrue() {
        switch (MyGdxGame.getInstance().getLevel()) {
            case 1:
                pushButton1.setVisible(true);
                break;
            case 2:
                pushButton1.setVisible(true);
                pushButton2.setVisible(true);
                break;
            case 3:
                pushButton1.setVisible(true);
                pushButton2.setVisible(true);
                pushButton3.setVisible(true);
                break;
            case 4:
                pushButton1.setVisible(true);
                pushButton2.setVisible(true);
                pushButton3.setVisible(true);
                pushButton4.setVisible(true);
                break;
            case 5:
                pushButton1.setVisible(true);
                pushButton2.setVisible(true);
                pushButton3.setVisible(true);
                pushButton4.setVisible(true);
                pushButton5.setVisible(true);
                break;
            case 6:
                pushButton1.setVisible(true);
                pushButton2.setVisible(true);
                pushButton3.setVisible(true);
                pushButton4.setVisible(true);
                pushButton5.setVisible(true);
                pushButton6.setVisible(true);
                break;
        }
    }

    /**
     * Hides every ride touch area. Each ride begins with this, so no second ride can start until
     * pushButtonsTrue runs on arrival.
     */
    private void pushButtonsFalse() {
        pushButton1.setVisible(false);
        pushButton2.setVisible(false);
        pushButton3.setVisible(false);
        pushButton4.setVisible(false);
        pushButton5.setVisible(false);
        pushButton6.setVisible(false);
    }

    /**
     * Reveals button image 2 and its touch area, then fades the whole stage in from alpha 0 to 1
     * over 2 seconds.
     */
    public void setButton2() {
        button2.setVisible(true);
        pushButton2.setVisible(true);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 2)));
    }

    /**
     * Like setButton2 but up to button 3. Each higher setButtonN reveals all lower buttons too, so
     * one call sets the whole unlocked range; button1 is always visible.
     */
    public void setButton3() {
        button2.setVisible(true);
        pushButton2.setVisible(true);
        button3.setVisible(true);
        pushButton3.setVisible(true);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 2)));
    }

    public void setButton4() {
        button2.setVisible(true);
        pushButton2.setVisible(true);
        button3.setVisible(true);
        pushButton3.setVisible(true);
        button4.setVisible(true);
        pushButton4.setVisible(true);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 2)));
    }

    public void setButton5() {
        button2.setVisible(true);
        pushButton2.setVisible(true);
        button3.setVisible(true);
        pushButton3.setVisible(true);
        button4.setVisible(true);
        pushButton4.setVisible(true);
        button5.setVisible(true);
        pushButton5.setVisible(true);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 2)));
    }

    public void setButton6() {
        button2.setVisible(true);
        pushButton2.setVisible(true);
        button3.setVisible(true);
        pushButton3.setVisible(true);
        button4.setVisible(true);
        pushButton4.setVisible(true);
        button5.setVisible(true);
        pushButton5.setVisible(true);
        button6.setVisible(true);
        pushButton6.setVisible(true);
        stage.addAction(Actions.sequence(Actions.alpha(0), Actions.alpha(1, 2)));
    }

    /**
     * Both doors slide to x 0 over 3 seconds. The ride listeners treat doorLeft at x 0 as closed,
     * so this target and that check must change together.
     */
    public void doorClose() {
        doorLeft.addAction(Actions.moveTo(0, 0, 3));
        doorRight.addAction(Actions.moveTo(0, 0, 3));
    }

    /**
     * Left door slides to x -200 and right door to x 200 over 3 seconds.
     */
    public void doorOpen() {
        doorLeft.addAction(Actions.moveTo(-200, 0, 3));
        doorRight.addAction(Actions.moveTo(200, 0, 3));
    }

    public void loadImage() {
        // Queues every texture this menu uses, plus the first picture of each of the six levels.
        MyGdxGame.getInstance().getAssetsManager().load("menu/wall.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button3.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button4.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button5.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/button6.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("menu/ellevator.png", Texture.class);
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

        MyGdxGame.getInstance().getAssetsManager().load("menu/volum-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/volum-2.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("menu/nazvanie.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/no-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/no-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/yes-1.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/yes-2.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("menu/exit2/okno-1.png", Texture.class);

        MyGdxGame.getInstance().getAssetsManager().load("level1/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level2/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level3/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level4/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level5/1.jpg", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().load("level6/1.jpg", Texture.class);

        // Blocks the calling thread until all queued assets are loaded.
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }

    /**
     * Ride to the floor at group y 0. All six ButtonNListener classes share this timeline and
     * differ only in the target y, the positionLevelN call and the door area they reveal.
     */
    class Button1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Hides every door area, cancelling any pending delayed show, and every ride button,
            // so nothing else can be pressed while the timeline below is being scheduled.
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // Exact float compare: a finished moveTo leaves y exactly on its target, so only a
            // completed arrival at this floor takes the else branch.
            if (levelsGroup.getY() != 0) {
                // Doors open. Timeline from the click: the doors shut from 0 to 3 s, the move
                // starts at 5 s and lasts 6 s, the ring plays at 11 s, the doors reopen at 13 s
                // and finish at 16 s, and the door area appears at 17 s.
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel1(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            // The door area turns on 4 seconds after the doors begin to open.
                            // setLevelChoiseVisibleFalse clears this pending action if another
                            // ride starts before then.
                            setLevel1.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                // Doors already shut: the same steps run 4 seconds earlier (move at 1 s, ring at 7
                // s, open at 9 s). doorClose only adds an action and x does not change until the
                // stage acts, so exactly one of these two branches runs per click.
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel1(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel1.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                // Already at this floor: the doors just open, and the door area appears 4 seconds
                // later.
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel1.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Ride to the floor at group y -1653, moved by positionLevel2 and revealing setLevel2; same
     * timeline as Button1Listener.
     */
    class Button2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // A finished ride to this floor leaves y at exactly -1653, which sends a press here to
            // the open-only branch.
            if (levelsGroup.getY() != -1653) {
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel2(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel2.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel2(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel2.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel2.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Ride to the floor at group y -3251, moved by positionLevel3 and revealing setLevel3; same
     * timeline as Button1Listener.
     */
    class Button3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // -3251 is 1653 + 1598 below 0, the same offset the group is moved to by
            // positionLevel3.
            if (levelsGroup.getY() != -3251) {
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel3(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel3.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel3(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel3.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel3.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Ride to the floor at group y -4849, moved by positionLevel4 and revealing setLevel4; same
     * timeline as Button1Listener.
     */
    class Button4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // -4849 is 1653 + 1598 * 2 below 0, matching positionLevel4.
            if (levelsGroup.getY() != -4849) {
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel4(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel4.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel4(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel4.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel4.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Ride to the floor at group y -6447, moved by positionLevel5 and revealing setLevel5; same
     * timeline as Button1Listener.
     */
    class Button5Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // -6447 is 1653 + 1598 * 3 below 0, matching positionLevel5.
            if (levelsGroup.getY() != -6447) {
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel5(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel5.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel5(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel5.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel5.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Ride to the floor at group y -8045, the top of the stack, moved by positionLevel6 and
     * revealing setLevel6; same timeline as Button1Listener.
     */
    class Button6Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevelChoiseVisibleFalse();
            pushButtonsFalse();
            MyGdxGame.getInstance().getSound().buttonClik();
            // -8045 is 1653 + 1598 * 4 below 0, matching positionLevel6.
            if (levelsGroup.getY() != -8045) {
                if (doorLeft.getX() != 0f) {
                    MyGdxGame.getInstance().getSound().deverLiftaPlay();
                    doorClose();
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel6(6);
                        }
                    }, 5f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 11f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel6.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 13f);
                }
                if (doorLeft.getX() == 0f) {
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftMovePlay();
                            positionLevel6(6);
                        }
                    }, 1f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().liftRangPlay();
                        }
                    }, 7f);
                    timer.scheduleTask(new Timer.Task() {
                        @Override
                        public void run() {
                            MyGdxGame.getInstance().getSound().deverLiftaPlay();
                            doorOpen();
                            setLevel6.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                            pushButtonsTrue();
                        }
                    }, 9f);
                }
            } else {
                MyGdxGame.getInstance().getSound().deverLiftaPlay();
                doorOpen();
                setLevel6.addAction(Actions.sequence(Actions.delay(4f), Actions.visible(true)));
                pushButtonsTrue();
            }
        }
    }

    /**
     * Play button: slides the camera right to show the lift and swaps the menu buttons for the
     * back button.
     */
    class PlayListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // Presses are ignored until the 2 second task below clears playClick.
            if (!playClick) {
                playClick = true;
                // Adds 1 unit to the camera x every 5 ms, 286 times in all (one run plus 285
                // repeats). The 286 * 0.005 = 1.43 s slide ends before the 2 s task below clears
                // the flag.
                timer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        stage.getCamera().position.add(1, 0, 0);
                    }
                }, 0, 0.005f, 285);
                // At 2 s the back button becomes visible and fades toward full alpha over 2 s, and
                // Play presses are accepted again.
                timer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        backButton.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 2)));
                        playClick = false;
                    }
                }, 2f);
                // The menu group fades out over the same 2 seconds and then hides. menu2 moves by
                // the slide distance so it keeps its place within the shifted view.
                menuButton.addAction(Actions.sequence(Actions.alpha(0, 2), Actions.visible(false)));
                menu2.setPosition(286, 0);
            }
        }
    }

    /**
     * Back button: the mirror image of PlayListener. It returns the camera to x 400 and restores
     * the menu group while hiding itself.
     */
    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            // Repeat presses are ignored until the 2 second task clears backClick.
            if (!backClick) {
                backClick = true;
                // Runs 286 steps of -1 every 5 ms, which undoes Play's slide exactly and returns
                // the camera from 686 to 400.
                timer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        stage.getCamera().position.add(-1, 0, 0);
                    }
                }, 0, 0.005f, 285);
                timer.scheduleTask(new Timer.Task() {
                    @Override
                    public void run() {
                        menuButton.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1, 2)));
                        backClick = false;
                    }
                }, 2f);
                // The back button fades out over 2 seconds and then hides; the menu group's
                // fade-in starts from the 2 s task above.
                backButton.addAction(Actions.sequence(Actions.alpha(0, 2), Actions.visible(false)));
                // menu2 returns to its unshifted position to match the camera.
                menu2.setPosition(0, 0);
            }
        }
    }

    /**
     * Toggles all sound when the touch is released.
     */
    public class MuteListener extends ClickListener {
        @Override
        public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
            return true;
        }

        @Override
        public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            // Only a volume of exactly 1 counts as on and leads to muting; any other value,
            // including 0, calls allPlay.
            if (SoundManager.volume == 1f)
                MyGdxGame.getInstance().getSound().allMute();
            else
                MyGdxGame.getInstance().getSound().allPlay();
        }
    }

    /**
     * After the click sound, opens an external web page through the platform's URI handler.
     */
    public class FaceListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Gdx.net.openURI("https://social.example/pages/studio-page");
        }
    }

    /**
     * After the click sound, opens an external store page through the platform's URI handler.
     */
    public class PlusListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            MyGdxGame.getInstance().getSound().buttonClik();
            Gdx.net.openURI("https://apps.example/store/developer?id=Sample%20Studio&hl=ru");
        }
    }

    /**
     * Attached to setLevel2, so it hides that area. Hiding it first keeps a second tap from
     * starting the level twice. It then begins a 2 second fade of the whole stage and asks the
     * game to start level 1.
     */
    class SetLevel1Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel2.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel1();
            Gdx.app.log("Main", "Click level1");
        }
    }

    /**
     * Attached to setLevel4: hides it, fades the stage out over 2 seconds and starts level 2.
     */
    class SetLevel2Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel4.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel2();
            Gdx.app.log("Main", "Click level2");
        }
    }

    /**
     * Attached to setLevel3: hides it, fades the stage out over 2 seconds and starts level 3.
     */
    class SetLevel3Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel3.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel3();
            Gdx.app.log("Main", "Click level3");
        }
    }

    /**
     * Attached to setLevel5: hides it, fades the stage out over 2 seconds and starts level 4.
     */
    class SetLevel4Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel5.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel4();
            Gdx.app.log("Main", "Click level4");
        }
    }

    /**
     * Attached to setLevel6: hides it, fades the stage out over 2 seconds and starts level 5.
     */
    class SetLevel5Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel6.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel5();
            Gdx.app.log("Main", "Click level5");
        }
    }

    /**
     * Attached to setLevel1: hides it, fades the stage out over 2 seconds and starts level 6.
     */
    class SetLevel6Listener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            setLevel1.setVisible(false);
            stage.addAction(Actions.fadeOut(2f));
            MyGdxGame.getInstance().startLevel6();
            Gdx.app.log("Main", "Click level6");
        }
    }

    /**
     * Hides every floor hit area and drops a pending delayed show. It is called at the start of
     * each ride, so only the arrival floor's area is ever shown again.
     */
    private void setLevelChoiseVisibleFalse() {
        // Clearing actions before hiding matters: a pending delay-then-visible sequence from an
        // earlier ride would otherwise show an area on the wrong floor.
        setLevel1.clearActions();
        setLevel2.clearActions();
        setLevel3.clearActions();
        setLevel4.clearActions();
        setLevel5.clearActions();
        setLevel6.clearActions();
        setLevel1.setVisible(false);
        setLevel2.setVisible(false);
        setLevel3.setVisible(false);
        setLevel4.setVisible(false);
        setLevel5.setVisible(false);
        setLevel6.setVisible(false);
    }

}

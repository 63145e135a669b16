/*
 * Shows a logo that fades out: the constructor loads and places the image and schedules the fade,
 * render clears to black and then advances and draws the stage, and hide drops input and disposes
 * the stage, so the screen can be used only once.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class LogoView implements Screen {

    private final Timer timer;
    private Stage stage;
    private final Image logoImage;

    @Override
    public void show() {

    }

    public LogoView() {
        // Loading must come first, since the asset manager's get below throws for an asset that
        // has not finished loading.
        loadImage();
        timer = new Timer();
        stage = new Stage(new StretchViewport(800, 480));
        // Centering the camera on half of the 800 by 480 world puts world (0,0) at the bottom-left
        // corner of the screen.
        stage.getCamera().position.set(400, 240, 0);
        logoImage = new Image(MyGdxGame.getInstance().getAssetsManager().get("amp.png", Texture.class));
        stage.addActor(logoImage);
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                // After a 2-second wait the whole stage fades out over another 2 seconds, so the
                // logo is gone about 4 seconds after construction.
                stage.addAction(Actions.fadeOut(2.0f));
            }
        }, 2.0f);
    }

    @Override
    public void render(float delta) {
        Gdx.gl.glClearColor(0,0,0,1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act(delta);
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        Gdx.app.log("Logo", "resize()");
        stage.getViewport().update(width, height);
    }

    @Override
    public void pause() {
        Gdx.app.log("Logo", "pause()");
    }

    @Override
    public void resume() {
        Gdx.app.log("Logo", "resume()");
    }

    @Override
    public void hide() {
        Gdx.app.log("Logo", "hide()");
        Gdx.input.setInputProcessor(null);
        dispose();
    }

    @Override
    public void dispose() {
        Gdx.app.log("Logo", "dispose()");
        stage.dispose();
    }

    public void loadImage() {
        MyGdxGame.getInstance().getAssetsManager().load("amp.png", Texture.class);
        MyGdxGame.getInstance().getAssetsManager().finishLoading();
    }
}

/*
 * Loads the level3/1-1.png texture from the game's asset manager in the constructor and wraps it
 * in its own Image actor.
 */
package com.brivarix.elevator_escape.level3.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Сцена 1.1
 */
public class BackgroundScene11 extends Image {

    private Image bgtexture;
    
    public BackgroundScene11() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/1-1.png", Texture.class));
    }

    /**
     * Returns the wrapped Image rather than this object, and the same one on every call.
     */
    public Image getBackgroud() {
        return bgtexture;
    }

}

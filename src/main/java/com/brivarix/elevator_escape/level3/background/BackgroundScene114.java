/*
 * Wraps the level3/11 (4).png texture, fetched by exact path from the game's asset manager in the
 * constructor, in a separate Image actor.
 */
package com.brivarix.elevator_escape.level3.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * Сцена 11.4
 */
public class BackgroundScene114 extends Image {

    private Image bgtexture;

    public BackgroundScene114() {
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/11 (4).png", Texture.class));

    }

    /**
     * Returns the inner Image, not this object; each call gives back the same instance.
     */
    public Image getBackgroud() {
        return bgtexture;
    }

}

/*
 * Wraps the level1/6-3.png texture, fetched from the game's shared asset manager when the object
 * is built, in an inner Image that getBackgroud returns.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene63 extends Image {

    private Image bgtexture = new Image( MyGdxGame.getInstance().getAssetsManager().get("level1/6-3.png", Texture.class));

    public Image getBackgroud() {
        return bgtexture;
    }
}

/*
 * Builds an inner Image from the level1/1-3.png texture in the shared asset manager and hides it
 * at construction, so getBackgroud returns an invisible image.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene13 extends Image {

    private Image bgtexture = new Image( MyGdxGame.getInstance().getAssetsManager().get("level1/1-3.png", Texture.class));

    public BackgroundScene13() {
        bgtexture.setVisible(false);
    }

    public Image getBackgroud() {
        return bgtexture;
    }
}

/*
 * Builds one Image from the level3 texture "5 (3).png", which the asset manager must already hold,
 * and returns that same Image from getBackgroud.
 */
package com.brivarix.elevator_escape.level3.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene53 extends Image {

    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/5 (3).png", Texture.class));

    public Image getBackgroud() {
        return bgtexture;
    }

}

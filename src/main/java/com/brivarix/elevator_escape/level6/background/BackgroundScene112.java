/*
 * Loads the texture "level6/11-2.png" from the game's asset manager into a new Image at
 * construction; getBackgroud returns that Image, not this one.
 */
package com.brivarix.elevator_escape.level6.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene112 extends Image {
    private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level6/11-2.png", Texture.class));


    public Image getBackgroud(){
        return bgtexture;
    }
}

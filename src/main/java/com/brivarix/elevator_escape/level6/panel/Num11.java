/*
 * Holds texture level3/panel/1-1.png from the game's assets manager in an inner Image.
 */
package com.brivarix.elevator_escape.level6.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num11 extends Image {
    private Image bgtexture;

    public Num11(){
        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level3/panel/1-1.png", Texture.class));
    }

    /**
     * Returns the inner Image; this actor itself has no drawable.
     */
    public Image getBackgroud(){
        return bgtexture;
    }
}

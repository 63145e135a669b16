/*
 * Loads the dialog background into a separate Image, and getBackgroud returns that inner Image
 * rather than the Window2View itself.
 */
package com.brivarix.elevator_escape.main.menu2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Window2View extends Image {

    private Image bgtexture;

    public Window2View(){

        bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/exit2/okno-1.png", Texture.class));
    }

    public Image getBackgroud(){
        return bgtexture;
    }
}

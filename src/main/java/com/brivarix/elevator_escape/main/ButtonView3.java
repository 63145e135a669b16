/*
 * Wraps the menu/button3.png texture from the game's asset manager in an Image that getBackgroud
 * returns; the texture must already be loaded.
 */
package com.brivarix.elevator_escape.main;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ButtonView3 extends Image {
	
	//фон
    private Image bgtexture;
    
    public ButtonView3() {
		
		bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("menu/button3.png", Texture.class));	
    }

	public Image getBackgroud() {
		return bgtexture;
	}
}

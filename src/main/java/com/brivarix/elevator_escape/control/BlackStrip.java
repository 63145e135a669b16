/*
 * Creates a separate 800 by 200 image of the black texture at y -200, its top edge on the origin,
 * and returns it through getBackgroud. The BlackStrip itself gets no drawable here.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BlackStrip extends Image {
	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("black.png", Texture.class));
	
	public BlackStrip(){
		bgtexture.setPosition(0,-200);
		bgtexture.setSize(800, 200);
	}
	

	public Image getBackgroud(){
		return bgtexture;
	}
}

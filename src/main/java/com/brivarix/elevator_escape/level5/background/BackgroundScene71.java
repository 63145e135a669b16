/*
 * Builds an inner Image from the loaded texture level5/7-1.jpg when constructed; getBackgroud
 * returns that inner Image, not this outer one.
 */
package com.brivarix.elevator_escape.level5.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene71 extends Image {

	private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level5/7-1.jpg", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

/*
 * Wraps level2/11-1.jpg from the game's asset manager in an inner Image when constructed, and
 * getBackgroud hands that Image out.
 */
package com.brivarix.elevator_escape.level2.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene111 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
			.get("level2/11-1.jpg", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

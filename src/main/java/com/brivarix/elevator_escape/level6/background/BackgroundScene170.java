/*
 * Builds one Image at construction from a texture the asset manager must already have loaded.
 */
package com.brivarix.elevator_escape.level6.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene170 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level6/17.jpg", Texture.class));

	/**
	 * Returns the same Image on each call.
	 */
	public Image getBackgroud() {
		return bgtexture;
	}
}

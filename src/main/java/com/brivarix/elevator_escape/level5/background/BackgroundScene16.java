/*
 * Builds an inner Image from a texture the shared asset manager must already have loaded;
 * getBackgroud returns that inner Image, not this one.
 */
package com.brivarix.elevator_escape.level5.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene16 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level5/1-6.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

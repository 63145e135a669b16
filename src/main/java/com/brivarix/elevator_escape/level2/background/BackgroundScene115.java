/*
 * Creates an Image from level2/11-5.png in the asset manager on construction and returns it from
 * getBackgroud instead of this.
 */
package com.brivarix.elevator_escape.level2.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene115 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
			.get("level2/11-5.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

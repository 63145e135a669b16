/*
 * Fetches level2/11-6.jpg from the shared asset manager when constructed and hands it out through
 * getBackgroud as a new Image.
 */
package com.brivarix.elevator_escape.level2.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene116 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
			.get("level2/11-6.jpg", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

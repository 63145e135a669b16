/*
 * Builds an Image from level5/d (6).png, skipping d (5) in this series; getBackgroud returns the
 * inner Image created with the instance.
 */
package com.brivarix.elevator_escape.level5.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CrestImage21 extends Image {

	private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level5/d (6).png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

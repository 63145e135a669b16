/*
 * Wraps level5/d (9).png in an Image built per instance; each getBackgroud call returns that same
 * inner actor for placement on a stage.
 */
package com.brivarix.elevator_escape.level5.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class CrestImage24 extends Image {

	private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level5/d (9).png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

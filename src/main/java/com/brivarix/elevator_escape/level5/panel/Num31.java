/*
 * Creates an Image from level3/panel/3-1.png per instance; each getBackgroud call returns that one
 * inner Image for adding to a stage.
 */
package com.brivarix.elevator_escape.level5.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num31 extends Image {

	private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level3/panel/3-1.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

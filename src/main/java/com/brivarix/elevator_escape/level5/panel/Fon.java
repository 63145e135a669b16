/*
 * Wraps the panel texture level3/panel/fon.png in an inner Image at construction; getBackgroud
 * returns that inner Image, not this outer one.
 */
package com.brivarix.elevator_escape.level5.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Fon extends Image {

	private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level3/panel/fon.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

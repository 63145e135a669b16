/*
 * Loads level4/1-3.png from the game's asset manager at construction into a separate Image, which
 * getBackgroud returns instead of this actor.
 */
package com.brivarix.elevator_escape.level4.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene13 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level4/1-3.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

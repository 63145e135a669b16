/*
 * Keeps level4/7-3.png, fetched from the shared asset manager at construction, in an inner Image
 * that getBackgroud() returns; this object itself stays an empty Image.
 */
package com.brivarix.elevator_escape.level4.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene73 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level4/7-3.png", Texture.class));

	public BackgroundScene73() {
		super();
	}

	public Image getBackgroud() {
		return bgtexture;
	}

}

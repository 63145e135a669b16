/*
 * Keeps level4/8 (5).png from the shared asset manager in an inner Image that getBackgroud()
 * returns, while the object itself is empty. getImageNumber() returns 2, and poz is a shared
 * public static that starts at 0.
 */
package com.brivarix.elevator_escape.level4.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene8_5 extends Image {
	private int imageNumber = 2;
	public static int poz = 0;
	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
			.get("level4/8 (5).png", Texture.class));

	public BackgroundScene8_5() {
		super();
	}

	public Image getBackgroud() {
		return bgtexture;
	}

	public int getImageNumber() {
		return imageNumber;
	}

}

/*
 * Keeps level4/8 (1).png from the shared asset manager in an inner Image that getBackgroud()
 * returns, while the object itself is empty. The static getImageNumber() returns 6 without an
 * instance, and poz is a shared public static that starts at 0.
 */
package com.brivarix.elevator_escape.level4.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundScene8_1 extends Image {
	private static int imageNumber = 6;
	public static int poz = 0;
	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager()
			.get("level4/8 (1).png", Texture.class));

	public BackgroundScene8_1() {
		super();
	}

	public Image getBackgroud() {
		return bgtexture;
	}

	public static int getImageNumber() {
		return imageNumber;
	}

}

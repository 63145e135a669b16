/*
 * Callers get the button picture from getBackgroud(), an Image over one asset-manager texture,
 * created once when this object is built.
 */
package com.brivarix.elevator_escape.level2.boxButtons;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class ButtonNoPowder5 extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/k5.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

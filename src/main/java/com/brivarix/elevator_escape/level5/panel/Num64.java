/*
 * Holds an inner Image of the level3/panel/6-4.png texture, taken from the game's asset manager at
 * construction; getBackgroud returns that inner Image, not this actor.
 */
package com.brivarix.elevator_escape.level5.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Num64 extends Image{
private Image bgtexture = new Image(
			MyGdxGame.getInstance().getAssetsManager()
					.get("level3/panel/6-4.png", Texture.class));
	public Image getBackgroud() {
		return bgtexture;
	}
}

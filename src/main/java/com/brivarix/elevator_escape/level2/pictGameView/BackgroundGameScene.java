/*
 * Loads level2/picture/kartina_fon.png from the game's asset manager at construction into a
 * separate Image, which getBackgroud returns instead of this actor.
 */
package com.brivarix.elevator_escape.level2.pictGameView;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class BackgroundGameScene extends Image {

	private Image bgtexture = new Image(MyGdxGame.getInstance().getAssetsManager().get("level2/picture/kartina_fon.png", Texture.class));

	public Image getBackgroud() {
		return bgtexture;
	}
}

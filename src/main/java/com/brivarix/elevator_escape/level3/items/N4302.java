/*
 * Draws texture level3/itm7.png, looked up in the game's asset manager when the actor is built,
 * stretched over the actor's position and size with its tint.
 */
package com.brivarix.elevator_escape.level3.items;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class N4302 extends Actor {

	private Texture texture = MyGdxGame.getInstance().getAssetsManager().get("level3/itm7.png", Texture.class);

	@Override
	public void draw(Batch batch, float parentAlpha) {
		Color color = getColor();
		batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
		// Rotation and scale of the actor are not applied by this draw call.
		batch.draw(texture, getX(), getY(), getWidth(), getHeight());
	}
}

/*
 * Draws the fixed background strip of the slot bar, a 600x90 region cut from the game's slot
 * texture at (107, 328), through one shared actor from getInstance(). No bounds are set, so the
 * actor keeps zero size and scene2d hit tests never select it.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Slots extends Actor {
	
	private static Slots instance = new Slots();
	private Texture texture;
	private TextureRegion textureRegion;
	private Sprite sprite;

	private Slots() {
		texture = MyGdxGame.getInstance().getTextureSlot();
		textureRegion = new TextureRegion(texture, 107, 328, 600, 90);
		sprite = new Sprite(textureRegion);
		// With y -107 and height 90 the strip ends at y -17, below the parent's origin.
		sprite.setPosition(119, -107);
		
		Gdx.app.log("Slots","create");
		
	}
	
	public static Slots getInstance() {
		return instance;
	}

	@Override
	public void draw(Batch batch, float alpha) {
		sprite.draw(batch, alpha);
	}
	
}

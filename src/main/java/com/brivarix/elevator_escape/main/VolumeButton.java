/*
 * Wraps a libGDX ImageButton that acts as an on/off toggle, using the same 90 by 90 pixel area cut
 * from two menu textures. Both textures come from the game's asset manager and must be loaded
 * before construction. The button's position and size are fixed here, and callers read its checked
 * state through getImageButton.
 */
package com.brivarix.elevator_escape.main;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class VolumeButton {
	
	private Texture textureNoPress;
	private TextureRegion textureRegionNP;
	private Texture texturePress; 
	private TextureRegion textureRegionP; 
	//кнопка
	private final ImageButton imageButton;
	
	private Sprite sprite, sprite1;
	private Actor item, itemBefore;
	
	public static boolean presButton = false;
	
	public VolumeButton() {
		
		textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/volum-1.png", Texture.class);
		textureRegionNP = new TextureRegion(textureNoPress, 390, 380, 90, 90);
		texturePress = MyGdxGame.getInstance().getAssetsManager().get("menu/volum-2.png", Texture.class);
		textureRegionP = new TextureRegion(texturePress, 390, 380, 90, 90);
		
		final ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.imageUp = new TextureRegionDrawable(textureRegionNP);
		// Uses the checked image rather than a pressed one: each click flips the button's checked
		// state, so the second image stays shown until the next click.
		style.imageChecked = new TextureRegionDrawable(textureRegionP);
		
		imageButton = new ImageButton(style);
		
		// The 90 by 90 size matches the regions, placed at x 490, y 10 in the parent's
		// coordinates.
		imageButton.setBounds(490, 10, 90, 90);
		
        
    }
	public ImageButton getImageButton() {
		return imageButton;
	}
}

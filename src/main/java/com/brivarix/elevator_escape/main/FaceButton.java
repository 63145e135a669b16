/*
 * Wraps a libGDX ImageButton whose normal and pressed looks are the same 90 by 90 pixel area cut
 * from two separate menu textures. The constructor reads both textures from the game's asset
 * manager, so they must be loaded first. It also fixes the button's position and size, and callers
 * reach the button through getImageButton.
 */
package com.brivarix.elevator_escape.main;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class FaceButton {
	
	private Texture textureNoPress;
	private TextureRegion textureRegionNP;
	private Texture texturePress; 
	private TextureRegion textureRegionP; 
	//кнопка
	private final ImageButton imageButton;
	
	private Sprite sprite, sprite1;
	private Actor item, itemBefore;
	
	public static boolean presButton = false;
	
	public FaceButton() {
		
		textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/f-1.png", Texture.class);
		textureRegionNP = new TextureRegion(textureNoPress, 490, 380, 90, 90);
		texturePress = MyGdxGame.getInstance().getAssetsManager().get("menu/f-2.png", Texture.class);
		// Same rectangle as the unpressed region, so the two images line up when the button swaps
		// between them.
		textureRegionP = new TextureRegion(texturePress, 490, 380, 90, 90);
		
		final ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.imageUp = new TextureRegionDrawable(textureRegionNP);
		style.imageDown = new TextureRegionDrawable(textureRegionP);
		imageButton = new ImageButton(style);
		// The 90 by 90 size matches the regions, placed at x 590, y 10 in the parent's
		// coordinates.
		imageButton.setBounds(590, 10, 90, 90);
		
        
    }
	public ImageButton getImageButton() {
		return imageButton;
	}
}

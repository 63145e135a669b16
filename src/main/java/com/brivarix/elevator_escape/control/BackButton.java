/*
 * Builds a 74 by 74 image button that shows one texture region while up and another while pressed,
 * both cut from the same spot of two textures fetched from the game's asset manager. Callers get
 * the finished button through getImageButton. Both textures must already be loaded, because the
 * field initializers fetch them before the constructor body runs.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackButton {
	public static boolean presButton = false;
	private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/back-1.png", Texture.class);
	private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 717, 336, 74, 74);
	private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/back-2.png", Texture.class);
	private TextureRegion textureRegionP = new TextureRegion(texturePress, 717, 336, 74, 74);
	private final ImageButton imageButton;
	
	
	
	public ImageButton getImageButton(){
		return imageButton;
		
	}
	
	private Actor item;
	private Actor itemBefore;
	private Sprite sprite;
	private Sprite sprite1;
	
	public BackButton(){
		ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
		style.imageUp = new TextureRegionDrawable(textureRegionNP);
		style.imageDown = new TextureRegionDrawable(textureRegionP);
		imageButton = new ImageButton(style);
		imageButton.setBounds(717, 13, 74, 74);
	}

}

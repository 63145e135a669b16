/*
 * Builds the loading-screen progress bar from two asset-manager textures, one drawn as the bar
 * background and one as the fill. Both textures must already be loaded when the constructor runs,
 * and getProgressBar hands the bar to a caller to place and update.
 */
package com.brivarix.elevator_escape.load;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ProgressBar;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class LoadLine {
	
	//фон
    private Texture bgtexture;
    
    private Texture progress;
    
	private final ProgressBar pb;
	private final ProgressBar.ProgressBarStyle pbs;
	
	public LoadLine() {
		
		bgtexture = MyGdxGame.getInstance().getAssetsManager().get("load/fon.jpg", Texture.class);
		progress = MyGdxGame.getInstance().getAssetsManager().get("load/line.png", Texture.class);

		pbs = new ProgressBar.ProgressBarStyle();
		pbs.background = new TextureRegionDrawable(new TextureRegion(bgtexture));
		
		TextureRegionDrawable trDraw = new TextureRegionDrawable(new TextureRegion(progress));
		trDraw.setMinWidth(0);
		pbs.knobBefore = trDraw;
		
		// Horizontal range 0 to 100 in steps of 10, so a value of 47 is rounded to 50.
		pb = new ProgressBar(0, 100, 10, false, pbs);		
		pb.setWidth(bgtexture.getWidth());

    }

	public ProgressBar getProgressBar() {
		return pb;
	}	
}

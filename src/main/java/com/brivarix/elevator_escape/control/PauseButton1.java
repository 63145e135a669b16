/*
 * Builds the first pause button, an image button whose up and down looks come from matching 77 by
 * 54 regions of two textures that must already be loaded in the game's asset manager.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PauseButton1 {

    public static boolean presButton = false;

    private Texture textureNoPress;
    private TextureRegion textureRegionNP;
    private Texture texturePress;
    private TextureRegion textureRegionP;

    private final ImageButton imageButton;

    public PauseButton1() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-on.png", Texture.class);
        // The region starts at (365,1) in the texture, and the same rectangle is cut from both
        // textures so the pressed and released images line up.
        textureRegionNP = new TextureRegion(textureNoPress, 365,1,77,54);
        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-off.png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 365,1,77,54);
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(style);
        imageButton.setBounds(365,375,77,54);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }


}

/*
 * Builds the dialog's yes button as an ImageButton whose up and down images are the 150 by 60 area
 * at (230, 240) of two textures from the asset manager.
 */
package com.brivarix.elevator_escape.main.menu2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class YesButton {

    public static boolean presButton = false;
    private final ImageButton imageButton;
    /**
     * Both textures are fetched during field initialization, before the constructor runs, so they
     * must be loaded first.
     */
    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/exit2/yes-1.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 230, 240, 150, 60);
    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("menu/exit2/yes-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 230, 240, 150, 60);

    public YesButton() {

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // Placed at x 230, y 180; its right edge at 380 leaves a 45 pixel gap before the no button
        // at 425.
        imageButton.setBounds(230, 180, 150, 60);
    }

    public ImageButton getImageButton(){
        return imageButton;
    }
}

/*
 * Builds the dialog's no button as an ImageButton whose up and down images are the same 150 by 60
 * area at (425, 240) of two textures from the asset manager.
 */
package com.brivarix.elevator_escape.main.menu2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class NoButton {

    public static boolean presButton = false;
    private final ImageButton imageButton;
    /**
     * Field initializers run before the constructor, so both textures must already be loaded when
     * a NoButton is made.
     */
    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("menu/exit2/no-1.png", Texture.class);
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 425, 240, 150, 60);
    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("menu/exit2/no-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 425, 240, 150, 60);

    public NoButton() {

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // Placed at x 425, y 180 with the size of the texture area, so the image fills the button.
        imageButton.setBounds(425, 180, 150, 60);
    }

    public ImageButton getImageButton(){
        return imageButton;
    }
}

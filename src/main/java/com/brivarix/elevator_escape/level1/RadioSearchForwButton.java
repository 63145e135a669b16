/*
 * Builds a 165 by 60 image button from the same region of two textures taken from the game's asset
 * manager, one for the released and one for the pressed state. The textures are fetched in field
 * initialisers before the constructor body runs, so both must already be loaded or
 * AssetManager.get throws.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class RadioSearchForwButton {
    public static boolean presButton = false;
    private Actor item;
    private Actor itemBefore;
    private final ImageButton imageButton;
    private Sprite sprite;
    private Sprite sprite1;


    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get(
            "level1/radio/2-1.png", Texture.class);
    /**
     * With y counted from the texture's top but the stage's bottom, 480 − 315 − 60 = 105 gives the
     * setBounds y, so the cut-out lines up with its place in the full image.
     */
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 470, 315, 165, 60);

    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get(
            "level1/radio/2-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 470, 315, 165, 60);



    public RadioSearchForwButton(){
        ImageButton.ImageButtonStyle imbStyle = new ImageButton.ImageButtonStyle();
        imbStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imbStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imbStyle);
        // Uses x 470 and the flipped y of 105, the same spot the region occupies in the full
        // picture.
        imageButton.setBounds(470, 105, 165, 60);



    }

    /**
     * No listener is attached here, so click handling must come from whatever uses the button.
     */
    public ImageButton getImageButton() {
        return imageButton;
    }
}

/*
 * Builds a 57 by 57 image button from two textures fetched from the game's asset manager, using
 * the same region of each as the released and pressed image. The field initialisers fetch the
 * textures before the constructor body runs, so both paths must already be loaded or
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

public class RadioCloseButton {
    public static boolean presButton = false;
    private Actor item;
    private Actor itemBefore;
    private final ImageButton imageButton;
    private Sprite sprite;
    private Sprite sprite1;


    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get(
            "level1/radio/KRESTIK.png", Texture.class);
    /**
     * Region coordinates count y from the texture's top, while stage bounds count from the bottom:
     * 480 − 107 − 57 = 316, the y used in setBounds, so the cut-out lands exactly where it sits in
     * the full image.
     */
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 642, 107, 57, 57);

    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get(
            "level1/radio/KRESTIK-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 642, 107, 57, 57);



    public RadioCloseButton(){
        ImageButton.ImageButtonStyle imbStyle = new ImageButton.ImageButtonStyle();
        imbStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imbStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imbStyle);
        // Places the button over the same spot its region occupies in an 800 by 480 picture.
        imageButton.setBounds(642, 316, 57, 57);



    }

    /**
     * The button carries no listener of its own, so any click handling must be attached by the
     * code that uses it.
     */
    public ImageButton getImageButton() {
        return imageButton;
    }
}

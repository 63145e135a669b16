/*
 * Builds the second pause button the same way as the first, from the numbered variants of its two
 * textures, which must already be loaded in the game's asset manager.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class PauseButton2 {

    public static boolean presButton = false;

    private Texture textureNoPress;
    private TextureRegion textureRegionNP;
    private Texture texturePress;
    private TextureRegion textureRegionP;

    private final ImageButton imageButton;

    public PauseButton2() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-on(2).png", Texture.class);
        // Both regions are cut at (365,241), 77 by 54, so the pressed and released images cover
        // the same area.
        textureRegionNP = new TextureRegion(textureNoPress, 365,241,77,54);
        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/p-off(2).png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 365, 241,77,54);
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(style);
        // These bounds are relative to the parent: inside the pause group, which is shown at y 0
        // and hidden at y 243, the button sits at y 130 or y 373.
        imageButton.setBounds(365,130,77,54);
    }

    public ImageButton getImageButton() {
        return imageButton;
    }


}

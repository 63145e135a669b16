/*
 * Builds the save button, an image button whose released and pressed looks are the same 400 by 100
 * region, starting at (200,50), of two textures that must already be loaded in the game's asset
 * manager.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class SaveButton {

    public static boolean presButton = false;
    private Sprite sprite;
    private Sprite sprite1;
    private Texture textureNoPress;
    private TextureRegion textureRegionNP;
    private Texture texturePress;
    private TextureRegion textureRegionP;
    private Actor item;
    private Actor itemBefore;

    private final ImageButton imageButton;


    public SaveButton() {
        textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/save1.png", Texture.class);
        textureRegionNP = new TextureRegion(textureNoPress, 200, 50, 400, 100);
        texturePress = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/save2.png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 200, 50, 400, 100);
        ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(style);
        // In the pause panel these parent-relative bounds place the button from x 200 to 600 and
        // from y 275 to 375 once the panel has slid down to y 0.
        imageButton.setBounds(200,275,400,100);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}

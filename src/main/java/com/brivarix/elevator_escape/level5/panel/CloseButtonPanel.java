/*
 * Builds a 48 by 48 image button whose released and pressed looks are cut from the same rectangle
 * of two panel textures, k-1.png and k-2.png. getImageButton hands the finished button to the
 * caller, which adds it to a stage and attaches any listeners.
 */
package com.brivarix.elevator_escape.level5.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonPanel {

    private Actor item, itemBefore;
    private Sprite sprite, sprite1;
    private Texture textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("level3/panel/k-1.png", Texture.class);
    /**
     * Cuts the region at x 611, y 69, spanning 48 by 48 pixels; textureRegionP uses the same
     * rectangle, so the button does not shift when pressed.
     */
    private TextureRegion textureRegionNP = new TextureRegion(textureNoPress, 611, 69, 48, 48);
    private Texture texturePress = MyGdxGame.getInstance().getAssetsManager().get("level3/panel/k-2.png", Texture.class);
    private TextureRegion textureRegionP = new TextureRegion(texturePress, 611, 69, 48, 48);
    private final ImageButton imageButton;
    public static boolean presButton = false;

    public CloseButtonPanel() {
        final ImageButton.ImageButtonStyle style = new ImageButton.ImageButtonStyle();
        style.imageUp = new TextureRegionDrawable(textureRegionNP);
        style.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(style);
        // Places the button at x 620, y 310 and gives it the same 48 by 48 size as the regions it
        // shows.
        imageButton.setBounds(620, 310, 48, 48);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }
}

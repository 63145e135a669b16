/*
 * Builds one image button from the same 48-by-48 rectangle at (611, 69) cut from two textures: the
 * first is shown at rest and the second while the button is held down. The button is placed at
 * (620, 310), and callers take it through getImageButton.
 */
package com.brivarix.elevator_escape.level6.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CloseButtonPanel {

    public static boolean presButton = false;

    private Sprite sprite;
    private Sprite sprite1;
    private Texture textureNoPress;
    private Texture texturePress;
    private TextureRegion textureRegionNP;
    private TextureRegion textureRegionP;
    private ImageButton imageButton;
    private Actor item;
    private Actor itemBefore;

    public CloseButtonPanel() {
    	textureNoPress = MyGdxGame.getInstance().getAssetsManager().get("level3/panel/k-1.png", Texture.class);
        // Both regions use the same rectangle, so the pressed image swaps in place without
        // shifting. If one rectangle changes, change the other to match.
        textureRegionNP = new TextureRegion(textureNoPress, 611, 69, 48, 48);
        texturePress = MyGdxGame.getInstance().getAssetsManager().get("level3/panel/k-2.png", Texture.class);
        textureRegionP = new TextureRegion(texturePress, 611, 69, 48, 48);

        ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
        imageButtonStyle.imageUp = new TextureRegionDrawable(textureRegionNP);
        imageButtonStyle.imageDown = new TextureRegionDrawable(textureRegionP);
        imageButton = new ImageButton(imageButtonStyle);
        // The size equals the 48x48 regions, and the position is in the parent's coordinates.
        imageButton.setBounds(620, 310, 48, 48);

    }

    public ImageButton getImageButton() {
        return imageButton;
    }

}

/*
 * Draws a 30 by 113 pixel slice of the already loaded level3 texture "strelka.png", rotated about
 * the actor's origin, and answers touches only inside a fixed local box.
 */
package com.brivarix.elevator_escape.level3.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

public class Strelka extends Image {

    private Texture bgtexture = MyGdxGame.getInstance().getAssetsManager().get("level3/strelka.png", Texture.class);
    /**
     * The slice spans texture pixels x 408 to 437 and y 127 to 239, counted from the texture's
     * top-left corner as TextureRegion does.
     */
    private TextureRegion textureRegion = new TextureRegion(bgtexture, 408, 127, 30, 113);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Size and scale are fixed at 30 by 113 and 1, so only position, origin and rotation
        // change the result.
        batch.draw(textureRegion, getX(), getY(), getOriginX(), getOriginY(), 30, 113, 1, 1, getRotation());
    }

    // Only a fixed local rectangle responds to touches.
    @Override
    public Actor hit(float x, float y, boolean touchable) {
        return (x >= 0 && x < 40) && (y >= 60 && y < 160) ? this : null;
    }

}

/*
 * Draws one asset-manager texture directly rather than through an Image drawable, stretched to the
 * actor's width and height and turned by its rotation about its origin.
 */
package com.brivarix.elevator_escape.level3.background;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The clock's big hand: ClockWiseView turns this actor itself, so it draws with its own rotation.
 */
public class BackgroundScene101 extends Image {

    private Texture bgtexture = MyGdxGame.getInstance().getAssetsManager().get("level3/10 (1).png", Texture.class);

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Color color = getColor();
        // Parent alpha multiplies the actor's own alpha, so fades applied to enclosing groups
        // carry through to this texture.
        batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);
        // Scale stays at 1 and the whole texture, from 0,0 to its full width and height, is
        // sampled without flipping.
        batch.draw(bgtexture, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), 1, 1, getRotation(),
                0, 0, bgtexture.getWidth(), bgtexture.getHeight(), false, false);
    }
}

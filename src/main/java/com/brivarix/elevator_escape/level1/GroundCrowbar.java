/*
 * Draws the ground crowbar image from the shared asset manager as a scene2d actor that CrowbarView
 * places and listens on.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class GroundCrowbar extends Actor {

    private Texture texture;
    private Sprite sprite;

    public GroundCrowbar() {

        // The texture must already be loaded in the asset manager, since get does not load it.
        this.texture = MyGdxGame.getInstance().getAssetsManager().get("level1/2-1.png", Texture.class);
        sprite = new Sprite(texture);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        sprite.draw(batch, parentAlpha);
    }
}

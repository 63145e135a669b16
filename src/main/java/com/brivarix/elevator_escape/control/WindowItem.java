/*
 * Scene2d actor that draws the okno.png window texture over a fixed 800 by 425 area shifted 50
 * units down, ignoring the actor's own position; the texture is fetched at construction.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class WindowItem extends Actor {
    Texture texture;

    public WindowItem() {
        this.texture = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/okno.png", Texture.class);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, -50, 800, 425);
    }
}

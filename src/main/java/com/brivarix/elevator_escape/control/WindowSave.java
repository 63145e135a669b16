/*
 * Scene2d actor that draws the save-and-exit window texture over a fixed 800 by 425 area at the
 * origin; the texture must already be loaded when the actor is built.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class WindowSave extends Actor {
    Texture texture;

    public WindowSave() {
        this.texture = MyGdxGame.getInstance().getAssetsManager().get("pictureControl/okno_save and exit.png", Texture.class);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(texture, 0, 0, 800, 425);
    }
}

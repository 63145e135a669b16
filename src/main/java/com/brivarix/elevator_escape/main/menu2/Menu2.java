/*
 * Shows an exit dialog as a scene2d group: a background image with a no and a yes button on top.
 * The group starts hidden, the no listener hides it again, and the yes listener saves the current
 * level to preferences before closing the app.
 */
package com.brivarix.elevator_escape.main.menu2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class Menu2 extends Group {

    private final Image window;
    private final ImageButton no, yes;

    public Menu2() {

        window = (new Window2View()).getBackgroud();

        no = (new NoButton()).getImageButton();
        no.addListener(new CancelListener());

        yes = (new YesButton()).getImageButton();
        yes.addListener(new ExitListener());

        // Children draw in the order they are added, so the window goes first and stays behind
        // both buttons.
        this.addActor(window);
        this.addActor(no);
        this.addActor(yes);

        // Hidden at start, so it shows only after setVisible(true) is called on it.
        this.setVisible(false);
    }

    public class CancelListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            setVisible(false);
        }
    }

    public class ExitListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Only levels 2 to 6 are stored under "lev"; level 4 writes 4 and flushes, while level
            // 1 or 7 matches no case and exits without saving.
            switch (MyGdxGame.getInstance().getLevel()) {
                case 2:
                    MyGdxGame.getInstance().getPreferences().putInteger("lev", 2);
                    MyGdxGame.getInstance().getPreferences().flush();
                    break;
                case 3:
                    MyGdxGame.getInstance().getPreferences().putInteger("lev", 3);
                    MyGdxGame.getInstance().getPreferences().flush();
                    break;
                case 4:
                    MyGdxGame.getInstance().getPreferences().putInteger("lev", 4);
                    MyGdxGame.getInstance().getPreferences().flush();
                    break;
                case 5:
                    MyGdxGame.getInstance().getPreferences().putInteger("lev", 5);
                    MyGdxGame.getInstance().getPreferences().flush();
                    break;
                case 6:
                    MyGdxGame.getInstance().getPreferences().putInteger("lev", 6);
                    MyGdxGame.getInstance().getPreferences().flush();
                    break;
            }
            // Runs after the switch in every case, so the app closes whether or not a level was
            // saved.
            Gdx.app.exit();
        }
    }
}

/*
 * Builds an in-game pause panel. The first pause button slides a panel holding a backdrop, the
 * second pause button and a save button down into view. The second button slides the panel back up
 * and brings the first button back. Save clears the item slots, flags the level as ended, fades
 * the stage and ends the level through the game object.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.main.MainScene;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

public class PauseSaveGroup extends Group {

    private final ImageButton pauseBtn1;
    private final ImageButton pauseBtn2;
    private final WindowSave background;
    private final ImageButton save;
    private Group group;
    private int level;

    public PauseSaveGroup() {
        pauseBtn1 = new PauseButton1().getImageButton();
        pauseBtn1.addListener(new Pause1Listener());
        pauseBtn2 = new PauseButton2().getImageButton();
        pauseBtn2.addListener(new Pause2Listener());
        background = new WindowSave();
        save = new SaveButton().getImageButton();
        save.addListener(new SaveListener());
        group = new Group();
        group.addActor(background);
        group.addActor(pauseBtn2);
        group.addActor(save);
        // The panel starts hidden, 243 units above its shown position; the listeners move it
        // between y 243 and y 0.
        group.setPosition(0, 243);
        group.setVisible(false);
        // The level is read only once here, so the save button acts on the level that was current
        // when this group was built.
        level = MyGdxGame.getInstance().getLevel();
        addActor(group);
        // Added after the panel, so the first pause button is drawn over it.
        addActor(pauseBtn1);
    }

    public class Pause1Listener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            group.addAction(Actions.sequence(
                    Actions.visible(true),
                    Actions.moveTo(0, 0, 1)
            ));
            pauseBtn1.setVisible(false);
            Gdx.app.log("Pause", "Pause1 click");
        }
    }

    public class Pause2Listener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            group.addAction(Actions.sequence(
                    Actions.moveTo(0, 243, 1),
                    Actions.visible(false)
            ));
            // The 1-second delay matches the slide back, so the first button returns only once the
            // panel is out of view.
            pauseBtn1.addAction(Actions.delay(1, Actions.visible(true)));
            Gdx.app.log("Pause", "Pause2 click");
        }
    }

    public class SaveListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            ItemInSlotsAdapter.getInstance().clearItemsFromSlots();
            MainScene.endLevel = true;
            getStage().addAction(Actions.fadeOut(2f));
            // Clearing the input processor stops any further clicks while the stage fades.
            Gdx.input.setInputProcessor(null);
            // Each level ends through the method numbered one below it, with level 1 going to
            // endLevel6; any other level calls no end method.
            switch (level) {
                case 1:
                    MyGdxGame.getInstance().endLevel6();
                    break;
                case 2:
                    MyGdxGame.getInstance().endLevel1();
                    break;
                case 3:
                    MyGdxGame.getInstance().endLevel2();
                    break;
                case 4:
                    MyGdxGame.getInstance().endLevel3();
                    break;
                case 5:
                    MyGdxGame.getInstance().endLevel4();
                    break;
                case 6:
                    MyGdxGame.getInstance().endLevel5();
                    break;
                default:
                    break;
            }
            Gdx.app.log("Pause", "Save click");
        }
    }
}

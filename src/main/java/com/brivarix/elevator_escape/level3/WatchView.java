/*
 * Shows the level 3 watch close-up: one background image plus a back button whose change event
 * calls Level3Scene.backFromWatch. The group starts hidden and fully transparent, so it draws
 * nothing until it is made visible and faded in.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.level3.background.BackgroundScene81;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;

/**
 * Сцена 8.1. Часы
 */
public class WatchView extends Group {
    
    /**
     * The field named backgroundScene84 holds the BackgroundScene81 image.
     */
    private Image backgroundScene84 = new BackgroundScene81().getBackgroud();
    
    private Group groupBGImage;
    private final ImageButton backButton;

    public WatchView() {
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene84);
        
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        
        addActor(groupBGImage);
        addActor(backButton);
        setVisible(false);
        addAction(Actions.alpha(0, 0f));
    }
    
    /**
     * Runs when the back button fires its change event and returns control to Level3Scene through
     * backFromWatch.
     */
    public class ButtonListener extends ChangeListener {

        public ButtonListener() {
        }

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromWatch();
            System.out.println("Button Pressed");
        }
    }
    
    
}

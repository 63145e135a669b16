/*
 * Builds the level 1 wall close-up: a base image, a hidden overlay, one click zone and a back
 * button. Clicking the zone while the shared Slot holds a Crowbar increments
 * Level1Scene.crowbarUse, plays a sound, fades in the overlay and has CarView show background 11.
 * It then removes the zone so this happens only once, and the back button returns via
 * Level1Scene.backFromWall.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WallView extends Group {

    private BigItemVeiw groupBigItem;

    private boolean slotsVisible;

    private Image backgroundScene3 = new BackgroundScene30().getBackgroud();

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene31 = new BackgroundScene31().getBackgroud();

    private Group groupBGImage;

    private final Actor wallClick;

    private final ImageButton backButton;

    public WallView() {

        // Overlay 31 starts hidden at zero alpha so that WallListener can fade it in over 0.5 s.
        backgroundScene31.setVisible(false);
        backgroundScene31.addAction(Actions.alpha(0.0f));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene3);
        groupBGImage.addActor(backgroundScene31);

        wallClick = new Actor();
        wallClick.setBounds(420, 200, 100, 100);
        wallClick.addListener(new WallListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(wallClick);
        addActor(backButton);

        // Starts hidden and at zero alpha; becoming visible alone would still draw it transparent.
        this.setVisible(false);
        this.addAction(Actions.alpha(0.0f, 0.0f));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromWall();
        }
    }

    class WallListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Exact class-name match, so only a Crowbar instance passes; any other item, or
                // none, does nothing.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Crowbar")) {
                    Level1Scene.crowbarUse++;
                    MyGdxGame.getInstance().getSound().wallPlay();
                    backgroundScene31.setVisible(true);
                    backgroundScene31.addAction(Actions.alpha(1f, 0.5f));
                    // crowbarUse is a Level1Scene static, not a field of this view. The crowbar
                    // leaves the slots only on the click that raises it to exactly 2: from 0 this
                    // click makes 1 and the crowbar is kept, from 1 it makes 2 and the crowbar is
                    // consumed.
                    if (Level1Scene.crowbarUse == 2) {
                        ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                    }
                    Level1Scene.getCarView().backGround11Visible();
                    // Removing the zone stops a second click from incrementing the counter again.
                    wallClick.remove();
                }
            }
        }
    }
}

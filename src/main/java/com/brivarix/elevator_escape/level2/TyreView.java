/*
 * Runs the tyre close-up of level 2, where using the trundle from the selected slot on the ground
 * swaps the background and unlocks the sofa step. The ground hotspot checks the shared Slot
 * singleton. On a match it removes the item from the slot bar, updates SofaView and RoomView
 * through Level2Scene, and removes itself so it fires only once.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level2.background.BackgroundScene80;
import com.brivarix.elevator_escape.level2.background.BackgroundScene81;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TyreView extends Group {
    private boolean groundCliked = false;

    /**
     * Holds the currently selected inventory item, which GroundListener inspects.
     */
    private Slot slot = Slot.getInstance();

    private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
    private Image backgroundScene81 = new BackgroundScene81().getBackgroud();


    private Group groupBGImage;
    private Actor groundClick;
    private final ImageButton backButton;

    public TyreView() {
        backgroundScene81.setVisible(false);
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene80);
        groupBGImage.addActor(backgroundScene81);
        groundClick = new Actor();
        groundClick.setBounds(400, 150, 200, 200);
        groundClick.addListener(new GroundListener());
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        addActor(groundClick);
        addActor(backButton);
        // The view starts hidden and at alpha 0, like the other close-ups.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }


    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromTyre();

        }
    }

    /**
     * The null check runs first, so a click with nothing selected does nothing instead of
     * throwing. The class test compares getClass().toString(), which is "class " followed by the
     * full name, so only that exact class matches and a subclass would not.
     */
    class GroundListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only reacts when the selected slot item is the trundle
            if ((slot.getItem() != null)
                    && (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Trundle"))) {
                backgroundScene81.setVisible(true);
                backgroundScene80.setVisible(false);
                // Consumes the item; the adapter is given both slot groups held by Level2Scene.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                // Sets tyreSetup in SofaView, so the sofa can now be moved.
                Level2Scene.getSofaView().visibleBackgroundScene71();
                Level2Scene.getRoomView().backGround11Visible();
                groundCliked = true;
                // Removing the hotspot keeps the swap and item removal from running twice.
                groundClick.remove();
            }
        }
    }
}

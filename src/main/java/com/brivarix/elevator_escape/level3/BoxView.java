/*
 * Shows a level-3 box close-up whose chair hotspot reacts only when the item held in Slot is a
 * Knife. Using the knife fades in a second background image, removes the knife through
 * ItemInSlotsAdapter and removes the hotspot, so it works once. The back button returns through
 * Level3Scene.backFromBox.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.background.BackgroundScene33;
import com.brivarix.elevator_escape.level3.background.BackgroundScene34;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;

    private Image backgroundScene31,backgroundScene32;
    private Group groupBGImage;


    private Actor stulClick;

    private final ImageButton backButton;

    public BoxView() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene31 = new BackgroundScene34().getBackgroud();
        backgroundScene32 = new BackgroundScene33().getBackgroud();
        backgroundScene32.setVisible(false);
        // Starting at alpha 0 as well as hidden lets the later fade to 1 run from fully
        // transparent instead of popping in.
        backgroundScene32.addAction(Actions.alpha(0f));


        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene31);
        groupBGImage.addActor(backgroundScene32);

        stulClick = new Actor();
        stulClick.setBounds(350,200,180,180);
        stulClick.addListener(new ChairListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(stulClick);
        addActor(backButton);

        setVisible(false);
        // A zero-duration alpha action keeps the whole view transparent until its alpha is raised
        // elsewhere.
        addAction(Actions.alpha(0f, 0f));
    }

    public class ButtonListener extends ChangeListener {

        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromBox();
            System.out.println("Button Pressed");
        }
    }

    class ChairListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem()!=null) {
                // The test compares the runtime class name as text, so only an item whose class is
                // exactly Knife matches; a subclass would give a different name.
                if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Knife")) {
                    backgroundScene32.setVisible(true);
                    backgroundScene32.addAction(Actions.alpha(1f,0.5f));
                    // Both slot groups go to the adapter for removal; removing stulClick
                    // afterwards means the knife can be used here only once.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                    stulClick.remove();
                }
            }
            // Runs on every click, whether or not the knife was applied.
            Gdx.app.log("Box","Click chair");
        }
    }
}

/*
 * Shows a car door as three stacked backgrounds plus invisible click areas, and enforces a fixed
 * order: break the glass with the crowbar, then open the door, then enter the salon. Each step
 * sets a flag that the next listener checks, fades in its overlay image and updates the car view
 * through Level1Scene. The back button returns to Level1Scene via backFromDoor.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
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

public class CarDorView extends Group {


    /**
     * Set once the crowbar breaks the glass; until then DoorListener only plays the closed sound.
     */
    private boolean glassCrash = false;
    /**
     * Set once the door opens; until then SalonListener ignores clicks.
     */
    private boolean doorOpen = false;


    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    /**
     * Shared selected-item slot, whose item GlassListener inspects.
     */
    private Slot slot = Slot.getInstance();


    private Image backgroundScene4 = new BackgroundScene40().getBackgroud();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
    private Image backgroundScene42;
    private Group groupBGImage;
    private final Actor glassClick;
    private final Actor doorClick;
    private final Actor salonClick;
    private final ImageButton backButton;

    public CarDorView() {


        // Overlays start hidden and at alpha 0, so the later alpha(1, 0.5f) fades them in over
        // half a second; setVisible(true) is also required because hidden actors are not drawn.
        backgroundScene41.setVisible(false);
        backgroundScene41.addAction(Actions.alpha(0));
        backgroundScene42 = new BackgroundScene42().getBackgroud();
        backgroundScene42.setVisible(false);
        backgroundScene42.addAction(Actions.alpha(0));

        // Insertion order is draw order: the base scene at the bottom, the broken-glass overlay
        // above it, the open-door overlay on top.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene4);
        groupBGImage.addActor(backgroundScene41);
        groupBGImage.addActor(backgroundScene42);

        glassClick = new Actor();
        glassClick.setBounds(390, 260, 110, 120);
        glassClick.addListener(new GlassListener());

        doorClick = new Actor();
        doorClick.setBounds(410, 150, 80, 100);
        doorClick.addListener(new DoorListener());

        salonClick = new Actor();
        // The salon area (x 310–490, y 200–300) overlaps the door area (y 150–250) and the glass
        // area (y 260–380).
        salonClick.setBounds(310, 200, 180, 100);
        salonClick.addListener(new SalonListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Actors added later are hit-tested first, so glass wins over door and door wins over
        // salon; removing the used glass and door actors lets clicks fall through to salonClick.
        this.addActor(groupBGImage);
        this.addActor(salonClick);
        this.addActor(doorClick);
        this.addActor(glassClick);
        this.addActor(backButton);
        this.setVisible(false);
        // Duration 0 makes the group transparent at once.
        this.addAction(Actions.alpha(0, 0));
    }





    private class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromDoor();
        }
    }

    private class SalonListener  extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (doorOpen) {
                Level1Scene.toSalon();
            }
        }
    }

    private class DoorListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Without broken glass the door stays shut. Otherwise it fades in the open-door
            // overlay and tells the car view to hide background 12 and show background 13.
            if (glassCrash) {
                backgroundScene42.setVisible(true);
                backgroundScene42.addAction(Actions.alpha(1, 0.5f));
                Level1Scene.getCarView().backGround12Unvisible();
                Level1Scene.getCarView().backGround13Visible();
                doorOpen  = true;
                // Removing the hit area makes opening one-shot.
                doorClick.remove();
            } else {
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }

    private class GlassListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Matches on the exact runtime class name, so only a Crowbar instance counts.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Crowbar")) {
                    Level1Scene.crowbarUse++;
                    MyGdxGame.getInstance().getSound().glassPlay();
                    backgroundScene41.setVisible(true);
                    backgroundScene41.addAction(Actions.alpha(1, 0.5f));
                    Level1Scene.getCarView().backGround12Visible();
                    // The counter is shared on Level1Scene: if it was 1 before this click it
                    // becomes 2 and the crowbar leaves the slots; otherwise the crowbar stays.
                    if (Level1Scene.crowbarUse == 2) {
                        ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level1Scene.groupSlot1, Level1Scene.groupSlot);
                    }
                    glassCrash = true;
                    // The glass can only be broken once.
                    glassClick.remove();
                }
            }
        }
    }
}

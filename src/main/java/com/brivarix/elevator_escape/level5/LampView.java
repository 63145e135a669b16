/*
 * Builds the lamp close-up: four stacked background images, three invisible tap areas, a back
 * button and two pop-up windows that each show one item. Using the selected lamp item on the lamp
 * area lights the scene by revealing the upper layers. It also consumes the item, switches on a
 * room layer and exposes the scissors and jug tap areas. Tapping one of those fades its own layer
 * and opens its window. Tapping the window puts a new item into the shared inventory and discards
 * the window. Each tap area and window removes itself once used, so every step can happen only
 * once.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene100;
import com.brivarix.elevator_escape.level5.background.BackgroundScene101;
import com.brivarix.elevator_escape.level5.background.BackgroundScene102;
import com.brivarix.elevator_escape.level5.background.BackgroundScene103;
import com.brivarix.elevator_escape.level5.item.Jug;
import com.brivarix.elevator_escape.level5.item.Siccors;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class LampView extends Group {
    /**
     * Shared singletons: picked-up items are added to itemsSlot, while slot holds the item
     * currently selected by the player, which LampListener checks before lighting the lamp.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Scene 100 is the base picture and stays visible; 101 to 103 start hidden and are drawn over
     * it in that order, so 103 ends up on top.
     */
    private Image backgroundScene100 = (new BackgroundScene100()).getBackgroud();
    private Image backgroundScene101 = (new BackgroundScene101()).getBackgroud();
    private Image backgroundScene102;
    private Image backgroundScene103;

    private Group groupBGImage;

    /**
     * Plain Actors with bounds but nothing to draw; they exist only to catch taps on regions of
     * the background.
     */
    private Actor lampClic;
    private Actor siccesorsClik;
    private Actor jugClik;

    private ImageButton backButton;

    private WindowItem windowItemSiccor;
    private Siccors siccor;
    private Group groupWindowItemSiccor;

    private WindowItem windowItemJug;
    private Jug jug;
    private Group groupWindowItemJug;

    public LampView(){

        // Only the base layer is visible at first; the lamp reveals all three upper layers
        // together, and the scissors and jug taps later fade 102 and 103 separately.
        backgroundScene101.setVisible(false);
        backgroundScene102 = (new BackgroundScene102()).getBackgroud();
        backgroundScene102.setVisible(false);
        backgroundScene103 = (new BackgroundScene103()).getBackgroud();
        backgroundScene103.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene101);
        groupBGImage.addActor(backgroundScene102);
        groupBGImage.addActor(backgroundScene103);

        lampClic = new Actor();
        // The lamp region spans x 450 to 750 and y 100 to 400, so it does not overlap the scissors
        // area (250 to 400, 200 to 350) or the jug area (150 to 250, 150 to 300).
        lampClic.setBounds(450, 100, 300, 300);
        lampClic.addListener(new LampListener());

        siccesorsClik = new Actor();
        siccesorsClik.setBounds(250, 200, 150, 150);
        siccesorsClik.addListener(new SissorsListener());
        // Hidden actors are skipped by scene2d hit testing, so the scissors and jug cannot be
        // tapped until LampListener makes them visible.
        siccesorsClik.setVisible(false);

        jugClik = new Actor();
        jugClik.setBounds(150,150,100,150);
        jugClik.addListener(new JugListener());
        jugClik.setVisible(false);

        windowItemSiccor = new WindowItem();
        siccor = new Siccors();
        // The item image sits at (190, 120) with size 420x230 inside the 800x425 window, leaving a
        // 190-pixel margin on each side horizontally.
        siccor.setPosition(190, 120);
        siccor.setSize(420,230);
        groupWindowItemSiccor = new Group();
        groupWindowItemSiccor.setVisible(false);
        groupWindowItemSiccor.addActor(windowItemSiccor);
        groupWindowItemSiccor.addActor(siccor);
        // The window covers the whole 800x425 area, so any tap while it is shown hits it and
        // bubbles up to the group's listener, which collects the item.
        windowItemSiccor.setBounds(0, 0, 800, 425);
        groupWindowItemSiccor.addListener(new WindowItemSiccorListener());

        windowItemJug = new WindowItem();
        jug = new Jug();
        jug.setPosition(190, 120);
        jug.setSize(420,230);
        groupWindowItemJug = new Group();
        groupWindowItemJug.setVisible(false);
        groupWindowItemJug.addActor(windowItemJug);
        groupWindowItemJug.addActor(jug);
        windowItemJug.setBounds(0, 0, 800, 425);
        groupWindowItemJug.addListener(new WindowItemJugListener());

        backButton = (new BackButton()).getImageButton();
        backButton.addListener(new ButtonListener());

        // Children added later are drawn on top and hit-tested first, so the two windows, added
        // last, cover the tap areas and the back button whenever they are visible.
        addActor(groupBGImage);
        addActor(siccesorsClik);
        addActor(jugClik);
        addActor(lampClic);
        addActor(backButton);
        addActor(groupWindowItemSiccor);
        addActor(groupWindowItemJug);

        // The view starts hidden, and the zero-duration alpha action makes it fully transparent on
        // its first act() call.
        setVisible(false);
        addAction(Actions.alpha(0.0f, 0.0f));
    }

    /**
     * Leaves the close-up through Level5Scene.backFromLamp; the println only logs the press to the
     * console.
     */
    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromLamp();
            System.out.println("Button Pressed");
        }
    }

    private class WindowItemJugListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemJug.setVisible(false);
            itemsSlot.add(new Jug());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemJug.remove();
        }
    }

    private class JugListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Plays the pick sound, fades layer 103 to transparent over half a second and hides
            // it, then opens the jug window and removes the tap area so the jug cannot be picked
            // twice.
            MyGdxGame.getInstance().getSound().pickItemPlay();
            backgroundScene103.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemJug.setVisible(true);
            jugClik.remove();
        }
    }

    private class WindowItemSiccorListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Same flow as the jug window: hide, add a new Siccors to the inventory, redraw the
            // slots with Level5Scene.groupSlot1 and detach the window.
            groupWindowItemSiccor.setVisible(false);
            itemsSlot.add(new Siccors());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemSiccor.remove();
        }
    }

    private class SissorsListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Layer 102 fades out, not 103, so picking the scissors and picking the jug each clear
            // their own layer of the lit scene.
            backgroundScene102.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemSiccor.setVisible(true);
            siccesorsClik.remove();
        }
    }

    private class LampListener extends ClickListener {
        /**
         * The check compares Class.toString(), which yields "class " followed by the fully
         * qualified name, so renaming or moving the Lamp class would make this branch never run.
         */
        public void clicked(InputEvent event, float x, float y) {
            // Only reacts when the selected item is the lamp
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Lamp")) {
                MyGdxGame.getInstance().getSound().lightPlay();
                backgroundScene101.setVisible(true);
                backgroundScene102.setVisible(true);
                backgroundScene103.setVisible(true);
                // The lamp is consumed here: it is removed from the slots in groupSlot1 and
                // groupSlot.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                jugClik.setVisible(true);
                siccesorsClik.setVisible(true);
                // Also marks the main room, through the RoomView held by Level5Scene, by showing
                // its scene 17 layer; the lamp area is then removed so this block runs only once.
                Level5Scene.getRoomView().setBackgroundScene17();
                lampClic.remove();
            }
        }
    }
}

/*
 * Builds the desk close-up for level 5 as a hidden, transparent Group whose clicks run a two-step
 * puzzle. Of three stacked backgrounds, only scene 90 starts shown. Using a held Pawn on the pawn
 * hot spot reveals 91 and 92, sets deskOpen and changes the room view's background. Only after
 * that does the lamp hot spot respond: it fades 92 away and opens a popup. Clicking the popup puts
 * a new Lamp into the shared ItemsSlot inventory and redraws the slot bar. Each hot spot and the
 * popup remove themselves after firing, so every step happens once.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene90;
import com.brivarix.elevator_escape.level5.background.BackgroundScene91;
import com.brivarix.elevator_escape.level5.background.BackgroundScene92;
import com.brivarix.elevator_escape.level5.item.Lamp;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class DeskView extends Group {

    /**
     * Set only by PawnListener, and LampListener ignores clicks until it is true, so the lamp
     * cannot be taken before the pawn is used.
     */
    private boolean deskOpen;
    private ItemsSlot itemsSlot ;
    private Slot slot;
    private Image backgroundScene90;
    private Image backgroundScene91;
    private Image backgroundScene92;
    private Group groupBGImage;
    private Actor pawnClik;
    private Actor lampClik;
    private WindowItem windowItemLamp;
    private Lamp lamp;
    private Group groupWindowLamp;
    private final ImageButton backButton;


    public DeskView() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();


        backgroundScene90 = new BackgroundScene90().getBackgroud();
        backgroundScene91 = new BackgroundScene91().getBackgroud();
        // Later children of groupBGImage draw over earlier ones, so 91 and 92 stay hidden until
        // the pawn step reveals them above 90.
        backgroundScene91.setVisible(false);
        backgroundScene92 = new BackgroundScene92().getBackgroud();
        backgroundScene92.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);

        // Invisible hit areas: a bare Actor draws nothing but still receives clicks within its
        // bounds, here x 150 to 250 and y 250 to 350 for the pawn.
        pawnClik = new Actor();
        pawnClik.setBounds(150, 250, 100, 100);
        pawnClik.addListener(new PawnListener());

        lampClik = new Actor();
        lampClik.setBounds(100, 100, 100, 100);
        lampClik.addListener(new LampListener());

        windowItemLamp = new WindowItem();
        lamp = new Lamp();
        lamp.setPosition(190, 120);
        lamp.setSize(420, 230);

        // Popup pairing the 800x425 window frame with the lamp picture; it stays hidden until
        // LampListener shows it.
        groupWindowLamp = new Group();
        groupWindowLamp.setVisible(false);
        groupWindowLamp.addActor(windowItemLamp);
        groupWindowLamp.addActor(lamp);
        windowItemLamp.setBounds(0, 0, 800, 425);

        groupWindowLamp.addListener(new WindowItemLampListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        // Children added later are drawn on top and hit first, so the popup added last lies above
        // the hot spots and back button while it is visible.
        addActor(groupBGImage);
        addActor(lampClik);
        addActor(pawnClik);
        addActor(backButton);
        addActor(groupWindowLamp);

        // The view starts invisible and, once the zero-duration alpha action runs, fully
        // transparent, so showing it needs both visibility and alpha restored.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent changeEvent, Actor actor) {
            Level5Scene.backFromDesk();
            System.out.println("Button Pressed");
        }
    }


    class WindowItemLampListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {


            groupWindowLamp.setVisible(false);
            // A fresh Lamp goes to the inventory rather than the lamp actor shown in the popup;
            // the slot bar in groupSlot1 is then redrawn to include it.
            itemsSlot.add(new Lamp());

            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            // Detaching the popup means the lamp can be collected only once.
            groupWindowLamp.remove();
        }
    }


    class LampListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            if (deskOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();


                // Fades the top layer out over half a second, then hides it so it stops drawing
                // and layer 91 beneath shows through.
                backgroundScene92.addAction(Actions.sequence(
                                Actions.alpha(0, 0.5f),
                                Actions.visible(false)
                        )
                );

                groupWindowLamp.setVisible(true);
                lampClik.remove();

            }

        }
    }


    class PawnListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The null check keeps getClass from failing when nothing is selected. The item is
            // matched by the text of its Class, "class " plus the fully qualified name, so moving
            // or renaming Pawn stops this match.
            if (slot.getItem() != null)
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pawn")) {

                    backgroundScene91.setVisible(true);
                    backgroundScene92.setVisible(true);


                    deskOpen = true;
                    // Consumes the held pawn through the adapter with both slot groups, then
                    // switches the room view's background via setBackgroundScene16.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                    Level5Scene.getRoomView().setBackgroundScene16();
                    // Removing the hot spot makes the pawn step one-time.
                    pawnClik.remove();
                }

        }
    }


}

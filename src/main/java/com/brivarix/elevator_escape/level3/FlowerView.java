/*
 * Shows a flower close-up where using Glass on the flower reveals a rock that can then be picked
 * up. Three background images are stacked in groupBGImage, only the first visible at start.
 * FlowerListener, with a Glass selected in the slot, shows the other two images, removes the item
 * from the slots, enables rockClick and drops flowerClick. RockListener fades one image and opens
 * the item dialog, and WindowItemRockListener adds a RedRock to itemsSlot and removes the dialog,
 * so every step runs once.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene121;
import com.brivarix.elevator_escape.level3.background.BackgroundScene122;
import com.brivarix.elevator_escape.level3.background.BackgroundScene123;
import com.brivarix.elevator_escape.level3.items.RedRock;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FlowerView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * backgroundScene121 is built from BackgroundScene122 and backgroundScene122 from
     * BackgroundScene121; the listeners below refer to the fields.
     */
    private Image backgroundScene121 = new BackgroundScene122().getBackgroud();
    private Image backgroundScene122 = new BackgroundScene121().getBackgroud();
    private Image backgroundScene123;

    private Group groupBGImage;

    private Actor flowerClick;
    private Actor rockClick;

    private final WindowItem windowItemRock;
    private final RedRock redRock;
    private final Group groupWindowItemRock;

    private final ImageButton backButton;


    public FlowerView() {

        backgroundScene122.setVisible(false);

        backgroundScene123 =  new BackgroundScene123().getBackgroud();
        backgroundScene123.setVisible(false);

        groupBGImage = new Group();
        // Added in this order, so backgroundScene123 draws over backgroundScene122, which draws
        // over backgroundScene121.
        groupBGImage.addActor(backgroundScene121);
        groupBGImage.addActor(backgroundScene122);
        groupBGImage.addActor(backgroundScene123);




        // A bare Actor draws nothing but still receives clicks inside its bounds, serving as an
        // invisible hit area.
        flowerClick = new Actor();
        flowerClick.setBounds(300, 30, 200, 150);
        flowerClick.addListener(new FlowerListener());

        rockClick = new Actor();
        rockClick.setBounds(300, 270, 80, 80);
        // Hidden actors are not hit, so the rock cannot be clicked before the flower step shows
        // it.
        rockClick.setVisible(false);
        rockClick.addListener(new RockListener());


        //Диалог подбора красного камня
        windowItemRock = new WindowItem();
        redRock = new RedRock();
        redRock.setPosition(190, 120);
        redRock.setSize(420, 230);
        groupWindowItemRock = new Group();
        // The dialog fills the 800x425 view and the listener sits on its group, so a click
        // anywhere on it takes the rock.
        groupWindowItemRock.setVisible(false);
        groupWindowItemRock.addActor(windowItemRock);
        groupWindowItemRock.addActor(redRock);
        windowItemRock.setBounds(0, 0, 800, 425);
        groupWindowItemRock.addListener(new WindowItemRockListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        addActor(groupBGImage);
        addActor(flowerClick);
        addActor(rockClick);

        addActor(backButton);
        // Added last so the open dialog draws over and catches clicks before the back button and
        // click areas.
        addActor(groupWindowItemRock);


        setVisible(false);
        addAction(Actions.alpha(0));
    }


    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromFlower();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemRockListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRock.setVisible(false);
            // Stores a new RedRock, not the one shown in the dialog.
            itemsSlot.add(new RedRock());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemRock.remove();
            Gdx.app.log("Flower", "Click window item rock");
        }
    }

    class RockListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades to transparent over half a second and only then hides the image.
            backgroundScene123.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemRock.setVisible(true);
            rockClick.remove();
            Gdx.app.log("Flower", "Click rock");
        }
    }


    class FlowerListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {

            // With nothing selected, or any item other than Glass, the click does nothing and
            // flowerClick stays for another try.
            if (slot.getItem() != null) {
                // Class.toString gives "class " plus the full name, so only that exact class
                // matches, not a subclass.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Glass")) {
                    backgroundScene122.setVisible(true);
                    backgroundScene123.setVisible(true);

                    // Takes the selected item out of both slot groups before the flower area is
                    // removed.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1,Level3Scene.groupSlot);
                    rockClick.setVisible(true);

                    flowerClick.remove();
                    Gdx.app.log("Flower", "Click flower");
                }
            }
        }
    }


}

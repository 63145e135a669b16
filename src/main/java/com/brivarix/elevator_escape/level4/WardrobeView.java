/*
 * The wardrobe close-up of level 4 is a hidden Group of stacked background images and invisible
 * click zones, and the order in which the zones can be used comes from how they are layered.
 * Cutting the plant with Scissors held in the slot fades in scene 31, sets plantSet and updates
 * the room view. After that, the wardrobe zone opens the wardrobe by fading in scene 34. Only once
 * that zone has removed itself does the book zone beneath it respond. The back button and the book
 * zone hand control back to Level4Scene.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level4.background.BackgroundScene30;
import com.brivarix.elevator_escape.level4.background.BackgroundScene31;
import com.brivarix.elevator_escape.level4.background.BackgroundScene34;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WardrobeView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene30;
    private Image backgroundScene31;
    private Image backgroundScene34;
    private Group groupBGImage;
    private Actor plantClik;
    private Actor wardrobeClik;
    private Actor bookClik;
    private final ImageButton backButton;
    private boolean plantSet;
    private boolean wardrobeOpen;

    public WardrobeView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene30 = new BackgroundScene30().getBackgroud();
        backgroundScene31 = new BackgroundScene31().getBackgroud();
        // Scenes 31 and 34 start hidden and fully transparent, so their later alpha actions fade
        // them in from zero.
        backgroundScene31.setVisible(false);
        backgroundScene31.addAction(Actions.alpha(0));
        backgroundScene34 = new BackgroundScene34().getBackgroud();
        backgroundScene34.setVisible(false);
        backgroundScene34.addAction(Actions.alpha(0));

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene30);
        groupBGImage.addActor(backgroundScene31);
        groupBGImage.addActor(backgroundScene34);

        plantClik = new Actor();
        // The plant zone overlaps both other zones and is added last. Scene2d hit testing checks
        // children from the last added down, so this zone gets every click in that area until it
        // is removed.
        plantClik.setBounds(200,50,300,300);
        plantClik.addListener(new PlantListener());

        wardrobeClik = new Actor();
        wardrobeClik.setBounds(350,50,150,300);
        wardrobeClik.addListener(new WardrobeListener());

        bookClik = new Actor();
        // This zone has the same bounds as wardrobeClik, which is added after it, so the book zone
        // only receives clicks once wardrobeClik has removed itself.
        bookClik.setBounds(350,50,150,300);
        bookClik.addListener(new BookViewListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new WardrobeView.ButtonListener());

        addActor(groupBGImage);
        addActor(bookClik);
        addActor(wardrobeClik);
        addActor(plantClik);
        addActor(backButton);

        // The view starts hidden and transparent, so whoever shows it has to make it visible and
        // raise its alpha.
        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    public boolean isPlantSet() {
        return plantSet;
    }

    class PlantListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The held item is matched by comparing its Class toString, which is "class " followed
            // by the fully qualified name, so only that exact class matches.
            if (slot.getItem()!=null && (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Scissors"))){
                backgroundScene31.setVisible(true);
                backgroundScene31.addAction(Actions.alpha(1, 0.5f));

                // The old scene is removed after 1 second, once the 0.5 second fade of scene 31
                // above it has finished.
                backgroundScene30.addAction(Actions.sequence(Actions.delay(1f),Actions.removeActor()));

                plantSet = true;

                // The Scissors leave the slots only when the table view reports isKaktusSet;
                // otherwise the player keeps them.
                if(Level4Scene.getTableView().isKaktusSet()){
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                }

                Level4Scene.getRoomView().setBackgroundScene12();

                // Removing the zone makes the plant step happen only once and exposes the wardrobe
                // zone beneath it.
                plantClik.remove();
            }
            Gdx.app.log( "Wardrobe", "Click plant" );
        }
    }

    class WardrobeListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Before the plant is cut, a click here only plays the closed sound.
            if(plantSet){
                backgroundScene34.setVisible(true);
                backgroundScene34.addAction(Actions.alpha(1, 0.5f));
                wardrobeOpen=true;
                Level4Scene.getRoomView().setBackgroundScene13();
                wardrobeClik.remove();
            } else {
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }

    class BookViewListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {

            Level4Scene.toBook();

            Gdx.app.log( "Wardrobe", "Click wardrobe book" );
        }
    }

    public class ButtonListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {

            Level4Scene.backFromWardrobe();

            System.out.println("Button Pressed");
        }
    }
}

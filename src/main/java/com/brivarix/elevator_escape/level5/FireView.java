/*
 * Builds the fireplace close-up for level 5 as a hidden, transparent Group that runs a four-step
 * chain ending the level. Three hot spots share one rectangle. Because scene2d hits the most
 * recently added child first, only fireClick responds until it removes itself, then openClick,
 * then fireOffClick. The tablet spot lies wholly inside that rectangle and is reachable only after
 * all three are gone. Each step also checks a flag set by the one before: an Oiler sets doorClear,
 * opening sets doorOpen, and a Jug sets fireOffOpen. The tablet popup then ends the level, and
 * each step swaps background layers here and on the room view.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene60;
import com.brivarix.elevator_escape.level5.background.BackgroundScene61;
import com.brivarix.elevator_escape.level5.background.BackgroundScene62;
import com.brivarix.elevator_escape.level5.background.BackgroundScene63;
import com.brivarix.elevator_escape.level5.background.BackgroundScene64;
import com.brivarix.elevator_escape.level5.item.Tablet5;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FireView extends Group {

    /**
     * Progress flags, each set by one listener and read by the next: doorClear by FireListener,
     * doorOpen by FireOpenListener, fireOffOpen by FireOffListener.
     */
    private boolean fireOffOpen;
    private boolean doorOpen;
    private boolean doorClear;
    private ItemsSlot itemsSlot ;
    private Slot slot;
    private Image backgroundScene60;
    private Image backgroundScene61;
    private Image backgroundScene62;
    private Image backgroundScene63;
    private Image backgroundScene64;
    private Group groupBGImage;
    private Actor fireClick;
    private Actor openClick;
    private Actor fireOffClick;
    private Actor tabletClik;
    private WindowItem windowItemTablet;
    private Tablet5 tablet;
    private Group groupWindowItemTablet;
    private final ImageButton backButton;


    public FireView() {

        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();


        // Only 60 starts visible; 61 to 64 are stacked above it in that order and are shown or
        // hidden as the chain advances.
        backgroundScene60 = new BackgroundScene60().getBackgroud();
        backgroundScene61 = new BackgroundScene61().getBackgroud();
        backgroundScene61.setVisible(false);
        backgroundScene62 = new BackgroundScene62().getBackgroud();
        backgroundScene62.setVisible(false);
        backgroundScene63 = new BackgroundScene63().getBackgroud();
        backgroundScene63.setVisible(false);
        backgroundScene64 = new BackgroundScene64().getBackgroud();
        backgroundScene64.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene60);
        groupBGImage.addActor(backgroundScene61);
        groupBGImage.addActor(backgroundScene62);
        groupBGImage.addActor(backgroundScene63);
        groupBGImage.addActor(backgroundScene64);

        // All three hot spots cover the same rectangle, x 230 to 530 and y 100 to 370.
        fireClick = new Actor();
        fireClick.setBounds(230, 100, 300, 270);
        fireClick.addListener(new FireListener());

        openClick = new Actor();
        openClick.setBounds(230, 100, 300, 270);
        openClick.addListener(new FireOpenListener());

        fireOffClick = new Actor();
        fireOffClick.setBounds(230, 100, 300, 270);
        fireOffClick.addListener(new FireOffListener());

        // The tablet area, x 350 to 450 and y 150 to 250, lies inside the shared rectangle, so it
        // stays covered until the three hot spots above it are removed.
        tabletClik = new Actor();
        tabletClik.setBounds(350, 150, 100, 100);
        tabletClik.addListener(new TabletListener());

        windowItemTablet = new WindowItem();
        tablet = new Tablet5();
        tablet.setPosition(190, 120);
        tablet.setSize(420, 230);

        // Popup of the 800x425 frame and the tablet picture, hidden until TabletListener shows it.
        groupWindowItemTablet = new Group();
        groupWindowItemTablet.setVisible(false);
        groupWindowItemTablet.addActor(windowItemTablet);
        groupWindowItemTablet.addActor(tablet);
        windowItemTablet.setBounds(0, 0, 800, 425);

        groupWindowItemTablet.addListener(new WindowItemTabletListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        // Add order sets hit order: fireClick, added last of the hot spots, is tried first, then
        // openClick, fireOffClick and tabletClik.
        addActor(groupBGImage);
        addActor(tabletClik);
        addActor(fireOffClick);
        addActor(openClick);
        addActor(fireClick);
        addActor(backButton);
        addActor(groupWindowItemTablet);

        // Starts invisible and, once the zero-duration alpha action runs, fully transparent.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent changeEvent, Actor actor) {
            Level5Scene.backFromFire();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemTabletListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {


            // Unlike the other pickups, the tablet is never added to the inventory; clicking its
            // popup calls Level5Scene.levelEnd and then MyGdxGame.endLevel5.
            groupWindowItemTablet.setVisible(false);
            groupWindowItemTablet.remove();
            Level5Scene.levelEnd();
            MyGdxGame.getInstance().endLevel5();


        }
    }


    class TabletListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Ignored until the Jug step has set fireOffOpen.
            if (fireOffOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();


                // Fades layer 64 over half a second and then hides it, uncovering 63 beneath.
                backgroundScene64.addAction(Actions.sequence(
                                Actions.alpha(0, 0.5f),
                                Actions.visible(false)
                        )
                );

                groupWindowItemTablet.setVisible(true);
                tabletClik.remove();

            }

        }
    }



    class FireOffListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Three nested guards: the door step done, a non-null selected item, and its class
            // text equal to "class " plus the fully qualified Jug name. Failing any of them does
            // nothing and plays no sound.
            if (doorOpen)
                if (slot.getItem() != null)
                    if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Jug")) {
                        // Hides 62 and shows 63 and 64; 64 stays on top until TabletListener fades
                        // it.
                        backgroundScene62.setVisible(false);
                        backgroundScene63.setVisible(true);
                        backgroundScene64.setVisible(true);

                        // Consumes the Jug, records the step, then updates the room view's
                        // background via setBackgroundScene11.
                        ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                        fireOffOpen = true;
                        Level5Scene.getRoomView().setBackgroundScene11();
                        fireOffClick.remove();
                    }


        }
    }


    class FireOpenListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Needs no item, only the earlier Oiler step; it hides 60 and 61 so 62 becomes the
            // shown layer.
            if (doorClear) {
                backgroundScene60.setVisible(false);
                backgroundScene61.setVisible(false);
                backgroundScene62.setVisible(true);

                doorOpen = true;
                Level5Scene.getRoomView().setBackgroundScene10_11();

                // Removing openClick exposes fireOffClick beneath it.
                openClick.remove();
            }
        }
    }


    class FireListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only a selected Oiler, matched by class text that includes the package, advances the
            // chain. An empty selection or any other item takes one of the two else branches and
            // plays the close sound.
            if (slot.getItem() != null)
                if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Oiler")) {
                    // Shows 61 over 60 and consumes the oiler before recording doorClear.
                    backgroundScene61.setVisible(true);
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                    doorClear = true;
                    Level5Scene.getRoomView().setBackgroundScene10_10();

                    // Removing fireClick lets the next click in the same rectangle reach
                    // openClick.
                    fireClick.remove();
                } else MyGdxGame.getInstance().getSound().closePlay();
            else MyGdxGame.getInstance().getSound().closePlay();
        }
    }




}

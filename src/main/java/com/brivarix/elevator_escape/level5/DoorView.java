/*
 * Builds the door close-up for level 5 as a hidden, transparent Group holding two pickups.
 * Backgrounds 50, 51 and 52 are all shown at once, stacked so 52 draws over 51 over 50. The pencil
 * hot spot needs nothing: it fades layer 52 and opens a popup. The key hot spot acts only when a
 * Veshalka is the selected item, consuming it, fading layer 51 and opening the key popup. Clicking
 * either popup adds a new Pensil or Key5 to the shared inventory and redraws the slot bar; hot
 * spots and popups then remove themselves, so each pickup happens once.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene50;
import com.brivarix.elevator_escape.level5.background.BackgroundScene51;
import com.brivarix.elevator_escape.level5.background.BackgroundScene52;
import com.brivarix.elevator_escape.level5.item.Key5;
import com.brivarix.elevator_escape.level5.item.Pensil;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class DoorView extends Group {


    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene50;
    private Image backgroundScene51;
    private Image backgroundScene52;
    private Group groupBGImage;
    private Actor pensilClik;
    private Actor keyClick;
    private WindowItem windowItemPensil;
    private Pensil pensil;
    private Group groupWindowItemPensil;
    private WindowItem windowItemKey;
    private Key5 key;
    private Group groupWindowItemKey;

    private final ImageButton backButton;


    public DoorView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();

        backgroundScene50 = new BackgroundScene50().getBackgroud();
        backgroundScene51 = new BackgroundScene51().getBackgroud();
        // No layer is hidden here; the fades in PensilListener and KeyListener uncover what lies
        // beneath.
        backgroundScene52 = new BackgroundScene52().getBackgroud();

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);
        groupBGImage.addActor(backgroundScene52);


        // The pencil hit area spans x 530 to 780 and y 100 to 200, and the key area spans x 450 to
        // 550 and y 200 to 300, so the two meet only along y = 200.
        pensilClik = new Actor();
        pensilClik.setBounds(530, 100, 250, 100);
        pensilClik.addListener(new PensilListener());

        keyClick = new Actor();
        keyClick.setBounds(450, 200, 100, 100);
        keyClick.addListener(new KeyListener());


        windowItemPensil = new WindowItem();
        pensil = new Pensil();
        pensil.setPosition(190, 120);
        pensil.setSize(420, 230);


        // Popup pairing the 800x425 window frame with the pencil picture, hidden until
        // PensilListener shows it.
        groupWindowItemPensil = new Group();
        groupWindowItemPensil.setVisible(false);
        groupWindowItemPensil.addActor(windowItemPensil);
        groupWindowItemPensil.addActor(pensil);
        windowItemPensil.setBounds(0, 0, 800, 425);

        groupWindowItemPensil.addListener(new WindowItemPensilListener());



        windowItemKey = new WindowItem();
        key = new Key5();
        key.setPosition(190, 120);
        key.setSize(420, 230);


        // Same layout as the pencil popup, with Key5 at 190,120 inside the frame.
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        windowItemKey.setBounds(0, 0, 800, 425);

        groupWindowItemKey.addListener(new WindowItemKeyListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());


        // Later children draw on top and take hits first, so groupWindowItemKey, added last, lies
        // above the pencil popup and everything else.
        addActor(groupBGImage);
        addActor(pensilClik);
        addActor(keyClick);
        addActor(backButton);
        addActor(groupWindowItemPensil);
        addActor(groupWindowItemKey);

        // Starts invisible and, after the zero-duration alpha action, fully transparent; both must
        // be undone to show the view.
        setVisible(false);
        addAction(Actions.alpha(0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent changeEvent, Actor actor) {
                Level5Scene.backFromDoor();
            System.out.println("Button Pressed");
        }
    }



    class WindowItemPensilListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {


            groupWindowItemPensil.setVisible(false);
            // A new Pensil is added rather than the popup's picture actor, then groupSlot1 is
            // redrawn so the inventory shows it.
            itemsSlot.add(new Pensil());

            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            // Detaching the popup keeps the pencil from being collected twice.
            groupWindowItemPensil.remove();
            Gdx.app.log("Door", "Click window pensil");
        }
    }


    class PensilListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {


            // No item is required, so the first click always plays the pick sound; afterwards the
            // hot spot is gone.
            MyGdxGame.getInstance().getSound().pickItemPlay();


            // Fades layer 52 over 0.5 seconds, then hides it so it stops drawing and 51 shows
            // through.
            backgroundScene52.addAction(Actions.sequence(
                            Actions.alpha(0, 0.5f),
                            Actions.visible(false)
                    )
            );

            groupWindowItemPensil.setVisible(true);
            pensilClik.remove();
            Gdx.app.log("Door", "Click pensil");

        }
    }


    class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {


            groupWindowItemKey.setVisible(false);
            itemsSlot.add(new Key5());

            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemKey.remove();
            Gdx.app.log("Door", "Click window Key");
        }
    }


    class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Both guards must pass: a selected item, checked for null before getClass, whose
            // class text equals "class " plus the fully qualified Veshalka name. A renamed or
            // moved class would never match.
            if (slot.getItem() != null)
                if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Veshalka")) {

                    MyGdxGame.getInstance().getSound().pickItemPlay();

                    backgroundScene51.addAction(Actions.sequence(
                                    Actions.alpha(0, 0.5f),
                                    Actions.visible(false)
                            )
                    );

                    // Consumes the held Veshalka, so unlike the pencil, the key costs an item.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);

                    groupWindowItemKey.setVisible(true);
                    keyClick.remove();
                }
            // Logged on every click, whether or not the key step fired.
            Gdx.app.log("Door", "Click key");

        }
    }





}

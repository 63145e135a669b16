/*
 * Builds the picture close-up: three background layers, an art tap area that covers a smaller key
 * tap area, a back button and a pop-up window for the key. Using the selected scissors item on the
 * art area reveals the two upper layers, consumes the item and sets artOpen. It also shows a layer
 * in the room view and removes the art area. Only after that does a tap on the key area work: it
 * fades the top layer and opens the window. Tapping the window adds a new Key51 to the shared
 * inventory and discards the window.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene110;
import com.brivarix.elevator_escape.level5.background.BackgroundScene111;
import com.brivarix.elevator_escape.level5.background.BackgroundScene112;
import com.brivarix.elevator_escape.level5.item.Key51;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class PictureView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene110 = (new BackgroundScene110()).getBackgroud();
    private Image backgroundScene111 = (new BackgroundScene111()).getBackgroud();
    private Image backgroundScene112;

    private Group groupBGImage;

    private Actor artClick;
    private Actor keyClick;
    /**
     * Set once by ArtListener and never cleared; KeyListener ignores taps until it is true.
     */
    private boolean artOpen;

    private ImageButton backButton;

    private WindowItem windowItemKey;
    private Key51 key;
    private Group groupWindowItemKey;

    private WindowItem windowItemJug;
    private Group groupWindowItemJug;

    public PictureView(){

        // Layers 111 and 112 start hidden and are revealed together by the scissors; 112 is the
        // one later faded when the key is taken.
        backgroundScene111.setVisible(false);
        backgroundScene112 = (new BackgroundScene112()).getBackgroud();
        backgroundScene112.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene110);
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);

        artClick = new Actor();
        // The key area (x 350 to 450, y 200 to 300) lies wholly inside the art area (x 200 to 600,
        // y 100 to 350).
        artClick.setBounds(200,100,400,250);
        artClick.addListener(new ArtListener());

        keyClick = new Actor();
        keyClick.setBounds(350,200,100,100);
        keyClick.addListener(new KeyListener());

        windowItemKey = new WindowItem();
        key = new Key51();
        key.setPosition(190, 120);
        key.setSize(420,230);
        groupWindowItemKey = new Group();
        groupWindowItemKey.setVisible(false);
        groupWindowItemKey.addActor(windowItemKey);
        groupWindowItemKey.addActor(key);
        windowItemKey.setBounds(0, 0, 800, 425);
        groupWindowItemKey.addListener(new WindowItemKeyListener());

        backButton = (new BackButton()).getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        // The art area is added after the key area, so it is hit first: a tap at (400, 250)
        // reaches ArtListener until the art area is removed, and only then reaches KeyListener.
        addActor(keyClick);
        addActor(artClick);
        addActor(backButton);
        // The key window is added last so that, when shown, it sits above every tap area and the
        // back button.
        addActor(groupWindowItemKey);

        setVisible(false);
        addAction(Actions.alpha(0.0f, 0.0f));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Returns to the room through Level5Scene.backFromPicture.
            Level5Scene.backFromPicture();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemKeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {

            // Adds a new Key51 rather than the displayed one, redraws the slots with
            // Level5Scene.groupSlot1, then detaches the window so it cannot reappear.
            groupWindowItemKey.setVisible(false);
            itemsSlot.add(new Key51());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            groupWindowItemKey.remove();
        }
    }

    class KeyListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Guards against taps before the art is cut open, in case the key area is reached
            // while artOpen is still false.
            if (artOpen) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene112.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemKey.setVisible(true);
                keyClick.remove();
            }
        }
    }

    class ArtListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only reacts when the selected item is the scissors
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Siccors")) {
                backgroundScene111.setVisible(true);
                backgroundScene112.setVisible(true);
                // Consumes the scissors, updates the room through its scene 18 layer and removes
                // the art area so the cut happens only once.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
                artOpen = true;
                Level5Scene.getRoomView().setBackgroundScene18();
                artClick.remove();
            }
        }
    }
}

/*
 * Builds the VeshlkaView close-up as a Group of two stacked backgrounds, one invisible hit area, a
 * thread popup and a back button, created once and left invisible and transparent. The thread can
 * only be taken while a Knife4 is held: the click fades out layer 51, calls
 * ItemInSlotsAdapter.removeItemFromSlots and opens the popup. Clicking the popup adds a ThredWhite
 * to the ItemsSlot inventory, the class that TableBookView's bind area requires before its thread
 * bundle can be taken.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene50;
import com.brivarix.elevator_escape.level4.background.BackgroundScene51;
import com.brivarix.elevator_escape.level4.item.ThredWhite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class VeshlkaView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene50;
    private Image backgroundScene51;
    private Group groupBGImage;
    private Actor thredClik;
    private WindowItem windowItemThred;
    private ThredWhite thred;
    private Group groupWindowItemThred;
    private final ImageButton backButton;

    public VeshlkaView() {

        this.itemsSlot = ItemsSlot.getInstance();
        this.slot = Slot.getInstance();

        this.backgroundScene50 = new BackgroundScene50().getBackgroud();
        // Both layers start visible; ThredListener fades layer 51 out.
        this.backgroundScene51 = new BackgroundScene51().getBackgroud();

        this.groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene50);
        groupBGImage.addActor(backgroundScene51);


        // thread
        this.thredClik = new Actor();
        // Hit area x 380-460, y 100-250; a bare Actor receives touches even though it draws
        // nothing.
        thredClik.setBounds(380, 100, 80, 150);
        thredClik.addListener(new ThredListener());
        this.windowItemThred = new WindowItem();
        this.thred = new ThredWhite();
        // Centres the thread across the 800-wide window: 190 + 420 / 2 = 400.
        thred.setPosition(190, 120);
        thred.setSize(420, 230);
        this.groupWindowItemThred = new Group();
        groupWindowItemThred.setVisible(false);
        groupWindowItemThred.addActor(windowItemThred);
        groupWindowItemThred.addActor(thred);
        windowItemThred.setBounds(0,0,800,425);
        groupWindowItemThred.addListener(new WindowItemThredListener());

        this.backButton = new BackButton().getImageButton();

        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(thredClik);
        addActor(backButton);
        // Added last so the shown popup covers the hit area and the back button.
        addActor(groupWindowItemThred);

        setVisible(false);
        this.addAction(Actions.alpha(0.0f,0.0f));

    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level4Scene.backFromVeshalka();
            System.out.println("Button Pressed");
        }

    }

    class WindowItemThredListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemThred.setVisible(false);
            // A fresh ThredWhite goes into the inventory and the slot bar is redrawn, then the
            // popup is detached so it cannot reopen.
            itemsSlot.add(new ThredWhite());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            groupWindowItemThred.remove();
        }
    }

    class ThredListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (slot.getItem() != null) {
                // Exact class-name match on Knife4; with no item or any other item the click does
                // nothing and the hit area stays.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Knife4")) {
                    MyGdxGame.getInstance().getSound().pickItemPlay();
                    // Fades the layer out over 0.5 s and hides it only after alpha reaches 0.
                    backgroundScene51.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    groupWindowItemThred.setVisible(true);
                    // Removing the hit area makes this the only time the thread popup opens.
                    thredClik.remove();
                }
            }
        }
    }
}

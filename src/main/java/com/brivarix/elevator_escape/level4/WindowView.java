/*
 * The window close-up of level 4 has five stacked backgrounds, invisible click zones and a pop-up
 * that hands out the colour desk item. Using the Handle item from the slot fades in scene 72 and
 * sets handleSet, after which the window zone swaps in scene 70 and updates the room view. Using
 * Bread shows scenes 73 and 74 and sets breadSet, which unlocks the colour zone. The colour zone
 * opens the pop-up, and clicking the pop-up adds a new ColorDesk to ItemsSlot and redraws the
 * slots. Each puzzle zone removes itself when its step succeeds, so each step runs once.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene70;
import com.brivarix.elevator_escape.level4.background.BackgroundScene71;
import com.brivarix.elevator_escape.level4.background.BackgroundScene72;
import com.brivarix.elevator_escape.level4.background.BackgroundScene73;
import com.brivarix.elevator_escape.level4.background.BackgroundScene74;
import com.brivarix.elevator_escape.level4.item.ColorDesk;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WindowView extends Group {

    private ItemsSlot itemsSlot;
    private Slot slot;
    private Image backgroundScene70;
    private Image backgroundScene71;
    private Image backgroundScene72;
    private Image backgroundScene73;
    private Image backgroundScene74;
    private Group groupBGImage;
    private Actor openWindow;
    private Actor handleWindow;
    private Actor breadClik;
    private Actor colorsClik;
    private WindowItem windowItemPaper;
    private WindowItem windowItemColor;
    private ColorDesk color;
    private Group groupWindowItemColor;
    private Group groupWindowItemPaper;
    private final ImageButton backButton;
    private boolean handleSet;
    private boolean breadSet;

    public WindowView() {
        itemsSlot = ItemsSlot.getInstance();
        slot = Slot.getInstance();
        backgroundScene70 = new BackgroundScene70().getBackgroud();
        backgroundScene70.setVisible(false);
        backgroundScene71 = new BackgroundScene71().getBackgroud();
        backgroundScene72 = new BackgroundScene72().getBackgroud();
        backgroundScene72.setVisible(false);
        // Only scene 72 gets alpha 0 because it is the only one faded in; scenes 73 and 74 appear
        // instantly at full alpha.
        backgroundScene72.addAction(Actions.alpha(0));
        backgroundScene73 = new BackgroundScene73().getBackgroud();
        backgroundScene73.setVisible(false);
        backgroundScene74 = new BackgroundScene74().getBackgroud();
        backgroundScene74.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene70);
        groupBGImage.addActor(backgroundScene71);
        groupBGImage.addActor(backgroundScene72);
        groupBGImage.addActor(backgroundScene73);
        groupBGImage.addActor(backgroundScene74);

        handleWindow = new Actor();
        handleWindow.setBounds(250,340,120,80);
        handleWindow.addListener(new HandleListener());

        openWindow = new Actor();
        // This zone has the same bounds as handleWindow, which is added later and so takes clicks
        // first; the window zone only responds after the handle zone is removed.
        openWindow.setBounds(250,340,120,80);
        openWindow.addListener(new WindowListener());

        breadClik  = new Actor();
        breadClik.setBounds(300,150,100,90);
        breadClik.addListener(new BreadListener());

        colorsClik  = new Actor();
        colorsClik.setBounds(420,150,80,80);
        colorsClik.addListener(new ColorListener());

        windowItemColor = new WindowItem();
        color = new ColorDesk();
        // The colour desk image sits at 190,120 with size 420 by 230 inside the pop-up, over a
        // backdrop that covers 0,0 to 800,425.
        color.setPosition(190,120);
        color.setSize(420,230);
        groupWindowItemColor = new Group();
        groupWindowItemColor.setVisible(false);
        groupWindowItemColor.addActor(windowItemColor);
        groupWindowItemColor.addActor(color);
        windowItemColor.setBounds(0,0,800,425);
        // The listener is on the whole group, so a click on either the backdrop or the desk image
        // collects the item.
        groupWindowItemColor.addListener(new WindowItemColorListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new WindowView.ButtonListener());

        addActor(groupBGImage);
        addActor(colorsClik);
        addActor(breadClik);
        addActor(openWindow);
        addActor(handleWindow);
        addActor(backButton);

        // Because it is added last, the pop-up, when shown, is drawn and hit-tested above the
        // click zones and the back button within its 800 by 425 area.
        addActor(groupWindowItemColor);

        setVisible(false);
        addAction(Actions.alpha(0, 0));
    }

    class HandleListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // An empty slot and a wrong item both play the closed sound.
            if (slot.getItem()!=null){
                // This uses the same class-name string match as the other listeners: "class " plus
                // the fully qualified name of Handle.
                if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Handle")){
                    backgroundScene72.setVisible(true);
                    backgroundScene72.addAction(Actions.alpha(1, 0.5f));
                    handleSet = true;
                    // The Handle is used up and leaves the slots once it is fitted.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    handleWindow.remove();
                } else {
                    MyGdxGame.getInstance().getSound().closePlay();
                }
            } else {
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }

    class WindowListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(handleSet){
                // Hiding 71 and 72 and showing 70 replaces the closed window with the open one at
                // once, without a fade.
                backgroundScene71.setVisible(false);
                backgroundScene72.setVisible(false);
                backgroundScene70.setVisible(true);
                // This keeps the room overview in step with the opened window.
                Level4Scene.getRoomView().setBackgroundScene11();
                openWindow.remove();
            }
            Gdx.app.log("Window", "Click window");
        }
    }

    class BreadListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Unlike the handle, a wrong or missing item here gives no sound.
            if(slot.getItem() != null){
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Bread")){
                    backgroundScene73.setVisible(true);
                    backgroundScene74.setVisible(true);
                    // ColorListener checks breadSet before it lets the colour desk be picked up.
                    breadSet = true;
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
                    breadClik.remove();
                }
            }

        }
    }

    class ColorListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (breadSet){
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Scene 73 fades out over 0.5 seconds and is then made invisible so it no longer
                // draws, while scene 74 stays.
                backgroundScene73.addAction(Actions.sequence(Actions.alpha(0, 0.5f),Actions.visible(false)));
                groupWindowItemColor.setVisible(true);
                colorsClik.remove();
            }
            Gdx.app.log("Window", "Click color desk");
        }
    }

    class WindowItemColorListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {

            groupWindowItemColor.setVisible(false);
            // A fresh ColorDesk goes into the inventory rather than the one shown in the pop-up,
            // which goes away with the group.
            itemsSlot.add(new ColorDesk());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
            // Hiding the group and then removing it means the item can be collected only once.
            groupWindowItemColor.remove();

            Gdx.app.log( "Window", "Click window color desk" );
        }
    }

    public class ButtonListener extends ChangeListener {
        public void changed (ChangeEvent event, Actor actor) {

            Level4Scene.backFromWindow();

            System.out.println("Button Pressed");
        }
    }

}

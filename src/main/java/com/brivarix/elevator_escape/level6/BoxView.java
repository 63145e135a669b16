/*
 * Shows a close-up of a box that the player unlocks with a held item and then loots for a Brush.
 * Clicks pass through invisible hit areas stacked in this Group. boxClik lies over brushClik and
 * covers it, so brushClik can only be reached once the unlock removes boxClik. Unlocking shows two
 * more background layers and sets boxOpen. Taking the brush fades one of those layers out and
 * shows an item window, and clicking that window puts a new Brush into ItemsSlot.
 */
package com.brivarix.elevator_escape.level6;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene90;
import com.brivarix.elevator_escape.level6.background.BackgroundScene91;
import com.brivarix.elevator_escape.level6.background.BackgroundScene92;
import com.brivarix.elevator_escape.level6.item.Brush;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {

    /**
     * Set only by BoxListener after a successful unlock, and BrushListener ignores clicks until it
     * is true.
     */
    private boolean boxOpen;

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Image backgroundScene90 = new BackgroundScene90().getBackgroud();
    private Image backgroundScene91 = new BackgroundScene91().getBackgroud();
    private Image backgroundScene92;

    private Group groupBGImage;

    private Actor boxClik;
    private Actor brushClik;

    private WindowItem windowItemBrush;
    private Brush brush;

    private Group groupWindowItemBrush;

    private final ImageButton backButton;

    public BoxView() {
        
        // Scene 90 is the base picture, and 91 and 92 stay hidden until the unlock; 92 is added
        // last, so it is drawn over 91.
        backgroundScene91.setVisible(false);
        backgroundScene92 = new BackgroundScene92().getBackgroud();
        backgroundScene92.setVisible(false);

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene90);
        groupBGImage.addActor(backgroundScene91);
        groupBGImage.addActor(backgroundScene92);

        boxClik = new Actor();
        // This covers x 250-550 and y 50-250, which wholly contains brushClik's 300-500 by
        // 100-200, so it takes every click there while it is attached.
        boxClik.setBounds(250,50,300,200);
        boxClik.addListener(new BoxListener());

        brushClik = new Actor();
        brushClik.setBounds(300,100,200,100);
        brushClik.addListener(new BrushListener());

        windowItemBrush = new WindowItem();
        brush = new Brush();

        // This Brush is only the picture inside the 800x425 item window; the player receives a
        // separate new Brush.
        brush.setPosition(190,120);
        brush.setSize(420,230);


        groupWindowItemBrush = new Group();
        groupWindowItemBrush.setVisible(false);
        groupWindowItemBrush.addActor(windowItemBrush);
        groupWindowItemBrush.addActor(brush);
        windowItemBrush.setBounds(0, 0, 800, 425);
        // The listener is on the whole group, so a click anywhere on the window collects the item.
        groupWindowItemBrush.addListener(new WindowItemBrushListener());


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children are drawn on top and get a touch first, so the item window, added last,
        // covers the hit areas and the back button while it is shown.
        addActor(groupBGImage);
        addActor(brushClik);
        addActor(boxClik);
        addActor(backButton);
        addActor(groupWindowItemBrush);
       
        setVisible(false);

        // Alpha drops to 0 at once with zero duration, so showing the view needs both visibility
        // and alpha raised again.
        addAction(Actions.alpha(0, 0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Leaving is handed to Level6Scene, and this view does not hide itself here.
            Level6Scene.backFromBox();
            System.out.println("Button Pressed");
        }
    }
    class WindowItemBrushListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBrush.setVisible(false);
            itemsSlot.add(new Brush());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // The window is removed after the Brush is added, so the item can be collected only
            // once.
            groupWindowItemBrush.remove();
        }
    }
    class BrushListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
           if (boxOpen){
               MyGdxGame.getInstance().getSound().pickItemPlay();
               // Layer 92 fades to transparent over 0.5 seconds and is then hidden, while the item
               // window appears at once.
               backgroundScene92.addAction(sequence(alpha(0, 0.5f),visible(false)));
               groupWindowItemBrush.setVisible(true);
               brushClik.remove();
           }
        }
    }

    class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(slot.getItem() != null){
                // The runtime class name string is compared, so only an instance of exactly Key6
                // matches and a subclass would not.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Key6")) {
                    backgroundScene91.setVisible(true);
                    backgroundScene92.setVisible(true);
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                    Level6Scene.getRoomView().setBackgroundScene18();
                    boxOpen = true;
                    // Removing this hit area uncovers brushClik beneath it and stops a second
                    // unlock.
                    boxClik.remove();
                }else{
                    // A different held item, like an empty slot below, only plays the closed
                    // sound.
                    MyGdxGame.getInstance().getSound().closePlay();
                }
            }else{
                MyGdxGame.getInstance().getSound().closePlay();
            }
        }
    }
}

/*
 * Shows a close-up of a cup that is opened with a Token and then, using Tweezers, yields a
 * TokenClear. cupClik and brushClik have the same bounds, and cupClik is added later, so it takes
 * every click until the Token is used and it is removed. Opening the cup runs in two stages: layer
 * 131 shows at once, and a Timer task two seconds later swaps it for layer 132 and sets boxOpen.
 * brushClik then needs boxOpen and held Tweezers. It shows an item window whose click puts a new
 * TokenClear into ItemsSlot.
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
import com.brivarix.elevator_escape.level6.background.BackgroundScene130;
import com.brivarix.elevator_escape.level6.background.BackgroundScene131;
import com.brivarix.elevator_escape.level6.background.BackgroundScene132;
import com.brivarix.elevator_escape.level6.item.TokenClear;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class CupView extends Group {

    /**
     * Set only inside the Timer task, about two seconds after the Token is used, not at the moment
     * of the click.
     */
    private boolean boxOpen;
    
    private Actor keyClik;
    
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    
    private Image backgroundScene130 = new BackgroundScene130().getBackgroud();
    private Image backgroundScene131 = new BackgroundScene131().getBackgroud();
    private Image backgroundScene132;
        
    private Group groupBGImage;

    private Actor cupClik;
    private Actor brushClik;
    
    private WindowItem windowItemBrush;
    /**
     * Despite its name, this field holds the TokenClear picture shown in the item window.
     */
    private TokenClear brush;
        
    private Group groupWindowItemBrush;
    
    private final ImageButton backButton;

    public CupView() {
               
        backgroundScene131.setVisible(false);
        backgroundScene132 = new BackgroundScene132().getBackgroud();
        backgroundScene132.setVisible(false);
        // Layer 132 starts hidden and at alpha 0, so the later alpha(1, 2.0f) fades it in from
        // nothing.
        backgroundScene132.addAction(alpha(0));
                        
        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene130);
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);
                
        cupClik = new Actor();
        cupClik.setBounds(350,150,150,200);
        cupClik.addListener(new BoxListener());

        brushClik = new Actor();
        // The bounds match cupClik, which is added after this one and so gets the click first.
        brushClik.setBounds(350,150,150,200);
        brushClik.addListener(new BrushListener());
        
        windowItemBrush = new WindowItem();
        
        brush = new TokenClear();
        brush.setPosition(190,120);
        brush.setSize(420, 230);        
        
        groupWindowItemBrush = new Group();
        groupWindowItemBrush.setVisible(false);
        
        groupWindowItemBrush.addActor(windowItemBrush);
        groupWindowItemBrush.addActor(brush);
        windowItemBrush.setBounds(0, 0, 800, 425);
        
        groupWindowItemBrush.addListener(new WindowItemBrushListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(brushClik);
        addActor(cupClik);
        addActor(backButton);
        addActor(groupWindowItemBrush);
        
        setVisible(false);

        // Visibility and alpha both start off, so showing the view needs both raised.
        addAction(Actions.alpha(0, 0));
    }
              
    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromCup();
            System.out.println("Button Pressed");
        }
    }
    
    class WindowItemBrushListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemBrush.setVisible(false);
            itemsSlot.add(new TokenClear());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // The window is removed after the TokenClear is added, so the pickup happens only
            // once.
            groupWindowItemBrush.remove();
        }
    }
    
    class BrushListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
           // Each part of the condition must hold: the cup is open, an item is held, and its
           // runtime class name is exactly that of Tweezers. A click in the two seconds after
           // cupClik is removed does nothing, because boxOpen is still false.
           if (boxOpen && slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Tweezers")){
               // The counter lives on Level6Scene and not in this view. For example, a value of 1
               // before this click becomes 2 and triggers the removal below, while 0 becomes 1 and
               // the Tweezers stay.
               Level6Scene.tweezersUse++;
               MyGdxGame.getInstance().getSound().pickItemPlay();
               backgroundScene132.addAction(sequence(alpha(0, 0.5f),visible(false)));
               groupWindowItemBrush.setVisible(true);
               // the tweezers are used up after their second use
               if(Level6Scene.tweezersUse == 2){
                   ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
               }
               // Removing the hit area makes this pickup happen once.
               brushClik.remove();
           }
        }
    }

    class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // getItem is checked for null before its class is read, and only exactly Token
            // matches; any other item does nothing, with no sound.
            if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Token")){
                backgroundScene131.setVisible(true);
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                // The task runs two seconds after the click. Layer 131 then fades out over 2
                // seconds and is hidden, while 132 is shown and fades in over the same 2 seconds.
                Timer.schedule(new Timer.Task() {
                    @Override
                    public void run() {
                        backgroundScene131.addAction(sequence(alpha(0,2.0f),visible(false)));
                        backgroundScene132.addAction(sequence(visible(true),alpha(1,2.0f)));
                        boxOpen = true;
                    }
                }, 2);
                // cupClik is removed at once, so brushClik can take clicks before the task runs,
                // but it stays inert until boxOpen is set.
                cupClik.remove();
            }
        }
    }   
}

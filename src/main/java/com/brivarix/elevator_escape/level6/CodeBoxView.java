/*
 * Shows a code box that the panel opens from outside through setOpenBox and that then gives up a
 * Screwdriver. boxClik lies over screwClik and wholly covers it, so screwClik gets no clicks until
 * setOpenBox removes boxClik. Opening the box shows layers 101 and 102, sets boxOpen and updates
 * the shelf and room views. Clicking the screwdriver then fades layer 102 out and shows an item
 * window, and clicking that window puts a new Screwdriver into ItemsSlot.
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
import com.brivarix.elevator_escape.level6.background.BackgroundScene100;
import com.brivarix.elevator_escape.level6.background.BackgroundScene101;
import com.brivarix.elevator_escape.level6.background.BackgroundScene102;
import com.brivarix.elevator_escape.level6.item.Screwdriver;
import com.brivarix.elevator_escape.level6.panel.Panel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CodeBoxView extends Group {

    /**
     * Set only in setOpenBox, and ScrewListener ignores clicks until it is true.
     */
    private boolean boxOpen;
    
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();
    
    private Panel panel;

    private Image backgroundScene100;
    private Image backgroundScene101;
    private Image backgroundScene102;
        
    private Group groupBGImage;

    private Actor boxClik;
    private Actor screwClik;
    
    private WindowItem windowItemScrew;
    private Screwdriver screw;
        
    private Group groupWindowItemScrew;
    
    private final ImageButton backButton;

    public CodeBoxView() {

        panel = new Panel();
        // The panel stays hidden until a click on the closed box shows it.
        panel.setVisible(false);
        
        backgroundScene100 = new BackgroundScene100().getBackgroud();
        backgroundScene101 = new BackgroundScene101().getBackgroud();
        // Layers 101 and 102 stay hidden until the box opens; 102 is added last, so it is drawn
        // over 101.
        backgroundScene101.setVisible(false);
        backgroundScene102 = new BackgroundScene102().getBackgroud();
        backgroundScene102.setVisible(false);
                        
        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene100);
        groupBGImage.addActor(backgroundScene101);
        groupBGImage.addActor(backgroundScene102);
        
        boxClik = new Actor();
        // This covers x 250-550 and y 100-300, which contains screwClik's 250-450 by 170-270.
        boxClik.setBounds(250,100,300,200);
        boxClik.addListener(new BoxListener());

        screwClik = new Actor();
        screwClik.setBounds(250,170,200,100);
        screwClik.addListener(new ScrewListener());
        
        windowItemScrew = new WindowItem();
        
        screw = new Screwdriver();
        screw.setPosition(190,120);
        // This Screwdriver is only the picture in the item window; the player receives a separate
        // new one.
        screw.setSize(420, 230);        
        
        groupWindowItemScrew = new Group();
        groupWindowItemScrew.setVisible(false);
        
        groupWindowItemScrew.addActor(windowItemScrew);
        groupWindowItemScrew.addActor(screw);
        windowItemScrew.setBounds(0, 0, 800, 425);
        
        groupWindowItemScrew.addListener(new WindowItemScrewListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(screwClik);
        addActor(boxClik);
        addActor(backButton);
        addActor(groupWindowItemScrew);
        // Added last, the panel lies over every other child when it is shown.
        addActor(panel);
        
        setVisible(false);

        // Visibility and alpha both start off, so showing the view needs both raised.
        addAction(Actions.alpha(0, 0));
    }
    /**
     * Nothing in this class calls this method. Besides revealing the open box, it calls setBG171
     * on the shelf view and setBackgroundScene12 on the room view. It then drops boxClik,
     * uncovering screwClik.
     */
    public void setOpenBox(){       
        backgroundScene101.setVisible(true);
        backgroundScene102.setVisible(true);
        boxOpen = true;
        Level6Scene.getSelveView().setBG171();
        Level6Scene.getRoomView().setBackgroundScene12();
        boxClik.remove();
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromCodeBox();
            System.out.println("Button Pressed");
        }
    }
    
    class WindowItemScrewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemScrew.setVisible(false);
            itemsSlot.add(new Screwdriver());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // The window is removed after the Screwdriver is added, so the pickup happens only
            // once.
            groupWindowItemScrew.remove();
        }
    }
    
    class ScrewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
           // boxClik already hides this area until setOpenBox runs, and this check guards it as
           // well.
           if (boxOpen){
               MyGdxGame.getInstance().getSound().pickItemPlay();
               // Layer 102 fades over 0.5 seconds and is then hidden, while the item window
               // appears at once.
               backgroundScene102.addAction(sequence(alpha(0, 0.5f),visible(false)));
               groupWindowItemScrew.setVisible(true);
               // Removing the hit area stops a second pickup.
               screwClik.remove();
           }
        }
    }
            
    
    class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
             // A click on the closed box never opens it; it only shows the panel.
             panel.setVisible(true);
        }
    }
}

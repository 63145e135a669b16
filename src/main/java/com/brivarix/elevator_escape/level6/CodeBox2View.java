/*
 * Shows a second code box, which is opened from outside through setOpenBox and then yields a
 * Drill. Three invisible hit areas are stacked here: boxClik lies over drillsClik, and drillsClik
 * lies over drillClik at the same bounds, so each must be removed before the next can take clicks.
 * Clicking the closed box only shows the panel. setOpenBox reveals layers 141 and 142, sets
 * boxOpen and removes boxClik. Using Drills on drillsClik then fades in layer 143 and sets
 * drillSet, after which drillClik opens an item window that gives a new Drill to ItemsSlot.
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
import com.brivarix.elevator_escape.level6.background.BackgroundScene140;
import com.brivarix.elevator_escape.level6.background.BackgroundScene141;
import com.brivarix.elevator_escape.level6.background.BackgroundScene142;
import com.brivarix.elevator_escape.level6.background.BackgroundScene143;
import com.brivarix.elevator_escape.level6.item.Drill;
import com.brivarix.elevator_escape.level6.item.TokenClear;
import com.brivarix.elevator_escape.level6.panel.Panel2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CodeBox2View extends Group {

    /**
     * Only setOpenBox sets this, and DrillssListener needs it.
     */
    private boolean boxOpen;

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private Panel2 panel;

    private Image backgroundScene140;
    private Image backgroundScene141;
    private Image backgroundScene142;
    private Image backgroundScene143;

    private Group groupBGImage;

    private Actor boxClik;
    private Actor drillsClik;
    private Actor drillClik;

    private WindowItem windowItemDrill;
    private Drill drill;

    private Group groupWindowItemDrill;

    private final ImageButton backButton;
    /**
     * Set by DrillssListener once Drills are used; DrillListener ignores clicks until then.
     */
    private boolean drillSet;

    public CodeBox2View() {

        panel = new Panel2();
        panel.setVisible(false);

        backgroundScene140 = new BackgroundScene140().getBackgroud();
        backgroundScene141 = new BackgroundScene141().getBackgroud();
        backgroundScene141.setVisible(false);
        backgroundScene142 = new BackgroundScene142().getBackgroud();
        backgroundScene142.setVisible(false);
        backgroundScene143 = new BackgroundScene143().getBackgroud();
        backgroundScene143.setVisible(false);
        // Layer 143 starts hidden and at alpha 0, so the later alpha(1, 0.5f) fades it in from
        // nothing.
        backgroundScene143.addAction(alpha(0));

        groupBGImage = new Group();

        groupBGImage.addActor(backgroundScene140);
        groupBGImage.addActor(backgroundScene141);
        groupBGImage.addActor(backgroundScene142);
        groupBGImage.addActor(backgroundScene143);

        boxClik = new Actor();
        // This covers x 230-580 and y 100-350, which contains both drill areas at 250-550 by
        // 100-250, so the closed box takes all of their clicks.
        boxClik.setBounds(230,100,350,250);
        boxClik.addListener(new BoxListener());

        drillsClik = new Actor();
        drillsClik.setBounds(250,100,300,150);
        drillsClik.addListener(new DrillssListener());

        drillClik = new Actor();
        // The bounds match drillsClik, which is added after this one and so gets the click first
        // until it is removed.
        drillClik.setBounds(250,100,300,150);
        drillClik.addListener(new DrillListener());

        windowItemDrill = new WindowItem();

        drill = new Drill();
        drill.setPosition(190,120);
        drill.setSize(420, 230);

        groupWindowItemDrill = new Group();
        groupWindowItemDrill.setVisible(false);
        groupWindowItemDrill.addActor(windowItemDrill);
        groupWindowItemDrill.addActor(drill);
        windowItemDrill.setBounds(0, 0, 800, 425);
        groupWindowItemDrill.addListener(new WindowItemDrillListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(drillClik);
        addActor(drillsClik);
        addActor(boxClik);
        addActor(backButton);
        addActor(groupWindowItemDrill);
        // The panel is added last, so when shown it lies over everything, including the item
        // window and the back button.
        addActor(panel);

        setVisible(false);

        addAction(Actions.alpha(0, 0));
    }
    /**
     * Nothing in this class calls this method, and it is the only place boxOpen becomes true. It
     * removes the slot item only when that item is exactly TokenClear, but it calls
     * removeActorFromSlots with a new TokenClear in every case. It then drops boxClik so the drill
     * areas can take clicks.
     */
    public void setOpenBox(){
        backgroundScene141.setVisible(true);
        backgroundScene142.setVisible(true);
        boxOpen = true;
        Level6Scene.getSelveView().setBG172();
        // The null check runs first, so an empty Slot skips the removal instead of failing on
        // getClass.
        if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.TokenClear")){
            ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
        }
        ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level6Scene.groupSlot1,new TokenClear());
        boxClik.remove();
    }



    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromCodeBox2();
            System.out.println("Button Pressed");
        }
    }
    class WindowItemDrillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemDrill.setVisible(false);
            itemsSlot.add(new Drill());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // The group is removed after the Drill is added, so the pickup cannot repeat.
            groupWindowItemDrill.remove();
        }
    }
    class DrillListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if(drillSet) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Both upper layers fade over 0.5 seconds and are then hidden, leaving 140 and 141
                // showing.
                backgroundScene142.addAction(sequence(alpha(0, 0.5f), visible(false)));
                backgroundScene143.addAction(sequence(alpha(0, 0.5f), visible(false)));
                groupWindowItemDrill.setVisible(true);
                drillClik.remove();
            }
        }
    }
    class DrillssListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
           // boxClik already covers this area until setOpenBox runs, and boxOpen guards it as
           // well; getItem is checked for null before its class is read.
           if(boxOpen && slot.getItem() != null){
               // The runtime class name string must equal exactly that of Drills.
               if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Drills")){
                   backgroundScene143.setVisible(true);
                   // Starting from the alpha 0 set in the constructor, this reaches full opacity
                   // in 0.5 seconds.
                   backgroundScene143.addAction(alpha(1,0.5f));
                   drillSet = true;
                   ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                   // Removing this area uncovers drillClik at the same bounds.
                   drillsClik.remove();
               }
           }
        }
    }
    class BoxListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
             // A click on the closed box never opens it directly; it only shows the panel.
             panel.setVisible(true);
        }
    }
}

/*
 * Runs a two-stage puzzle in which a stand must be broken with pliers before a token and tweezers
 * behind it can be collected. A tap on the stand works only while the selected slot holds Pliers6.
 * It then plays a cut sound, reveals background layers 121–123 together, removes the item from the
 * slots, sets standBroke and removes the stand hotspot. Each item hotspot ignores taps until
 * standBroke is set. Each pickup fades its own background layer and opens a popup, and tapping the
 * popup adds a new item to ItemsSlot and redraws Level6Scene.groupSlot1. Taking the token also
 * clears a background on the fire-and-ventilation view.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene120;
import com.brivarix.elevator_escape.level6.background.BackgroundScene121;
import com.brivarix.elevator_escape.level6.background.BackgroundScene122;
import com.brivarix.elevator_escape.level6.background.BackgroundScene123;
import com.brivarix.elevator_escape.level6.item.Token;
import com.brivarix.elevator_escape.level6.item.Tweezers;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class StuffView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * Set once by StandListener and never cleared; it gates both item pickups.
     */
    private boolean standBroke;
    private Image backgroundScene120;
    private Image backgroundScene121;
    private Image backgroundScene122;
    private Image backgroundScene123;
    private Group groupBGImage;
    private Actor stuffClik;
    private Actor tokkenClik;
    private WindowItem windowItemTokken;
    private Token tokken;
    private Group groupWindowItemTokken;
    private Actor tweezersClik;
    private WindowItem windowItemTweezers;
    private Tweezers tweezers;
    private Group groupWindowItemTweezers;

    private final ImageButton backButton;

    public StuffView() {
        //create background view scene120
        backgroundScene120 = new BackgroundScene120().getBackgroud();
        //create background view scene121, shown when the stand is broken
        backgroundScene121 = new BackgroundScene121().getBackgroud();
        backgroundScene121.setVisible(false);
        //create background view scene122, faded out when Tokken is taken
        backgroundScene122 = new BackgroundScene122().getBackgroud();
        backgroundScene122.setVisible(false);
        //create background view scene123, faded out when Tweezers are taken
        backgroundScene123 = new BackgroundScene123().getBackgroud();
        backgroundScene123.setVisible(false);

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene120);
        groupBGImage.addActor(backgroundScene121);
        groupBGImage.addActor(backgroundScene122);
        // Layer 123 is added last, so it draws over 122, which draws over 121. Removing the layers
        // one by one with fades uncovers the next one down.
        groupBGImage.addActor(backgroundScene123);

        //stuff at scene
        stuffClik = new Actor();
        // This region (x 450–600, y 50–250) fully contains both item regions (x 480–580, y
        // 150–250), so while it exists it catches taps on them.
        stuffClik.setBounds(450,50,150,200);
        stuffClik.addListener(new StandListener());

        //Tokken at scene
        tokkenClik = new Actor();
        // The token and tweezers hotspots share identical bounds, so which one a tap reaches
        // depends only on the order in which they were added.
        tokkenClik.setBounds(480,150,100,100);
        tokkenClik.addListener(new TookenListener());

        windowItemTokken = new WindowItem();
        tokken = new Token();
        tokken.setPosition(190,120);
        tokken.setSize(420,230);
        groupWindowItemTokken = new Group();
        groupWindowItemTokken.setVisible(false);
        groupWindowItemTokken.addActor(windowItemTokken);
        groupWindowItemTokken.addActor(tokken);
        windowItemTokken.setBounds(0,0,800,425);
        groupWindowItemTokken.addListener(new WindowItemTokkenListener());

        //Tweezers at scene
        tweezersClik = new Actor();
        tweezersClik.setBounds(480,150,100,100);
        tweezersClik.addListener(new TweezersListener());

        windowItemTweezers = new WindowItem();
        tweezers = new Tweezers();
        tweezers.setPosition(190,120);
        tweezers.setSize(420,230);
        groupWindowItemTweezers = new Group();
        groupWindowItemTweezers.setVisible(false);
        groupWindowItemTweezers.addActor(windowItemTweezers);
        groupWindowItemTweezers.addActor(tweezers);
        windowItemTweezers.setBounds(0,0,800,425);
        groupWindowItemTweezers.addListener(new WindowItemTweezersListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        // Later children are hit first. Before the break, the stand hotspot takes the tap.
        // Afterwards, the first tap reaches the tweezers hotspot (added after the token) and
        // removes it, and the next tap reaches the token hotspot.
        addActor(groupBGImage);
        addActor(tokkenClik);
        addActor(tweezersClik);
        addActor(stuffClik);
        addActor(backButton);
        // Popups are added last so each covers the whole view and its controls while shown.
        addActor(groupWindowItemTokken);
        addActor(groupWindowItemTweezers);

        setVisible(false);
        addAction(Actions.alpha(0f));
    }

    public class ButtonListener extends ChangeListener{
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level6Scene.backFromStuff();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemTweezersListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTweezers.setVisible(false);
            itemsSlot.add(new Tweezers());
            // The new Tweezers instance goes into the inventory, and slot group 1 is redrawn so it
            // appears straight away.
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            groupWindowItemTweezers.remove();
        }
    }

    class TweezersListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Guard for taps that arrive before the stand is broken.
            if (standBroke) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // Fading 123 away uncovers 122, the next layer down, over 0.5 s before hiding 123.
                backgroundScene123.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
                groupWindowItemTweezers.setVisible(true);
                tweezersClik.remove();
            }
        }
    }

    class WindowItemTokkenListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemTokken.setVisible(false);
            itemsSlot.add(new Token());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
            // Removing the popup group ensures the token is added only once.
            groupWindowItemTokken.remove();
        }
    }

    class TookenListener extends ClickListener{
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (standBroke) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                backgroundScene122.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
                groupWindowItemTokken.setVisible(true);
                // Picking up the token also changes another view's background through Level6Scene,
                // so the two views stay in sync.
                Level6Scene.getFireAndVentilationView().setBG31False();
                tokkenClik.remove();
            }
        }
    }

    class StandListener extends ClickListener{

        @Override
        public void clicked(InputEvent event, float x, float y) {
            // the stand can only be broken with the pliers selected in the slot
            if (slot.getItem() != null &&
                    slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Pliers6")){
                MyGdxGame.getInstance().getSound().cutPlay();
                // All three layers appear together; 123 ends on top and is the first to fade when
                // the tweezers are taken.
                backgroundScene121.setVisible(true);
                backgroundScene122.setVisible(true);
                backgroundScene123.setVisible(true);
                // The adapter is passed both Level6Scene.groupSlot1 and groupSlot to take the
                // selected item out of the inventory display.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
                standBroke = true;
                // Removing the stand hotspot stops it blocking taps, which lets them reach the
                // item hotspots underneath.
                stuffClik.remove();
            }

        }
    }
}

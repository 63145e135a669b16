/*
 * Builds a hidden chair close-up where a single tap on one region picks up a crest. The tap fades
 * out the top background, opens a popup showing the crest and updates the room view. A tap on the
 * popup then puts a new Crest into the shared item slots, redraws them and discards the popup.
 * Each step removes its own trigger actor, so it can happen only once per ChairView instance.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene40;
import com.brivarix.elevator_escape.level5.background.BackgroundScene41;
import com.brivarix.elevator_escape.level5.item.Crest;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

public class ChairView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    private final ImageButton backButton;

    private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
    private Image backgroundScene41 = new BackgroundScene41().getBackgroud();

    private Group groupBGImage = new Group();

    private Actor crestClik;

    private WindowItem windowItemCrest;
    private Crest crest;
    private Group groupWindowItemCrest;

    public ChairView() {
        groupBGImage.addActor(backgroundScene40);
        // Scene 41 is added after scene 40, so it is drawn on top; fading it out in CrestListener
        // reveals scene 40 beneath.
        groupBGImage.addActor(backgroundScene41);

        crestClik = new Actor();
        // Invisible hit area with no drawable: only its bounds, 300 by 300 from (300, 50), make it
        // catch taps.
        crestClik.setBounds(300,50,300,300);
        crestClik.addListener(new CrestListener());

        windowItemCrest = new WindowItem();
        crest = new Crest();
        crest.setPosition(190, 120);
        crest.setSize(420, 230);
        groupWindowItemCrest = new Group();
        // The popup starts hidden, and taps on either child bubble up to this group's
        // WindowItemCrestListener.
        groupWindowItemCrest.setVisible(false);
        groupWindowItemCrest.addActor(windowItemCrest);
        groupWindowItemCrest.addActor(crest);
        windowItemCrest.setBounds(0, 0, 800, 425);
        groupWindowItemCrest.addListener(new WindowItemCrestListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(crestClik);
        addActor(backButton);
        // Added last, so the popup is drawn above the other actors and is hit before them wherever
        // they overlap.
        addActor(groupWindowItemCrest);

        this.setVisible(false);
        this.addAction(alpha(0, 0));

    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level5Scene.backFromChair();
            System.out.println("Button Pressed");
        }
    }

    class WindowItemCrestListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemCrest.setVisible(false);
            // A fresh Crest goes into the slots rather than the one shown in the popup, which is
            // discarded with its group below.
            itemsSlot.add(new Crest());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
            // Removing the group takes it off the view for good, so the crest cannot be collected
            // twice.
            groupWindowItemCrest.remove();
        }
    }

    class CrestListener extends ClickListener {
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The top background fades to alpha 0 over half a second and is hidden only after
            // that, so the fade stays visible.
            backgroundScene41.addAction(sequence(alpha(0, .5f),visible(false)));
            groupWindowItemCrest.setVisible(true);
            Level5Scene.getRoomView().setBackgroundScene12();
            // Removing the hit area stops a second pickup.
            crestClik.remove();
        }
    }

}

/*
 * Shows the ring close-up of level 3 as a one-way chain of steps. A click on the ring area while
 * Pliers is the selected slot item fades two extra background layers in and enables a rock
 * hotspot. Clicking the rock fades the top layer out and opens an item window, and clicking that
 * window puts a YelowRock into the shared ItemsSlot. Each hotspot removes itself after use, so
 * each step runs once, and the back button hands control to Level3Scene.backFromRing.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene131;
import com.brivarix.elevator_escape.level3.background.BackgroundScene132;
import com.brivarix.elevator_escape.level3.background.BackgroundScene133;
import com.brivarix.elevator_escape.level3.items.YelowRock;
import com.badlogic.gdx.Gdx;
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

public class RingView extends Group {

    /**
     * Shared inventory singleton; the rock taken here is added to it and then drawn through
     * Level3Scene.groupSlot1.
     */
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    /**
     * Shared selected-item singleton, read by RingListener to decide whether the ring can be
     * opened.
     */
    private Slot slot = Slot.getInstance();

    /**
     * Holds the image built by BackgroundScene132; it is the bottom layer and is never hidden by
     * this class.
     */
    private Image backgroundScene131 = new BackgroundScene132().getBackgroud();

    /**
     * Holds the image built by BackgroundScene131; it stays hidden until the pliers step fades it
     * in.
     */
    private Image backgroundScene132 = new BackgroundScene131().getBackgroud();

    private Image backgroundScene133;

    private Group groupBGImage;

    private Actor ringClick;

    private Actor rockClick;

    private final WindowItem windowItemRock;

    private final YelowRock yellowRock;

    private final Group groupWindowItemRock;

    private final ImageButton backButton;

    public RingView() {

        // Hidden and set to alpha 0 so the later alpha(1, 0.5f) fades in from fully transparent.
        backgroundScene132.setVisible(false);
        backgroundScene132.addAction(alpha(0));

        backgroundScene133 = new BackgroundScene133().getBackgroud();
        backgroundScene133.setVisible(false);
        backgroundScene133.addAction(alpha(0));

        // Children draw in insertion order, so 133 lies above 132, which lies above the base
        // layer.
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene131);
        groupBGImage.addActor(backgroundScene132);
        groupBGImage.addActor(backgroundScene133);

        // An Actor with bounds but no drawing still receives hits, so this is an invisible 100x100
        // hotspot at (400, 190).
        ringClick = new Actor();
        ringClick.setBounds(400, 190, 100, 100);
        ringClick.addListener(new RingListener());

        rockClick = new Actor();
        rockClick.setBounds(430, 100, 80, 80);
        // Hidden actors are skipped by hit detection, so the rock cannot be clicked before the
        // ring step shows this hotspot.
        rockClick.setVisible(false);
        rockClick.addListener(new RockListener());

        windowItemRock = new WindowItem();
        yellowRock = new YelowRock();
        yellowRock.setPosition(190, 120);
        yellowRock.setSize(420, 230);

        groupWindowItemRock = new Group();
        groupWindowItemRock.setVisible(false);
        groupWindowItemRock.addActor(windowItemRock);
        groupWindowItemRock.addActor(yellowRock);
        windowItemRock.setBounds(0, 0, 800, 425);
        // The listener sits on the group; clicks on the 800x425 WindowItem child bubble up to it,
        // so a click anywhere on the window takes the rock.
        groupWindowItemRock.addListener(new WindowItemRockListener());

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());

        addActor(groupBGImage);
        addActor(ringClick);
        addActor(rockClick);
        addActor(backButton);
        // Added last so the item window draws above everything and is hit first while visible.
        addActor(groupWindowItemRock);

        // Starts hidden; alpha(0f, 0f) has zero duration and sets the view fully transparent on
        // the next act.
        setVisible(false);
        addAction(alpha(0f, 0f));
    }

    class RockListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades the top layer out over 0.5 s and only then hides it, so the fade is seen
            // before it disappears.
            backgroundScene133.addAction(sequence(alpha(0, 0.5f), visible(false)));
            groupWindowItemRock.setVisible(true);
            // Removing the hotspot keeps the pick sound and window from firing again.
            rockClick.remove();
            Gdx.app.log("Ring", "Click rock");
        }
    }

    class RingListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The null check must come first; getClass().toString() yields "class " plus the full
            // name, so only an exact Pliers instance passes, and any other or no item does
            // nothing.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Pliers")) {
                backgroundScene132.setVisible(true);
                backgroundScene132.addAction(alpha(1, 0.5f));
                backgroundScene133.setVisible(true);
                backgroundScene133.addAction(alpha(1, 0.5f));
                rockClick.setVisible(true);
                // Consumes the pliers from the slot groups; removing ringClick afterwards makes
                // this step run once.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
                ringClick.remove();
                Gdx.app.log("Ring", "Click ring");
            }
        }
    }

    class WindowItemRockListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemRock.setVisible(false);
            // A new YelowRock goes into the inventory; the one drawn in the window leaves with the
            // group removed just below.
            itemsSlot.add(new YelowRock());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemRock.remove();
            Gdx.app.log("Ring", "Click window item rock");
        }
    }

    public class ButtonListener extends ChangeListener {

        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // ChangeListener fires when the back button is clicked; Level3Scene then switches away
            // from this view.
            Level3Scene.backFromRing();
            System.out.println("Button Pressed");
        }
    }
}

/*
 * Shows a close-up of a bag that the player opens in steps and then searches for powder. Invisible
 * Actors act as hit areas above layered background Images. Each listener checks a flag set by the
 * step before it, swaps or fades layers, and then removes its own hit area so that later clicks
 * reach the area beneath. The steps run in this order: click the bag while the selected slot holds
 * a Zipper, click the same spot again to open it, click the powder spot to show a pick-up popup,
 * then click the popup to put a Powder in the inventory.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene60;
import com.brivarix.elevator_escape.level2.background.BackgroundScene61;
import com.brivarix.elevator_escape.level2.background.BackgroundScene62;
import com.brivarix.elevator_escape.level2.background.BackgroundScene63;
import com.brivarix.elevator_escape.level2.items.Powder;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

public class BagView extends Group {

    /**
     * BagListener sets this once the zipper is used; until then BagOpenListener ignores every
     * click.
     */
    private boolean isBagOpen = false;
    /**
     * BagOpenListener sets this; PowderListener does nothing before it is true.
     */
    private boolean powderVisible = false;


    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * These are four layers in groupBGImage, and later ones draw over earlier ones; only layer 60
     * starts visible.
     */
    private Image backgroundScene60 = new BackgroundScene60().getBackgroud();
    private Image backgroundScene61 = new BackgroundScene61().getBackgroud();
    private Image backgroundScene62;
    private Image backgroundScene63;
    private Group groupBGImage;

    private Actor bagClick;
    private Actor bagOpenCLick;
    private Actor powderClick;
    private WindowItem windowItemPowder;
    private final Powder powder;
    private Group groupWindowItemPowder;

    private final ImageButton backButton;

    public BagView() {
        this.backgroundScene61.setVisible(false);
        this.backgroundScene62 = new BackgroundScene62().getBackgroud();
        this.backgroundScene62.setVisible(false);
        this.backgroundScene63 = new BackgroundScene63().getBackgroud();
        this.backgroundScene63.setVisible(false);
        // Zero alpha with no duration, so BagListener's 0.5 s fade to 1 starts from fully
        // transparent.
        this.backgroundScene63.addAction(alpha(0));

        this.groupBGImage = new Group();
        this.groupBGImage.addActor(backgroundScene60);
        this.groupBGImage.addActor(backgroundScene61);
        this.groupBGImage.addActor(backgroundScene62);
        this.groupBGImage.addActor(backgroundScene63);

        // bagClick and bagOpenCLick have the same bounds. bagClick is added later, so it is on top
        // and gets the hit first; once it removes itself, clicks there fall through to
        // bagOpenCLick.
        this.bagClick = new Actor();
        this.bagClick.setBounds(350, 100, 150, 150);
        this.bagClick.addListener(new BagListener());

        this.bagOpenCLick = new Actor();
        this.bagOpenCLick.setBounds(350, 100, 150, 150);
        this.bagOpenCLick.addListener(new BagOpenListener());

        this.powderClick = new Actor();
        // This area spans x 370–470 and y 170–270, so most of it lies under the bag hit areas (y
        // 100–250) until they are removed.
        this.powderClick.setBounds(370, 170, 100, 100);
        this.powderClick.addListener(new PowderListener());

        this.windowItemPowder = new WindowItem();
        this.powder = new Powder();
        this.powder.setPosition(190, 120);
        this.powder.setSize(420, 230);

        this.groupWindowItemPowder = new Group();
        this.groupWindowItemPowder.setVisible(false);
        this.groupWindowItemPowder.addActor(windowItemPowder);
        this.groupWindowItemPowder.addActor(powder);
        // It covers the whole 800 by 425 area, so any click while the popup shows lands on the
        // group's listener.
        this.windowItemPowder.setBounds(0, 0, 800, 425);
        this.groupWindowItemPowder.addListener(new WindowItemPowderListener());

        this.backButton = new BackButton().getImageButton();
        this.backButton.addListener(new ButtonListener());

        this.addActor(groupBGImage);
        this.addActor(powderClick);
        this.addActor(bagOpenCLick);
        this.addActor(bagClick);
        this.addActor(backButton);
        // Added last so the popup draws over everything and takes clicks first, including those on
        // the back button.
        this.addActor(groupWindowItemPowder);
        this.setVisible(false);
        // Hidden and fully transparent, so showing the bag needs both setVisible(true) and an
        // alpha change.
        this.addAction(alpha(0, 0));
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level2Scene.backFromBag();
        }
    }

    class WindowItemPowderListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Hides and detaches the popup so the pick-up happens once. A new Powder, not the one
            // displayed, goes into the slots, and groupSlot1 is redrawn to show it.
            groupWindowItemPowder.setVisible(false);
            itemsSlot.add(new Powder());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
            groupWindowItemPowder.remove();
        }
    }

    class PowderListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (powderVisible) {
                MyGdxGame.getInstance().getSound().pickItemPlay();
                // The powder layer fades out over 0.5 s and is then hidden, while the popup shows
                // at once; removing powderClick makes this one-shot.
                backgroundScene62.addAction(sequence(alpha(0, 0.5f), Actions.visible(false)));
                groupWindowItemPowder.setVisible(true);
                powderClick.remove();
            }
        }
    }

    class BagOpenListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            if (isBagOpen) {
                backgroundScene61.setVisible(true);
                backgroundScene61.addAction(alpha(1, 0.5f));
                backgroundScene62.setVisible(true);
                backgroundScene62.addAction(alpha(1, 0.5f));
                // Layers 63 and 60 leave the group, so 61 and 62 remain as the shown layers.
                backgroundScene63.remove();
                backgroundScene60.remove();

                Level2Scene.getRoomView().backGround12Visible();
                powderVisible = true;

                bagOpenCLick.remove();
            }
        }
    }

    class BagListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // The item is matched by its class name string; with no item or any other class,
            // nothing happens and bagClick stays.
            if (slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Zipper")) {
                backgroundScene63.setVisible(true);
                backgroundScene63.addAction(alpha(1, 0.5f));
                // The zipper leaves the slots once used, and bagClick is removed so this step runs
                // only once.
                ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level2Scene.groupSlot1, Level2Scene.groupSlot);
                isBagOpen = true;

                bagClick.remove();
            }
        }
    }
}

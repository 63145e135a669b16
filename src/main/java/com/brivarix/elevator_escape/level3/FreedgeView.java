/*
 * Shows a fridge close-up that opens with Key30 and then offers Glass and Pliers to pick up.
 * groupBGImage stacks four images with only backgroundScene111 visible at start. FreedgeListener,
 * with a Key30 selected in the slot, swaps the visible images, enables glassClick and pliersClick,
 * updates the lobby view, removes the key from the slots and drops its own click area. Both picks
 * follow one path: the click area plays a sound, fades one image and opens a full-view dialog, and
 * clicking the dialog adds a new item to itemsSlot, redraws the slots and removes the dialog.
 */
package com.brivarix.elevator_escape.level3;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level3.background.BackgroundScene111;
import com.brivarix.elevator_escape.level3.background.BackgroundScene112;
import com.brivarix.elevator_escape.level3.background.BackgroundScene113;
import com.brivarix.elevator_escape.level3.background.BackgroundScene114;
import com.brivarix.elevator_escape.level3.items.Glass;
import com.brivarix.elevator_escape.level3.items.Pliers;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FreedgeView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();
    private Slot slot = Slot.getInstance();

    /**
     * backgroundScene111 holds the BackgroundScene113 image and backgroundScene113 below holds
     * BackgroundScene111; the listeners refer to the fields.
     */
    private Image backgroundScene111 = new BackgroundScene113().getBackgroud();
    private Image backgroundScene112 = new BackgroundScene112().getBackgroud();
    private Image backgroundScene113;
    private Image backgroundScene114;

    private Group groupBGImage;

    private Actor freedgeClick;
    private Actor glassClick;

    private final WindowItem windowItemGlass;
    private final Glass glass;
    private final Group groupWindowItemGlass;

    private Actor pliersClick;
    private final WindowItem windowItemPliers;
    private final Pliers pliers;
    private final Group groupWindowItemPliers;

    private final ImageButton backButton;

    public FreedgeView() {

        // The three later images stay hidden until the Key30 step shows them.
        backgroundScene112.setVisible(false);

        backgroundScene113 = new BackgroundScene111().getBackgroud();
        backgroundScene113.setVisible(false);

        backgroundScene114 = new BackgroundScene114().getBackgroud();
        backgroundScene114.setVisible(false);

        groupBGImage = new Group();
        // Later images draw on top: backgroundScene114 over 113 over 112 over 111.
        groupBGImage.addActor(backgroundScene111);
        groupBGImage.addActor(backgroundScene112);
        groupBGImage.addActor(backgroundScene113);
        groupBGImage.addActor(backgroundScene114);


        // Invisible hit area: a bare Actor draws nothing but receives clicks within its bounds.
        freedgeClick = new Actor();
        freedgeClick.setBounds(300, 50, 250, 350);
        freedgeClick.addListener(new FreedgeListener());

        glassClick = new Actor();
        glassClick.setBounds(330, 180, 80, 80);
        // Hidden actors receive no clicks, so glass and pliers cannot be taken before the fridge
        // opens.
        glassClick.setVisible(false);
        glassClick.addListener(new GlassListener());


        //Диалог нажатия Колбы
        windowItemGlass = new WindowItem();
        glass = new Glass();
        glass.setPosition(190, 120);
        glass.setSize(420, 230);
        groupWindowItemGlass = new Group();
        // The dialog covers the whole 800x425 view and the listener sits on its group, so a click
        // anywhere on it takes the glass.
        groupWindowItemGlass.setVisible(false);
        groupWindowItemGlass.addActor(windowItemGlass);
        groupWindowItemGlass.addActor(glass);
        windowItemGlass.setBounds(0, 0, 800, 425);
        groupWindowItemGlass.addListener(new WindowItemGlassListener());

        pliersClick = new Actor();
        pliersClick.setBounds(530, 200, 80, 80);
        pliersClick.setVisible(false);
        // RockListener is the handler that opens the pliers dialog.
        pliersClick.addListener(new RockListener());


        //Диалог нажатия Плоскогубцев
        windowItemPliers = new WindowItem();
        pliers = new Pliers();
        pliers.setPosition(190, 120);
        pliers.setSize(420, 230);
        groupWindowItemPliers = new Group();
        groupWindowItemPliers.setVisible(false);
        groupWindowItemPliers.addActor(windowItemPliers);
        groupWindowItemPliers.addActor(pliers);
        windowItemPliers.setBounds(0, 0, 800, 425);
        groupWindowItemPliers.addListener(new WindowItemPliersListener());//Берем плоскогубцы


        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());



        addActor(groupBGImage);
        addActor(freedgeClick);
        addActor(glassClick);
        addActor(pliersClick);

        addActor(backButton);
        addActor(groupWindowItemPliers);
        // Dialogs are added last so an open one draws over and catches clicks before the click
        // areas and back button; the glass dialog lies above the pliers dialog.
        addActor(groupWindowItemGlass);

        setVisible(false);
        addAction(Actions.alpha(0));
    }


    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level3Scene.backFromFreedge();
            System.out.println("Button Pressed");
        }
    }




    class WindowItemPliersListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemPliers.setVisible(false);
            // A new Pliers goes into itemsSlot, not the instance shown in the dialog, and the slot
            // group is then redrawn so it appears.
            itemsSlot.add(new Pliers());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            // Removing the group keeps the pliers from being taken twice.
            groupWindowItemPliers.remove();
            Gdx.app.log("Freeze", "Click window item pliers");
        }
    }

    class RockListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades backgroundScene114 out over half a second, then hides it.
            backgroundScene114.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemPliers.setVisible(true);
            // Dropping the click area makes this a one-time pick.
            pliersClick.remove();
            Gdx.app.log("Freeze", "Click pliers");
        }
    }

    class WindowItemGlassListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItemGlass.setVisible(false);
            // Same as for pliers: a fresh Glass, a redraw, then the dialog is removed for good.
            itemsSlot.add(new Glass());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level3Scene.groupSlot1);
            groupWindowItemGlass.remove();
            Gdx.app.log("Freeze", "Click window item glass");
        }
    }

    class GlassListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // Fades backgroundScene113 out over half a second, then hides it.
            backgroundScene113.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
            groupWindowItemGlass.setVisible(true);
            glassClick.remove();
            Gdx.app.log("Freeze", "Click glass");
        }
    }


    class FreedgeListener extends ClickListener {

        @Override
        public void clicked(InputEvent event, float x, float y) {

            // No selected item, or any class other than Key30, leaves the fridge closed and
            // freedgeClick in place.
            if (slot.getItem() != null) {
                // Class.toString gives "class " plus the full name, so only that exact class
                // matches.
                if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key30")) {
                    // Hides the starting image and shows the three others, which stack in
                    // groupBGImage order.
                    backgroundScene111.setVisible(false);
                    backgroundScene112.setVisible(true);
                    backgroundScene113.setVisible(true);
                    backgroundScene114.setVisible(true);
                    glassClick.setVisible(true);
                    pliersClick.setVisible(true);
                    // Also updates the lobby view held by Level3Scene through backGround11Visible.
                    Level3Scene.getLobbyView().backGround11Visible();


                    // Removes the key from both slot groups before the fridge area is dropped.
                    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1,Level3Scene.groupSlot);


                    freedgeClick.remove();
                    Gdx.app.log("Freedge", "Click freedge");
                }
            }
        }
    }
}

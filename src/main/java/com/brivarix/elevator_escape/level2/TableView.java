/*
 * Builds the table close-up of level 2. A spoon hotspot fades out its overlay, opens a full-view
 * popup and removes itself; clicking the popup hides it, adds a new Spoon to the shared ItemsSlot
 * and redraws the slot bar. A box hotspot and the back button pass control to Level2Scene, while
 * public setters let other code show backgroundScene21 or toggle backgroundScene23.
 */
package com.brivarix.elevator_escape.level2;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level2.background.BackgroundScene20;
import com.brivarix.elevator_escape.level2.background.BackgroundScene21;
import com.brivarix.elevator_escape.level2.background.BackgroundScene22;
import com.brivarix.elevator_escape.level2.background.BackgroundScene23;
import com.brivarix.elevator_escape.level2.background.BackgroundScene24;
import com.brivarix.elevator_escape.level2.items.Spoon;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class TableView extends Group {
    private ItemsSlot itemsSlot = ItemsSlot.getInstance();


    private Image backgroundScene20 = new BackgroundScene20().getBackgroud();
    private Image backgroundScene21 = new BackgroundScene21().getBackgroud();
    private Image backgroundScene22;
    private Image backgroundScene23;
    private Image backgroundScene24;


    private Group groupBGImage;
    private Actor spoonClick;
    private final WindowItem windowItemSpoon;
    private final Spoon spoon;
    private Group groupWindowItemSpoon;
    private Actor boxClick;
    private final ImageButton backButton;

    public TableView() {
        backgroundScene21.setVisible(false);
        backgroundScene22 = new BackgroundScene22().getBackgroud();
        // Unlike the other overlays, 22 starts visible; it is the image the spoon hotspot fades
        // out.
        backgroundScene22.setVisible(true);
        backgroundScene23 = new BackgroundScene23().getBackgroud();
        backgroundScene23.setVisible(false);
        backgroundScene24 = new BackgroundScene24().getBackgroud();
        backgroundScene24.setVisible(false);
        // 24 starts both hidden and at alpha 0, the alpha coming from an action applied on the
        // first act().
        backgroundScene24.addAction(Actions.alpha(0f));
        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene20);
        groupBGImage.addActor(backgroundScene21);
        groupBGImage.addActor(backgroundScene22);
        groupBGImage.addActor(backgroundScene23);
        groupBGImage.addActor(backgroundScene24);
        spoonClick = new Actor();
        spoonClick.setBounds(150, 300, 120, 60);
        spoonClick.addListener(new SpoonListener());
        windowItemSpoon = new WindowItem();
        spoon = new Spoon();
        spoon.setPosition(190, 120);
        spoon.setSize(420, 230);
        groupWindowItemSpoon = new Group();
        groupWindowItemSpoon.setVisible(false);
        groupWindowItemSpoon.addActor(windowItemSpoon);
        groupWindowItemSpoon.addActor(spoon);
        // Here the window item itself receives the full 800 by 425 bounds while the group keeps
        // zero size, so clicks land on the window item or the spoon and reach the group listener
        // by bubbling.
        windowItemSpoon.setBounds(0, 0, 800, 425);
        groupWindowItemSpoon.addListener(new WindowItemSpoonListener());
        boxClick = new Actor();
        boxClick.setBounds(170, 100, 260, 170);
        boxClick.addListener(new BoxViewListener());
        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());
        addActor(groupBGImage);
        addActor(spoonClick);
        // boxClick (x 170 to 430, y 100 to 270) and spoonClick (x 150 to 270, y 300 to 360) do not
        // overlap.
        addActor(boxClick);
        addActor(backButton);
        addActor(groupWindowItemSpoon);
        // The view starts hidden and transparent, like the other close-ups.
        setVisible(false);
        addAction(Actions.alpha(0,0));
    }

    class WindowItemSpoonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Only hides the popup, which stays in the view; since spoonClick has already been
            // removed, nothing can show the popup again.
            groupWindowItemSpoon.setVisible(false);
            itemsSlot.add(new Spoon());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level2Scene.groupSlot1);
        }

    }

    class SpoonListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The overlay fades over half a second, then a sequence action hides it.
            backgroundScene22.addAction(Actions.sequence(Actions.alpha(0, 0.5f), Actions.visible(false)));
            groupWindowItemSpoon.setVisible(true);
            spoonClick.remove();
        }
    }

    /**
     * Shows 21; this class has no matching hide.
     */
    public void setBackgroundScene21() {
        backgroundScene21.setVisible(true);
    }

    public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            // Returning to the room is left to Level2Scene.
            Level2Scene.backFromTable();
        }
    }

    class BoxViewListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            // Opening the box view is left to Level2Scene.
            Level2Scene.toBox();
        }
    }

    /**
     * These two toggles change the visibility of 23 at once, not through a queued action.
     */
    public void setBackgroundScene23() {
        backgroundScene23.setVisible(true);
    }

    public void setUnvisibleBackgroundScene23() {
        backgroundScene23.setVisible(false);
    }

}

/*
 * Shows the close-up of the crowbar lying on the ground in level 1. Clicking the ground crowbar
 * plays a pick-up sound, fades it out and opens an overlay with a large crowbar. Clicking that
 * overlay closes it, stores a new Crowbar in the shared ItemsSlot and redraws
 * Level1Scene.groupSlot1. The back button returns through Level1Scene.backFromCrowbar, and the
 * whole group starts hidden and fully transparent.
 */
package com.brivarix.elevator_escape.level1;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level1.items.Crowbar;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class CrowbarView extends Group {

    private ItemsSlot itemsSlot = ItemsSlot.getInstance();

    private Image backgroundScene2 = new BackgroundScene20().getBackgroud();
    private GroundCrowbar groundCrowbar = new GroundCrowbar();
    private Group groupBGImage;

    private WindowItem windowItem;
    private Crowbar crowbar;
    private Group groupWindowItem;
    private BigItemVeiw groupBigItem;

    private final ImageButton backButton;

    public CrowbarView() {

        // The hit area is 150 by 100 at (200, 100) in this group's coordinates; GroundCrowbar
        // draws its sprite without using these bounds.
        groundCrowbar.setBounds(200, 100, 150, 100);
        groundCrowbar.addListener(new CrowbarGroundListener());

        groupBGImage = new Group();
        groupBGImage.addActor(backgroundScene2);
        groupBGImage.addActor(groundCrowbar);

        windowItem = new WindowItem();

        crowbar = new Crowbar();
        crowbar.setPosition(190, 120);
        crowbar.setSize(420, 230);

        groupWindowItem = new Group();
        // The overlay starts hidden and is added after the background and back button, so once
        // shown it is drawn on top and, at 800 by 425, takes the clicks first.
        groupWindowItem.setVisible(false);
        groupWindowItem.addActor(windowItem);
        groupWindowItem.addActor(crowbar);
        windowItem.setBounds(0, 0, 800, 425);
        groupWindowItem.addListener(new WindowItemListener());

        groupBigItem = new BigItemVeiw();
        groupBigItem.setVisible(false);

        backButton = new BackButton().getImageButton();
        backButton.addListener(new ButtonListener());



        addActor(groupBGImage);
        addActor(backButton);
        addActor(groupWindowItem);

        // The zero-duration alpha action takes effect on the group's next act(), so showing this
        // view needs both setVisible(true) and a raised alpha.
        this.setVisible(false);
        this.addAction(Actions.alpha(0f, 0f));
    }

    private class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
            Level1Scene.backFromCrowbar();
        }
    }

    private class CrowbarGroundListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            MyGdxGame.getInstance().getSound().pickItemPlay();
            // The sequence keeps the crowbar visible while its alpha falls to zero over half a
            // second, and only then hides it.
            groundCrowbar.addAction(Actions.sequence(Actions.alpha(0.f, 0.5f), Actions.visible(false)));
            groupWindowItem.setVisible(true);
        }
    }

    private class WindowItemListener extends ClickListener {
        @Override
        public void clicked(InputEvent event, float x, float y) {
            groupWindowItem.setVisible(false);
            // A fresh Crowbar is stored rather than the one shown in the overlay, which stays in
            // groupWindowItem.
            itemsSlot.add(new Crowbar());
            ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level1Scene.groupSlot1);
        }
    }
}

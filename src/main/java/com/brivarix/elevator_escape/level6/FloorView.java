/*
 * Builds a close-up screen with a one-time pickup. A click on the hotspot fades out the overlay
 * image backgroundScene81 and opens a full-screen window that shows a Knife6. A click on that
 * window puts a new Knife6 into the shared ItemsSlot inventory and redraws Level6Scene.groupSlot1.
 * The back button hands control to Level6Scene.backFromFloor, and the view starts hidden and at
 * zero alpha.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene80;
import com.brivarix.elevator_escape.level6.background.BackgroundScene81;
import com.brivarix.elevator_escape.level6.item.Knife6;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FloorView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
	private Image backgroundScene81 = new BackgroundScene81().getBackgroud();
	private Group groupBGImage = new Group();
	private Actor knifeClik;
	private WindowItem windowItemKnife;
	private Knife6 knife;
	private Group groupWindowItemKnife;

	private final ImageButton backButton;

	public FloorView() {
		groupBGImage.addActor(backgroundScene80);
		groupBGImage.addActor(backgroundScene81);

		knifeClik = new Actor();
		// Invisible 100 by 100 hit area at (380, 170): a plain Actor draws nothing and serves only
		// to catch clicks.
		knifeClik.setBounds(380, 170, 100, 100);
		knifeClik.addListener(new LadderListener());

		windowItemKnife = new WindowItem();
		knife = new Knife6();
		knife.setPosition(190, 120);
		knife.setSize(420, 230);

		groupWindowItemKnife = new Group();
		groupWindowItemKnife.setVisible(false);
		groupWindowItemKnife.addActor(windowItemKnife);
		groupWindowItemKnife.addActor(knife);

		// The window covers the whole 800 by 425 area, so a click anywhere while it is shown
		// counts as taking the knife.
		windowItemKnife.setBounds(0, 0, 800, 425);
		groupWindowItemKnife.addListener(new WindowItemKnifeListener());

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		// Children are added bottom to top, and Scene2D hit-tests the last-added child first, so
		// the window group, once shown, draws over the hotspot and back button and takes their
		// clicks.
		addActor(groupBGImage);
		addActor(knifeClik);
		addActor(backButton);
		addActor(groupWindowItemKnife);
		setVisible(false);
		// Alpha is set to 0 at once, so the view stays unseen even after setVisible(true) until
		// its alpha is raised as well.
		addAction(Actions.alpha(0));
	}

	public class ButtonListener extends ChangeListener {
		public void changed(ChangeEvent event, Actor actor) {
			Level6Scene.backFromFloor();
			System.out.println("Button Pressed");
		}
	}

	class WindowItemKnifeListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemKnife.setVisible(false);
			itemsSlot.add(new Knife6());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(
					Level6Scene.groupSlot1);
			// Removing the group after the pickup means the knife can be added to the inventory
			// only once.
			groupWindowItemKnife.remove();
		}
	}

	class LadderListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			backgroundScene81.addAction(Actions.sequence(Actions.alpha(0,
					0.5f), Actions.visible(false)));
			groupWindowItemKnife.setVisible(true);
			// Removing the hotspot makes the pickup one-time, because a second click can no longer
			// reopen the window.
			knifeClik.remove();
		}
	}

}

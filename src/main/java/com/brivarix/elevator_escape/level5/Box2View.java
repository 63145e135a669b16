/*
 * Runs a one-time box-opening and pickup sequence over three stacked background layers. A click on
 * the box with a Key5 in the selected slot swaps the layers, takes the key out of the slots,
 * updates the room view and sets boxOpen. Only after that does a click on the pawn area fade a
 * layer and show a pop-up. Clicking the pop-up adds a Pawn to ItemsSlot and redraws the slots. The
 * back button hands control to Level5Scene.backFromBox2.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene80;
import com.brivarix.elevator_escape.level5.background.BackgroundScene81;
import com.brivarix.elevator_escape.level5.background.BackgroundScene82;
import com.brivarix.elevator_escape.level5.item.Pawn;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Box2View extends Group {

	private ItemsSlot itemsSlot;
	private Slot slot;

	private Image backgroundScene80;
	private Image backgroundScene81;
	private Image backgroundScene82;

	private Group groupBGImage;

	private final ImageButton backButton;
	private Group groupWindowItemPawn;

	private Actor boxClick;
	private Actor pawnClik;
	/**
	 * Set when the key opens the box and never reset, so the pawn zone ignores clicks until the
	 * box is open.
	 */
	private boolean boxOpen;

	private WindowItem windowItemPawn;

	private Pawn pawn;

	public Box2View() {

		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();

		backgroundScene80 = new BackgroundScene80().getBackgroud();

		backgroundScene81 = new BackgroundScene81().getBackgroud();
		backgroundScene81.setVisible(false);

		backgroundScene82 = new BackgroundScene82().getBackgroud();
		backgroundScene82.setVisible(false);

		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene80);
		groupBGImage.addActor(backgroundScene81);
		groupBGImage.addActor(backgroundScene82);

		boxClick = new Actor();
		// The box zone covers x 200–500, y 100–300 and overlaps the pawn zone (x 350–450, y
		// 220–320) at x 350–450, y 220–300.
		boxClick.setBounds(200, 100, 300, 200);
		boxClick.addListener(new BoxListener());

		pawnClik = new Actor();
		pawnClik.setBounds(350, 220, 100, 100);
		pawnClik.addListener(new PawnListener());

		windowItemPawn = new WindowItem();

		pawn = new Pawn();
		pawn.setPosition(190, 120);
		pawn.setSize(420, 230);

		groupWindowItemPawn = new Group();
		groupWindowItemPawn.setVisible(false);
		groupWindowItemPawn.addActor(windowItemPawn);
		groupWindowItemPawn.addActor(pawn);

		windowItemPawn.setBounds(0, 0, 800, 425);

		groupWindowItemPawn.addListener(new WindowItemPawnListener());

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		// Add order sets both draw order and hit order. boxClick comes after pawnClik, so it takes
		// clicks in their overlap until it is removed. The pop-up comes last, so when shown it
		// covers all the others.
		this.addActor(groupBGImage);
		this.addActor(pawnClik);
		this.addActor(boxClick);
		this.addActor(backButton);
		this.addActor(groupWindowItemPawn);

		// The view starts hidden, and its alpha drops to 0 on its next act, so showing it needs
		// both setVisible(true) and a rise in alpha.
		this.setVisible(false);
		this.addAction(Actions.alpha(0f, 0f));
	}

	class BoxListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (slot.getItem() != null) {
				// getClass().toString() yields "class " plus the full name, so only an exact Key5
				// opens the box; a subclass or any other item plays the closed sound.
				if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Key5")) {
					backgroundScene80.setVisible(false);
					backgroundScene81.setVisible(true);
					backgroundScene82.setVisible(true);
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1,
							Level5Scene.groupSlot);
					boxOpen = true;
					Level5Scene.getRoomView().setBackgroundScene15();
					// Removing the zone lets this branch run only once, and pawnClik then gets
					// clicks in the former overlap.
					boxClick.remove();
				} else {
					MyGdxGame.getInstance().getSound().closePlay();
				}
			} else {
				MyGdxGame.getInstance().getSound().closePlay();
			}
		}
	}

	class PawnListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (boxOpen) {
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Fades the scene 82 layer out over 0.5 s and then hides it; removing pawnClik
				// stops a second pickup.
				backgroundScene82.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
				groupWindowItemPawn.setVisible(true);
				pawnClik.remove();
			}
		}
	}

	class WindowItemPawnListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemPawn.setVisible(false);
			// Adds a fresh Pawn, not the one on display, then removes the pop-up so the item is
			// added only once.
			itemsSlot.add(new Pawn());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemPawn.remove();

		}
	}

	public class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromBox2();
			System.out.println("Button Pressed");
		}
	}
}

/*
 * Runs a one-time box-opening and pickup sequence over three stacked background layers. A click on
 * the box with a Key51 in the selected slot hides scene 120, shows scenes 122 and 123, takes the
 * key out of the slots, switches the room view's background and sets boxOpen. Only after that does
 * a click on the scissors area fade scene 123 and show a pop-up. Clicking the pop-up adds a
 * SiccorsMetal to ItemsSlot and redraws the slots. The back button calls Level5Scene.backFromBox.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene120;
import com.brivarix.elevator_escape.level5.background.BackgroundScene122;
import com.brivarix.elevator_escape.level5.background.BackgroundScene123;
import com.brivarix.elevator_escape.level5.item.SiccorsMetal;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BoxView extends Group {

	private ItemsSlot itemsSlot;
	private Slot slot;

	private Image backgroundScene120;
	private Image backgroundScene122;
	private Image backgroundScene123;

	private Group groupBGImage;

	private final ImageButton backButton;
	private Group groupWindowItemSiccorMetal;

	private Actor boxClick;
	private Actor siccorMetalClik;
	/**
	 * Set once the key opens the box and never cleared; the scissors zone does nothing until it is
	 * true.
	 */
	private boolean boxOpen;

	private WindowItem windowItemSiccorMetal;

	private SiccorsMetal siccorMetal;

	public BoxView() {

		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();

		backgroundScene120 = new BackgroundScene120().getBackgroud();

		backgroundScene122 = new BackgroundScene122().getBackgroud();
		backgroundScene122.setVisible(false);

		backgroundScene123 = new BackgroundScene123().getBackgroud();
		backgroundScene123.setVisible(false);

		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene120);
		groupBGImage.addActor(backgroundScene122);
		groupBGImage.addActor(backgroundScene123);

		boxClick = new Actor();
		// The box zone covers x 200–500, y 100–350 and overlaps the scissors zone (x 200–450, y
		// 220–370) at x 200–450, y 220–350.
		boxClick.setBounds(200, 100, 300, 250);
		boxClick.addListener(new BoxListener());

		siccorMetalClik = new Actor();
		siccorMetalClik.setBounds(200, 220, 250, 150);
		siccorMetalClik.addListener(new SiccorMetalListener());

		windowItemSiccorMetal = new WindowItem();

		siccorMetal = new SiccorsMetal();
		siccorMetal.setPosition(190, 120);
		siccorMetal.setSize(420, 230);

		// The pop-up group holds a full-size 800x425 window with the scissors picture on top; it
		// stays hidden until a pickup.
		groupWindowItemSiccorMetal = new Group();
		groupWindowItemSiccorMetal.setVisible(false);
		groupWindowItemSiccorMetal.addActor(windowItemSiccorMetal);
		groupWindowItemSiccorMetal.addActor(siccorMetal);

		windowItemSiccorMetal.setBounds(0, 0, 800, 425);

		groupWindowItemSiccorMetal.addListener(new WindowItemSiccorMetalListener());

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		// Later actors are drawn above and hit first. boxClick, added after siccorMetalClik, takes
		// clicks in their overlap until it is removed. The pop-up group, added last, covers
		// everything while visible.
		this.addActor(groupBGImage);
		this.addActor(siccorMetalClik);
		this.addActor(boxClick);
		this.addActor(backButton);
		this.addActor(groupWindowItemSiccorMetal);

		// The view starts hidden, and its alpha drops to 0 on its next act, so showing it needs
		// both setVisible(true) and a rise in alpha.
		this.setVisible(false);
		this.addAction(Actions.alpha(0f, 0f));
	}

	class BoxListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (slot.getItem() != null) {
				// The check compares the "class " plus full-name string, so only an exact Key51
				// opens the box; a subclass or any other item plays the closed sound.
				if (slot.getItem().getClass().toString()
						.equals("class com.brivarix.elevator_escape.level5.item.Key51")) {
					backgroundScene120.setVisible(false);
					backgroundScene122.setVisible(true);
					backgroundScene123.setVisible(true);
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1,
							Level5Scene.groupSlot);
					boxOpen = true;
					Level5Scene.getRoomView().setBackgroundScene19();
					// Removing the zone means this branch runs at most once and hands the overlap
					// to siccorMetalClik.
					boxClick.remove();
				} else {
					MyGdxGame.getInstance().getSound().closePlay();
				}
			} else {
				MyGdxGame.getInstance().getSound().closePlay();
			}
		}
	}

	class SiccorMetalListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (boxOpen) {
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Fades scene 123 to transparent over 0.5 s and then hides it; removing
				// siccorMetalClik stops a second pickup.
				backgroundScene123.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
				groupWindowItemSiccorMetal.setVisible(true);
				siccorMetalClik.remove();
			}
		}
	}

	class WindowItemSiccorMetalListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemSiccorMetal.setVisible(false);
			// Puts a new SiccorsMetal, not the displayed one, into the inventory; removing the
			// group afterward makes this listener fire at most once.
			itemsSlot.add(new SiccorsMetal());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemSiccorMetal.remove();

		}
	}

	public class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromBox();
			System.out.println("Button Pressed");
		}
	}
}

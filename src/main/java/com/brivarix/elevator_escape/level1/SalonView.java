/*
 * Builds the salon room of level 1 as a scene2d group whose puzzle state lives in its own fields
 * and advances through click listeners on invisible hit-area actors. Stacked background images
 * fade in or out to show each change. Popup groups show a found item and, when clicked, put a
 * fresh copy into the shared ItemsSlot inventory and redraw groupSlot1. The chain runs from the
 * key trunk pickup to a KeyGlove selected in Slot unlocking the glove, then opening it, taking the
 * Num20 plate, tuning the radio overlay and finally taking the tablet, which ends the level.
 */
package com.brivarix.elevator_escape.level1;

import static com.brivarix.elevator_escape.level1.Level1Scene.groupSlot;
import static com.brivarix.elevator_escape.level1.Level1Scene.groupSlot1;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level1.items.KeyTrunk;
import com.brivarix.elevator_escape.level1.items.Num100;
import com.brivarix.elevator_escape.level1.items.Num20;
import com.brivarix.elevator_escape.level1.items.RadioSearch;
import com.brivarix.elevator_escape.level1.items.Tablet;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SalonView extends Group {

	/**
	 * Progress flags for radioOpen: step 1 means the bar has reached 5 and has moved only down
	 * since; step 2 means it then reached 1 and has moved only up since; step 3 means it reached 4
	 * while in step 2.
	 */
	private boolean radioStep1 = false;
	private boolean radioStep2 = false;
	private boolean radioStep3 = false;
	/**
	 * Set true by RadioListener when the overlay opens; it is public, so other classes can read
	 * it.
	 */
	public boolean radioShow = false;
	/**
	 * Current tuning index, kept in 0..5 by the forward and back listeners; previousePos holds the
	 * index before the last press, so radioOpen can tell the direction of travel.
	 */
	private int barPosition = 0;
	private int previousePos;

	/**
	 * Shared singletons: itemsSlot is the inventory that picked items are added to, and slot holds
	 * the currently selected item checked by the glove and radio steps.
	 */
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene5 = new BackgroundScene50().getBackgroud();
	private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
	
	private Image backgroundScene52 = new BackgroundScene52().getBackgroud();
	/**
	 * glovKeySetup gates GlovWithKeyListener and gloveOpen gates NumberListener, so those clicks
	 * do nothing until the earlier step has run.
	 */
	private boolean glovKeySetup;
	private Image backgroundScene53;
	private boolean gloveOpen;
	private Image backgroundScene54;
	private Image backgroundScene55;
	private Image backgroundScene56;
	private Group groupBGImage;
	
	private Actor keyTrunkClick;
	private WindowItem windowItem;
	private KeyTrunk keyTrunk;
	private Group groupWindowItem;
	
	private Actor glovClick;
	private Actor glovWithKeyClick;
	
	private Actor numberClick;
	private WindowItem windowNumberItem;
	private Num20 number20;
	private Group groupWindowNumberItem;
	
	private ImageButton radioBackSearch;
	private ImageButton radioForvSearch;
	private ImageButton radioCloseButton;
	private Group radio;
	private Image backgroundSceneRadio;
	private Actor radioBarSearch;
	private Actor radioClick;
	
	private Actor openRadioClick;
	private WindowItem windowTabletItem;
	private Tablet tablet;
	private Group groupWindowTabletItem;
	
	private ImageButton backButton;

	public SalonView() {
		
		// Overlay backgrounds start hidden at alpha 0, so a later alpha(1, 0.5f) fades them in
		// from transparent.
		backgroundScene52.setVisible(false);
		backgroundScene52.addAction(alpha(0));
		
		backgroundScene53 = new BackgroundScene53().getBackgroud();
		backgroundScene53.setVisible(false);
		backgroundScene53.addAction(alpha(0));
		
		backgroundScene54 = new BackgroundScene54().getBackgroud();
		backgroundScene54.setVisible(false);
		backgroundScene54.addAction(alpha(0));
		
		backgroundScene55 = new BackgroundScene55().getBackgroud();
		backgroundScene55.setVisible(false);
		backgroundScene55.addAction(alpha(0));
		
		backgroundScene56 = new BackgroundScene56().getBackgroud();
		backgroundScene56.setVisible(false);
		backgroundScene56.addAction(alpha(0));
		
		// Child order sets drawing depth: later children draw on top, so 53 lies above 54, and 55
		// and 56 lie above both.
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene5);
		groupBGImage.addActor(backgroundScene51);
		groupBGImage.addActor(backgroundScene52);
		groupBGImage.addActor(backgroundScene54);
		groupBGImage.addActor(backgroundScene53);
		groupBGImage.addActor(backgroundScene55);
		groupBGImage.addActor(backgroundScene56);
		
		keyTrunkClick = new Actor();
		keyTrunkClick.setBounds(200, 160, 60, 85);
		keyTrunkClick.addListener(new KeyTrunkListener());
		
		windowItem = new WindowItem();
		keyTrunk = new KeyTrunk();
		keyTrunk.setPosition(190, 120);
		keyTrunk.setSize(420, 230);
		groupWindowItem = new Group();
		groupWindowItem.setVisible(false);
		groupWindowItem.addActor(windowItem);
		groupWindowItem.addActor(keyTrunk);
		// The window covers 800 by 425 from the origin, so a click almost anywhere while the popup
		// shows lands on this group and closes it.
		windowItem.setBounds(0, 0, 800, 425);
		groupWindowItem.addListener(new WindowItemListener());
		
		glovClick = new Actor();
		glovClick.setBounds(460, 300, 80, 80);
		glovClick.addListener(new GlovListener());
		
		// Same bounds as glovClick; glovClick is added later, so it sits on top and takes the
		// clicks until it is removed, after which this actor receives them.
		glovWithKeyClick = new Actor();
		glovWithKeyClick.setBounds(460, 300, 80, 80);
		glovWithKeyClick.addListener(new GlovWithKeyListener());
		
		numberClick = new Actor();
		numberClick.setBounds(450, 250, 60, 40);
		numberClick.addListener(new NumberListener());
		
		windowNumberItem = new WindowItem();
		number20 = new Num20();
		number20.setPosition(190, 120);
		number20.setSize(420, 230);
		groupWindowNumberItem = new Group();
		groupWindowNumberItem.setVisible(false);
		groupWindowNumberItem.addActor(windowNumberItem);
		groupWindowNumberItem.addActor(number20);
		windowNumberItem.setBounds(0, 0, 800, 425);
		groupWindowNumberItem.addListener(new WindowNumberItemListener());
		
		radioBackSearch = new RadioSearchBackButton().getImageButton();
		radioBackSearch.addListener(new ButtonBackListener());
		
		radioForvSearch = new RadioSearchForwButton().getImageButton();
		radioForvSearch.addListener(new ButtonForvardListener());
		
		radioCloseButton = new RadioCloseButton().getImageButton();
		radioCloseButton.addListener(new ButtonCloseListener());
		
		radio = new Group();
		backgroundSceneRadio = new BackgroundScene50Radio().getBackgroud();
		radio.setVisible(false);
		radioBarSearch = new RadioSearch();
		radioBarSearch.setPosition(0, 0);
		radioBarSearch.setSize(800, 480);
		radio.addActor(backgroundSceneRadio);
		radio.addActor(radioBarSearch);
		radio.addActor(radioBackSearch);
		radio.addActor(radioForvSearch);
		radio.addActor(radioCloseButton);

		radioClick = new Actor();
		radioClick.setBounds(270, 230, 80, 40);
		radioClick.addListener(new RadioListener());
		
		// Overlaps radioClick and stays hidden until radioOpen completes the tuning and removes
		// radioClick, so the tablet cannot be taken before that.
		openRadioClick = new Actor();
		openRadioClick.setBounds(300, 220, 50, 50);
		openRadioClick.addListener(new TabletListner());
		openRadioClick.setVisible(false);
		
		windowTabletItem = new WindowItem();
		tablet = new Tablet();
		tablet.setPosition(190, 120);
		tablet.setSize(420, 230);
		groupWindowTabletItem = new Group();
		groupWindowTabletItem.setVisible(false);
		groupWindowTabletItem.addActor(windowTabletItem);
		groupWindowTabletItem.addActor(tablet);
		windowTabletItem.setBounds(0, 0, 800, 425);
		groupWindowTabletItem.addListener(new WindowTabletItemListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		// Add order is both draw and hit order: the radio overlay covers the room's hit areas, and
		// the popup groups come last, so they cover everything while shown.
		addActor(groupBGImage);
		addActor(numberClick);
		addActor(glovWithKeyClick);
		addActor(glovClick);
		addActor(keyTrunkClick);
		addActor(openRadioClick);		
		addActor(radioClick);	
		addActor(backButton);
		addActor(radio);
		addActor(groupWindowItem);
		addActor(groupWindowNumberItem);
		addActor(groupWindowTabletItem);
		
		// The view itself starts hidden and at alpha 0, like the overlay backgrounds.
		setVisible(false);
		addAction(alpha(0));
	}
	
	private class KeyTrunkListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Fades out the image showing the key, opens the item popup and removes the hit area,
			// so the key can be picked only once.
			backgroundScene51.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowItem.setVisible(true);
			keyTrunkClick.remove();			
		}
		
	}
	
	private class WindowItemListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItem.setVisible(false);
			// A new KeyTrunk is added to the inventory rather than the displayed one, which stays
			// in the hidden popup group.
			itemsSlot.add(new KeyTrunk());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);	
		}
		
	}
	
	private class GlovListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Only a selected item whose class string equals the KeyGlove one passes;
			// getClass().toString() yields "class " plus the full name, so subclasses fail too,
			// and any other item or no selection plays the close sound.
			if (slot.getItem() != null) {
				
				if (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyGlove")){
					
					backgroundScene52.setVisible(true);
					backgroundScene52.addAction(alpha(1.0f, 0.5f));				
					
					// Hands both slot groups to the adapter's removeItemFromSlots; the glove hit
					// area is then removed, so this branch cannot fire a second time.
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					
					glovKeySetup = true;
					glovClick.remove();
					
				} else{
					
					MyGdxGame.getInstance().getSound().closePlay();
				}
			} else{
				MyGdxGame.getInstance().getSound().closePlay();
			}
		}
		
	}
	
	private class GlovWithKeyListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (glovKeySetup) {
				backgroundScene54.setVisible(true);
				backgroundScene54.addAction(alpha(1.0f, 0.5f));
				
				backgroundScene53.setVisible(true);
				backgroundScene53.addAction(alpha(1.0f, 0.5f));
				
				// Crossfade: 54 and 53 fade in while 52 fades out and is hidden at the end of its
				// sequence.
				backgroundScene52.addAction(sequence(alpha(0, 0.5f), visible(false)));
				
				glovWithKeyClick.remove();
				
				gloveOpen = true;
			}
			
		}
		
	}
	
	private class NumberListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (gloveOpen) {
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Runs only once the glove is open, which also leaves image 53 showing the number
				// to be faded out here.
				backgroundScene53.addAction(sequence(alpha(0, 0.5f), visible(false)));
				groupWindowNumberItem.setVisible(true);
				numberClick.remove();			
			}
		}
		
	}
	
	private class WindowNumberItemListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowNumberItem.setVisible(false);
			itemsSlot.add(new Num20());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
		}
		
	}
	
	private class RadioListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			radio.setVisible(true);
			radio.addAction(alpha(1.0f, 0.5f));
			radioShow = true;
		}
		
	}
	
	public class ButtonCloseListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			MyGdxGame.getInstance().getSound().buttonClik();
			radio.addAction(sequence(alpha(0, 0.5f), visible(false)));
		}
	}

	public class ButtonForvardListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			MyGdxGame.getInstance().getSound().buttonClik();
			// Records the old index before moving; forward from 5 goes to 6 and is clamped back to
			// 5, so previousePos equals barPosition and radioOpen sees no direction.
			previousePos = barPosition;
			if (barPosition >= 0) {
				barPosition++;
				if (barPosition == 6) {
					barPosition = 5;	
				}
				radioBarControl(barPosition);
			}
		}
	}

	public class ButtonBackListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			MyGdxGame.getInstance().getSound().buttonClik();
			previousePos = barPosition;
			// Back from 0 goes to -1 and is clamped to 0, mirroring the forward clamp.
			if (barPosition <= 5) {
				barPosition--;
				if (barPosition == -1) {
					barPosition = 0;
				}
				radioBarControl(barPosition);
			}
		}
	}
	
	/**
	 * Maps index 0..5 to bar x offsets 0, 90, 180, 280, 380 and 475, animated over 0.2 seconds,
	 * then runs radioOpen; the parameter shadows the field, but both listeners pass the field
	 * itself.
	 */
	public void radioBarControl(int barPosition) {
		switch (barPosition) {
		case 0:
			radioBarSearch.addAction(moveTo(0, 0, 0.2f));
			radioOpen();
			break;
		case 1:
			radioBarSearch.addAction(moveTo(90, 0, 0.2f));
			radioOpen();
			break;
		case 2:
			radioBarSearch.addAction(moveTo(180, 0, 0.2f));
			radioOpen();
			break;
		case 3:
			radioBarSearch.addAction(moveTo(280, 0, 0.2f));
			radioOpen();
			break;
		case 4:
			radioBarSearch.addAction(moveTo(380, 0, 0.2f));
			radioOpen();
			break;
		case 5:
			radioBarSearch.addAction(moveTo(475, 0, 0.2f));
			radioOpen();
			break;

		default:
			break;
		}

	}
	
	public class ButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			// Hands navigation back to Level1Scene through its static backFromSalon.
			Level1Scene.backFromSalon();
		}
	}
	
	// Tuning sequence: reach 5, move down to 1, then move up to 4 to open the radio.
	public void radioOpen() {
		
		// Example: from 4, forward to 5 sets step 1; back presses to 4, 3 and 2 keep it because
		// previousePos is higher; reaching 1 turns it into step 2; forward presses to 2 and 3 keep
		// step 2, and reaching 4 sets step 3. Any forward press before reaching 1 clears step 1.
		if (barPosition == 5) {
			radioStep1 = true;
		}

		if (radioStep1 && previousePos > barPosition && barPosition < 5) {
			radioStep1 = true;
		}

		if (radioStep1 && previousePos < barPosition && barPosition < 5) {
			radioStep1 = false;
		}

		if (barPosition == 1 && radioStep1) {
			radioStep2 = true;
			radioStep1 = false;
		}
		
		// In step 2, reaching 0 or moving down while above 1 clears it, but moving back down to 1
		// keeps it, because the guard below needs barPosition above 1.
		if (barPosition == 0 && radioStep2) {
			radioStep2 = false;
		}

		if (radioStep2 && previousePos < barPosition && barPosition > 1) {
			radioStep2 = true;
		}
		
		if (radioStep2 && previousePos > barPosition && barPosition > 1) {
			radioStep2 = false;
		}
		
		if (barPosition == 4 && radioStep2) {
			radioStep3 = true;
		}
		
		// radioStep3 is only ever set true, so from here on this block runs: it fades in images 55
		// and 56, clears the selection if it is Num20 or Num100, and asks removeActorFromSlots to
		// drop each of those types from groupSlot1.
		if (radioStep3) {
			backgroundScene55.addAction(sequence(visible(true), alpha(1f, 1f)));
			backgroundScene56.addAction(sequence(visible(true), alpha(1f, 1f)));
			
			if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num20")){
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
			}
			ItemInSlotsAdapter.getInstance().removeActorFromSlots(groupSlot1, new Num20());
			
			if(slot.getItem() != null && slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num100")){
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
			}
			ItemInSlotsAdapter.getInstance().removeActorFromSlots(groupSlot1, new Num100());
			
			// Removing the radio and its hit area leaves the tablet hit area as the only target at
			// that spot.
			radio.remove();
			radioClick.remove();
			openRadioClick.setVisible(true);
		}
	}
	
	private class TabletListner extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			// Fades out the image showing the tablet and removes the hit area, so the popup can
			// open only once.
			backgroundScene56.addAction(sequence(alpha(0, 0.5f), visible(false)));
			groupWindowTabletItem.setVisible(true);
			openRadioClick.remove();			
		}
		
	}
	
	private class WindowTabletItemListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowTabletItem.setVisible(false);
			// The popup group is removed from the view, then Level1Scene.levelEnd runs before the
			// game's endLevel2.
			groupWindowTabletItem.remove();
			Level1Scene.levelEnd();
			MyGdxGame.getInstance().endLevel2();
		}
		
	}

}

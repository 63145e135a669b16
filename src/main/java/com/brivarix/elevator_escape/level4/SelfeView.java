/*
 * Runs a six-piece swap puzzle inside a scene2d Group. Six full-size image layers each hold one
 * piece, and the position array records which piece sits in which of six slots spaced 60 pixels
 * apart. Until an item of class Soldier is used on the solder hotspot, the fourth piece stays
 * hidden and the slot hotspots ignore input. After that, each slot listener either selects the
 * piece in its slot or, on the second click, calls itemChange to swap the two slots and re-place
 * every piece. Solving the order reveals a scissors hotspot, whose window puts a Scissors item
 * into the shared inventory.
 */
package com.brivarix.elevator_escape.level4;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level4.background.BackgroundScene80;
import com.brivarix.elevator_escape.level4.background.BackgroundScene81;
import com.brivarix.elevator_escape.level4.background.BackgroundScene82;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_1;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_2;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_3;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_4;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_5;
import com.brivarix.elevator_escape.level4.background.BackgroundScene8_6;
import com.brivarix.elevator_escape.level4.item.Scissors;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SelfeView extends Group {
	
	/**
	 * For each slot index 0 to 5, holds the index of the piece drawn there (0 for sold1 up to 5
	 * for sold6). It stays a permutation because only swaps change it, and the puzzle counts as
	 * solved when position[i] equals i for every slot.
	 */
	private int[] position = new int[6];
	
	/**
	 * Slot chosen by the first click of a pair; itemChange reads it only while itemSel is true.
	 */
	private int indSel;
	
	/**
	 * Scratch value for the swap in itemChange; carries nothing between calls.
	 */
	private int indChng;
	
	/**
	 * True between the first and second click of a pair, so it decides whether a slot click
	 * selects a piece or swaps it.
	 */
	private boolean itemSel;
	
	/**
	 * Piece indices 0 to 5 in solved order; they seed the shuffled layout and are the target of
	 * the solved check.
	 */
	private int sld1 = 0;
	private int sld2 = 1;
	private int sld3 = 2;
	private int sld4 = 3;
	private int sld5 = 4;
	private int sld6 = 5;
	
	/**
	 * Shared singletons: slot is read to check for the Soldier, and itemsSlot receives the
	 * scissors.
	 */
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene80 = new BackgroundScene80().getBackgroud();
	private Image backgroundScene81 = new BackgroundScene81().getBackgroud();
	private Image backgroundScene82;
	private Image sold6;
	private Image sold5;
	private Image sold4;
	private Image sold3;
	private Image sold2;
	private Image sold1;
	private Image itemImage;
	private Image item2Image;
	private Image item3Image;
	private Image item4Image;
	private Image item5Image;
	private Image item6Image;
	
	private boolean solderSet;
	
	private Group groupBGImage;
	
	/**
	 * Hotspot over the fourth slot that reacts to the Soldier; it has the same bounds as poz4,
	 * which stays hidden until this actor is removed, so the two never compete for a click.
	 */
	private Actor solderClik;
	
	/**
	 * Click areas for the six slots, 60 pixels apart from x 214 to 514. They start invisible, so
	 * they get no input until SolderListener shows them.
	 */
	private Actor poz1;
	private Actor poz2;
	private Actor poz3;
	private Actor poz4;
	private Actor poz5;
	private Actor poz6;
	
	/**
	 * Scissors hotspot, shown only after the puzzle is solved and removed on its first click.
	 */
	private Actor sicatorClik;
	
	private WindowItem windowItemScissors;
	private Scissors sicator;
	private Group groupWindowItemScissors;
	
	private final ImageButton backButton;



	public SelfeView() {
		backgroundScene81.setVisible(false);
		backgroundScene82 = new BackgroundScene82().getBackgroud();
		backgroundScene82.setVisible(false);
		sold6 = new BackgroundScene8_1().getBackgroud();
		sold5 = new BackgroundScene8_2().getBackgroud();
		sold4 = new BackgroundScene8_3().getBackgroud();
		// The fourth piece starts hidden and fully transparent; SolderListener later fades it in.
		sold4.setVisible(false);
		sold4.addAction(Actions.alpha(0.f));
		sold3 = new BackgroundScene8_4().getBackgroud();
		sold2 = new BackgroundScene8_5().getBackgroud();
		sold1 = new BackgroundScene8_6().getBackgroud();

		
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene80);
		groupBGImage.addActor(backgroundScene81);
		groupBGImage.addActor(backgroundScene82);
		
		solderClik = new Actor();
		solderClik.setBounds(394, 160, 52, 160);
		solderClik.addListener(new SolderListener());
		
		poz1 = new Actor();
		poz1.setBounds(214, 160, 52, 160);
		poz1.setVisible(false);
		poz1.addListener(new Poz1Listener());
		
		poz2 = new Actor();
		poz2.setBounds(274, 160, 52, 160);
		poz2.setVisible(false);
		poz2.addListener(new Po21Listener());
		
		poz3 = new Actor();
		poz3.setBounds(334, 160, 52, 160);
		poz3.setVisible(false);
		poz3.addListener(new Poz3Listener());
		
		poz4 =  new Actor();
		poz4.setBounds(394, 160, 52, 160);
		poz4.setVisible(false);
		poz4.addListener(new Poz4Listener());
		
		poz5 = new Actor();
		poz5.setBounds(454, 160, 52, 160);
		poz5.setVisible(false);
		poz5.addListener(new Poz5Listener());
		
		poz6 = new Actor();
		poz6.setBounds(514, 160, 52, 160);
		poz6.setVisible(false);
		poz6.addListener(new Poz6Listener());
		
		// Initial shuffled order: pieces 3 and 5 swapped
		position[0] = sld1;
		position[1] = sld2;
		position[2] = sld5;
		// Each piece image is shifted by (slot - piece) * 60 pixels. For example, sold5 (piece 4)
		// in slot 2 gives (2 - 4) * 60 = -120, and sold3 (piece 2) in slot 4 gives +120.
		sold5.setPosition(-120, 0);
		position[3] = sld4;
		position[4] = sld3;
		sold3.setPosition(120, 0);
		position[5] = sld6;
		
		
		
		sicatorClik = new Actor();
		sicatorClik.setBounds(200, 50, 400, 100);
		sicatorClik.setVisible(false);
		sicatorClik.addListener(new ScissorsListener());
		
		windowItemScissors = new WindowItem();
		sicator = new Scissors();
		sicator.setPosition(190, 120);
		sicator.setSize(420, 230);
		groupWindowItemScissors = new Group();
		groupWindowItemScissors.setVisible(false);
		groupWindowItemScissors.addActor(windowItemScissors);
		groupWindowItemScissors.addActor(sicator);
		// The window spans 800 by 425, so a click anywhere in that area collects the scissors.
		windowItemScissors.setBounds(0, 0, 800, 425);
		groupWindowItemScissors.addListener(new WindowItemScissorsListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());


		// Add order sets the drawing order: backgrounds at the back, then the pieces, then the
		// hotspots and back button, with the scissors window last so it covers everything while it
		// is open.
		addActor(groupBGImage);
		addActor(sold1);
		addActor(sold2);
		addActor(sold3);
		addActor(sold4);
		addActor(sold5);
		addActor(sold6);
		addActor(sicatorClik);
		addActor(poz1);
		addActor(poz2);
		addActor(poz3);
		addActor(poz4);
		addActor(poz5);
		addActor(poz6);
		
		addActor(solderClik);


		addActor(backButton);
		addActor(groupWindowItemScissors);


		
		// The view starts hidden and fully transparent, so it is not seen until it is made visible
		// and its alpha is raised.
		this.setVisible(false);
		this.addAction(Actions.alpha(0.f, 0.f));
	}
	
	/**
	 * Records the first click of a pair and dims that piece to 70% opacity as feedback; itemChange
	 * undoes the dimming when it sets every piece back to full opacity.
	 */
	private void itemSelect(int pozClik, Image image) {
		indSel = pozClik;
		image.addAction(Actions.alpha(0.7f));
		itemSel = true;
	}
	
	// Swaps the selected piece with the clicked one, moves all pieces to their slots and checks for the solved order
	private void itemChange(int pozClik) {
		// Clicking the already selected slot swaps it with itself, which leaves the order as it
		// was and only clears the selection and the dimming.
		indChng = position[indSel];
		position[indSel] = position[pozClik];
		position[pozClik] = indChng;
		// Because position is a permutation, exactly one test per slot matches, so all six pieces
		// are re-placed at (slot - piece) * 60 by zero-duration actions. For example, piece 1 in
		// slot 0 moves to -60.
		if (position[0] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		if (position[0] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-60, 0)));
		if (position[0] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-120, 0)));
		if (position[0] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-180, 0)));
		if (position[0] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-240, 0)));
		if (position[0] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-300, 0)));
		if (position[1] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(60, 0)));
		if (position[1] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		if (position[1] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-60, 0)));
		if (position[1] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-120, 0)));
		if (position[1] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-180, 0)));
		if (position[1] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-240, 0)));
		if (position[2] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(120, 0)));
		if (position[2] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(60, 0)));
		if (position[2] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		if (position[2] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-60, 0)));
		if (position[2] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-120, 0)));
		if (position[2] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-180, 0)));
		if (position[3] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(180, 0)));
		if (position[3] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(120, 0)));
		if (position[3] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(60, 0)));
		if (position[3] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		if (position[3] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-60, 0)));
		if (position[3] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-120, 0)));
		if (position[4] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(240, 0)));
		if (position[4] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(180, 0)));
		if (position[4] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(120, 0)));
		if (position[4] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(60, 0)));
		if (position[4] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		if (position[4] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(-60, 0)));
		if (position[5] == 0) sold1.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(300, 0)));
		if (position[5] == 1) sold2.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(240, 0)));
		if (position[5] == 2) sold3.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(180, 0)));
		if (position[5] == 3) sold4.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(120, 0)));
		if (position[5] == 4) sold5.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(60, 0)));
		if (position[5] == 5) sold6.addAction(Actions.sequence(Actions.alpha(1.f), Actions.moveTo(0, 0)));
		// The selection ends after every swap, so the next slot click starts a new pair.
		itemSel = false;
		// This check runs only after a swap, so the extra backgrounds and the scissors hotspot
		// appear on the swap that completes the order 0 to 5.
		if (position[0] == sld1 && position[1] == sld2 && position[2] == sld3 && position[3] == sld4 && position[4] == sld5 && position[5] == sld6) {
			backgroundScene81.setVisible(true);
			backgroundScene82.setVisible(true);
			sicatorClik.setVisible(true);
		}
	}

	/**
	 * Leaves this view through Level4Scene.backFromSelfe when the back button fires its change
	 * event.
	 */
	public class ButtonListener extends ChangeListener {

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level4Scene.backFromSelfe();
			System.out.println("Button Pressed");

		}

	}

	
	/**
	 * Collects the scissors: it hides the window, adds a new Scissors to the shared inventory,
	 * redraws the slots in Level4Scene.groupSlot1 and detaches the window from this view.
	 */
	class WindowItemScissorsListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemScissors.setVisible(false);
			itemsSlot.add(new Scissors());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level4Scene.groupSlot1);
			groupWindowItemScissors.remove();
			Gdx.app.log("Piano", "Click window scissors");
		}
	}
	
	/**
	 * Fades backgroundScene82 out over half a second and then hides it. It also opens the scissors
	 * window and removes the hotspot, so the window can be opened only once.
	 */
	class ScissorsListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			backgroundScene82.addAction(Actions.sequence(Actions.alpha(0.f, 0.5f), Actions.visible(false)));
			groupWindowItemScissors.setVisible(true);
			sicatorClik.remove();
			Gdx.app.log("Selfe", "Click scissors");
		}
	}
	
	class SolderListener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			// The selected item is matched by the string form of its class, so only an object of
			// exactly that Soldier class passes, not a subclass. On a match the item is taken from
			// the slots, sold4 fades in over half a second, and all six slot hotspots become
			// clickable.
			if ((slot.getItem() != null) && (slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Soldier"))) {
				sold4.addAction(Actions.sequence(Actions.visible(true), Actions.alpha(1.f, 0.5f)));
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level4Scene.groupSlot1, Level4Scene.groupSlot);
				poz1.setVisible(true);
				poz2.setVisible(true);
				poz3.setVisible(true);
				poz4.setVisible(true);
				poz5.setVisible(true);
				poz6.setVisible(true);
				solderClik.remove();
			}
		}
	}
	
	/**
	 * With nothing selected, this maps the piece index held in slot 0 to its image and selects it.
	 * With a piece already selected, it swaps that piece into slot 0.
	 */
	class Poz1Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[0] == 0) itemImage = sold1;
				if (position[0] == 1) itemImage = sold2;
				if (position[0] == 2) itemImage = sold3;
				if (position[0] == 3) itemImage = sold4;
				if (position[0] == 4) itemImage = sold5;
				if (position[0] == 5) itemImage = sold6;
				itemSelect(0, itemImage);
			}
			else {
				itemChange(0);
			}
		}
	}
	
	/**
	 * Same as Poz1Listener, for slot index 1.
	 */
	class Po21Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[1] == 0) itemImage = sold1;
				if (position[1] == 1) itemImage = sold2;
				if (position[1] == 2) itemImage = sold3;
				if (position[1] == 3) itemImage = sold4;
				if (position[1] == 4) itemImage = sold5;
				if (position[1] == 5) itemImage = sold6;
				itemSelect(1, itemImage);
			}
			else {
				itemChange(1);
			}
		}
	}
	
	/**
	 * Same as Poz1Listener, for slot index 2.
	 */
	class Poz3Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[2] == 0) itemImage = sold1;
				if (position[2] == 1) itemImage = sold2;
				if (position[2] == 2) itemImage = sold3;
				if (position[2] == 3) itemImage = sold4;
				if (position[2] == 4) itemImage = sold5;
				if (position[2] == 5) itemImage = sold6;
				itemSelect(2, itemImage);
			}
			else {
				itemChange(2);
			}
		}
	}
	
	/**
	 * Same as Poz1Listener, for slot index 3; it is only reachable after solderClik is gone.
	 */
	class Poz4Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[3] == 0) itemImage = sold1;
				if (position[3] == 1) itemImage = sold2;
				if (position[3] == 2) itemImage = sold3;
				if (position[3] == 3) itemImage = sold4;
				if (position[3] == 4) itemImage = sold5;
				if (position[3] == 5) itemImage = sold6;
				itemSelect(3, itemImage);
			}
			else {
				itemChange(3);
			}
		}
	}
	
	/**
	 * Same as Poz1Listener, for slot index 4.
	 */
	class Poz5Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[4] == 0) itemImage = sold1;
				if (position[4] == 1) itemImage = sold2;
				if (position[4] == 2) itemImage = sold3;
				if (position[4] == 3) itemImage = sold4;
				if (position[4] == 4) itemImage = sold5;
				if (position[4] == 5) itemImage = sold6;
				itemSelect(4, itemImage);
			}
			else {
				itemChange(4);
			}
		}
	}
	
	/**
	 * Same as Poz1Listener, for slot index 5, the rightmost slot at x 514.
	 */
	class Poz6Listener extends ClickListener {
		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (!itemSel) {
				if (position[5] == 0) itemImage = sold1;
				if (position[5] == 1) itemImage = sold2;
				if (position[5] == 2) itemImage = sold3;
				if (position[5] == 3) itemImage = sold4;
				if (position[5] == 4) itemImage = sold5;
				if (position[5] == 5) itemImage = sold6;
				itemSelect(5, itemImage);
			}
			else {
				itemChange(5);
			}
		}
	}
	
}

/*
 * Runs a three-step puzzle on a hidden, transparent scene2d group. Using the Kastet item on the
 * stand breaks it, and after that the axe and key areas respond to clicks. Each pickup opens a
 * full-window overlay showing the item; clicking the overlay adds a fresh item instance to the
 * shared ItemsSlot, redraws Level6Scene.groupSlot1 and discards the overlay. Breaking the stand
 * and taking the axe also change backgrounds in the fire-and-ventilation and room views through
 * Level6Scene's getters, so those views must already exist when these listeners run.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene40;
import com.brivarix.elevator_escape.level6.background.BackgroundScene41;
import com.brivarix.elevator_escape.level6.background.BackgroundScene42;
import com.brivarix.elevator_escape.level6.background.BackgroundScene43;
import com.brivarix.elevator_escape.level6.item.Axe;
import com.brivarix.elevator_escape.level6.item.Key6;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FireStandView extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene40 = new BackgroundScene40().getBackgroud();
	private Image backgroundScene41 = new BackgroundScene41().getBackgroud();
	
	private Image backgroundScene42;
	private Image backgroundScene43;
	
	/**
	 * Raised only by StandListener and never cleared; until then AxeListener and KeyListener do
	 * nothing.
	 */
	private boolean standBroke;
	
	private Group  groupBGImage;
	private Actor standClik;
	private Actor axeClik;
	private WindowItem windowItemAxe;
	private Axe axe;
	private Group groupWindowItemAxe;
	
	private Actor keyClik;
	private WindowItem windowItemKey;
	private Key6 key;
	private Group groupWindowItemKey;

	private final ImageButton backButton;
	
	public FireStandView(){
		
		backgroundScene41.setVisible(false);
		
		backgroundScene42 = new BackgroundScene42().getBackgroud();
		backgroundScene42.setVisible(false);
		backgroundScene43 = new BackgroundScene43().getBackgroud();
		backgroundScene43.setVisible(false);
		
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene40);
		// Draw order puts 43 directly over 40 and under 41 and 42, so when 41 or 42 is later faded
		// out, 43 shows through.
		groupBGImage.addActor(backgroundScene43);
		groupBGImage.addActor(backgroundScene41);
		groupBGImage.addActor(backgroundScene42);
		
		standClik = new Actor();
		// This area (x 200–600, y 100–400) fully contains axeClik (x 300–500, y 200–300) and
		// keyClik (x 330–430, y 120–220).
		standClik.setBounds(200, 100, 400, 300);
		standClik.addListener(new StandListener());
		
		axeClik = new Actor();
		axeClik.setBounds(300, 200, 200, 100);
		axeClik.addListener(new AxeListener());
		windowItemAxe = new WindowItem();
		axe = new Axe();
		axe.setPosition(190, 120);
		axe.setSize(420, 230);
		groupWindowItemAxe = new Group();
		groupWindowItemAxe.setVisible(false);
		groupWindowItemAxe.addActor(windowItemAxe);
		groupWindowItemAxe.addActor(axe);
		// The window image covers the whole 800×425 area. Once the overlay is visible, a click
		// anywhere on it hits one of its children and bubbles up to WindowItemAxeListener.
		windowItemAxe.setBounds(0, 0, 800, 425);
		groupWindowItemAxe.addListener(new WindowItemAxeListener());
		
		keyClik = new Actor();
		keyClik.setBounds(330, 120, 100, 100);
		keyClik.addListener(new KeyListener());
		windowItemKey = new WindowItem();
		key = new Key6();
		key.setPosition(190, 120);
		key.setSize(420, 230);
		groupWindowItemKey = new Group();
		groupWindowItemKey.setVisible(false);
		groupWindowItemKey.addActor(windowItemKey);
		groupWindowItemKey.addActor(key);
		windowItemKey.setBounds(0, 0, 800, 425);
		groupWindowItemKey.addListener(new WindowItemKeyListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		addActor(groupBGImage);
		addActor(axeClik);
		addActor(keyClik);
		// standClik is added after the axe and key areas, so the hit test, which checks the last
		// child first, gives it every click inside its bounds until StandListener removes it. The
		// overlays are added after all other children, so once shown they sit above them,
		// including the back button.
		addActor(standClik);
		addActor(backButton);
		addActor(groupWindowItemAxe);
		addActor(groupWindowItemKey);
		
		setVisible(false);
		addAction(Actions.alpha(0));
	}
	
	public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
        	Level6Scene.backFromFireStand();
        	System.out.println("Button Pressed");
        }
    }
	
	class WindowItemKeyListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {

			groupWindowItemKey.setVisible(false);
			// A new Key6 goes into the inventory; the key actor displayed in the overlay is
			// discarded along with its group.
			itemsSlot.add(new Key6());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
			// The overlay is removed right after the item is added, so a second click cannot add
			// another key.
			groupWindowItemKey.remove();
		}
	}
	
	class KeyListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if(standBroke){
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Fades image 42 to transparent over 0.5 s and only then hides it, revealing 43
				// beneath it. The key area is then removed so it cannot be picked twice.
				backgroundScene42.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
				groupWindowItemKey.setVisible(true);
				keyClik.remove();	
			}
		}
	}
	
	class WindowItemAxeListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {

			groupWindowItemAxe.setVisible(false);
			itemsSlot.add(new Axe());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
			groupWindowItemAxe.remove();
		}
	}
	
	class AxeListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if(standBroke){
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Same fade-then-hide sequence as the key, applied to image 41.
				backgroundScene41.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
				groupWindowItemAxe.setVisible(true);
				// Hides image 31 in the fire-and-ventilation view, the same image StandListener
				// showed there, and updates two room-view backgrounds.
				Level6Scene.getFireAndVentilationView().setBG31False();
				Level6Scene.getRoomView().setBackgroundScene15();
				Level6Scene.getRoomView().setBackgroundScene16();
				axeClik.remove();	
			}
		}
	}
	
	class StandListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			// Requires an exact Kastet instance in Slot, matched by its full class-name string;
			// with a null or different item, the click does nothing.
			if ((slot.getItem() != null) && (slot.getItem().getClass().toString()
					.equals("class com.brivarix.elevator_escape.level6.item.Kastet"))){
				MyGdxGame.getInstance().getSound().glassPlay();
				backgroundScene43.setVisible(true);
				backgroundScene41.setVisible(true);
				backgroundScene42.setVisible(true);
				// Consumes the selected item. The three images shown just above are the
				// broken-stand layers, and the key and axe pickups later fade out 42 and 41.
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
			
				Level6Scene.getFireAndVentilationView().setBG31True();
				Level6Scene.getFireAndVentilationView().setBG32();
				standBroke = true;
				// Removing the stand area uncovers axeClik and keyClik and stops the Kastet from
				// being used again.
				standClik.remove();	
			}
			
		}
	}
}

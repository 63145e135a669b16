/*
 * Runs a chain of item puzzles on a hidden, transparent scene2d group. The Axe opens the shutter,
 * an open shutter lets the door open, and an open door enables the Brush and Tweezers areas.
 * Progress is held in two flags, shutterOk then doorOpen. Each successful step swaps background
 * layers and removes a hit area, and the Axe and Brush steps also consume the selected item from
 * the slot groups. Using Tweezers on the drills area opens a full-window overlay; clicking it adds
 * a new Drills item to the shared ItemsSlot. Opening the door also updates the room view through
 * Level6Scene.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene50;
import com.brivarix.elevator_escape.level6.background.BackgroundScene51;
import com.brivarix.elevator_escape.level6.background.BackgroundScene52;
import com.brivarix.elevator_escape.level6.background.BackgroundScene53;
import com.brivarix.elevator_escape.level6.background.BackgroundScene54;
import com.brivarix.elevator_escape.level6.item.Drills;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FireView extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene50 = new BackgroundScene50().getBackgroud();
	private Image backgroundScene51 = new BackgroundScene51().getBackgroud();
	
	private Image backgroundScene52;
	private Image backgroundScene53;
	private Image backgroundScene54;
	
	/**
	 * shutterOk is set only by ShutterListener and gates DoorListener; doorOpen is set only by
	 * DoorListener and gates the brush and drills areas. Neither is ever cleared.
	 */
	private boolean shutterOk;
	private boolean doorOpen;
	
	private Group  groupBGImage;
	private Actor sutterClik;
	private Actor doorClic;
	private Actor brushClik;
	private Actor driilsClik;
	private WindowItem windowItemDrills;
	private Drills drills;
	private Group groupWindowItemDrills;

	private final ImageButton backButton;
	
	public FireView(){
		
		backgroundScene51.setVisible(false);
		
		backgroundScene52 = new BackgroundScene52().getBackgroud();
		backgroundScene52.setVisible(false);
		backgroundScene53 = new BackgroundScene53().getBackgroud();
		backgroundScene53.setVisible(false);
		backgroundScene54 = new BackgroundScene54().getBackgroud();
		backgroundScene54.setVisible(false);
		
		groupBGImage = new Group();
		// Images draw in insertion order, from 50 at the back to 54 in front; all except 50 start
		// hidden.
		groupBGImage.addActor(backgroundScene50);
		groupBGImage.addActor(backgroundScene51);
		groupBGImage.addActor(backgroundScene52);
		groupBGImage.addActor(backgroundScene53);
		groupBGImage.addActor(backgroundScene54);
		
		sutterClik = new Actor();
		sutterClik.setBounds(500, 170, 100, 100);
		sutterClik.addListener(new ShutterListener());
		
		doorClic = new Actor();
		doorClic.setBounds(300, 150, 300, 200);
		doorClic.addListener(new DoorListener());
		
		brushClik = new Actor();
		brushClik.setBounds(100, 150, 250, 200);
		brushClik.addListener(new BrushListener());
		
		driilsClik = new Actor();
		// The drills area (x 400–500, y 150–250) lies inside doorClic (x 300–600, y 150–350).
		// doorClic is added later and wins the hit test until DoorListener removes it, so the
		// drills can only be reached once the door is open.
		driilsClik.setBounds(400, 150, 100, 100);
		driilsClik.addListener(new DrillsListener());
		windowItemDrills = new WindowItem();
		drills = new Drills();
		drills.setPosition(190, 120);
		drills.setSize(420, 230);
		groupWindowItemDrills = new Group();
		groupWindowItemDrills.setVisible(false);
		groupWindowItemDrills.addActor(windowItemDrills);
		groupWindowItemDrills.addActor(drills);
		windowItemDrills.setBounds(0, 0, 800, 425);
		groupWindowItemDrills.addListener(new WindowItemDrillsListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		addActor(groupBGImage);
		addActor(driilsClik);
		addActor(brushClik);
		addActor(doorClic);
		// sutterClik is added last among the hit areas, so where it overlaps the door (x 500–600,
		// y 170–270) it takes clicks first for as long as it exists.
		addActor(sutterClik);
		addActor(backButton);
		addActor(groupWindowItemDrills);
		
		setVisible(false);
		addAction(Actions.alpha(0));
	}
	
	public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
        	Level6Scene.backFromFire();
        	System.out.println("Button Pressed");
        }
    }
	
	class WindowItemDrillsListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {

			groupWindowItemDrills.setVisible(false);
			itemsSlot.add(new Drills());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level6Scene.groupSlot1);
			groupWindowItemDrills.remove();
		}
	}
	
	class DrillsListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// doorOpen is tested first, so before the door opens Slot is not consulted at all. The
			// class-name comparison matches only an exact Tweezers instance.
			if ((doorOpen) && (slot.getItem() != null) && (slot.getItem().getClass().toString()
					.equals("class com.brivarix.elevator_escape.level6.item.Tweezers"))){
				// Level6Scene.tweezersUse is a shared static counter, and the Tweezers stay in the
				// slots unless this increment makes it exactly 2. For example, 0 → 1 keeps them
				// and 1 → 2 removes them.
				Level6Scene.tweezersUse ++;
				MyGdxGame.getInstance().getSound().pickItemPlay();
				backgroundScene53.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
				// Shows the overlay straight away while image 53 fades out over 0.5 s and then
				// hides.
				groupWindowItemDrills.setVisible(true);
				
				if (Level6Scene.tweezersUse == 2){
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
				}
				// The drills area is removed whether or not the tweezers were consumed, so the
				// drills can be picked only once.
				driilsClik.remove();
			}
		}
	}
	
	class BrushListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Same gate as the drills: the door must be open and Slot must hold an exact Brush
			// instance; otherwise the click is ignored.
			if ((doorOpen) && (slot.getItem() != null) && (slot.getItem().getClass().toString()
					.equals("class com.brivarix.elevator_escape.level6.item.Brush"))){
				// Image 54 is the top layer, so showing it covers everything drawn beneath it.
				backgroundScene54.setVisible(true);
				ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
				sutterClik.remove();
			}
		}
	}
	
	class DoorListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (shutterOk){
				MyGdxGame.getInstance().getSound().openFirePlay();
				backgroundScene52.setVisible(true);
				backgroundScene53.setVisible(true);
				// The closed-door images are taken out of the group rather than just hidden, so
				// they are no longer drawn whatever their visibility.
				backgroundScene50.remove();
				backgroundScene51.remove();
				doorOpen = true;
				// Changes the matching background in the room view through Level6Scene's getter,
				// which must already have a room view to return.
				Level6Scene.getRoomView().setBackgroundScene17();
				doorClic.remove();
			}
		}
	}
	
	class ShutterListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			// With nothing selected the click is ignored silently, a non-Axe item only plays the
			// close sound, and only an exact Axe opens the shutter.
			if (slot.getItem() != null){
				
				if (slot.getItem().getClass().toString()
					.equals("class com.brivarix.elevator_escape.level6.item.Axe")){
					MyGdxGame.getInstance().getSound().openFirePlay();
					backgroundScene51.setVisible(true);
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
					shutterOk = true;
					// Removing the shutter area after success prevents a second Axe use and frees
					// its overlap with the door for DoorListener.
					sutterClik.remove();
			} else {
				MyGdxGame.getInstance().getSound().closePlay();	
			}
			}
		}
	}
}

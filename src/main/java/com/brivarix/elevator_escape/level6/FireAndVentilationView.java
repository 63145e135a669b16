/*
 * Builds a hidden, fully transparent scene2d group that stacks six background images under three
 * invisible hit areas and turns clicks into Level6Scene transitions. Using the Ladder item
 * selected in Slot fades in an extra background, removes the item from the slot groups, updates
 * the room view and sets ladderSet. That flag is the only thing that unlocks the ventilation area.
 * Other views change the layered picture through the public setBG methods, so what is shown
 * depends on which of those have been called.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level6.background.BackgroundScene30;
import com.brivarix.elevator_escape.level6.background.BackgroundScene31;
import com.brivarix.elevator_escape.level6.background.BackgroundScene32;
import com.brivarix.elevator_escape.level6.background.BackgroundScene33;
import com.brivarix.elevator_escape.level6.background.BackgroundScene34;
import com.brivarix.elevator_escape.level6.background.BackgroundScene35;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class FireAndVentilationView extends Group {
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene3 = new BackgroundScene30().getBackgroud();
	private Image backgroundScene31 = new BackgroundScene31().getBackgroud();
	
	private Image backgroundScene32;
	private Image backgroundScene33;
	private Image backgroundScene34;
	private Image backgroundScene35;
	
	/**
	 * Set only by LadderListener and never cleared; VentilationViewListener ignores every click
	 * until it is true.
	 */
	private boolean ladderSet;
	
	private Group  groupBGImage;
	private Actor ladderScene;
	private Actor ventilationScene;
	private Actor fireScene;

	private final ImageButton backButton;
	
	public FireAndVentilationView(){
		
		backgroundScene31.setVisible(false);
		
		backgroundScene32 = new BackgroundScene32().getBackgroud();
		backgroundScene32.setVisible(false);
		backgroundScene33 = new BackgroundScene33().getBackgroud();
		backgroundScene33.setVisible(false);
		// Starts at alpha 0 as well as hidden, so LadderListener can fade it from 0 to 1 over 0.5
		// s instead of it appearing at full opacity.
		backgroundScene33.addAction(Actions.alpha(0.0f));
		
		backgroundScene34 = new BackgroundScene34().getBackgroud();
		backgroundScene34.setVisible(false);
		
		backgroundScene35 = new BackgroundScene35().getBackgroud();
		
		// Children draw in insertion order, so later images cover earlier ones: 31 sits above 32,
		// and 35, the only one besides 30 left visible, covers everything below it until setBG35
		// hides it.
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene3);
		
		groupBGImage.addActor(backgroundScene32);
		groupBGImage.addActor(backgroundScene31);
		groupBGImage.addActor(backgroundScene33);
		groupBGImage.addActor(backgroundScene34);
		groupBGImage.addActor(backgroundScene35);
		
		ladderScene = new Actor();
		ladderScene.setBounds(150, 100, 200, 300);
		ladderScene.addListener(new LadderListener());
		
		ventilationScene = new Actor();
		ventilationScene.setBounds(150, 100, 200, 300);
		ventilationScene.addListener(new VentilationViewListener());
		
		fireScene = new Actor();
		fireScene.setBounds(450, 160, 120, 160);
		fireScene.addListener(new FireViewListener());

		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		addActor(groupBGImage);
		addActor(ventilationScene);
		addActor(fireScene);
		// ladderScene is added after ventilationScene and has the same bounds. scene2d hit-tests
		// the last-added child first, so clicks go to LadderListener until it removes ladderScene,
		// and only then reach VentilationViewListener.
		addActor(ladderScene);
		addActor(backButton);
		
		// The view starts invisible and at alpha 0 (an alpha action with no duration applies on
		// the next act), so whatever shows it must set it visible and raise its alpha.
		setVisible(false);
		addAction(Actions.alpha(0));
	}
	
	public void setBG31False(){
		backgroundScene31.setVisible(false);
	}
	
	public void setBG31True(){
		backgroundScene31.setVisible(true);
	}
	
	public void setBG32(){
		backgroundScene32.setVisible(true);
	}
	
	public void setBG34(){
		backgroundScene34.setVisible(true);
	}
	
	/**
	 * Hides image 35 and uncovers the layers beneath it; the other setBG methods show their image
	 * instead.
	 */
	public void setBG35(){
		backgroundScene35.setVisible(false);
	}
	
	public class ButtonListener extends ChangeListener {
        @Override
        public void changed(ChangeEvent event, Actor actor) {
        	// Only delegates to Level6Scene; this view does not change its own visibility here.
        	Level6Scene.backFromFireAndVentilation();
        	System.out.println("Button Pressed");
        }
    }
	
	class FireViewListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toFireStand();
		}
	}
	
	class VentilationViewListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if(ladderSet)
			Level6Scene.toVentilation();
		}
	}
	
	class LadderListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			// Class.toString() gives "class " plus the fully qualified name, so this matches only
			// an exact Ladder instance, not a subclass. A null or different selected item leaves
			// everything unchanged.
			if ((slot.getItem() != null) && (slot.getItem().getClass().toString()
					.equals("class com.brivarix.elevator_escape.level6.item.Ladder"))){
			backgroundScene33.setVisible(true);
			backgroundScene33.addAction(Actions.alpha(1.0f, 0.5f));
			// Consumes the selected item from both slot groups before the ladder is marked as
			// placed.
			ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
			ladderSet = true;
			Level6Scene.getRoomView().setBackgroundScene13();
			// Removing the ladder area exposes ventilationScene underneath and prevents the ladder
			// from being used a second time.
			ladderScene.remove();
			}
		}
	}
}

/*
 * Shows the level-5 table close-up: a base image, a hidden overlay image, one paper hotspot, and a
 * back button that returns through Level5Scene.backFromTable. Using the pencil item on the paper
 * fades the overlay in, consumes the item from the slots and removes the hotspot, so the change
 * happens once.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level5.background.BackgroundScene130;
import com.brivarix.elevator_escape.level5.background.BackgroundScene131;
import com.badlogic.gdx.Gdx;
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
	private Slot slot = Slot.getInstance();

	private Image backgroundScene130 = new BackgroundScene130().getBackgroud();
	private Image backgroundScene131 = new BackgroundScene131().getBackgroud();
	
	private Group groupBGImage;
	
	private Actor paperClik;
	
	private final ImageButton backButton;

	public TableView() {
		super();
		
		backgroundScene131.setVisible(false);
		// Actions.alpha with no duration sets alpha to 0 at once. The later 0.5-second fade to 1
		// therefore starts from fully transparent instead of popping in.
		backgroundScene131.addAction(Actions.alpha(0.0f));
		
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene130);
		groupBGImage.addActor(backgroundScene131);
		
		paperClik = new Actor();
		// Invisible click area over x 300–500, y 100–400. It is added after the backgrounds, so it
		// is hit-tested before them.
		paperClik.setBounds(300, 100, 200, 300);
		paperClik.addListener(new PaperListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		this.addActor(groupBGImage);
		this.addActor(paperClik);
		this.addActor(backButton);
		this.setVisible(false);
		// Starts hidden and transparent; the caller must make it visible and fade it up.
		this.addAction(Actions.alpha(0.0f, 0.0f));
	}

	public class ButtonListener extends ChangeListener{
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromTable();
			System.out.println("Button Pressed");
		}
	}
	
	class PaperListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// the selected item is identified by its class name
			if(slot.getItem() != null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pensil")){
					backgroundScene131.setVisible(true);
					backgroundScene131.addAction(Actions.alpha(1.0f, 0.5f));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
					paperClik.remove();
				}
			// Logged on every click, whether or not the pencil was used.
			Gdx.app.log("Table", "Click paper");
		}
		
	}
	
}

/*
 * Barrel screen: a base background with three hidden, alpha-0 layers above it, a click area on the
 * barrel, a smaller one above it and a back button, in a group that starts hidden at alpha 0.
 * Clicking the barrel with the Drill in the slot removes the item from the slot groups and reveals
 * the layers on timers: 151 fades in at once, 152 after 2 seconds and 153 after 4, when the views
 * from getBarrelUpView, getSelveView and getRoomView are also updated through Level6Scene. The
 * upper area opens the barrel-up view; the back button calls Level6Scene.backFromBarrel.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level6.background.BackgroundScene150;
import com.brivarix.elevator_escape.level6.background.BackgroundScene151;
import com.brivarix.elevator_escape.level6.background.BackgroundScene152;
import com.brivarix.elevator_escape.level6.background.BackgroundScene153;
import com.brivarix.elevator_escape.level6.panel.Panel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class BarrelView extends Group {
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Panel panel = new Panel();
	
	
	private Image backgroundScene150;
	private Image backgroundScene151;
	private Image backgroundScene152;
	private Image backgroundScene153;
	private Group groupBGImage;
	
	private Actor barrelClik;
	private Actor barrelUpClik;
	
	private final ImageButton backButton;

	public BarrelView() {
		panel.setVisible(false);
		
		backgroundScene150 = new BackgroundScene150().getBackgroud();
		backgroundScene151 = new BackgroundScene151().getBackgroud();
		backgroundScene151.setVisible(false);
		// Starting alpha at 0 lets the later alpha(1, 0.5) action fade each layer in rather than
		// pop it.
		backgroundScene151.addAction(Actions.alpha(0f));
		backgroundScene152 = new BackgroundScene152().getBackgroud();
		backgroundScene152.setVisible(false);
        backgroundScene152.addAction(Actions.alpha(0f));
		backgroundScene153 = new BackgroundScene153().getBackgroud();
		backgroundScene153.setVisible(false);
        backgroundScene153.addAction(Actions.alpha(0f));
			
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene150);
		groupBGImage.addActor(backgroundScene151);
		groupBGImage.addActor(backgroundScene152);
		groupBGImage.addActor(backgroundScene153);
	
		
		barrelClik = new Actor();
		barrelClik.setBounds(300, 50, 200, 250);
		barrelClik.addListener(new BarrelListener());
		
		barrelUpClik = new Actor();
		// Overlaps barrelClik (y 50 to 300) between y 260 and 300; added later, barrelUpClik
		// receives clicks there.
		barrelUpClik.setBounds(300, 260, 200, 100);
		barrelUpClik.addListener(new BarrelUpListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		addActor(groupBGImage);
		addActor(barrelClik);
		addActor(barrelUpClik);
		addActor(backButton);
		
		
		setVisible(false);
		addAction(Actions.alpha(0));
		
	}	
	
	public class ButtonListener extends ChangeListener{
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level6Scene.backFromBarrel();
			System.out.println("Button Pressed");
		}
	}	
	
	
	class BarrelListener extends ClickListener{
		public void clicked(InputEvent event, float x, float y) {
			// Class.toString gives "class " plus the full name, so only an item of exactly the
			// Drill class passes, not a subclass; a null slot item is rejected first.
			if ((slot.getItem()!=null)&&
			    slot.getItem().getClass().
			    toString().equals("class com.brivarix.elevator_escape.level6.item.Drill")){
			    ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level6Scene.groupSlot1, Level6Scene.groupSlot);
			    backgroundScene151.setVisible(true);
			    backgroundScene151.addAction(Actions.alpha(1.0f, 0.5f));
			    // Timer delays are in seconds and both tasks are scheduled at the click, so 152
			    // starts fading 2 s after it and 153 at 4 s, not 4 s after 152.
			    Timer.schedule(new Timer.Task(){
            	  @Override
            	  public void run() {
        		    backgroundScene152.setVisible(true);
                    backgroundScene152.addAction(Actions.alpha(1.0f, 0.5f));
            	  }
               }, 2);
			    
			        Timer.schedule(new Timer.Task(){
	            	  @Override
	            	  public void run() {
	            	backgroundScene153.setVisible(true);
	                  backgroundScene153.addAction(Actions.alpha(1.0f, 0.5f));
	                  Level6Scene.getBarrelUpView().setBarrel();
	                  Level6Scene.getSelveView().setBG173();
	                  Level6Scene.getRoomView().setBackgroundScene14();
	            	  }
	               }, 4);

			    // Removing the click area at once keeps a second click from scheduling the
			    // sequence again, while the pending tasks still run.
			    barrelClik.remove();
			    }
			}
	}
	
	class BarrelUpListener extends ClickListener{
		public void clicked(InputEvent event, float x, float y) {
			// Needs no item, so the barrel-up view opens whether or not the barrel has been
			// drilled.
			Level6Scene.toBarrelUp();
		}
	}

}

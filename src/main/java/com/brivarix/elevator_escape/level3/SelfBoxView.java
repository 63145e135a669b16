/*
 * A puzzle view with four rock slots. Clicking an empty slot puts the currently selected inventory
 * rock into it, and clicking a filled slot gives that rock back to the inventory. Each slot's
 * content is held as an int code in the slot fields. Each rock colour has one overlay image in
 * groupBGImage, which slides horizontally under the clicked slot and fades in. After every slot
 * click the four codes are compared with the solved order 1,2,3,4; on a match the view sets slotOk
 * and calls Level3Scene.backFromSelfBox. Inventory state lives in the ItemsSlot and Slot
 * singletons, which other code also reads.
 */
package com.brivarix.elevator_escape.level3;

import static com.brivarix.elevator_escape.level3.Level3Scene.groupSlot;
import static com.brivarix.elevator_escape.level3.Level3Scene.groupSlot1;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.background.BackgroundScene151_1;
import com.brivarix.elevator_escape.level3.background.BackgroundScene151_2;
import com.brivarix.elevator_escape.level3.background.BackgroundScene151_3;
import com.brivarix.elevator_escape.level3.background.BackgroundScene151_4;
import com.brivarix.elevator_escape.level3.background.BackgroundScene153;
import com.brivarix.elevator_escape.level3.items.BlueRock;
import com.brivarix.elevator_escape.level3.items.GreenRock;
import com.brivarix.elevator_escape.level3.items.RedRock;
import com.brivarix.elevator_escape.level3.items.YelowRock;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Children are added in this order: background group, then the four hit areas, then the back
 * button. Later-added actors draw above earlier ones and are hit first by touches.
 */
public class SelfBoxView extends Group{

	/**
	 * Shared inventory list. A rock taken out of a slot is appended here before the slot bar is
	 * redrawn.
	 */
	private ItemsSlot itemsSlot;
	
	// Rock placed in each slot: 0 = empty, 1 = yellow, 2 = green, 3 = red, 4 = blue
	private int slot1, slot2, slot3, slot4;
	/**
	 * Becomes true once the slots hold 1,2,3,4 in order. No code in this class sets it back to
	 * false, so later clicks keep passing true to the self view.
	 */
	private boolean slotOk;
	
	/**
	 * Shared holder of the selected inventory item. Its getItem() class decides which rock an
	 * empty slot receives.
	 */
	private Slot slot;
	/**
	 * Invisible hit areas with no drawing. They only supply bounds for touch detection.
	 */
	private Actor slot1Click, slot2Click, slot3Click, slot4Click;
	/**
	 * The yellow rock's overlay is 151_4, green is 151_1, red is 151_2 and blue is 151_3. 153 is
	 * the base picture and is never hidden here.
	 */
	private Image backgroundScene153, backgroundScene151_1, backgroundScene151_2, backgroundScene151_3, backgroundScene151_4;
	private final ImageButton backButton;
	private Group groupBGImage;
	
	
	/**
	 * Builds the view hidden and transparent. Showing it needs both visibility and a raised alpha.
	 */
	public SelfBoxView(){
		
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		backgroundScene153 = new BackgroundScene153().getBackgroud();
		backgroundScene151_1 = new BackgroundScene151_1().getBackgroud();
		backgroundScene151_1.setVisible(false);
		backgroundScene151_2 = new BackgroundScene151_2().getBackgroud();
		backgroundScene151_2.setVisible(false);
		backgroundScene151_3 = new BackgroundScene151_3().getBackgroud();
		backgroundScene151_3.setVisible(false);
		backgroundScene151_4 = new BackgroundScene151_4().getBackgroud();
		backgroundScene151_4.setVisible(false);
		// Only the yellow overlay gets a zero-alpha action. Because it is an action, it takes
		// effect on the next act call rather than immediately.
		backgroundScene151_4.addAction(alpha(0));

		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene153);
		groupBGImage.addActor(backgroundScene151_1);
		groupBGImage.addActor(backgroundScene151_2);
		groupBGImage.addActor(backgroundScene151_3);
		groupBGImage.addActor(backgroundScene151_4);
		
		slot1Click = new Actor();
		// Each hit area is 60 by 100. They sit side by side at x 320, 380, 440 and 500 on one row,
		// so each x range belongs to exactly one slot.
		slot1Click.setBounds(320, 180, 60, 100);
		slot1Click.addListener(new Slot1Listener());
		
		slot2Click = new Actor();
		slot2Click.setBounds(380, 180, 60, 100);
		slot2Click.addListener(new Slot2Listener());
		
		slot3Click = new Actor();
		slot3Click.setBounds(440, 180, 60, 100);
		slot3Click.addListener(new Slot3Listener());
		
		slot4Click = new Actor();
		slot4Click.setBounds(500, 180, 60, 100);
		slot4Click.addListener(new Slot4Listener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		addActor(groupBGImage);
		addActor(slot1Click);
		addActor(slot2Click);
		addActor(slot3Click);
		addActor(slot4Click);
		addActor(backButton);
		
		setVisible(false);
		// alpha(0, 0) is an instant action, applied on the group's first act.
		addAction(alpha(0, 0));
	}
	
	/**
	 * Fires when the back button reports a change on click, and hands control back to the level
	 * scene.
	 */
	public class ButtonListener extends ChangeListener{ 

        @Override
        public void changed(ChangeEvent event, Actor actor) {

        	Level3Scene.backFromSelfBox();
        	
        	System.out.println("Button Pressed");
        }
	}
	
	/**
	 * Toggles slot 1: an empty slot takes the selected rock, and a filled slot returns its rock.
	 */
	class Slot1Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			switch(slot1){
			case 0:
				// Rocks are identified by comparing the full class name string, so renaming or
				// moving the rock classes breaks these matches. If the selected item is none of
				// the four rocks, no branch runs and slot1 stays 0.
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
					backgroundScene151_4.setVisible(true);
					// Clearing actions drops any fade-out still running from an earlier removal.
					// Otherwise its trailing visible(false) would hide the image just shown.
					backgroundScene151_4.clearActions();
					// The offset puts the overlay under the clicked slot. Each overlay sits at x 0
					// in its solved slot: yellow in 1, green in 2, red in 3, blue in 4. It shifts
					// roughly 56 px per slot away from there, e.g. yellow here stays at 0.
					backgroundScene151_4.addAction(sequence(moveTo(0, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot1 = 1;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
					backgroundScene151_1.setVisible(true);
					backgroundScene151_1.clearActions();
					// Green's home is slot 2, one slot to the right, so it moves 56 px left.
					backgroundScene151_1.addAction(sequence(moveTo(-56, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot1 = 2;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
					backgroundScene151_2.setVisible(true);
					backgroundScene151_2.clearActions();
					// Red's home is slot 3, two slots right, giving -114.
					backgroundScene151_2.addAction(sequence(moveTo(-114, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot1 = 3;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
					backgroundScene151_3.setVisible(true);
					backgroundScene151_3.clearActions();
					// Blue's home is slot 4, three slots right, giving -168.
					backgroundScene151_3.addAction(sequence(moveTo(-168, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot1 = 4;
				}
				break;
			case 1:
				// A new rock object of the stored colour goes back into the inventory, and the
				// slot bar is then redrawn to show it.
				itemsSlot.add(new YelowRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot1 = 0;
				// Fade first and hide second, so visible(false) runs only after the 0.5 s fade
				// ends.
				backgroundScene151_4.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 2:
				itemsSlot.add(new GreenRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot1 = 0;
				backgroundScene151_1.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 3:
				itemsSlot.add(new RedRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot1 = 0;
				backgroundScene151_2.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 4:
				itemsSlot.add(new BlueRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot1 = 0;
				backgroundScene151_3.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			}
			// Logs the slot's new code, 0 after a removal.
			Gdx.app.log("SelfBoxView", "slot1 = " + slot1);
			// Solved only when each slot holds its own code, 1,2,3,4. An arrangement such as
			// 2,1,3,4 leaves slotOk as it was.
			if((slot1 == 1) && (slot2 == 2) && (slot3 == 3) && (slot4 == 4)){
				slotOk = true;
				Level3Scene.backFromSelfBox();
			}
			// Runs on every click, so the self view's background tracks slotOk even when this
			// click did not solve the puzzle.
			Level3Scene.getSelfeView().setBackgroundVisible(slotOk);
			Gdx.app.log("SelfBoxView", "slotOk = " + slotOk);
		}
	}
	
	/**
	 * Same flow as Slot1Listener for the second slot, with offsets counted from slot 2.
	 */
	class Slot2Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			switch(slot2){
			case 0:
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
					backgroundScene151_4.setVisible(true);
					backgroundScene151_4.clearActions();
					// Yellow's home is one slot to the left, so it moves 56 px right.
					backgroundScene151_4.addAction(sequence(moveTo(56, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot2 = 1;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
					backgroundScene151_1.setVisible(true);
					backgroundScene151_1.clearActions();
					backgroundScene151_1.addAction(sequence(moveTo(0, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot2 = 2;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
					backgroundScene151_2.setVisible(true);
					backgroundScene151_2.clearActions();
					backgroundScene151_2.addAction(sequence(moveTo(-58, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot2 = 3;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
					backgroundScene151_3.setVisible(true);
					backgroundScene151_3.clearActions();
					// Blue's home is two slots right, giving -112.
					backgroundScene151_3.addAction(sequence(moveTo(-112, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot2 = 4;
				}
				break;
			case 1:
				itemsSlot.add(new YelowRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot2 = 0;
				backgroundScene151_4.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 2:
				itemsSlot.add(new GreenRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot2 = 0;
				backgroundScene151_1.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 3:
				itemsSlot.add(new RedRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot2 = 0;
				backgroundScene151_2.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 4:
				itemsSlot.add(new BlueRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot2 = 0;
				backgroundScene151_3.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			}
			Gdx.app.log("SelfBoxView", "slot2 = " + slot2);
			if((slot1 == 1) && (slot2 == 2) && (slot3 == 3) && (slot4 == 4)){
				slotOk = true;
				Level3Scene.backFromSelfBox();
			}
			Level3Scene.getSelfeView().setBackgroundVisible(slotOk);
			Gdx.app.log("SelfBoxView", "slotOk = " + slotOk);
		}
	}
	
	/**
	 * Same flow for the third slot, with offsets counted from slot 3.
	 */
	class Slot3Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			switch(slot3){
			case 0:
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
					backgroundScene151_4.setVisible(true);
					backgroundScene151_4.clearActions();
					// Yellow is two slots from its home here, so it shifts 114 px right.
					backgroundScene151_4.addAction(sequence(moveTo(114, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot3 = 1;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
					backgroundScene151_1.setVisible(true);
					backgroundScene151_1.clearActions();
					backgroundScene151_1.addAction(sequence(moveTo(58, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot3 = 2;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
					backgroundScene151_2.setVisible(true);
					backgroundScene151_2.clearActions();
					backgroundScene151_2.addAction(sequence(moveTo(0, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot3 = 3;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
					backgroundScene151_3.setVisible(true);
					backgroundScene151_3.clearActions();
					// Blue's home is one slot right, giving -54.
					backgroundScene151_3.addAction(sequence(moveTo(-54, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot3 = 4;
				}
				break;
			case 1:
				itemsSlot.add(new YelowRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot3 = 0;
				backgroundScene151_4.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 2:
				itemsSlot.add(new GreenRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot3 = 0;
				backgroundScene151_1.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 3:
				itemsSlot.add(new RedRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot3 = 0;
				backgroundScene151_2.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 4:
				itemsSlot.add(new BlueRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot3 = 0;
				backgroundScene151_3.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			}
			Gdx.app.log("SelfBoxView", "slot3 = " + slot3);
			if((slot1 == 1) && (slot2 == 2) && (slot3 == 3) && (slot4 == 4)){
				slotOk = true;
				Level3Scene.backFromSelfBox();
			}
			Level3Scene.getSelfeView().setBackgroundVisible(slotOk);
			Gdx.app.log("SelfBoxView", "slotOk = " + slotOk);
		}
	}
	
	/**
	 * Same flow for the fourth slot. Blue sits at offset 0 here, and the other colours shift
	 * right.
	 */
	class Slot4Listener extends ClickListener{
		@Override
		public void clicked(InputEvent event, float x, float y) {
			switch(slot4){
			case 0:
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
					backgroundScene151_4.setVisible(true);
					backgroundScene151_4.clearActions();
					// Yellow is three slots from its home here, so it shifts 168 px right.
					backgroundScene151_4.addAction(sequence(moveTo(168, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot4 = 1;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
					backgroundScene151_1.setVisible(true);
					backgroundScene151_1.clearActions();
					// Green is two slots from its home slot 2, giving 112.
					backgroundScene151_1.addAction(sequence(moveTo(112, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot4 = 2;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
					backgroundScene151_2.setVisible(true);
					backgroundScene151_2.clearActions();
					// Red is one slot from its home slot 3, giving 54.
					backgroundScene151_2.addAction(sequence(moveTo(54, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot4 = 3;
				}
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
					backgroundScene151_3.setVisible(true);
					backgroundScene151_3.clearActions();
					backgroundScene151_3.addAction(sequence(moveTo(0, 0), alpha(1, 0.5f)));
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(groupSlot1, groupSlot);
					slot4 = 4;
				}
				break;
			case 1:
				itemsSlot.add(new YelowRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot4 = 0;
				backgroundScene151_4.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 2:
				itemsSlot.add(new GreenRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot4 = 0;
				backgroundScene151_1.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 3:
				itemsSlot.add(new RedRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot4 = 0;
				backgroundScene151_2.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			case 4:
				itemsSlot.add(new BlueRock());
				ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
				slot4 = 0;
				backgroundScene151_3.addAction(sequence(alpha(0, 0.5f), visible(false))); 
				break;
			}
			Gdx.app.log("SelfBoxView", "slot4 = " + slot4);
			// Identical check in all four listeners, so the slot clicked last triggers the solve.
			if((slot1 == 1) && (slot2 == 2) && (slot3 == 3) && (slot4 == 4)){
				slotOk = true;
				Level3Scene.backFromSelfBox();
			}
			// Passes the flag to the view returned by Level3Scene.getSelfeView after every slot-4
			// click.
			Level3Scene.getSelfeView().setBackgroundVisible(slotOk);
			Gdx.app.log("SelfBoxView", "slotOk = " + slotOk);
		}
	}
	
}

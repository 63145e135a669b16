/*
 * Builds the level-5 safe close-up as a hidden scene2d group made of stacked background images,
 * invisible click hotspots, a crowbar pop-up and a panel overlay. Clicking the safe area shows the
 * panel. The crowbar hotspot lies under the safe hotspot, so it only becomes clickable after
 * removeSafeClik. It also does nothing until setSafeOpen has set the flag. Taking the crowbar
 * fades the scene-32 image and shows the pop-up; clicking the pop-up puts a new Crowbar5 into the
 * shared inventory and redraws groupSlot1.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene30;
import com.brivarix.elevator_escape.level5.background.BackgroundScene31;
import com.brivarix.elevator_escape.level5.background.BackgroundScene32;
import com.brivarix.elevator_escape.level5.item.Crowbar5;
import com.brivarix.elevator_escape.level5.panel.Panel;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SafeView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Panel panel = new Panel();
	
	private Image backgroundScene30;
	private Image backgroundScene31, backgroundScene32;
	private Group groupBGImage;
	
	private Actor safeClik, crowbarClik;
	
	private WindowItem windowItemCrowbar;
	private Crowbar5 crowbar;
	private Group groupWindowItemCrowbar;
	
	private boolean safeOpen;
	
	private final ImageButton backButton;

	public SafeView() {
		super();
		
		panel.setVisible(false);
		
		backgroundScene30 = new BackgroundScene30().getBackgroud();
		backgroundScene31 = new BackgroundScene31().getBackgroud();
		backgroundScene31.setVisible(false);
		backgroundScene32 = new BackgroundScene32().getBackgroud();
		backgroundScene32.setVisible(false);
		
		// Children draw in the order they are added, so scene 32 paints over 31, and 31 over 30.
		// Images 31 and 32 stay hidden until setBackground31 or setBackground32 shows them.
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene30);
		groupBGImage.addActor(backgroundScene31);
		groupBGImage.addActor(backgroundScene32);
		
		// Bare Actors draw nothing but still take clicks inside their bounds. The safe area spans
		// x 250–550, y 100–400 and fully contains the crowbar area at x 330–530, y 200–300.
		safeClik = new Actor();
		safeClik.setBounds(250, 100, 300, 300);
		safeClik.addListener(new SafeListener());
		
		
		crowbarClik = new Actor();
		crowbarClik.setBounds(330, 200, 200, 100);
		crowbarClik.addListener(new CrowbarListener());
		
		windowItemCrowbar = new WindowItem();
		crowbar = new Crowbar5();
		crowbar.setPosition(190, 120);
		crowbar.setSize(420, 230);
		groupWindowItemCrowbar = new Group();
		groupWindowItemCrowbar.setVisible(false);
		groupWindowItemCrowbar.addActor(windowItemCrowbar);
		groupWindowItemCrowbar.addActor(crowbar);
		windowItemCrowbar.setBounds(0, 0, 800, 425);
		groupWindowItemCrowbar.addListener(new WindowItemThredListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		this.addActor(groupBGImage);
		this.addActor(crowbarClik);
		// safeClik is added after crowbarClik, and scene2d hit-tests children from the last added
		// backwards, so the safe hotspot takes every click in the shared area while it is
		// attached. The pop-up and the panel are added last, so they sit over everything when
		// visible.
		this.addActor(safeClik);
		this.addActor(backButton);
		this.addActor(groupWindowItemCrowbar);
		this.addActor(panel);
		// The view starts hidden and at alpha 0, set by a zero-duration alpha action. Showing it
		// needs both setVisible(true) and a fade up.
		this.setVisible(false);
		this.addAction(Actions.alpha(0.0f, 0.0f));
	}
	
	public void setBackground31(){
		backgroundScene31.setVisible(true);
	}
	
	public void setBackground32(){
		backgroundScene32.setVisible(true);
	}
	
	public void removeSafeClik(){
		// Detaching the safe hotspot is what exposes crowbarClik beneath it.
		safeClik.remove();
	}
	
	public void setSafeOpen(){
		safeOpen = true;
	}
	
	public class ButtonListener extends ChangeListener{

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromSafe();	
			System.out.println("Button Pressed");
		}
		
	}
	
	class WindowItemThredListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemCrowbar.setVisible(false);
			// A fresh Crowbar5 goes into the inventory, not the instance shown in the pop-up. The
			// pop-up group is then detached so it cannot fire again.
			itemsSlot.add(new Crowbar5());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemCrowbar.remove();
		}
	}
	
	class CrowbarListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			
			// Before the flag is set, a click here does nothing, and the hotspot stays in place
			// for a later try.
			if(safeOpen){
			
				MyGdxGame.getInstance().getSound().pickItemPlay();
				backgroundScene32.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
				groupWindowItemCrowbar.setVisible(true);
				// Removing the hotspot makes the pickup one-shot.
				crowbarClik.remove();
			}
			
		}
	}
	
	class SafeListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			panel.setVisible(true);
			Gdx.app.log("Safe", "Click safe");
		}
	}
}

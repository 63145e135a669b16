/*
 * Runs the level-5 wardrobe puzzle as a hidden group of five stacked background images, four
 * invisible hotspots and two item pop-ups. At first the crowbar hotspot covers the others. Using
 * the crowbar shows images 71–73, removes that hotspot and updates the room view. That exposes the
 * hanger hotspot, which opens its pop-up, and the bag hotspot, which with the metal scissors swaps
 * image 72 for 74 and sets bagOpen. Only then does the oil hotspot open its pop-up. Each pop-up
 * click adds a new item to the shared inventory and detaches the pop-up.
 */
package com.brivarix.elevator_escape.level5;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level5.background.BackgroundScene70;
import com.brivarix.elevator_escape.level5.background.BackgroundScene71;
import com.brivarix.elevator_escape.level5.background.BackgroundScene72;
import com.brivarix.elevator_escape.level5.background.BackgroundScene73;
import com.brivarix.elevator_escape.level5.background.BackgroundScene74;
import com.brivarix.elevator_escape.level5.item.Oiler;
import com.brivarix.elevator_escape.level5.item.Veshalka;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class WardrobeView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	
	private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
	private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
	private Image backgroundScene72, backgroundScene73,backgroundScene74;
	private Group groupBGImage;
	
	private Actor crawbarClik, veshalkaClick, bagClik, oilClick;
	
	private WindowItem windowItemVeshak;
	private Veshalka veshak;
	private Group groupWindowItemVeshak;
	
	private WindowItem windowItemOil;
	private final Oiler oil;
	private Group groupWindowItemOil;
	
	private boolean bagOpen;
	
	private final ImageButton backButton;

	public WardrobeView() {
		super();
		
		backgroundScene71.setVisible(false);
		backgroundScene72 = new BackgroundScene72().getBackgroud();
		backgroundScene72.setVisible(false);
		backgroundScene73 = new BackgroundScene73().getBackgroud();
		backgroundScene73.setVisible(false);
		backgroundScene74 = new BackgroundScene74().getBackgroud();
		backgroundScene74.setVisible(false);
		
		
		// Backgrounds draw in the order they are added, so 74 paints over 73, 73 over 72, and so
		// on. All but 70 start hidden.
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene70);
		groupBGImage.addActor(backgroundScene71);
		groupBGImage.addActor(backgroundScene72);
		groupBGImage.addActor(backgroundScene73);
		groupBGImage.addActor(backgroundScene74);
		
		// Crowbar area: x 200–600, y 100–400. It fully contains the hanger area (x 200–400, y
		// 200–400) and the bag area (x 400–550, y 100–300). It also covers the part of the oil
		// area (x 300–500, y 50–200) above y 100.
		crawbarClik = new Actor();
		crawbarClik.setBounds(200, 100, 400, 300);
		crawbarClik.addListener(new CrowbarListener());
		
		veshalkaClick = new Actor();
		veshalkaClick.setBounds(200, 200, 200, 200);
		veshalkaClick.addListener(new VeshakListener());
		
		bagClik = new Actor();
		bagClik.setBounds(400, 100, 150, 200);
		bagClik.addListener(new BagListener());
		
		oilClick = new Actor();
		oilClick.setBounds(300, 50, 200, 150);
		oilClick.addListener(new OilListener());
		
		windowItemVeshak = new WindowItem();
		veshak = new Veshalka();
		veshak.setPosition(190, 120);
		veshak.setSize(420, 230);
		groupWindowItemVeshak = new Group();
		groupWindowItemVeshak.setVisible(false);
		groupWindowItemVeshak.addActor(windowItemVeshak);
		groupWindowItemVeshak.addActor(veshak);
		windowItemVeshak.setBounds(0, 0, 800, 425);
		groupWindowItemVeshak.addListener(new WindowItemVeshakListener());
		
		windowItemOil = new WindowItem();
		oil = new Oiler();
		oil.setPosition(190, 120);
		oil.setSize(420, 230);
		groupWindowItemOil = new Group();
		groupWindowItemOil.setVisible(false);
		groupWindowItemOil.addActor(windowItemOil);
		groupWindowItemOil.addActor(oil);
		windowItemOil.setBounds(0, 0, 800, 425);
		groupWindowItemOil.addListener(new WindowItemOilListener());
		
		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		this.addActor(groupBGImage);
		this.addActor(oilClick);
		this.addActor(bagClik);
		this.addActor(veshalkaClick);
		// Hit testing runs from the last added child backwards, so crawbarClik, added last of the
		// hotspots, takes every click in its area until it is removed. Where bag and oil overlap
		// (x 400–500, y 100–200), the bag wins while it exists. The pop-ups are added after the
		// hotspots, so they cover them when shown.
		this.addActor(crawbarClik);
		this.addActor(backButton);
		this.addActor(groupWindowItemVeshak);
		this.addActor(groupWindowItemOil);
		// Hidden and at alpha 0 until the caller shows it and fades it in.
		this.setVisible(false);
		this.addAction(Actions.alpha(0.0f, 0.0f));
	}
	
	public class ButtonListener extends ChangeListener{

		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level5Scene.backFromWardrobe();	
			System.out.println("Button Pressed");
		}
		
	}
	
	class WindowItemOilListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemOil.setVisible(false);
			// A new Oiler is added, not the one displayed. Detaching the group afterwards stops a
			// second pickup.
			itemsSlot.add(new Oiler());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemOil.remove();
		}
		
	}
	
	class OilListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// bagOpen is only set by BagListener, so the oil cannot be taken before the bag is
			// cut. A click before that leaves the hotspot in place.
			if(bagOpen){
				MyGdxGame.getInstance().getSound().pickItemPlay();
				// Fades image 74 out over 0.5 seconds and then hides it, revealing the layers
				// below.
				backgroundScene74.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
				groupWindowItemOil.setVisible(true);
				oilClick.remove();
			}
		}
	}
	
	class BagListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if(slot.getItem() != null)
				if(slot.getItem().getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.SiccorsMetal")){
					MyGdxGame.getInstance().getSound().cutPlay();
					// Image 72 was shown by the crowbar step and is now replaced by 74, which
					// draws above all the other backgrounds.
					backgroundScene72.setVisible(false);
					backgroundScene74.setVisible(true);
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1, Level5Scene.groupSlot);
					bagOpen = true;
					bagClik.remove();
				}
		}
	}
	
	class WindowItemVeshakListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemVeshak.setVisible(false);
			// Same pickup pattern as the oil pop-up: a new Veshalka goes into the inventory, the
			// slots are redrawn and the group is detached.
			itemsSlot.add(new Veshalka());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(Level5Scene.groupSlot1);
			groupWindowItemVeshak.remove();
			Gdx.app.log("Veshalka", "Click window veshak");
		}
		
	}
	
	class VeshakListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Not gated by a flag: this hotspot simply cannot be reached while crawbarClik sits
			// over it.
			MyGdxGame.getInstance().getSound().pickItemPlay();
			backgroundScene73.addAction(Actions.sequence(Actions.alpha(0.0f, 0.5f), Actions.visible(false)));
			groupWindowItemVeshak.setVisible(true);
			veshalkaClick.remove();
		}
	}
	
	class CrowbarListener extends ClickListener{

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// without the crowbar selected the wardrobe stays shut
			if (slot.getItem() != null) {
				// Constant-first equals on the class string. With null already handled by the
				// outer branch, both failing paths play the closing sound.
				if ("class com.brivarix.elevator_escape.level5.item.Crowbar5".equals(slot
						.getItem().getClass().toString())) {
					MyGdxGame.getInstance().getSound().smashPlay();
					backgroundScene71.setVisible(true);
					backgroundScene72.setVisible(true);
					backgroundScene73.setVisible(true);
					// Consumes the selected crowbar from the slot groups, then removes the hotspot
					// so the wardrobe opens only once.
					ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level5Scene.groupSlot1,
							Level5Scene.groupSlot);
					crawbarClik.remove();
					// Also calls setBackgroundScene14 on the room view through Level5Scene, so
					// that view changes along with this one.
					Level5Scene.getRoomView().setBackgroundScene14();
				}
				else MyGdxGame.getInstance().getSound().closePlay();
			}
			else MyGdxGame.getInstance().getSound().closePlay();
		}

	}

}

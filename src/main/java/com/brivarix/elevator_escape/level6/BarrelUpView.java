/*
 * Barrel-top close-up: three stacked background images, an invisible hit area over the tablet, a
 * back button and a full-size overlay holding a window and the tablet, in a group that starts
 * hidden at alpha 0. setBarrel, which BarrelView's drill sequence reaches through Level6Scene,
 * reveals the upper layers and arms the hit area. Clicking the tablet then fades the top layer,
 * removes the hit area and shows the overlay; clicking the overlay removes it and ends the level
 * through Level6Scene and MyGdxGame. The back button returns through Level6Scene.backFromBarrelUp.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene160;
import com.brivarix.elevator_escape.level6.background.BackgroundScene161;
import com.brivarix.elevator_escape.level6.background.BackgroundScene162;
import com.brivarix.elevator_escape.level6.item.Tablet6;
import com.brivarix.elevator_escape.level6.panel.Panel;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BarrelUpView extends Group{
	
	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Panel panel = new Panel();
	
	
	private Image backgroundScene160;
	private Image backgroundScene161;
	private Image backgroundScene162;
	private Group groupBGImage;
	
	private Actor tabletClik;
	private WindowItem windowItemTablet;
	/**
	 * Stays false until setBarrel runs; while false, TabletListener ignores clicks.
	 */
	private boolean barrelEmpty;
	private Tablet6 tablet;
	private Group groupWindowItemTablet;
	

	private final ImageButton backButton;

	/**
	 * Actors are added back to front, so the overlay, added last, draws over and takes clicks
	 * before the hit area and back button while visible. The group starts invisible and at alpha
	 * 0, so showing it needs both restored.
	 */
	public BarrelUpView() {
		panel.setVisible(false);
		
		backgroundScene160 = new BackgroundScene160().getBackgroud();
		backgroundScene161 = new BackgroundScene161().getBackgroud();
		backgroundScene161.setVisible(false);
		backgroundScene162 = new BackgroundScene162().getBackgroud();
		backgroundScene162.setVisible(false);		
			
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene160);
		groupBGImage.addActor(backgroundScene161);
		groupBGImage.addActor(backgroundScene162);

		
		tabletClik = new Actor();
		// Hit area spans x 340 to 440 and y 150 to 250 in this group's coordinates.
		tabletClik.setBounds(340, 150, 100, 100);
		tabletClik.addListener(new TabletListener());
		
		windowItemTablet = new WindowItem();
		tablet = new Tablet6();
		tablet.setPosition(190f, 120f);
		tablet.setSize(420f, 230f);
		groupWindowItemTablet = new Group();
		groupWindowItemTablet.setVisible(false);
		groupWindowItemTablet.addActor(windowItemTablet);
		groupWindowItemTablet.addActor(tablet);
		
		// The window fills the 800 by 425 overlay, so a click anywhere on it reaches
		// WindowItemTabletListener.
		windowItemTablet.setBounds(0, 0, 800, 425);
		groupWindowItemTablet.addListener(new WindowItemTabletListener());		

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());
		
		addActor(groupBGImage);
		addActor(tabletClik);
		addActor(backButton);
		addActor(groupWindowItemTablet);
		
		setVisible(false);
		addAction(Actions.alpha(0));
		
	}	
	
	
	
	/**
	 * 162 sits above 161 in groupBGImage, so with both visible 162 is what shows until
	 * TabletListener fades it.
	 */
	public void setBarrel(){
		   MyGdxGame.getInstance().getSound().barrelPlay();
		   backgroundScene161.setVisible(true);
		   backgroundScene162.setVisible(true);
		   barrelEmpty = true;
	}
	
	public class ButtonListener extends ChangeListener{
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			Level6Scene.backFromBarrelUp();
			System.out.println("Button Pressed");
		}
	}	
	
	class WindowItemTabletListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			// The overlay is hidden and detached before the level ends, so it cannot take a second
			// click.
			groupWindowItemTablet.setVisible(false);
			groupWindowItemTablet.remove();
			Level6Scene.levelEnd();
			MyGdxGame.getInstance().endLevel1();
		}
	}	
	
	class TabletListener extends ClickListener{
		public void clicked(InputEvent event, float x, float y) {
			// The fade takes 0.5 s before 162 is hidden; removing tabletClik lets the pickup
			// happen only once.
			if (barrelEmpty){
			   MyGdxGame.getInstance().getSound().pickItemPlay();
			   backgroundScene162.addAction(Actions.sequence(Actions.alpha(0f, 0.5f), Actions.visible(false)));
			   groupWindowItemTablet.setVisible(true);
			   tabletClik.remove();
			}
		}
	}

}

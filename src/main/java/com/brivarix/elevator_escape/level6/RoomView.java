/*
 * Builds the main room of level 6: a stack of background layers plus nine invisible click areas,
 * each of which only calls one static Level6Scene navigation method. The layers start with
 * backgroundScene1, 11 and 15 shown and 12, 13, 14, 16, 17 and 18 hidden. Public setters let other
 * views change how the room looks as the puzzle goes on; LadderView, for one, calls
 * setBackgroundScene11 after its pickup. The view keeps no state beyond these visibility flags.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.level6.background.BackgroundScene10;
import com.brivarix.elevator_escape.level6.background.BackgroundScene11;
import com.brivarix.elevator_escape.level6.background.BackgroundScene12;
import com.brivarix.elevator_escape.level6.background.BackgroundScene13;
import com.brivarix.elevator_escape.level6.background.BackgroundScene14;
import com.brivarix.elevator_escape.level6.background.BackgroundScene15;
import com.brivarix.elevator_escape.level6.background.BackgroundScene16;
import com.brivarix.elevator_escape.level6.background.BackgroundScene17;
import com.brivarix.elevator_escape.level6.background.BackgroundScene18;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class RoomView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Image backgroundScene1 = new BackgroundScene10().getBackgroud();
	private Image backgroundScene11 = new BackgroundScene11().getBackgroud();
	private Image backgroundScene12 = new BackgroundScene12().getBackgroud();
	private Image backgroundScene13;
	private Image backgroundScene14;
	private Image backgroundScene15;
	private Image backgroundScene16;
	private Image backgroundScene17;
	private Image backgroundScene18;
	private Group groupBGImage;
	private Actor lestnizaScene;
	private Actor steirsScene;
	private Actor floorScene;
	private Actor ventilationScene;
	private Actor boxScene;
	private Actor fireScene;
	private Actor selfeScene;
	private Actor hiveScene;
	private Actor stuffScene;

	public RoomView() {

		// Only these six layers start hidden. The base and the 11 and 15 overlays show from the
		// start and can only be hidden later.
		backgroundScene12.setVisible(false);
		backgroundScene13 = new BackgroundScene13().getBackgroud();
		backgroundScene13.setVisible(false);
		backgroundScene14 = new BackgroundScene14().getBackgroud();
		backgroundScene14.setVisible(false);
		backgroundScene15 = new BackgroundScene15().getBackgroud();
		backgroundScene16 = new BackgroundScene16().getBackgroud();
		backgroundScene16.setVisible(false);
		backgroundScene17 = new BackgroundScene17().getBackgroud();
		backgroundScene17.setVisible(false);
		backgroundScene18 = new BackgroundScene18().getBackgroud();
		backgroundScene18.setVisible(false);

		// Layers are added in this order, so each later image draws over the earlier ones when
		// both are visible.
		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene1);
		groupBGImage.addActor(backgroundScene11);
		groupBGImage.addActor(backgroundScene12);
		groupBGImage.addActor(backgroundScene13);
		groupBGImage.addActor(backgroundScene14);

		groupBGImage.addActor(backgroundScene15);
		groupBGImage.addActor(backgroundScene16);
		groupBGImage.addActor(backgroundScene17);
		groupBGImage.addActor(backgroundScene18);

		// Each hotspot is a bare Actor that draws nothing and is just a rectangle set by
		// setBounds(x, y, width, height). Checked pair by pair, the nine rectangles do not
		// overlap, so a click reaches at most one of them.
		lestnizaScene = new Actor();
		lestnizaScene.setBounds(600, 30, 120, 110);
		lestnizaScene.addListener(new LestnizaViewListener());

		steirsScene = new Actor();
		steirsScene.setBounds(340, 150, 90, 200);
		steirsScene.addListener(new SteirViewListener());

		floorScene = new Actor();
		floorScene.setBounds(430, 50, 100, 80);
		floorScene.addListener(new FloorViewListener());

		ventilationScene = new Actor();
		ventilationScene.setBounds(150, 200, 180, 170);
		ventilationScene.addListener(new VentilationViewListener());

		boxScene = new Actor();
		boxScene.setBounds(330, 10, 90, 100);
		boxScene.addListener(new BoxViewListener());

		fireScene = new Actor();
		fireScene.setBounds(150, 50, 120, 130);
		fireScene.addListener(new FireViewListener());

		selfeScene = new Actor();
		selfeScene.setBounds(450, 150, 250, 180);
		selfeScene.addListener(new SelfeViewListener());

		hiveScene = new Actor();
		hiveScene.setBounds(500, 340, 100, 80);
		hiveScene.addListener(new HiveViewListener());

		stuffScene = new Actor();
		stuffScene.setBounds(710, 200, 80, 160);
		stuffScene.addListener(new StuffViewListener());

		// Hotspots are added after the backgrounds so they sit on top and take clicks before the
		// images can.
		addActor(groupBGImage);
		addActor(lestnizaScene);
		addActor(steirsScene);
		addActor(floorScene);
		addActor(ventilationScene);
		addActor(boxScene);
		addActor(fireScene);
		addActor(selfeScene);
		addActor(hiveScene);
		addActor(stuffScene);
	}

	/**
	 * Each listener below forwards a click to one static Level6Scene method and checks no items or
	 * state here, so any gating must happen in Level6Scene or the target view.
	 */
	class LestnizaViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toLadder();
		}
	}

	class SteirViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toStair();
		}
	}

	class FloorViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toFloor();
		}
	}

	/**
	 * The ventilation area leads to toFireAndVentilation rather than to a method named for
	 * ventilation alone.
	 */
	class VentilationViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toFireAndVentilation();
		}
	}

	class BoxViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toBox();
		}
	}

	class FireViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toFire();
		}
	}

	class SelfeViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toSelve();
		}
	}

	class HiveViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toHive();
		}
	}

	class StuffViewListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			Level6Scene.toStuff();
		}
	}

	/**
	 * Hides its layer, as setBackgroundScene15 does, while the other setters show theirs. Each
	 * setter only sets a visibility flag, so calling it again changes nothing.
	 */
	public void setBackgroundScene11() {
		backgroundScene11.setVisible(false);
	}

	/**
	 * Shows a layer that starts hidden; setBackgroundScene13, 14, 16, 17 and 18 follow the same
	 * pattern for their layers.
	 */
	public void setBackgroundScene12() {
		backgroundScene12.setVisible(true);
	}

	public void setBackgroundScene13() {
		backgroundScene13.setVisible(true);
	}

	public void setBackgroundScene14() {
		backgroundScene14.setVisible(true);
	}

	public void setBackgroundScene15() {
		backgroundScene15.setVisible(false);
	}

	public void setBackgroundScene16() {
		backgroundScene16.setVisible(true);
	}

	public void setBackgroundScene17() {
		backgroundScene17.setVisible(true);
	}

	public void setBackgroundScene18() {
		backgroundScene18.setVisible(true);
	}

}

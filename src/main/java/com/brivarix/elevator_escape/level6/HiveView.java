/*
 * Builds the hive close-up, where pliers are guarded by three bee images that drift every second
 * until the player applies a Spray item. A click on the bee area while a Spray is selected in Slot
 * fades and removes the bees, drops the item from the slot groups, stops the bee sound and the
 * drift timer, and sets beeAway. Only then does a click on the plier area open the pickup window,
 * and a click there adds a new Pliers6 to ItemsSlot and redraws Level6Scene.groupSlot1. Leaving
 * through the back button also stops the bee sound.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene110;
import com.brivarix.elevator_escape.level6.background.BackgroundScene111;
import com.brivarix.elevator_escape.level6.background.BackgroundScene112;
import com.brivarix.elevator_escape.level6.item.Pliers6;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

public class HiveView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	/**
	 * Timer owned by this view that drives the drift task; beeAway clears it so the bees stop
	 * being moved.
	 */
	private final Timer timer = new Timer();
	private Image backgroundScene110 = new BackgroundScene110().getBackgroud();
	private Image backgroundScene111 = new BackgroundScene111().getBackgroud();
	private Image backgroundScene112 = new BackgroundScene112().getBackgroud();
	private Image backgroundScene113 = new BackgroundScene112().getBackgroud();
	private Image backgroundScene114;
	private Group groupBGImage;
	private Actor beeClik;
	/**
	 * Set to true only by beeAway and never reset; PlierListener checks it before allowing the
	 * pickup.
	 */
	public boolean beeAway;
	private Actor plierClik;
	private WindowItem windowItemPlier;
	private Pliers6 plier;
	private Group groupWindowItemPlier;

	private final ImageButton backButton;

	public HiveView() {
		// backgroundScene113 and backgroundScene114 are further copies of the BackgroundScene112
		// image, offset by x 150 and y 100, so three bees hover at separate spots.
		backgroundScene113.setPosition(150, 0);
		backgroundScene114 = new BackgroundScene112().getBackgroud();
		backgroundScene114.setPosition(0, 100);

		groupBGImage = new Group();
		groupBGImage.addActor(backgroundScene110);
		groupBGImage.addActor(backgroundScene111);
		groupBGImage.addActor(backgroundScene112);
		groupBGImage.addActor(backgroundScene113);
		groupBGImage.addActor(backgroundScene114);
		beeFligh();

		beeClik = new Actor();
		// beeClik (350..650 by 200..400) fully covers plierClik (400..500 by 200..300) and is
		// added after it, so it takes clicks there until beeAway's caller removes it.
		beeClik.setBounds(350, 200, 300, 200);
		beeClik.addListener(new BeeListener());

		plierClik = new Actor();
		plierClik.setBounds(400, 200, 100, 100);
		plierClik.addListener(new PlierListener());

		windowItemPlier = new WindowItem();
		plier = new Pliers6();
		plier.setPosition(190, 120);
		plier.setSize(420, 230);

		groupWindowItemPlier = new Group();
		groupWindowItemPlier.setVisible(false);
		groupWindowItemPlier.addActor(windowItemPlier);
		groupWindowItemPlier.addActor(plier);

		windowItemPlier.setBounds(0, 0, 800, 425);
		groupWindowItemPlier.addListener(new WindowItemPlierListener());

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		addActor(groupBGImage);
		addActor(plierClik);
		// Stacking order matters here: beeClik must sit above plierClik so the bees block the
		// pliers until sprayed.
		addActor(beeClik);
		addActor(backButton);
		addActor(groupWindowItemPlier);
		setVisible(false);
		addAction(Actions.alpha(0));
	}

	public class ButtonListener extends ChangeListener {
		public void changed(ChangeEvent event, Actor actor) {
			Level6Scene.backFromHive();
			// The bee sound is stopped on leaving, so it does not keep playing in other screens.
			MyGdxGame.getInstance().getSound().beePlayStop();
			System.out.println("Button Pressed");
		}
	}

	class WindowItemPlierListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemPlier.setVisible(false);
			itemsSlot.add(new Pliers6());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(
					Level6Scene.groupSlot1);
			groupWindowItemPlier.remove();
		}
	}

	class PlierListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			// Without the flag a click does nothing, and the hotspot stays in place so a later
			// click can still succeed.
			if (beeAway) {
				MyGdxGame.getInstance().getSound().pickItemPlay();
				backgroundScene111.addAction(Actions.sequence(Actions.alpha(0,
						0.5f), Actions.visible(false)));
				groupWindowItemPlier.setVisible(true);
				plierClik.remove();
			}
		}
	}

	class BeeListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			// The null check comes first because no item may be selected. The item counts only
			// when its runtime class name equals this exact string, so a subclass of Spray would
			// not match.
			if (slot.getItem() != null
					&& slot.getItem().getClass().toString()
							.equals("class com.brivarix.elevator_escape.level6.item.Spray")) {
				MyGdxGame.getInstance().getSound().sprayPlay();
				// Each bee image fades over 4 seconds and is then removed from groupBGImage.
				backgroundScene112.addAction(Actions.sequence(Actions.alpha(0,
						4), Actions.removeActor()));
				backgroundScene113.addAction(Actions.sequence(Actions.alpha(0,
						4), Actions.removeActor()));
				backgroundScene114.addAction(Actions.sequence(Actions.alpha(0,
						4), Actions.removeActor()));
				// The bee area goes at once, so the pliers become clickable even while the bees
				// are still fading.
				beeClik.remove();
				beeAway();
			}
		}
	}

	private void beeFligh() {
		// Runs at once and then every 1 second without end. Each run starts a 1-second moveTo that
		// takes each bee to a random point in a 100 by 100 box at its base offset; for example, a
		// Math.random() of 0.42 puts backgroundScene113 at x = 42 + 150 = 192.
		timer.scheduleTask(new Timer.Task() {
			@Override
			public void run() {
				backgroundScene112.addAction(Actions.moveTo(
						(float) Math.random() * 100,
						(float) Math.random() * 100, 1));
				backgroundScene113.addAction(Actions.moveTo(
						(float) Math.random() * 100 + 150,
						(float) Math.random() * 100, 1));
				backgroundScene114.addAction(Actions.moveTo(
						(float) Math.random() * 100,
						(float) Math.random() * 100 + 100, 1));
			}

		}, 0, 1);
	}

	private void beeAway() {
		ItemInSlotsAdapter.getInstance().removeItemFromSlots(
				Level6Scene.groupSlot1, Level6Scene.groupSlot);
		MyGdxGame.getInstance().getSound().beePlayStop();
		// Clearing the timer stops new moves from being queued; a move already started runs out
		// within its 1 second while the 4-second fade goes on.
		timer.clear();
		beeAway = true;
	}
}

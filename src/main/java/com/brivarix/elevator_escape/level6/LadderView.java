/*
 * Builds the ladder close-up with a one-time pickup. A click on the large hotspot fades out the
 * overlay backgroundScene71, opens a full-screen window that shows a Ladder, and hides the
 * matching overlay in the room view. A click on that window adds a new Ladder to the shared
 * ItemsSlot inventory and redraws Level6Scene.groupSlot1. The back button calls
 * Level6Scene.backFromLadder, and the view starts hidden and at zero alpha.
 */
package com.brivarix.elevator_escape.level6;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BackButton;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.WindowItem;
import com.brivarix.elevator_escape.level6.background.BackgroundScene70;
import com.brivarix.elevator_escape.level6.background.BackgroundScene71;
import com.brivarix.elevator_escape.level6.item.Ladder;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class LadderView extends Group {

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private Image backgroundScene70 = new BackgroundScene70().getBackgroud();
	private Image backgroundScene71 = new BackgroundScene71().getBackgroud();
	private Group groupBGImage = new Group();
	private Actor ladderClik;
	private WindowItem windowItemLadder;
	private Ladder ladder;
	private Group groupWindowItemLadder;

	private final ImageButton backButton;

	public LadderView() {
		groupBGImage.addActor(backgroundScene70);
		groupBGImage.addActor(backgroundScene71);

		ladderClik = new Actor();
		// Invisible hit area, 600 by 200 at (130, 100), that spans most of the 800 by 425 screen.
		ladderClik.setBounds(130, 100, 600, 200);
		ladderClik.addListener(new LadderListener());

		windowItemLadder = new WindowItem();
		ladder = new Ladder();
		ladder.setPosition(190, 120);
		ladder.setSize(420, 230);

		groupWindowItemLadder = new Group();
		groupWindowItemLadder.setVisible(false);
		groupWindowItemLadder.addActor(windowItemLadder);
		groupWindowItemLadder.addActor(ladder);

		windowItemLadder.setBounds(0, 0, 800, 425);
		groupWindowItemLadder.addListener(new WindowItemLadderListener());

		backButton = new BackButton().getImageButton();
		backButton.addListener(new ButtonListener());

		// Add order sets the stacking: the window group, added last, draws on top and takes clicks
		// first once it is visible.
		addActor(groupBGImage);
		addActor(ladderClik);
		addActor(backButton);
		addActor(groupWindowItemLadder);
		setVisible(false);
		// With alpha 0 the view stays unseen even when made visible, until its alpha is raised.
		addAction(Actions.alpha(0));
	}

	public class ButtonListener extends ChangeListener {
		public void changed(ChangeEvent event, Actor actor) {
			Level6Scene.backFromLadder();
			System.out.println("Button Pressed");
		}
	}

	class WindowItemLadderListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			groupWindowItemLadder.setVisible(false);
			itemsSlot.add(new Ladder());
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(
					Level6Scene.groupSlot1);
			// Dropping the group after the pickup means the Ladder can be added only once.
			groupWindowItemLadder.remove();
		}
	}

	class LadderListener extends ClickListener {
		public void clicked(InputEvent event, float x, float y) {
			MyGdxGame.getInstance().getSound().pickItemPlay();
			backgroundScene71.addAction(Actions.sequence(Actions.alpha(0,
					0.5f), Actions.visible(false)));
			groupWindowItemLadder.setVisible(true);
			// Hides backgroundScene11 in the room view so the room no longer shows the ladder;
			// Level6Scene.getRoomView must return an already built RoomView at this point.
			Level6Scene.getRoomView().setBackgroundScene11();
			// Removing the hotspot keeps the pickup, the sound and the room change from running
			// twice.
			ladderClik.remove();
		}
	}

}

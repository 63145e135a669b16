package com.brivarix.elevator_escape.control;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Listener of the slot button: a tap opens the inventory bar, the next tap closes it.
 */
public class SlotListener extends ClickListener {

	private Group groupSlot1;
	private Group groupCloseItem;
	/**
	 * Shared flag. The scenes and SlotsCloseListener write it when they close the bar.
	 */
	public static boolean slotsVisible;

	public SlotListener(Group groupSlot1, boolean slotsVisible, Group groupCloseItem) {
		this.groupSlot1 = groupSlot1;
		this.groupCloseItem = groupCloseItem;
		SlotListener.slotsVisible = slotsVisible;
	}

	@Override
	public void clicked(InputEvent event, float x, float y) {
		slotsVisible = !slotsVisible;
		if (slotsVisible) {
			// A close still under way would hide the bar once its move ends.
			groupSlot1.clearActions();
			// The strip lies at local y -107, so y 120 puts it level with the slot frame.
			groupSlot1.setVisible(true);
			groupSlot1.addAction(Actions.moveTo(0, 120, 0.5f));
		} else {
			groupSlot1.addAction(Actions.moveTo(0, -100, 0.5f));
		}
		groupCloseItem.setVisible(slotsVisible);
	}
}

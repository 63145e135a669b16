/*
 * Handles a click that closes the slot bar: it clears a shared visibility flag, slides the slot
 * group to (0, -100) over half a second and then hides it, and hides the close group at once.
 */
package com.brivarix.elevator_escape.control;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SlotsCloseListener extends ClickListener {
	
	private Group groupSlot1;
	private Group groupClose;
	/**
	 * Public and static, so every listener shares one value; clicked() copies it into
	 * SlotListener's flag so the two stay equal.
	 */
	public static boolean slotsVisible;
	
	//Cunstructor-----------------------------------------------------------------
	public SlotsCloseListener(Group groupSlot1, 
							  Group groupClose){
		this.groupSlot1 = groupSlot1;
		this.groupClose = groupClose;
	}
	//----------------------------------------------------------------------------
	@Override
	public void clicked(InputEvent event, float x, float y) {
		slotsVisible = false;
		SlotListener.slotsVisible = slotsVisible;
		// Actions.visible takes the flag's value now, which is false, not its value when the
		// action later runs.
		groupSlot1.addAction(Actions.sequence(Actions.moveTo(0, -100, 0.5f),
				Actions.visible(slotsVisible)));
		groupClose.setVisible(false);
		// The group is hidden once the half-second move has finished.
		
	}
}

package com.brivarix.elevator_escape.control;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class SlotsCloseListener extends ClickListener {
	
	private Group groupSlot1;
	private Group groupClose;
	/**
	 * Shared flag. clicked copies it into SlotListener.slotsVisible so both listeners agree the
	 * bar is closed.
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
		groupSlot1.addAction(Actions.moveTo(0, -100, 0.5f));
		groupClose.setVisible(false);
		// This reads y before the half-second move has begun. The group is hidden only if it was
		// already at -20 when clicked.
		if(groupSlot1.getY() == -20){
			groupSlot1.setVisible(slotsVisible);
		}
		
	}
}

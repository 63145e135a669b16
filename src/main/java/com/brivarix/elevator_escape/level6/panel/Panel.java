package com.brivarix.elevator_escape.level6.panel;

import com.brivarix.elevator_escape.level6.Level6Scene;

/**
 * Four-wheel lock of the first code box: the safe's lock of level 5 with its own code.
 */
public class Panel extends com.brivarix.elevator_escape.level5.panel.Panel {

	/**
	 * The code box's code. Its clue is art that the game lacks, so the code is chosen here.
	 */
	private static final int[] BOX_CODE = {7, 1, 4, 6};

	public Panel() {
		super(BOX_CODE);
	}

	@Override
	protected void open() {
		Level6Scene.getCodeBoxView().setOpenBox();
	}
}

/*
 * Builds a four-digit combination lock as a scene2d Group with three layers: a background with ten
 * digit images stacked at each of four positions, four invisible touch areas over them, and a
 * close button on top. Each touch area has its own counter, numPoz1 to numPoz4. A click moves that
 * counter through 0 to 9 with wraparound and plays a click sound. After the increment, all four
 * counters are compared with 3, 3, 9, 4; on a match the panel hides itself and asks the level's
 * code box view to open. The digit images for that position are then updated so only the one for
 * the new value shows.
 */
package com.brivarix.elevator_escape.level6.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level6.Level6Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class Panel2 extends Group {

	/**
	 * Bottom layer of groupBGImage; it is added first, so every digit image is drawn over it.
	 */
	private Image fon;
	/**
	 * num01 to num04 are the images shown when the counter at position 1 to 4 is 0. Each later row
	 * follows the same pattern: for example, num31 shows when numPoz1 is 3 and num94 when numPoz4
	 * is 9.
	 */
	private Image num01;
	private Image num02;
	private Image num03;
	private Image num04;

	/**
	 * Shown only while the counter at the matching position is 1; hidden in the constructor.
	 */
	private Image num11;
	private Image num12;
	private Image num13;
	private Image num14;

	private Image num21;
	private Image num22;
	private Image num23;
	private Image num24;

	private Image num31;
	private Image num32;
	private Image num33;
	private Image num34;

	private Image num41;
	private Image num42;
	private Image num43;
	private Image num44;

	private Image num51;
	private Image num52;
	private Image num53;
	private Image num54;

	private Image num61;
	private Image num62;
	private Image num63;
	private Image num64;

	private Image num71;
	private Image num72;
	private Image num73;
	private Image num74;

	private Image num81;
	private Image num82;
	private Image num83;
	private Image num84;

	/**
	 * Top row of the range; the next click at that position wraps the counter to 0 and brings back
	 * the num0 image of the column.
	 */
	private Image num91;
	private Image num92;
	private Image num93;
	private Image num94;

	/**
	 * Current digit at each position, kept in 0 to 9. Java's default of 0 matches the num01 to
	 * num04 images, which the constructor leaves visible, so the display and the counters agree
	 * before any click.
	 */
	private int numPoz1;
	private int numPoz2;
	private int numPoz3;
	private int numPoz4;

	/**
	 * The close button is added to the panel last, so it is drawn above the touch areas and is
	 * tested for touches before them.
	 */
	private final ImageButton closeButton;
	/**
	 * Holds fon and all forty digit images so they can be scaled and moved as one unit, separately
	 * from the touch areas.
	 */
	private Group groupBGImage;

	/**
	 * Plain Actors with no drawable, used only as click targets; scene2d hit-tests them by their
	 * bounds, so nothing of them is drawn.
	 */
	private Actor poz1;
	private Actor poz2;
	private Actor poz3;
	private Actor poz4;

	/**
	 * The order of the addActor calls below sets both the draw order and the order in which
	 * touches are tested.
	 */
	public Panel2() {
		// Each helper object is used only to obtain its Image; only the images are stored.
		fon = new Fon().getBackgroud();
		num01 = new Num01().getBackgroud();
		num02 = new Num02().getBackgroud();
		num03 = new Num03().getBackgroud();
		num04 = new Num04().getBackgroud();

		// Rows 1 to 9 start hidden, so that at each position only the digit for the counter's
		// initial value 0 is visible.
		num11 = new Num11().getBackgroud();
		num11.setVisible(false);
		num12 = new Num12().getBackgroud();
		num12.setVisible(false);
		num13 = new Num13().getBackgroud();
		num13.setVisible(false);
		num14 = new Num14().getBackgroud();
		num14.setVisible(false);

		num21 = new Num21().getBackgroud();
		num21.setVisible(false);
		num22 = new Num22().getBackgroud();
		num22.setVisible(false);
		num23 = new Num23().getBackgroud();
		num23.setVisible(false);
		num24 = new Num24().getBackgroud();
		num24.setVisible(false);

		num31 = new Num31().getBackgroud();
		num31.setVisible(false);
		num32 = new Num32().getBackgroud();
		num32.setVisible(false);
		num33 = new Num33().getBackgroud();
		num33.setVisible(false);
		num34 = new Num34().getBackgroud();
		num34.setVisible(false);

		num41 = new Num41().getBackgroud();
		num41.setVisible(false);
		num42 = new Num42().getBackgroud();
		num42.setVisible(false);
		num43 = new Num43().getBackgroud();
		num43.setVisible(false);
		num44 = new Num44().getBackgroud();
		num44.setVisible(false);

		num51 = new Num51().getBackgroud();
		num51.setVisible(false);
		num52 = new Num52().getBackgroud();
		num52.setVisible(false);
		num53 = new Num53().getBackgroud();
		num53.setVisible(false);
		num54 = new Num54().getBackgroud();
		num54.setVisible(false);

		num61 = new Num61().getBackgroud();
		num61.setVisible(false);
		num62 = new Num62().getBackgroud();
		num62.setVisible(false);
		num63 = new Num63().getBackgroud();
		num63.setVisible(false);
		num64 = new Num64().getBackgroud();
		num64.setVisible(false);

		num71 = new Num71().getBackgroud();
		num71.setVisible(false);
		num72 = new Num72().getBackgroud();
		num72.setVisible(false);
		num73 = new Num73().getBackgroud();
		num73.setVisible(false);
		num74 = new Num74().getBackgroud();
		num74.setVisible(false);

		num81 = new Num81().getBackgroud();
		num81.setVisible(false);
		num82 = new Num82().getBackgroud();
		num82.setVisible(false);
		num83 = new Num83().getBackgroud();
		num83.setVisible(false);
		num84 = new Num84().getBackgroud();
		num84.setVisible(false);

		num91 = new Num91().getBackgroud();
		num91.setVisible(false);
		num92 = new Num92().getBackgroud();
		num92.setVisible(false);
		num93 = new Num93().getBackgroud();
		num93.setVisible(false);
		num94 = new Num94().getBackgroud();
		num94.setVisible(false);

		// A ChangeListener on a button fires once the button registers a click, not on every touch
		// event.
		closeButton = new CloseButtonPanel().getImageButton();
		closeButton.addListener(new CloseButtonListener());

		// fon goes in first, then the digits row by row. The images of a column share one place on
		// screen, so the display is readable only while the listeners keep exactly one of them
		// visible.
		groupBGImage = new Group();
		groupBGImage.addActor(fon);

		groupBGImage.addActor(num01);
		groupBGImage.addActor(num02);
		groupBGImage.addActor(num03);
		groupBGImage.addActor(num04);

		groupBGImage.addActor(num11);
		groupBGImage.addActor(num12);
		groupBGImage.addActor(num13);
		groupBGImage.addActor(num14);

		groupBGImage.addActor(num21);
		groupBGImage.addActor(num22);
		groupBGImage.addActor(num23);
		groupBGImage.addActor(num24);

		groupBGImage.addActor(num31);
		groupBGImage.addActor(num32);
		groupBGImage.addActor(num33);
		groupBGImage.addActor(num34);

		groupBGImage.addActor(num41);
		groupBGImage.addActor(num42);
		groupBGImage.addActor(num43);
		groupBGImage.addActor(num44);

		groupBGImage.addActor(num51);
		groupBGImage.addActor(num52);
		groupBGImage.addActor(num53);
		groupBGImage.addActor(num54);

		groupBGImage.addActor(num61);
		groupBGImage.addActor(num62);
		groupBGImage.addActor(num63);
		groupBGImage.addActor(num64);

		groupBGImage.addActor(num71);
		groupBGImage.addActor(num72);
		groupBGImage.addActor(num73);
		groupBGImage.addActor(num74);

		groupBGImage.addActor(num81);
		groupBGImage.addActor(num82);
		groupBGImage.addActor(num83);
		groupBGImage.addActor(num84);

		groupBGImage.addActor(num91);
		groupBGImage.addActor(num92);
		groupBGImage.addActor(num93);
		groupBGImage.addActor(num94);

		// The 0.9 scale and (50, 0) offset apply only to the images. The touch areas are in
		// Panel2's own unscaled coordinates, so moving or resizing the images means re-tuning the
		// poz bounds by hand to stay over the digits.
		groupBGImage.setScale(0.9f);
		groupBGImage.setPosition(50, 0);

		// Each area is 100 wide and 140 tall at y 170, placed at x 160, 280, 400 and 520, that is
		// 120 apart. This leaves a 20-unit gap between neighbours where a click reaches only the
		// images, which have no listeners, and changes no counter.
		poz1 = new Actor();
		poz1.setBounds(160, 170, 100, 140);
		poz1.addListener(new NumPoz1Listener());

		poz2 = new Actor();
		poz2.setBounds(280, 170, 100, 140);
		poz2.addListener(new NumPoz2Listener());

		poz3 = new Actor();
		poz3.setBounds(400, 170, 100, 140);
		poz3.addListener(new NumPoz3Listener());

		poz4 = new Actor();
		poz4.setBounds(520, 170, 100, 140);
		poz4.addListener(new NumPoz4Listener());

		// In scene2d, children added later are drawn on top and are hit-tested first. So the touch
		// areas take clicks over the images, and the close button takes clicks over everything
		// else.
		addActor(groupBGImage);
		addActor(poz1);
		addActor(poz2);
		addActor(poz3);
		addActor(poz4);
		addActor(closeButton);
	}

	/**
	 * Hides the whole panel. setVisible resolves to the enclosing Panel2, because the listener
	 * type declares no such method. The counters and digit images stay as they were.
	 */
	public class CloseButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			setVisible(false);
			// Writes a line to standard output on every close.
			System.out.println("Button Pressed");
		}
	}

	/**
	 * Click handler for position 1. The three handlers below follow the same steps for their own
	 * counter and image column: wrap, increment, sound, solve check, then image update.
	 */
	class NumPoz1Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Setting -1 just before the shared increment turns 9 into 0, which keeps the counter
			// in 0 to 9. For example, 8 becomes 9, and 9 becomes -1 and then 0.
			if (numPoz1 == 9) {
				numPoz1 = -1;
			}
			numPoz1++;
			
			// The sound plays on every click, including the one that completes the code.
			MyGdxGame.getInstance().getSound().buttonClik();
			// Runs after the increment and reads all four counters, so whichever position is
			// clicked last completes the code. From a fresh panel, 3, 3, 9 and 4 clicks on
			// positions 1 to 4, in any order, reach it. The panel is hidden before the image
			// blocks below run, so the final digit changes while the panel is already hidden.
			if (numPoz1 == 3 && numPoz2 == 3 && numPoz3 == 9 && numPoz4 == 4) {
				setVisible(false);
				Level6Scene.getCodeBox2View().setOpenBox();
			}
			// Exactly one of the ten blocks matches, because the counter is 0 to 9. Each block
			// shows one image of column 1 and hides the other nine. For example, going from 2 to 3
			// hides num21 and shows num31.
			if (numPoz1 == 0) {
				num01.setVisible(true);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 1) {
				num01.setVisible(false);
				num11.setVisible(true);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 2) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(true);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 3) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(true);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 4) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(true);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 5) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(true);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}
			if (numPoz1 == 6) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(true);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(false);
			}

			if (numPoz1 == 7) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(true);
				num81.setVisible(false);
				num91.setVisible(false);
			}

			if (numPoz1 == 8) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(true);
				num91.setVisible(false);
			}

			// Highest value. The next click makes the counter 0, and the first block shows num01
			// again.
			if (numPoz1 == 9) {
				num01.setVisible(false);
				num11.setVisible(false);
				num21.setVisible(false);
				num31.setVisible(false);
				num41.setVisible(false);
				num51.setVisible(false);
				num61.setVisible(false);
				num71.setVisible(false);
				num81.setVisible(false);
				num91.setVisible(true);
			}
		}
	}

	/**
	 * Handles position 2 with numPoz2 and the images num02 to num92. Its digit in the target code
	 * is 3.
	 */
	class NumPoz2Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Same wrap as position 1: 9 becomes 0 and every other value goes up by one.
			if (numPoz2 == 9) {
				numPoz2 = -1;
			}
			numPoz2++;
			
			MyGdxGame.getInstance().getSound().buttonClik();
			// Same four-counter check as in every handler, so completing the code does not depend
			// on clicking this position last.
			if (numPoz1 == 3 && numPoz2 == 3 && numPoz3 == 9 && numPoz4 == 4) {
				setVisible(false);
				Level6Scene.getCodeBox2View().setOpenBox();
			}
			// Shows only the image in column 2 for the new value. For example, at value 0 num02 is
			// visible and num12 to num92 are hidden.
			if (numPoz2 == 0) {
				num02.setVisible(true);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 1) {
				num02.setVisible(false);
				num12.setVisible(true);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 2) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(true);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 3) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(true);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 4) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(true);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 5) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(true);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}
			if (numPoz2 == 6) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(true);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(false);
			}

			if (numPoz2 == 7) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(true);
				num82.setVisible(false);
				num92.setVisible(false);
			}

			if (numPoz2 == 8) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(true);
				num92.setVisible(false);
			}

			if (numPoz2 == 9) {
				num02.setVisible(false);
				num12.setVisible(false);
				num22.setVisible(false);
				num32.setVisible(false);
				num42.setVisible(false);
				num52.setVisible(false);
				num62.setVisible(false);
				num72.setVisible(false);
				num82.setVisible(false);
				num92.setVisible(true);
			}
		}
	}

	/**
	 * Handles position 3 with numPoz3 and the images num03 to num93. Its target digit is 9, the
	 * top of the range, which takes nine clicks from 0; one more click wraps it back to 0.
	 */
	class NumPoz3Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Without this reset the counter would reach 10, match no image block, and leave num93
			// on screen.
			if (numPoz3 == 9) {
				numPoz3 = -1;
			}
			numPoz3++;
			
			MyGdxGame.getInstance().getSound().buttonClik();
			// When this click completes the code, numPoz3 has just become 9. The 9 block below
			// then shows num93 on a panel that is already hidden.
			if (numPoz1 == 3 && numPoz2 == 3 && numPoz3 == 9 && numPoz4 == 4) {
				setVisible(false);
				Level6Scene.getCodeBox2View().setOpenBox();
			}
			// One block per value. The counter never leaves 0 to 9, so some block always runs and
			// the column always shows exactly one digit.
			if (numPoz3 == 0) {
				num03.setVisible(true);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 1) {
				num03.setVisible(false);
				num13.setVisible(true);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 2) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(true);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 3) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(true);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 4) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(true);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 5) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(true);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}
			if (numPoz3 == 6) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(true);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(false);
			}

			if (numPoz3 == 7) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(true);
				num83.setVisible(false);
				num93.setVisible(false);
			}

			if (numPoz3 == 8) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(true);
				num93.setVisible(false);
			}

			// Highest value for position 3, which is also its digit in the target code.
			if (numPoz3 == 9) {
				num03.setVisible(false);
				num13.setVisible(false);
				num23.setVisible(false);
				num33.setVisible(false);
				num43.setVisible(false);
				num53.setVisible(false);
				num63.setVisible(false);
				num73.setVisible(false);
				num83.setVisible(false);
				num93.setVisible(true);
			}
		}
	}

	/**
	 * Handles position 4 with numPoz4 and the images num04 to num94. Its target digit is 4,
	 * reached after four clicks from 0 or after a wrap past 9.
	 */
	class NumPoz4Listener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			// Same wrap: 9 becomes -1 and then 0 after the increment.
			if (numPoz4 == 9) {
				numPoz4 = -1;
			}
			numPoz4++;
			// The sound comes after the counter change and before the solve check, as in the other
			// handlers.
			MyGdxGame.getInstance().getSound().buttonClik();
			// Reaches the code box view through Level6Scene's static getter, so that view must be
			// available from Level6Scene whenever a click completes the code.
			if (numPoz1 == 3 && numPoz2 == 3 && numPoz3 == 9 && numPoz4 == 4) {
				setVisible(false);
				Level6Scene.getCodeBox2View().setOpenBox();
			}
			// Image update for column 4, run even when the check above has just hidden the panel.
			if (numPoz4 == 0) {
				num04.setVisible(true);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 1) {
				num04.setVisible(false);
				num14.setVisible(true);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 2) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(true);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 3) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(true);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			// Value 4 is the digit this position needs in the target code. When the other three
			// counters read 3, 3 and 9, reaching it here hides the panel.
			if (numPoz4 == 4) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(true);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 5) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(true);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}
			if (numPoz4 == 6) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(true);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(false);
			}

			if (numPoz4 == 7) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(true);
				num84.setVisible(false);
				num94.setVisible(false);
			}

			if (numPoz4 == 8) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(true);
				num94.setVisible(false);
			}

			// Highest value. The image stays shown until the next click on this position wraps the
			// counter to 0.
			if (numPoz4 == 9) {
				num04.setVisible(false);
				num14.setVisible(false);
				num24.setVisible(false);
				num34.setVisible(false);
				num44.setVisible(false);
				num54.setVisible(false);
				num64.setVisible(false);
				num74.setVisible(false);
				num84.setVisible(false);
				num94.setVisible(true);
			}
		}
	}

}

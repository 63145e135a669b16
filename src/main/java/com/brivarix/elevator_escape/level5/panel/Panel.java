package com.brivarix.elevator_escape.level5.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level5.Level5Scene;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Four-wheel lock of the safe, built like level6 Panel2. Each wheel steps from 0 to 9 on a click;
 * on the right code the panel hides itself and the safe opens.
 */
public class Panel extends Group {

	/**
	 * The safe's code. Its clue is art that the game lacks, so the code is chosen here.
	 */
	private static final int[] SAFE_CODE = {5, 2, 8, 1};

	private final int[] code;
	/**
	 * num[p][d] shows digit d at position p; one image of each position is visible.
	 */
	private Image[][] num = new Image[4][10];
	private int[] numPoz = new int[4];
	private final ImageButton closeButton;
	private Group groupBGImage;

	public Panel() {
		this(SAFE_CODE);
	}

	protected Panel(int[] code) {
		this.code = code;
		Image[] images = {new Num01().getBackgroud(), new Num02().getBackgroud(), new Num03().getBackgroud(), new Num04().getBackgroud(),
				new Num11().getBackgroud(), new Num12().getBackgroud(), new Num13().getBackgroud(), new Num14().getBackgroud(),
				new Num21().getBackgroud(), new Num22().getBackgroud(), new Num23().getBackgroud(), new Num24().getBackgroud(),
				new Num31().getBackgroud(), new Num32().getBackgroud(), new Num33().getBackgroud(), new Num34().getBackgroud(),
				new Num41().getBackgroud(), new Num42().getBackgroud(), new Num43().getBackgroud(), new Num44().getBackgroud(),
				new Num51().getBackgroud(), new Num52().getBackgroud(), new Num53().getBackgroud(), new Num54().getBackgroud(),
				new Num61().getBackgroud(), new Num62().getBackgroud(), new Num63().getBackgroud(), new Num64().getBackgroud(),
				new Num71().getBackgroud(), new Num72().getBackgroud(), new Num73().getBackgroud(), new Num74().getBackgroud(),
				new Num81().getBackgroud(), new Num82().getBackgroud(), new Num83().getBackgroud(), new Num84().getBackgroud(),
				new Num91().getBackgroud(), new Num92().getBackgroud(), new Num93().getBackgroud(), new Num94().getBackgroud()};

		groupBGImage = new Group();
		groupBGImage.addActor(new Fon().getBackgroud());
		for (int d = 0; d < 10; d++) {
			for (int p = 0; p < 4; p++) {
				num[p][d] = images[d * 4 + p];
				num[p][d].setVisible(d == 0);
				groupBGImage.addActor(num[p][d]);
			}
		}
		groupBGImage.setScale(0.9f);
		groupBGImage.setPosition(50, 0);
		addActor(groupBGImage);

		// The click areas are in panel coordinates, unscaled, over the four digit windows.
		for (int p = 0; p < 4; p++) {
			Actor poz = new Actor();
			poz.setBounds(160 + 120 * p, 170, 100, 140);
			poz.addListener(new NumPozListener(p));
			addActor(poz);
		}

		closeButton = new CloseButtonPanel().getImageButton();
		closeButton.addListener(new CloseButtonListener());
		addActor(closeButton);
	}

	/**
	 * Called once the right code is entered.
	 */
	protected void open() {
		Level5Scene.getSafeView().setBackground31();
		Level5Scene.getSafeView().setBackground32();
		Level5Scene.getSafeView().setSafeOpen();
		Level5Scene.getSafeView().removeSafeClik();
		Level5Scene.getRoomView().setBackgroundScene13();
		Level5Scene.getCrestView().setBackgroundScene23();
	}

	/**
	 * Only hides the panel; the digits are kept.
	 */
	public class CloseButtonListener extends ChangeListener {
		@Override
		public void changed(ChangeEvent event, Actor actor) {
			setVisible(false);
		}
	}

	class NumPozListener extends ClickListener {

		private final int poz;

		NumPozListener(int poz) {
			this.poz = poz;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			num[poz][numPoz[poz]].setVisible(false);
			numPoz[poz] = (numPoz[poz] + 1) % 10;
			MyGdxGame.getInstance().getSound().buttonClik();
			if (numPoz[0] == code[0] && numPoz[1] == code[1] && numPoz[2] == code[2] && numPoz[3] == code[3]) {
				setVisible(false);
				open();
			}
			num[poz][numPoz[poz]].setVisible(true);
		}
	}
}

/*
 * Runs a four-position number lock as a scene2d Group: each of four invisible hit areas counts its
 * own value from 0 to 9 on each click and shows that value's image for its position while hiding
 * the other nine. All four click listeners share the counters numPoz1 to numPoz4 and test them
 * against 4, 3, 0, 2 after every increment. On a match they hide the panel, run a fixed sequence
 * on Level3Scene.getBox2View(), and update the inventory slots through ItemInSlotsAdapter. A close
 * button hides the panel and leaves the counters and images as they are.
 */
package com.brivarix.elevator_escape.level3.panel;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.level3.Level3Scene;
import com.brivarix.elevator_escape.level5.panel.*;
import com.brivarix.elevator_escape.level3.items.N4302;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

/**
 * Owns every image and hit area of the panel; the inner listener classes are non-static, so their
 * setVisible calls and counter updates act on the enclosing Panel2 instance.
 */
public class Panel2 extends Group {
	/**
	 * Read only in the success branch, where the class of its current item decides whether
	 * removeItemFromSlots runs; the reference is taken once at construction, but getItem() is
	 * asked at click time.
	 */
	private  final Slot slot=Slot.getInstance();
	/**
	 * Added first to groupBGImage, so every digit image added after it is drawn over it.
	 */
	private Image fon=new Fon().getBackgroud();
	/**
	 * Images for counter value 0 at positions 1 to 4, the second digit of each name being the
	 * position; unlike the others they are left visible at construction, matching the counters'
	 * initial 0.
	 */
	private Image num01=new Num01().getBackgroud();
	private Image num02=new Num02().getBackgroud();
	private Image num03=new Num03().getBackgroud();
	private Image num04=new Num04().getBackgroud();
	
	/**
	 * Each numXY is the image shown while position Y's counter equals X; num11 is built here and
	 * the rest in the constructor, and all of them start hidden.
	 */
	private Image num11=new Num11().getBackgroud();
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

	private Image num91;
	private Image num92;
	private Image num93;
	private Image num94;

	/**
	 * Final, so it is assigned in the constructor; it is added to the panel last and so lies above
	 * the hit areas and images.
	 */
	private final ImageButton closeButton;
	/**
	 * Holds the background and all forty digit images so they are scaled and offset together; the
	 * hit areas sit outside it, so its scale and position do not move them.
	 */
	private Group groupBGImage ;
	
	/**
	 * Plain Actors used only as click targets: a base Actor draws nothing, but with non-zero
	 * bounds and default touchability it is found by hit tests and delivers clicks to its
	 * listener.
	 */
	private Actor poz1;
	private Actor poz2;
	private Actor poz3;
	private Actor poz4;
	
	/**
	 * Current value of each position, kept in 0..9 by the wrap in its listener; every listener
	 * reads all four for the combination test, so these fields are shared state and start at 0.
	 */
	private int numPoz1;
	private int numPoz2;
	private int numPoz3;
	private int numPoz4;
	
	
	/**
	 * Order matters: the images exist before they are added to groupBGImage, and actors added
	 * later are drawn above and hit-tested before earlier ones.
	 */
	public Panel2() {
		// Every non-zero image is hidden, so when the constructor returns exactly one image per
		// position is visible, the value-0 one.
		num11.setVisible(false);
		num12=new Num12().getBackgroud();
		num12.setVisible(false);
		num13=new Num13().getBackgroud();
		num13.setVisible(false);
		num14=new Num14().getBackgroud();
		num14.setVisible(false);
		
		num21=new Num21().getBackgroud();
		num21.setVisible(false);
		num22=new Num22().getBackgroud();
		num22.setVisible(false);
		num23=new Num23().getBackgroud();
		num23.setVisible(false);
		num24=new Num24().getBackgroud();
		num24.setVisible(false);
		
		num31=new Num31().getBackgroud();
		num31.setVisible(false);
		num32=new Num32().getBackgroud();
		num32.setVisible(false);
		num33=new Num33().getBackgroud();
		num33.setVisible(false);
		num34=new Num34().getBackgroud();
		num34.setVisible(false);
		
		num41=new Num41().getBackgroud();
		num41.setVisible(false);
		num42=new Num42().getBackgroud();
		num42.setVisible(false);
		num43=new Num43().getBackgroud();
		num43.setVisible(false);
		num44=new Num44().getBackgroud();
		num44.setVisible(false);
		
		num51=new Num51().getBackgroud();
		num51.setVisible(false);
		num52=new Num52().getBackgroud();
		num52.setVisible(false);
		num53=new Num53().getBackgroud();
		num53.setVisible(false);
		num54=new Num54().getBackgroud();
		num54.setVisible(false);
		
		num61=new Num61().getBackgroud();
		num61.setVisible(false);
		num62=new Num62().getBackgroud();
		num62.setVisible(false);
		num63=new Num63().getBackgroud();
		num63.setVisible(false);
		num64=new Num64().getBackgroud();
		num64.setVisible(false);
		
		num71=new Num71().getBackgroud();
		num71.setVisible(false);
		num72=new Num72().getBackgroud();
		num72.setVisible(false);
		num73=new Num73().getBackgroud();
		num73.setVisible(false);
		num74=new Num74().getBackgroud();
		num74.setVisible(false);
		
		num81=new Num81().getBackgroud();
		num81.setVisible(false);
		num82=new Num82().getBackgroud();
		num82.setVisible(false);
		num83=new Num83().getBackgroud();
		num83.setVisible(false);
		num84=new Num84().getBackgroud();
		num84.setVisible(false);
		
		num91=new Num91().getBackgroud();
		num91.setVisible(false);
		num92=new Num92().getBackgroud();
		num92.setVisible(false);
		num93=new Num93().getBackgroud();
		num93.setVisible(false);
		num94=new Num94().getBackgroud();
		num94.setVisible(false);
		
		// A ChangeListener on a button fires when the button reports a change, which a click
		// produces.
		closeButton=new CloseButtonPanel().getImageButton();
		closeButton.addListener(new CloseButtonListener());
		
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
		
		// Scaling by 0.9 around the group's default origin at its lower-left corner shrinks the
		// images toward that corner, and setPosition then shifts them 50 units right; the hit
		// areas below use unscaled panel coordinates, so changing either value means realigning
		// their bounds by hand.
		groupBGImage.setScale(0.9f);
		groupBGImage.setPosition(50, 0);
		
		// The four hit areas are 100 by 140, share y = 170, and step 120 along x (160, 280, 400,
		// 520), leaving a 20-unit gap between neighbours.
		poz1=new Actor();
		poz1.setBounds(160, 170, 100, 140);
		poz1.addListener(new NumPoz1Listener());
		
		poz2=new Actor();
		poz2.setBounds(280, 170, 100, 140);
		poz2.addListener(new NumPoz2Listener());
		
		poz3=new Actor();
		poz3.setBounds(400, 170, 100, 140);
		poz3.addListener(new NumPoz3Listener());
		
		poz4=new Actor();
		poz4.setBounds(520, 170, 100, 140);
		poz4.addListener(new NumPoz4Listener());

		
		// Hit areas are added after groupBGImage, so a click over a digit reaches the hit area
		// above it first.
		addActor(groupBGImage);
		addActor(poz1);
		addActor(poz2);
		addActor(poz3);
		addActor(poz4);
		
		// Added last, so where it overlaps a hit area the close button takes the touch.
		addActor(closeButton);
	}
	/**
	 * Hides the whole panel without resetting numPoz1 to numPoz4 or the visible images, so showing
	 * the panel again shows the same digits.
	 */
	public class CloseButtonListener extends ChangeListener {
        @Override
        public void changed (ChangeEvent event, Actor actor) {
                // setVisible resolves to the enclosing Panel2, since ChangeListener has no such
                // method; a hidden Group is not drawn and its children get no input.
                setVisible(false);
                System.out.println("Button Pressed");
        }
	}

	/**
	 * Click handler for the first position; this class and the three below run the same order of
	 * steps: increment with wrap, click sound, combination test, then the image update.
	 */
	class NumPoz1Listener extends ClickListener{
		public NumPoz1Listener(){
					}
		
		@Override 
		public void clicked(InputEvent event, float x, float y) {
			// Example: at 9 a click gives 10 and the wrap resets it to 0, so the value is back in
			// 0..9 before the test below reads it.
			numPoz1++;
			if(numPoz1==10)
				numPoz1=0;
			// Plays on every click, including the one that opens the lock.
			MyGdxGame.getInstance().getSound().buttonClik();	
			// Tested after the increment, so the click that sets this position to 4 opens the lock
			// when the others already read 3, 0 and 2; the same test sits in every listener, so
			// whichever position changes last completes the combination.
			if(numPoz1==4&&numPoz2==3&&numPoz3==0&&numPoz4==2)
		
				{
					
					// Hides this panel first; the image update further down still runs after the
					// success branch, so the last digit image is correct if the panel is shown
					// again.
					setVisible(false);
					// Each successful click runs the same sequence on the view returned by
					// Level3Scene.getBox2View(): two background setters in this order,
					// setBoxOpen(true), then removeBoxClik at the end of the branch.
					Level3Scene.getBox2View().setBackgroundScene52();
					Level3Scene.getBox2View().setBackgroundScene53();
					Level3Scene.getBox2View().setBoxOpen(true);
					// Compares the selected item's runtime class by its toString form, which for a
					// class is "class " plus its fully qualified name, so only an item whose class
					// is exactly N4302 matches, not a subclass; getItem() is dereferenced without
					// a check, so the slot is expected to hold an item when the lock opens.
					if (slot.getItem()
							.getClass()
							.toString()
							.equals("class com.brivarix.elevator_escape.level3.items.N4302")) 
						ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
					// Runs whether or not the check above matched, and is passed a newly built
					// N4302 rather than the slot's own item.
					ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N4302());
					Level3Scene.getBox2View().removeBoxClik();
			
				}
			
			
			// Exactly one of the ten branches matches since the counter is in 0..9; each shows
			// numX1 for value X and hides the other nine, so going from 3 to 4 hides num31 and
			// shows num41.
			if(numPoz1==0){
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
			if(numPoz1==1){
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
			if(numPoz1==2){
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
			if(numPoz1==3){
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
			if(numPoz1==4){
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
			if(numPoz1==5){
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
			if(numPoz1==6){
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
			if(numPoz1==7){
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
			if(numPoz1==8){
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
			if(numPoz1==9){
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
	 * Same steps as NumPoz1Listener, driving numPoz2 and the images numX2.
	 */
	class NumPoz2Listener extends ClickListener{
		public NumPoz2Listener(){
					}
		
		@Override 
		public void clicked(InputEvent event, float x, float y) {
			// This position must read 3 for the lock to open; from the initial 0 that takes three
			// clicks.
			numPoz2++;
			if(numPoz2==10)
				numPoz2=0;
			MyGdxGame.getInstance().getSound().buttonClik();	
			// Same test and success steps as the first listener; a change to the combination or to
			// those steps has to be made in all four copies to keep them in agreement.
			if(numPoz1==4&&numPoz2==3&&numPoz3==0&&numPoz4==2)
		
				{
					
					setVisible(false);
					Level3Scene.getBox2View().setBackgroundScene52();
					Level3Scene.getBox2View().setBackgroundScene53();
					Level3Scene.getBox2View().setBoxOpen(true);
					if (slot.getItem()
							.getClass()
							.toString()
							.equals("class com.brivarix.elevator_escape.level3.items.N4302")) 
						ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
					ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N4302());
					Level3Scene.getBox2View().removeBoxClik();
			
				}
			
		
			
			
			
			// Shows numX2 for the current value and hides the rest of this column; images of other
			// positions are left untouched.
			if(numPoz2==0){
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
			if(numPoz2==1){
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
			if(numPoz2==2){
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
			if(numPoz2==3){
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
			if(numPoz2==4){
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
			if(numPoz2==5){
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
			if(numPoz2==6){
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
			if(numPoz2==7){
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
			if(numPoz2==8){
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
			if(numPoz2==9){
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
	 * Same steps for the third position, driving numPoz3 and the images numX3.
	 */
	class NumPoz3Listener extends ClickListener{
		public NumPoz3Listener(){
					}
		
		@Override 
		public void clicked(InputEvent event, float x, float y) {
			// This position must read 0, which it does from the start; once moved it returns only
			// after wrapping, for example 9 becomes 10 and then 0.
			numPoz3++;
			if(numPoz3==10)
				numPoz3=0;
			MyGdxGame.getInstance().getSound().buttonClik();	
			// Because the required value is 0, this listener can only open the lock on the click
			// that wraps its counter from 9 to 0.
			if(numPoz1==4&&numPoz2==3&&numPoz3==0&&numPoz4==2)
		
				{
					
					setVisible(false);
					Level3Scene.getBox2View().setBackgroundScene52();
					Level3Scene.getBox2View().setBackgroundScene53();
					Level3Scene.getBox2View().setBoxOpen(true);
					if (slot.getItem()
							.getClass()
							.toString()
							.equals("class com.brivarix.elevator_escape.level3.items.N4302")) 
						ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
					ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N4302());
					Level3Scene.getBox2View().removeBoxClik();
			
				}
			
			
		
			
			
			
			// Shows numX3 for the current value and hides the other nine images of the third
			// position.
			if(numPoz3==0){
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
			if(numPoz3==1){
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
			if(numPoz3==2){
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
			if(numPoz3==3){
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
			if(numPoz3==4){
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
			if(numPoz3==5){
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
			if(numPoz3==6){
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
			if(numPoz3==7){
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
			if(numPoz3==8){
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
			if(numPoz3==9){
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
	 * Same steps for the fourth position, driving numPoz4 and the images numX4, with logging of
	 * the counters added.
	 */
	class NumPoz4Listener extends ClickListener{
		public NumPoz4Listener(){
					}
		
		@Override 
		public void clicked(InputEvent event, float x, float y) {
			// This position must read 2; from the initial 0 that takes two clicks.
			numPoz4++;
			if(numPoz4==10)
				numPoz4=0;
			MyGdxGame.getInstance().getSound().buttonClik();	
			// Logs all four counters after the increment and before the test, for example "Ok4 3 0
			// 2" on a solving click; only clicks on this position are logged.
			Gdx.app.log("Panel2", "Ok"+ numPoz1+ " "+numPoz2+" "+numPoz3+" "+numPoz4 );
			
			// Same test as the other listeners; on success the branch below also writes a second
			// log entry.
			if(numPoz1==4&&numPoz2==3&&numPoz3==0&&numPoz4==2)
		
				{
					
					setVisible(false);
					Level3Scene.getBox2View().setBackgroundScene52();
					Level3Scene.getBox2View().setBackgroundScene53();
					Level3Scene.getBox2View().setBoxOpen(true);
					if (slot.getItem()
							.getClass()
							.toString()
							.equals("class com.brivarix.elevator_escape.level3.items.N4302")) 
						ItemInSlotsAdapter.getInstance().removeItemFromSlots(Level3Scene.groupSlot1, Level3Scene.groupSlot);
					ItemInSlotsAdapter.getInstance().removeActorFromSlots(Level3Scene.groupSlot1, new N4302());
					Level3Scene.getBox2View().removeBoxClik();
					// Marks in the log that the success branch ran, telling a solving click apart
					// from an ordinary one.
					Gdx.app.log("Panel2", "Ok" );
			
				}
			// Shows numX4 for the current value and hides the other nine images of the fourth
			// position.
			if(numPoz4==0){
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
			if(numPoz4==1){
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
			if(numPoz4==2){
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
			if(numPoz4==3){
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
			if(numPoz4==4){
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
			if(numPoz4==5){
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
			if(numPoz4==6){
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
			if(numPoz4==7){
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
			if(numPoz4==8){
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
			if(numPoz4==9){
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

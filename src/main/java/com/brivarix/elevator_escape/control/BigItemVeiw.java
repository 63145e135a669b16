/*
 * A scene2d group that shows a full-area window and records which item actor was last chosen. The
 * constructor adds the window child and a click listener that hides the whole group on any click
 * that reaches it. setItem matches the runtime class name of the given actor against a fixed set
 * of strings. On a match it moves the current item into itemBefore and stores a fresh instance of
 * that class, which getItem and getItemBefore read back. Both item fields are static, so every
 * instance and every caller shares the same pair.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.level1.items.Crowbar;
import com.brivarix.elevator_escape.level1.items.Jack;
import com.brivarix.elevator_escape.level1.items.KeyGlove;
import com.brivarix.elevator_escape.level1.items.KeyTrunk;
import com.brivarix.elevator_escape.level1.items.Num100;
import com.brivarix.elevator_escape.level1.items.Num20;
import com.brivarix.elevator_escape.level1.items.Tablet;
import com.brivarix.elevator_escape.level2.items.Cookies;
import com.brivarix.elevator_escape.level2.items.Key1;
import com.brivarix.elevator_escape.level2.items.Key2;
import com.brivarix.elevator_escape.level2.items.PicturePeice;
import com.brivarix.elevator_escape.level2.items.Powder;
import com.brivarix.elevator_escape.level2.items.Spoon;
import com.brivarix.elevator_escape.level2.items.Tablet2;
import com.brivarix.elevator_escape.level2.items.Trundle;
import com.brivarix.elevator_escape.level2.items.WindowHandle;
import com.brivarix.elevator_escape.level2.items.Zipper;
import com.brivarix.elevator_escape.level3.items.BlueRock;
import com.brivarix.elevator_escape.level3.items.Glass;
import com.brivarix.elevator_escape.level3.items.GreenRock;
import com.brivarix.elevator_escape.level3.items.Key30;
import com.brivarix.elevator_escape.level3.items.Key31;
import com.brivarix.elevator_escape.level3.items.Knife;
import com.brivarix.elevator_escape.level3.items.N4302;
import com.brivarix.elevator_escape.level3.items.N9666;
import com.brivarix.elevator_escape.level3.items.Paper;
import com.brivarix.elevator_escape.level3.items.Pliers;
import com.brivarix.elevator_escape.level3.items.Record;
import com.brivarix.elevator_escape.level3.items.RedRock;
import com.brivarix.elevator_escape.level3.items.SmallKey;
import com.brivarix.elevator_escape.level3.items.Tablet3;
import com.brivarix.elevator_escape.level3.items.YelowRock;
import com.brivarix.elevator_escape.level4.item.Book;
import com.brivarix.elevator_escape.level4.item.Bread;
import com.brivarix.elevator_escape.level4.item.ColorDesk;
import com.brivarix.elevator_escape.level4.item.Handle;
import com.brivarix.elevator_escape.level4.item.Key4;
import com.brivarix.elevator_escape.level4.item.Knife4;
import com.brivarix.elevator_escape.level4.item.Paper4;
import com.brivarix.elevator_escape.level4.item.Scissors;
import com.brivarix.elevator_escape.level4.item.Soldier;
import com.brivarix.elevator_escape.level4.item.Tablet4;
import com.brivarix.elevator_escape.level4.item.ThredBundle;
import com.brivarix.elevator_escape.level4.item.ThredWhite;
import com.brivarix.elevator_escape.level5.item.Crest;
import com.brivarix.elevator_escape.level5.item.Crowbar5;
import com.brivarix.elevator_escape.level5.item.Jug;
import com.brivarix.elevator_escape.level5.item.Key5;
import com.brivarix.elevator_escape.level5.item.Key51;
import com.brivarix.elevator_escape.level5.item.Lamp;
import com.brivarix.elevator_escape.level5.item.Oiler;
import com.brivarix.elevator_escape.level5.item.Pawn;
import com.brivarix.elevator_escape.level5.item.Pensil;
import com.brivarix.elevator_escape.level5.item.Siccors;
import com.brivarix.elevator_escape.level5.item.SiccorsMetal;
import com.brivarix.elevator_escape.level5.item.Tablet5;
import com.brivarix.elevator_escape.level5.item.Veshalka;
import com.brivarix.elevator_escape.level6.item.Axe;
import com.brivarix.elevator_escape.level6.item.Brush;
import com.brivarix.elevator_escape.level6.item.Drill;
import com.brivarix.elevator_escape.level6.item.Drills;
import com.brivarix.elevator_escape.level6.item.Kastet;
import com.brivarix.elevator_escape.level6.item.Key6;
import com.brivarix.elevator_escape.level6.item.Knife6;
import com.brivarix.elevator_escape.level6.item.Ladder;
import com.brivarix.elevator_escape.level6.item.Pliers6;
import com.brivarix.elevator_escape.level6.item.Screwdriver;
import com.brivarix.elevator_escape.level6.item.Spray;
import com.brivarix.elevator_escape.level6.item.Tablet6;
import com.brivarix.elevator_escape.level6.item.Token;
import com.brivarix.elevator_escape.level6.item.TokenClear;
import com.brivarix.elevator_escape.level6.item.Tweezers;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public class BigItemVeiw extends Group {

	private final WindowItem windowItem;
	/**
	 * Static, so there is one value shared by all instances. Inside setItem, this.item still names
	 * this static field, while plain item names the parameter that shadows it. It starts as null.
	 */
	public static Actor item;
	/**
	 * Holds whatever item was current before the latest matched setItem call. It stays null until
	 * a second matched call, since the first one copies the initial null.
	 */
	public static Actor itemBefore;

	/**
	 * The window is placed at the group's origin with size 800 by 425. The listener goes on the
	 * group rather than the window, so clicks that land on the window reach it as the event
	 * bubbles up to the parent.
	 */
	public BigItemVeiw() {
		windowItem = new WindowItem();
		addActor(windowItem);
		windowItem.setBounds(0, 0, 800, 425);
		addListener(new WindowItemListener());

	}

	/**
	 * Non-static inner class, so setVisible in clicked acts on the enclosing group and hides the
	 * window together with it. Nothing in this class makes the group visible again, so that is
	 * left to callers.
	 */
	class WindowItemListener extends ClickListener {

		@Override
		public void clicked(InputEvent event, float x, float y) {
			setVisible(false);

		}

	}
	//level1
	public void setItem(Actor item){
		// getClass().toString() yields "class " plus the fully qualified name, so only the exact
		// runtime class matches. A subclass of a listed item, or a renamed or moved class, matches
		// no string and leaves both fields unchanged, with no compile error. A null argument
		// throws NullPointerException here. The ifs are not chained with else, but a name equals
		// at most one literal, so at most one branch runs per call. This first branch handles a
		// plain Actor and stores a new blank Actor.
		if(item.getClass().toString().equals("class com.badlogic.gdx.scenes.scene2d.Actor")){
			// The old value must be saved before the assignment below; reversed, itemBefore would
			// receive the new object and the previous item would be lost. For example,
			// setItem(jack) then setItem(tablet) leaves item a new Tablet and itemBefore the Jack
			// created by the first call.
			this.itemBefore = this.item;
			// In every branch the stored object is newly constructed, and the passed actor itself
			// is not kept. The argument only selects which class to build.
			this.item = new Actor();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyTrunk")){
			this.itemBefore = this.item;
			this.item = new KeyTrunk();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Jack")){
			this.itemBefore = this.item;
			this.item = new Jack();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num20")){
			this.itemBefore = this.item;
			this.item = new Num20();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num100")){
			this.itemBefore = this.item;
			this.item = new Num100();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyGlove")){
			this.itemBefore = this.item;
			this.item = new KeyGlove();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Tablet")){
			this.itemBefore = this.item;
			this.item = new Tablet();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Crowbar")){
			this.itemBefore = this.item;
			this.item = new Crowbar();			
		}
		//level2
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Cookies")){
			// Level two item classes live in the items package, as in levels one and three. Each
			// literal must spell the package exactly as the class really lives, since a mismatch
			// silently disables that branch.
			this.itemBefore = this.item;
			this.item = new Cookies();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.WindowHandle")){
			this.itemBefore = this.item;
			this.item = new WindowHandle();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key1")){
			this.itemBefore = this.item;
			this.item = new Key1();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key2")){
			this.itemBefore = this.item;
			this.item = new Key2();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Powder")){
			this.itemBefore = this.item;
			this.item = new Powder();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Spoon")){
			this.itemBefore = this.item;
			this.item = new Spoon();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Tablet2")){
			this.itemBefore = this.item;
			this.item = new Tablet2();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Trundle")){
			this.itemBefore = this.item;
			this.item = new Trundle();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Zipper")){
			this.itemBefore = this.item;
			this.item = new Zipper();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.PicturePeice")){
			this.itemBefore = this.item;
			this.item = new PicturePeice();			
		}
		//level3
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
			this.itemBefore = this.item;
			this.item = new BlueRock();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Glass")){
			this.itemBefore = this.item;
			this.item = new Glass();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
			this.itemBefore = this.item;
			this.item = new GreenRock();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key30")){
			this.itemBefore = this.item;
			this.item = new Key30();			
		}
		// Key31 and Key30 are told apart because equals compares the whole string, not a prefix.
		// The same holds below for Key5 and Key51, Siccors and SiccorsMetal, and Token and
		// TokenClear.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key31")){
			this.itemBefore = this.item;
			this.item = new Key31();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Knife")){
			this.itemBefore = this.item;
			this.item = new Knife();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N4302")){
			this.itemBefore = this.item;
			this.item = new N4302();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")){
			this.itemBefore = this.item;
			this.item = new N9666();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Paper")){
			this.itemBefore = this.item;
			this.item = new Paper();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Pliers")){
			this.itemBefore = this.item;
			this.item = new Pliers();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Record")){
			this.itemBefore = this.item;
			this.item = new Record();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
			this.itemBefore = this.item;
			this.item = new RedRock();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.SmallKey")){
			this.itemBefore = this.item;
			this.item = new SmallKey();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Tablet3")){
			this.itemBefore = this.item;
			this.item = new Tablet3();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
			this.itemBefore = this.item;
			this.item = new YelowRock();			
		}
		//level4
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Book")){
			// From level four on, the packages are named item, singular. These literals therefore
			// differ from the ones above in that segment as well as in the level number.
			this.itemBefore = this.item;
			this.item = new Book();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Bread")){
			this.itemBefore = this.item;
			this.item = new Bread();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ColorDesk")){
			this.itemBefore = this.item;
			this.item = new ColorDesk();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Handle")){
			this.itemBefore = this.item;
			this.item = new Handle();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Key4")){
			this.itemBefore = this.item;
			this.item = new Key4();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Knife4")){
			this.itemBefore = this.item;
			this.item = new Knife4();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Paper4")){
			this.itemBefore = this.item;
			this.item = new Paper4();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Scissors")){
			this.itemBefore = this.item;
			this.item = new Scissors();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Soldier")){
			this.itemBefore = this.item;
			this.item = new Soldier();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Tablet4")){
			this.itemBefore = this.item;
			this.item = new Tablet4();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredBundle")){
			this.itemBefore = this.item;
			this.item = new ThredBundle();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredWhite")){
			this.itemBefore = this.item;
			this.item = new ThredWhite();			
		}
		//level5
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Crest")){
			this.itemBefore = this.item;
			this.item = new Crest();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Key5")){
			this.itemBefore = this.item;
			this.item = new Key5();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pensil")){
			this.itemBefore = this.item;
			this.item = new Pensil();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Veshalka")){
			this.itemBefore = this.item;
			this.item = new Veshalka();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Crowbar5")){
			this.itemBefore = this.item;
			this.item = new Crowbar5();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Tablet5")){
			this.itemBefore = this.item;
			this.item = new Tablet5();			
		}
		// SiccorsMetal is checked before Siccors, but the order does not matter, because a name
		// can equal only one literal.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.SiccorsMetal")){
			this.itemBefore = this.item;
			this.item = new SiccorsMetal();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Siccors")){
			this.itemBefore = this.item;
			this.item = new Siccors();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pawn")){
			this.itemBefore = this.item;
			this.item = new Pawn();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Oiler")){
			this.itemBefore = this.item;
			this.item = new Oiler();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Lamp")){
			this.itemBefore = this.item;
			this.item = new Lamp();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Jug")){
			this.itemBefore = this.item;
			this.item = new Jug();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Key51")){
			this.itemBefore = this.item;
			this.item = new Key51();			
		}
		//level6
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Axe")){
			this.itemBefore = this.item;
			this.item = new Axe();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Brush")){
			this.itemBefore = this.item;
			this.item = new Brush();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Drill")){
			this.itemBefore = this.item;
			this.item = new Drill();			
		}
		// Passing a Drills actor builds the string ending in "level6.item.Drills". The Drill
		// literal above fails on the trailing s, so only this branch runs.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Drills")){
			this.itemBefore = this.item;
			this.item = new Drills();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Kastet")){
			this.itemBefore = this.item;
			this.item = new Kastet();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Key6")){
			this.itemBefore = this.item;
			this.item = new Key6();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Knife6")){
			this.itemBefore = this.item;
			this.item = new Knife6();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Ladder")){
			this.itemBefore = this.item;
			this.item = new Ladder();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Pliers6")){
			this.itemBefore = this.item;
			this.item = new Pliers6();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Screwdriver")){
			this.itemBefore = this.item;
			this.item = new Screwdriver();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Spray")){
			this.itemBefore = this.item;
			this.item = new Spray();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Tablet6")){
			this.itemBefore = this.item;
			this.item = new Tablet6();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Token")){
			this.itemBefore = this.item;
			this.item = new Token();			
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.TokenClear")){
			this.itemBefore = this.item;
			this.item = new TokenClear();			
		}
		// Last branch. An actor of any class not listed falls through every test, and the method
		// returns with item and itemBefore untouched.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Tweezers")){
			this.itemBefore = this.item;
			this.item = new Tweezers();			
		}
		
	}
	
	/**
	 * Returns the shared static value, so it reflects the latest matched setItem call from any
	 * instance. It is null before the first match.
	 */
	public Actor getItem(){
		return item;
	}
	
	/**
	 * After the first matched call ever, this is still null. After setItem(a) then setItem(b), it
	 * is the instance that was created for a.
	 */
	public Actor getItemBefore(){
		return itemBefore;
	}

}

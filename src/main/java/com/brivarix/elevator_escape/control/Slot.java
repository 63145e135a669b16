/*
 * Keeps one on-screen slot. A single shared Slot actor draws a fixed 90-pixel frame cut from the
 * game's slot texture, and it records the item it holds now and the one it held before. Callers
 * reach it only through getInstance(), because the constructor is private and the instance is
 * built when the class initializes. setItem() takes an item actor and matches its exact runtime
 * class against a fixed list of known item classes. On a match it stores a newly built object of
 * that class instead of the argument and moves the old item to itemBefore. removeItem() clears
 * both references, and getItem()/getItemBefore() expose them to other code.
 */
package com.brivarix.elevator_escape.control;

import com.brivarix.elevator_escape.MyGdxGame;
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
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class Slot extends Actor {
	
	/**
	 * Built eagerly by the static initializer, so the first use of Slot runs the constructor,
	 * which reads MyGdxGame's slot texture; that texture must already be available when Slot is
	 * first touched.
	 */
	private static Slot instance = new Slot();
	/**
	 * Holds an object that setItem creates itself, never the actor passed to it; null until the
	 * first matching setItem and again after removeItem.
	 */
	private Actor item;
	/**
	 * Previous value of item, replaced on each matching setItem; after two matching calls it
	 * refers to the object built by the first call, not to either caller's argument.
	 */
	private Actor itemBefore;
	private Texture texture;
	private TextureRegion textureRegion;
	private Sprite sprite;
	private int indexActorInSlots;
	private Boolean viewActor = false;
	
	/**
	 * Private so the static instance stays the only Slot; it cuts the frame graphic from the
	 * shared texture and places both the graphic and the hit area near the parent's origin.
	 */
	private Slot() {
		texture = MyGdxGame.getInstance().getTextureSlot();
		// Takes the 90x90 square whose top-left corner is at (10, 328) in the shared slot texture;
		// Slots cuts its strip from the same row starting at x 107.
		textureRegion = new TextureRegion(texture, 10, 328, 90, 90);
		sprite = new Sprite(textureRegion);
		// The sprite keeps its own position, so draw() paints at (13, 13) even if setX/setY later
		// move this actor.
		sprite.setPosition(13, 13);
		// Bounds are 85x85 against a 90x90 graphic, so hits register from (13, 13) to (98, 98) in
		// parent coordinates, five pixels short of the frame's right and top edges at 103.
		setBounds(13, 13, 85, 85);
		
		Gdx.app.log("Slot","create");
		
	}
	
	public static Slot getInstance() {
		return instance;
	}

	/**
	 * Draws only the frame; the held item actor is neither drawn nor added to a stage here. alpha
	 * is the parent alpha and is passed on as the sprite's alpha modulation.
	 */
	@Override
	public void draw(Batch batch, float alpha) {
		sprite.draw(batch, alpha);
	}

	/**
	 * Returns what item held before the latest matching setItem; for example, after setItem(a
	 * Jack) and then setItem(a Crowbar) this is the Jack that the first call built. Null before
	 * two matching calls have happened or after removeItem.
	 */
	public Actor getItemBefore() {
		return itemBefore;
	}

	/**
	 * Null before any matching setItem and after removeItem, so callers must check before use.
	 */
	public Actor getItem() {
		return item;
	}

	/**
	 * Replaces the held item with a fresh instance of the argument's class. The test uses
	 * Class.toString(), which gives "class " plus the fully qualified name, so only an exact class
	 * match counts. A subclass of a listed item matches nothing, and the call then changes no
	 * state. All listed names differ, so at most one branch runs per call. The argument itself is
	 * never stored, so its position, listeners and other state are not carried over to item.
	 */
	public void setItem(Actor item) {
		// item must not be null: getClass() is called here before any branch, so a null argument
		// throws a NullPointerException at this log call.
		Gdx.app.log("Slot","item name ="+item.getClass());
		// A bare scene2d Actor matches here and stores a new empty Actor, which leaves item
		// non-null; only removeItem brings it back to null.
		if(item.getClass().toString().equals("class com.badlogic.gdx.scenes.scene2d.Actor")){
			// Each branch saves the current item before overwriting it, so itemBefore trails item
			// by exactly one matching call, while a call that matches nothing moves neither field.
			itemBefore=this.item;
			this.item = new Actor();
		}
		// Level1 entries. Each branch needs its import and a public no-argument constructor on the
		// named class, because Slot lives in another package and calls new on it directly.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyTrunk")){
			itemBefore=this.item;
			this.item = new KeyTrunk();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Jack")){
			itemBefore=this.item;
			this.item = new Jack();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num20")){
			itemBefore=this.item;
			this.item = new Num20();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Num100")){
			itemBefore=this.item;
			this.item = new Num100();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.KeyGlove")){
			itemBefore=this.item;
			this.item = new KeyGlove();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Tablet")){
			itemBefore=this.item;
			this.item = new Tablet();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level1.items.Crowbar")){
			itemBefore=this.item;
			this.item = new Crowbar();
		}
		// Level2 entries; an item class that exists in the game but has no branch here is ignored
		// by setItem apart from the log message.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Cookies")){
			itemBefore=this.item;
			this.item = new Cookies();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.WindowHandle")){
			itemBefore=this.item;
			this.item = new WindowHandle();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key1")){
			itemBefore=this.item;
			this.item = new Key1();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Key2")){
			itemBefore=this.item;
			this.item = new Key2();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Powder")){
			itemBefore=this.item;
			this.item = new Powder();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Spoon")){
			itemBefore=this.item;
			this.item = new Spoon();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Tablet2")){
			itemBefore=this.item;
			this.item = new Tablet2();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Trundle")){
			itemBefore=this.item;
			this.item = new Trundle();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.Zipper")){
			itemBefore=this.item;
			this.item = new Zipper();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level2.items.PicturePeice")){
			itemBefore=this.item;
			this.item = new PicturePeice();
		}
		// Level3 entries, still under the items package; from level4 on the package is named item,
		// and each string must spell that exactly for the match to succeed.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.BlueRock")){
			itemBefore=this.item;
			this.item = new BlueRock();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Glass")){
			itemBefore=this.item;
			this.item = new Glass();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.GreenRock")){
			itemBefore=this.item;
			this.item = new GreenRock();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key30")){
			itemBefore=this.item;
			this.item = new Key30();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Key31")){
			itemBefore=this.item;
			this.item = new Key31();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Knife")){
			itemBefore=this.item;
			this.item = new Knife();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N4302")){
			itemBefore=this.item;
			this.item = new N4302();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.N9666")){
			itemBefore=this.item;
			this.item = new N9666();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Paper")){
			itemBefore=this.item;
			this.item = new Paper();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Pliers")){
			itemBefore=this.item;
			this.item = new Pliers();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Record")){
			itemBefore=this.item;
			this.item = new Record();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.RedRock")){
			itemBefore=this.item;
			this.item = new RedRock();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.SmallKey")){
			itemBefore=this.item;
			this.item = new SmallKey();
		}
		// As in every branch, the string and the constructed class must name the same type, or
		// item would end up an object of a different class from the argument.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.Tablet3")){
			itemBefore=this.item;
			this.item = new Tablet3(); }
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level3.items.YelowRock")){
			itemBefore=this.item;
			this.item = new YelowRock();
		}
		// Level4 entries, matched against the com.brivarix.elevator_escape.level4.item package.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Book")){
			itemBefore=this.item;
			this.item = new Book();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Bread")){
			itemBefore=this.item;
			this.item = new Bread();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ColorDesk")){
			itemBefore=this.item;
			this.item = new ColorDesk();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Handle")){
			itemBefore=this.item;
			this.item = new Handle();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Key4")){
			itemBefore=this.item;
			this.item = new Key4();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Knife4")){
			itemBefore=this.item;
			this.item = new Knife4();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Paper4")){
			itemBefore=this.item;
			this.item = new Paper4();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Scissors")){
			itemBefore=this.item;
			this.item = new Scissors();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Soldier")){
			itemBefore=this.item;
			this.item = new Soldier();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.Tablet4")){
			itemBefore=this.item;
			this.item = new Tablet4();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredBundle")){
			itemBefore=this.item;
			this.item = new ThredBundle();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level4.item.ThredWhite")){
			itemBefore=this.item;
			this.item = new ThredWhite();
		}
		// Level5 entries; some branches here put both assignments on one line, which behaves the
		// same as the split form.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Crest")){
			itemBefore=this.item;
			this.item = new Crest();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Key5")){
			itemBefore=this.item;
			this.item = new Key5();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pensil")){
			itemBefore=this.item;
			this.item = new Pensil();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Veshalka")){
			itemBefore=this.item;this.item = new Veshalka();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Crowbar5")){
			itemBefore=this.item;
			this.item = new Crowbar5();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Tablet5")){
			itemBefore=this.item;
			this.item = new Tablet5();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.SiccorsMetal")){
			itemBefore=this.item;this.item = new SiccorsMetal();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Siccors")){
			itemBefore=this.item;
			this.item = new Siccors();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Pawn")){
			itemBefore=this.item;
			this.item = new Pawn();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Oiler")){
			itemBefore=this.item;
			this.item = new Oiler();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Lamp")){
			itemBefore=this.item;
			this.item = new Lamp();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Jug")){
			itemBefore=this.item;
			this.item = new Jug();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level5.item.Key51")){
			itemBefore=this.item;this.item = new Key51();
		}
		// Level6 entries; Drill and Drills are separate classes and each needs its own exact name,
		// since no prefix matching is done.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Axe")){
			itemBefore=this.item;
			this.item = new Axe();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Brush")){
			itemBefore=this.item;
			this.item = new Brush();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Drill")){
			itemBefore=this.item;
			this.item = new Drill();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Drills")){
			itemBefore=this.item;
			this.item = new Drills();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Kastet")){
			itemBefore=this.item;this.item = new Kastet();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Key6")){
			itemBefore=this.item;
			this.item = new Key6();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Knife6")){
			itemBefore=this.item;
			this.item = new Knife6();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Ladder")){
			itemBefore=this.item;
			this.item = new Ladder();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Pliers6")){
			itemBefore=this.item;
			this.item = new Pliers6();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Screwdriver")){
			itemBefore=this.item;
			this.item = new Screwdriver();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Spray")){
			itemBefore=this.item;
			this.item = new Spray();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Tablet6")){
			itemBefore=this.item;
			this.item = new Tablet6();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Token")){
			itemBefore=this.item;
			this.item = new Token();
		}
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.TokenClear")){
			itemBefore=this.item;
			this.item = new TokenClear();
		}
		// Last branch; if nothing above matched, the method returns with item and itemBefore
		// unchanged.
		if(item.getClass().toString().equals("class com.brivarix.elevator_escape.level6.item.Tweezers")){
			itemBefore=this.item;
			this.item = new Tweezers();
		}
	}

	public void setViewActor(Boolean viewActor) {
		this.viewActor = viewActor;
	}

	public int getIndexActorInSlots() {
		return indexActorInSlots;
	}

	public void setIndexActorInSlots(int indexActorInSlots) {
		this.indexActorInSlots = indexActorInSlots;
	}

	/**
	 * Clears both the current and previous item, so after this the next matching setItem leaves
	 * itemBefore null rather than pointing at an earlier object.
	 */
	public void removeItem() {
		item=null;
		itemBefore=null;		
	}
	
}

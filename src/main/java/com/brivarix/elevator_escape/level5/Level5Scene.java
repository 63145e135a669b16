/*
 * A libGDX screen for level 5 that builds one Stage holding thirteen room views, the inventory
 * slot groups, a big-item viewer, a pause/save group and a black strip, then fades the whole stage
 * in. The static to… and backFrom… methods move between views by fading one in and fading the
 * other out and hiding it. They read static fields that only the constructor assigns, so a
 * Level5Scene must be built before any of them runs. show() rebuilds the inventory groups from
 * shared singletons each time the screen becomes active, and render() polls ItemInSlotsAdapter
 * flags every frame to react to single and double clicks on items. loadImage queues the level's
 * textures on the game's asset manager and blocks until they are loaded.
 */
package com.brivarix.elevator_escape.level5;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.visible;

import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.control.BigItemVeiw;
import com.brivarix.elevator_escape.control.BlackStrip;
import com.brivarix.elevator_escape.control.ItemInSlotsAdapter;
import com.brivarix.elevator_escape.control.ItemsSlot;
import com.brivarix.elevator_escape.control.PauseSaveGroup;
import com.brivarix.elevator_escape.control.Slot;
import com.brivarix.elevator_escape.control.SlotListener;
import com.brivarix.elevator_escape.control.Slots;
import com.brivarix.elevator_escape.control.SlotsCloseListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;

public class Level5Scene implements Screen{
	
	
	/**
	 * Static so that levelEnd and the navigation methods can reach it without an instance; every
	 * new Level5Scene replaces it, so those methods act on the most recently built scene.
	 */
	private static Stage stage;	
	private ItemsSlot itemsSlot;
	private Slot slot;
	/**
	 * Holds the Slot image plus the currently selected item actor; its SlotListener toggles the
	 * inventory panel when tapped.
	 */
	public static Group groupSlot;
	/**
	 * Holds the Slots inventory panel and the item actors drawn into it; it stays hidden until
	 * SlotListener makes it visible.
	 */
	public static Group groupSlot1;
	private Slots slots;	
	/**
	 * Handed to SlotListener as a plain boolean, so the listener gets a copy; changing this field
	 * later does not reach the listener, which is why itemCliced writes SlotListener.slotsVisible
	 * directly.
	 */
	private boolean slotsVisible;
	/**
	 * Holds a transparent full-width actor that catches taps outside the inventory so the panel
	 * can be closed.
	 */
	public static Group groupCloseItem;
	private Actor closeItems;
	/**
	 * Enlarged view of an inventory item, shown only after a double click.
	 */
	private BigItemVeiw groupBigItem;
	/**
	 * Each view is static so the static navigation methods can fade it; each is assigned only by
	 * the constructor.
	 */
	private static RoomView roomView;
	private static ChairView chairView;
	private static DoorView doorView;
	private static TableView tableView;
	private static CrestView crestView;	
	private static SafeView safeView;
	private static WardrobeView wardrobeScene;
	private static Box2View box2View;
	private static DeskView deskView;
	private static LampView lampView;
	private static PictureView pictureView;
	private static BoxView boxView;
	private static FireView fireView;
		
	
	public Level5Scene() {		
		// The level's sound variables are loaded first, before any view or overlay is created.
		MyGdxGame.getInstance().getSound().loadSoundVariableLevel5();
		//**********************строка*****************************************
		Image blackStrip = new BlackStrip().getBackgroud();
		// Shared singletons, so whatever the inventory holds is the same object across screens
		// rather than rebuilt per level.
		itemsSlot = ItemsSlot.getInstance();
		slot = Slot.getInstance();
		slots = Slots.getInstance();
		roomView =  new RoomView();
		chairView = new ChairView();
		doorView = new DoorView();
		tableView = new TableView();
		crestView = new CrestView();
		safeView = new SafeView();
		wardrobeScene = new WardrobeView();
		box2View = new Box2View();
		deskView = new DeskView();
		lampView = new LampView();
		pictureView = new PictureView();
		boxView = new BoxView();
		fireView = new FireView();		
		
		// The inventory group starts hidden with only the Slots panel; redrawSlotsItems then adds
		// actors for the items currently held.
		groupSlot1 = new Group();
		slotsVisible = false;
		groupSlot1.addActor(slots);
		groupSlot1.setVisible(slotsVisible);
		ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);

		groupCloseItem = new Group();
		
		groupSlot = new Group();		
		// The listener receives the inventory group, the starting visibility (false) and the
		// close-area group, so a tap on the slot can show or hide both together.
		groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));		
		groupSlot.addActor(slot);
		
		closeItems = new Actor();			
		// 800 by 425 spans the full world width and nearly all of the visible height above y = 0,
		// so any tap there that no actor added later claims reaches this close area.
		closeItems.setBounds(0, 0, 800, 425);		
		// SlotsCloseListener gets the same two groups as SlotListener, so closing hides the
		// inventory panel and this catch area together.
		closeItems.addListener(new SlotsCloseListener(groupSlot1, groupCloseItem));		
		groupCloseItem.addActor(closeItems);
		groupCloseItem.setVisible(false);
		
		groupBigItem = new BigItemVeiw();
		// Kept hidden until itemDoubleCliced fills it with the chosen item and shows it.
		groupBigItem.setVisible(false);		
		
		// StretchViewport always shows the 800 by 480 world across the full window and stretches
		// it when the window's aspect ratio differs.
		stage = new Stage(new StretchViewport(800, 480));		
		// Centring the camera at y = 187.5 with a 480-unit height makes the visible world run from
		// y = -52.5 to 427.5 (187.5 ± 240) and from x = 0 to 800.
		stage.getCamera().position.set(400, 187.5f, 0);
						
		// Add order is draw order: later actors draw over earlier ones and get hit tests first, so
		// the room views sit at the bottom and the overlays follow.
		stage.addActor(roomView);
		stage.addActor(chairView);
		stage.addActor(doorView);
		stage.addActor(tableView);
		stage.addActor(crestView);
		stage.addActor(safeView);
		stage.addActor(wardrobeScene);
		stage.addActor(box2View);
		stage.addActor(deskView);
		stage.addActor(lampView);
		stage.addActor(pictureView);
		stage.addActor(boxView);
		stage.addActor(fireView);	
		
		// The close area is added before the inventory and slot groups, so taps on those groups
		// hit them first and only taps elsewhere close the panel.
		stage.addActor(groupCloseItem);		
		stage.addActor(groupSlot1);
		stage.addActor(groupSlot);
		stage.addActor(groupBigItem);
		
		// The pause/save group sits above the inventory and the big-item view, so its buttons stay
		// reachable while either is open.
		stage.addActor(new PauseSaveGroup());
		stage.addActor(blackStrip);		
		// alpha(0) takes effect at once and fadeIn(2) then raises the root's alpha to 1 over 2
		// seconds, so the first frame is black instead of a flash of the full scene.
		stage.addAction(Actions.sequence(Actions.alpha(0),
					Actions.fadeIn(2)));
		MyGdxGame.getInstance().showAdverBanner();
	}
	
	/**
	 * Fades the stage root to transparent over 2 seconds; it does not switch screens itself and
	 * works on whichever stage the last constructor created.
	 */
	public static void levelEnd(){
		stage.addAction(Actions.fadeOut(2));
	}
	
	/**
	 * Static access lets view classes and other code reach this view without holding the scene.
	 */
	public static RoomView getRoomView() {
		return roomView;
	}

	public static SafeView getSafeView() {
		return safeView;
	}

	public static CrestView getCrestView() {
		return crestView;
	}

	@Override
	public void show() {			
		// The stage takes input only while this screen is shown; hide() releases it.
		Gdx.input.setInputProcessor(stage);
		Gdx.app.log("Level5", " show()");		
			// Group.clear removes children, actions and listeners, so the inventory group is
			// rebuilt from scratch and starts hidden again each time the screen is shown.
			groupSlot1.clear();
			slotsVisible = false;
			groupSlot1.addActor(slots);
			groupSlot1.setVisible(slotsVisible);
			ItemInSlotsAdapter.getInstance().redrawSlotsItems(groupSlot1);
			
			// Clearing also drops the previous SlotListener, so adding a new one here leaves
			// exactly one listener instead of one more per show().
			groupSlot.clear();
			groupSlot.addListener(new SlotListener(groupSlot1, slotsVisible, groupCloseItem));	
			
			groupSlot.addActor(slot);
			if (slot.getItemBefore() != null) {
				groupSlot.removeActor(slot.getItemBefore());}
			// The currently selected item, if any, is drawn on top of the slot image, so a
			// selection made before the screen was hidden is still shown.
			if(slot.getItem() != null){				
				groupSlot.addActor(slot.getItem());
			}
	}

	@Override
	public void render(float delta) {
		// The frame is cleared to opaque black, which also shows through while the stage is faded
		// in or out.
		Gdx.gl.glClearColor(0f, 0f, 0f, 1f);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);		
		stage.act(delta);
		stage.draw();
				
		// The adapter flag is set elsewhere when an item is tapped; it is checked after drawing,
		// so the response first appears on the next frame.
		if(ItemInSlotsAdapter.getInstance().isItemClic()){			
			itemCliced();
		}
		
		// Both checks run on the same frame, so a frame where both flags are set runs the
		// single-click handler and then the double-click handler.
		if(ItemInSlotsAdapter.getInstance().isItemDoubleClick()){			
			itemDoubleCliced();			
		}
	}

	
	/**
	 * Replaces the previously shown item with the newly selected one in the slot, plays the use
	 * sound, closes the inventory and clears the click flag so the handler runs once per click.
	 */
	public void itemCliced(){				
		MyGdxGame.getInstance().getSound().useItemPlay();		
		groupSlot.removeActor(slot.getItemBefore());		
		groupSlot.addActor(slot.getItem());
		// Static on SlotListener because the listener's own copy of the flag was taken at
		// construction; resetting it makes the next tap on the slot open the panel again.
		SlotListener.slotsVisible = false;		
		// Slides the inventory group's origin down to y = -100 over 1 second, below the visible
		// bottom edge at -52.5; the group itself stays visible.
		groupSlot1.addAction(moveTo(0, -100, 1));
		ItemInSlotsAdapter.getInstance().setItemClic(false);
		// Without hiding the catch area, it would keep swallowing taps meant for the room views
		// underneath.
		groupCloseItem.setVisible(false);		
	}
	
	/**
	 * Fills the big-item view with the chosen item in place of the previous one and shows it; the
	 * flag is cleared so this runs once per double click.
	 */
	public void itemDoubleCliced(){		
		groupBigItem.removeActor(groupBigItem.getItemBefore());		
		groupBigItem.addActor(groupBigItem.getItem());
		groupBigItem.setVisible(true);
		ItemInSlotsAdapter.getInstance().setItemDoubleClick(false);
		groupCloseItem.setVisible(false);
	}
	
	@Override
	public void resize(int width, int height) {
		Gdx.app.log("Level5", "resize()");
		// centerCamera is false so the camera keeps the (400, 187.5) position from the
		// constructor; true would move it to the viewport centre (400, 240).
		stage.getViewport().update(width, height, false);
	}

	@Override
	public void pause() {
		Gdx.app.log("Level5", "pause()");
	}

	@Override
	public void resume() {
		Gdx.app.log("Level5", "resume()");
	}

	@Override
	public void hide() {
		Gdx.app.log("Level5", "hide()");
		// With no input processor, taps reach no actor on this stage while another screen is
		// shown.
		Gdx.input.setInputProcessor(null);
	}

	@Override
	public void dispose() {
		// Frees the static stage; the static navigation methods and levelEnd then refer to a
		// disposed stage until a new scene is constructed.
		stage.dispose();
	}
	
	/**
	 * Turns the pointer position from window pixels (origin top left, y down) into stage world
	 * coordinates; a new Vector2 is allocated on every call.
	 */
	public Vector2 getCoord(){
		Vector2 coord = stage.screenToStageCoordinates(new Vector2(Gdx.input.getX(), Gdx.input.getY()));
		return coord;
	}
	
	/**
	 * Every texture used by this level is queued by path on the game's shared asset manager; each
	 * path here must match exactly the path the view classes later use to fetch it.
	 */
	private void loadImage(){
		//********************************Items******************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj0.png", Texture.class);		
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj5.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj6.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj7.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj8.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj9.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj10.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj11.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/item/obj12.png", Texture.class);
		//*******************************RoomImage**************************************************		
		MyGdxGame.getInstance().getAssetsManager().load("level5/1.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-5.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-6.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-7.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-8.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-9.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-10.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-11.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-12.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/1-13.png", Texture.class);
		//**********************ChaiView**********************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/2.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/2-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/2-2.png", Texture.class);	
		MyGdxGame.getInstance().getAssetsManager().load("level5/2-3.png", Texture.class);
		//*********************DoorView***********************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/3.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/3-1.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/3-2.png", Texture.class);
		//*********************TableView*********************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/4.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/4-1.png", Texture.class);
		//*********************CrestView*********************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/5.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/5-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/5-2.png", Texture.class);
		//*********************SafeView**********************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/6.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/6-1.png", Texture.class);	
		MyGdxGame.getInstance().getAssetsManager().load("level5/6-2.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/6-3.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/6-4.png", Texture.class);
		//***********************WardrobeView************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/7.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/7-1.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/7-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/7-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/7-4.png", Texture.class);
		//*********************Box2View*********************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/8.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/8-1.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/8-2.png", Texture.class);
		//*********************DeskView******************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/9.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/9-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/9-2.png", Texture.class);	
		//*********************LampView*****************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/10.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/10-1.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/10-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/10-3.png", Texture.class);
		//*********************PictureView*****************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/11.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/11-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/11-2.png", Texture.class);
		//*********************BoxView*********************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/12.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/12-2.jpg", Texture.class);		
		MyGdxGame.getInstance().getAssetsManager().load("level5/12-3.png", Texture.class);
		//*********************FireView********************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/13.jpg", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/13-1.png", Texture.class);
		//***********************BigItem***********************************************
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (1).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (2).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (3).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (4).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (6).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (7).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (8).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (9).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (10).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (11).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (12).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/d (13).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level5/prosmotr.jpg", Texture.class);
		//************************PauseSave Group****************************************			
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/k-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/0-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/1-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/2-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/3-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/4-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/5-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/6-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/7-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/8-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-3.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/9-4.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("level3/panel/fon.png", Texture.class);					
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/inventar.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/back-2.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("black.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-on(2).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/p-off(2).png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/okno_save and exit.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save1.png", Texture.class);
		MyGdxGame.getInstance().getAssetsManager().load("pictureControl/save2.png", Texture.class);
		//*********************Load Images**************************************************			
		
		MyGdxGame.getInstance().getAssetsManager().finishLoading();
	}
	//**********************************Room Start*************************************
	public static void toChair(){		
		// Each navigation method follows one pattern: a footstep sound, the target view made
		// visible and faded to alpha 1 over 0.5 seconds, and the source view faded to 0 over the
		// same 0.5 seconds and then hidden.
		MyGdxGame.getInstance().getSound().footstepsPlay();
		// The target must be made visible before its fade, since a hidden actor is neither drawn
		// nor touched; a view left earlier has alpha 0, so its fade starts from transparent.
		chairView.setVisible(true);
		chairView.addAction(alpha(1, 0.5f));
		
		// visible(false) runs only after the fade finishes, so the old view stays drawn during the
		// cross-fade and then stops receiving touches.
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);		
	}
	
	/**
	 * The mirror of toChair: the room fades back in while the chair view fades out and is hidden.
	 */
	public static void backFromChair(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		chairView.addAction(action);		
	}
	
	/**
	 * During the half-second cross-fade both views are visible; the one added to the stage later
	 * draws on top.
	 */
	public static void toDoor(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		doorView.setVisible(true);
		doorView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);		
	}
	
	public static void backFromDoor(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		doorView.addAction(action);		
	}
	
	/**
	 * Same fade pattern, with the room as the source and the table view as the target.
	 */
	public static void toTable(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		tableView.setVisible(true);
		tableView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);		
	}
	
	public static void backFromTable(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		tableView.addAction(action);		
	}
	
	/**
	 * The crest view is reached from the room and is itself the source for the safe view.
	 */
	public static void toCrest(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		crestView.setVisible(true);
		crestView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);		
	}
	
	public static void backFromCrest(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		crestView.addAction(action);
	}
	
	/**
	 * The safe is entered from the crest view rather than the room, so the crest view is what
	 * fades out here.
	 */
	public static void toSafe(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		safeView.setVisible(true);
		safeView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		crestView.addAction(action);		
	}
	
	/**
	 * Returns to the crest view, not the room, matching how toSafe entered.
	 */
	public static void backFromSafe(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		crestView.setVisible(true);
		crestView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		safeView.addAction(action);
	}
	
	/**
	 * The wardrobe view is kept in the field named wardrobeScene; the fade pattern is unchanged.
	 */
	public static void toWardrobe(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		wardrobeScene.setVisible(true);
		wardrobeScene.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromWardrobe(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		wardrobeScene.addAction(action);
	}
	
	/**
	 * Box2 and Box use separate views and separate methods; these two touch only box2View.
	 */
	public static void toBox2(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		box2View.setVisible(true);
		box2View.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromBox2(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		box2View.addAction(action);
	}
	
	/**
	 * Same pattern; if a second transition starts before the first fade ends, actions are added to
	 * views that are still mid-fade.
	 */
	public static void toDesk(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		deskView.setVisible(true);
		deskView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromDesk(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		deskView.addAction(action);
	}
	
	/**
	 * Same room-to-view fade pattern for the lamp view.
	 */
	public static void toLamp(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		lampView.setVisible(true);
		lampView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromLamp(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		lampView.addAction(action);
	}
	
	/**
	 * Same room-to-view fade pattern for the picture view.
	 */
	public static void toPicture(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		pictureView.setVisible(true);
		pictureView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromPicture(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		pictureView.addAction(action);
	}
	
	/**
	 * Same room-to-view fade pattern for boxView.
	 */
	public static void toBox(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		boxView.setVisible(true);
		boxView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	public static void backFromBox(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		boxView.addAction(action);
	}
	
	/**
	 * The fire view was added to the stage last among the views, so it draws above all other views
	 * during its fades.
	 */
	public static void toFire(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		fireView.setVisible(true);
		fireView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		roomView.addAction(action);
	}
	
	/**
	 * Returns to the room from the fire view with the same half-second cross-fade.
	 */
	public static void backFromFire(){		
		MyGdxGame.getInstance().getSound().footstepsPlay();
		roomView.setVisible(true);
		roomView.addAction(alpha(1, 0.5f));
		
		SequenceAction action = new SequenceAction(alpha(0, 0.5f), visible(false));
		fireView.addAction(action);
	}
		
	//*******************************Room end************************************
}

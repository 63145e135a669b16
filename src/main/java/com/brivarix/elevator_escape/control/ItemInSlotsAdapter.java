package com.brivarix.elevator_escape.control;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Timer;

/**
 * Joins the inventory list (ItemsSlot) with what the player sees: the bar (Slots), the selected
 * item (Slot) and the enlarged item (BigItemVeiw). The scenes poll the two click flags in render().
 */
public class ItemInSlotsAdapter {

	private static ItemInSlotsAdapter instance = new ItemInSlotsAdapter();

	private ItemsSlot itemsSlot = ItemsSlot.getInstance();
	private Slot slot = Slot.getInstance();
	private BigItemVeiw bigItemVeiw;
	private boolean itemClic;
	private boolean itemDoubleClick;

	private ItemInSlotsAdapter() {
		// A blank Actor is the empty slot; the views read slot.getItem().getClass() unguarded.
		slot.setItem(new Actor());
	}

	public static ItemInSlotsAdapter getInstance() {
		return instance;
	}

	/**
	 * Lays the inventory items over the strip that Slots draws at (119, -107), 600 by 90.
	 */
	public void redrawSlotsItems(Group groupSlot1) {
		groupSlot1.clearChildren();
		groupSlot1.addActor(Slots.getInstance());
		int amount = itemsSlot.getAmount();
		float step = amount > 6 ? 500f / (amount - 1) : 100;
		for (int i = 0; i < amount; i++) {
			Actor item = itemsSlot.getItem(i);
			item.setBounds(124 + step * i, -86.5f, 90, 49);
			item.clearListeners();
			item.addListener(new ItemListener(item));
			groupSlot1.addActor(item);
		}
	}

	/**
	 * Takes the selected item out of the inventory and leaves the slot empty.
	 */
	public void removeItemFromSlots(Group groupSlot1, Group groupSlot) {
		Actor selected = slot.getItem();
		int index = slot.getIndexActorInSlots();
		if (index >= itemsSlot.getAmount()
				|| itemsSlot.getItem(index).getClass() != selected.getClass()) {
			index = -1;
			for (int i = 0; i < itemsSlot.getAmount(); i++) {
				if (itemsSlot.getItem(i).getClass() == selected.getClass()) {
					index = i;
					break;
				}
			}
		}
		if (index >= 0) {
			itemsSlot.take(index);
		}
		groupSlot.removeActor(selected);
		slot.setItem(new Actor());
		redrawSlotsItems(groupSlot1);
	}

	/**
	 * Takes every item of the given actor's class out of the inventory.
	 */
	public void removeActorFromSlots(Group groupSlot1, Actor actor) {
		itemsSlot.removeActor(actor);
		redrawSlotsItems(groupSlot1);
	}

	/**
	 * Empties the inventory at the end of a level.
	 */
	public void clearItemsFromSlots() {
		itemsSlot.removeAll();
		slot.setItem(new Actor());
		itemClic = false;
		itemDoubleClick = false;
		SlotListener.slotsVisible = false;
	}

	public boolean isItemClic() {
		return itemClic;
	}

	public void setItemClic(boolean itemClic) {
		this.itemClic = itemClic;
	}

	public boolean isItemDoubleClick() {
		return itemDoubleClick;
	}

	public void setItemDoubleClick(boolean itemDoubleClick) {
		this.itemDoubleClick = itemDoubleClick;
	}

	/**
	 * A single tap selects the item into the slot; a double tap shows it enlarged. The single tap
	 * waits for the double tap interval, and a second tap cancels it.
	 */
	class ItemListener extends ClickListener {

		private final Actor item;
		private final Timer.Task selectTask = new Timer.Task() {
			@Override
			public void run() {
				slot.setItem(item);
				slot.setIndexActorInSlots(itemsSlot.getAllItem().indexOf(item, true));
				slot.getItem().setBounds(13, 33.5f, 90, 49);
				itemClic = true;
			}
		};

		ItemListener(Actor item) {
			this.item = item;
		}

		@Override
		public void clicked(InputEvent event, float x, float y) {
			if (getTapCount() > 1) {
				selectTask.cancel();
				if (bigItemVeiw == null) {
					bigItemVeiw = new BigItemVeiw();
				}
				bigItemVeiw.setItem(item);
				bigItemVeiw.getItem().setBounds(190, 120, 420, 230);
				itemDoubleClick = true;
			} else if (!selectTask.isScheduled()) {
				Timer.schedule(selectTask, 0.4f);
			}
		}
	}
}

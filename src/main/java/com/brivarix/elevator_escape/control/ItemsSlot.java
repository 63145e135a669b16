/*
 * Keeps one shared list of actor items plus a count that add, take, removeActor and removeAll
 * change together with the list; other code reads items by index or takes the whole list.
 */
package com.brivarix.elevator_escape.control;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Array;

public class ItemsSlot extends Actor {

    private static ItemsSlot instance = new ItemsSlot();

    public static ItemsSlot getInstance() {
        return instance;
    }

    private Array<Actor> item;
    private int amount;

    private ItemsSlot() {
        item = new Array<Actor>();
        amount = 0;
    }

    public boolean isEmpty() {
        return item == null || amount <= 0;
    }

    public boolean add(Actor anItem) {
        // Each item is resized to 90 by 49 before it is stored.
        anItem.setSize(90,49);
        item.add(anItem);
        amount++;
        return true;
    }

    public boolean take(int indexActor) {
        item.removeIndex(indexActor);
        amount--;
        return true;
    }

    // Removes items whose class matches the given actor's class
    public void removeActor(Actor actor) {
        for (int i = 0; i < item.size; i++) {
            if (item.get(i).getClass().toString().equals(actor.getClass().toString())) {
                item.removeIndex(i);
                amount--;
                // Step back because the next item has shifted into slot i; e.g. removing A from
                // [A,B,A] leaves B at index 0, then removes the A now at index 1.
                i--;
            }
        }
    }

    public void removeAll() {
        item.clear();
        amount = 0;
    }

    public String toString() {
        return "Slot[" + item + ":" + amount + "]";
    }

    public Actor getItem(int index) {
        return item.get(index);
    }

    public Array<Actor> getAllItem() {
        return item;
    }

    public int getAmount() {
        return amount;
    }
}

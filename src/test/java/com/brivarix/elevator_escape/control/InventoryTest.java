/*
 * Plays floor 1 (Level6Scene) through the harness to check the inventory bar: picking an item up,
 * opening and closing the bar, the enlarged view on a double tap, selecting into the slot, using
 * the item up, and removal by class. Both tests share one started game and run in name order, so
 * the second sees the inventory the first left.
 */
package com.brivarix.elevator_escape.control;

import static com.brivarix.elevator_escape.GameHarness.bar;
import static com.brivarix.elevator_escape.GameHarness.indexOf;
import static com.brivarix.elevator_escape.GameHarness.onRender;
import static com.brivarix.elevator_escape.GameHarness.select;
import static com.brivarix.elevator_escape.GameHarness.sleep;
import static com.brivarix.elevator_escape.GameHarness.tap;
import static com.brivarix.elevator_escape.GameHarness.tapAndWait;
import static com.brivarix.elevator_escape.GameHarness.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.brivarix.elevator_escape.GameHarness;
import com.brivarix.elevator_escape.MyGdxGame;
import com.brivarix.elevator_escape.level6.Level6Scene;
import com.brivarix.elevator_escape.level6.item.Kastet;
import com.brivarix.elevator_escape.level6.item.Ladder;
import com.brivarix.elevator_escape.level6.item.Token;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The inventory as floor 1 (Level6Scene) joins it. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class InventoryTest {

    @BeforeClass
    public static void startFloor() throws Exception {
        // 0 stores no saved level, so the game starts from a fresh menu.
        GameHarness.start(0);
        // Posted to the render thread, where the scene change must run alongside the game's
        // rendering.
        onRender(() -> MyGdxGame.getInstance().startLevel6());
        GameHarness.waitForScreen(Level6Scene.class, 20);
        // Extra time for the floor's opening before the first tap.
        sleep(2);
    }

    @Test
    public void a_pickUpOpenCloseSelectShowAndUse() throws Exception {
        // Stairs, the knuckle-duster's window, into the inventory.
        tapAndWait(385, 250);
        tapAndWait(425, 200);
        tapAndWait(400, 200);
        int index = indexOf(Kastet.class);
        assertTrue(index >= 0);
        Actor item = ItemsSlot.getInstance().getItem(index);
        // An item in the inventory is also a child of the bar group, read from Level6Scene's
        // static groupSlot1.
        assertSame(bar(), onRender(item::getParent));

        // The slot button opens the bar level with the slot frame, a second tap closes it.
        tap(55, 55);
        sleep(0.7);
        assertTrue(SlotListener.slotsVisible);
        // Open, the bar sits at y 120, level with the slot frame; closed, it drops to -100, below
        // the stage.
        assertEquals(120, onRender(() -> bar().getY()), 0.01);
        assertTrue(onRender(() -> ((Group) GameHarness.field(Level6Scene.class, "groupCloseItem")).isVisible()));
        tap(55, 55);
        sleep(0.7);
        assertFalse(SlotListener.slotsVisible);
        assertEquals(-100, onRender(() -> bar().getY()), 0.01);

        // A double tap shows the item enlarged and selects nothing.
        tap(55, 55);
        sleep(0.7);
        // Two taps in quick succession open BigItemVeiw, whose static item field the wait below
        // polls.
        tap(item);
        tap(item);
        waitFor(() -> BigItemVeiw.item instanceof Kastet, 2);
        sleep(0.6);
        assertFalse(Slot.getInstance().getItem() instanceof Kastet);
        BigItemVeiw big = onRender(() -> {
            for (Actor a : GameHarness.stage().getActors()) {
                if (a instanceof BigItemVeiw) {
                    return (BigItemVeiw) a;
                }
            }
            return null;
        });
        assertTrue(onRender(big::isVisible));
        // A tap on the stage's middle dismisses the enlarged view.
        tapAndWait(400, 200);
        assertFalse(onRender(big::isVisible));

        // A single tap selects it into the slot and closes the bar.
        select(Kastet.class);
        assertFalse(SlotListener.slotsVisible);
        assertEquals(-100, onRender(() -> bar().getY()), 0.01);

        // Used on the fire stand's glass, it leaves the inventory and the slot empty, not null.
        tapAndWait(754, 50);
        tapAndWait(240, 285);
        tapAndWait(510, 240);
        tapAndWait(400, 250);
        assertEquals(-1, indexOf(Kastet.class));
        // After use the slot holds a bare Actor as a placeholder, so getItem never returns null
        // here.
        assertEquals(Actor.class, Slot.getInstance().getItem().getClass());
    }

    @Test
    public void b_removalByClassTakesEveryEntry() throws Exception {
        int left = onRender(() -> {
            ItemsSlot items = ItemsSlot.getInstance();
            items.add(new Ladder());
            items.add(new Ladder());
            items.add(new Token());
            items.add(new Ladder());
            // A fresh Ladder, not one of those added: removal matches by class, so all three
            // Ladders go and the Token stays.
            ItemInSlotsAdapter.getInstance().removeActorFromSlots(bar(), new Ladder());
            return items.getAmount();
        });
        assertEquals(-1, indexOf(Ladder.class));
        assertTrue(indexOf(Token.class) >= 0);
        // After the removal the bar holds exactly one child more than the inventory has items.
        assertEquals(left + 1, (int) onRender(() -> bar().getChildren().size));
    }
}

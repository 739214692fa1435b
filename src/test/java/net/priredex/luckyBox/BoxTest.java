/*
 * Plays LuckyBox scenarios on the test server. Boxes are given through the console, then placed,
 * broken, used and swapped as a player, and the resulting blocks, inventories and ground drops are
 * checked. RandomCollection's weighting is also checked directly. Each test starts from a fresh
 * server and data folder through ServerTest, so box files edited in one test do not leak into
 * another.
 */
package net.priredex.luckyBox;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.priredex.luckyBox.events.generator.RandomCollection;

import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Chest;
import org.bukkit.inventory.PlayerInventory;
import org.junit.jupiter.api.Test;

class BoxTest extends ServerTest {

    /** The total amount of the items on the ground. */
    private int dropped() {
        // Sums the number after " x" in every drop line, e.g. a line ending ": CHEST x1" adds 1.
        // Every drop line must contain that pattern, or m.group throws.
        int n = 0;
        for (String drop : server.getWorld().getDrops()) {
            Matcher m = Pattern.compile(" x(\\d+)").matcher(drop);
            m.find();
            n += Integer.parseInt(m.group(1));
        }
        return n;
    }

    @Test
    void chestBoxFillsWhenPlacedAndDropsWhenBroken() throws Exception {
        // Filled whatever RemoveInCreativemode says; one plain chest drops, for the placed box's
        // own DropByBreak.
        edit("LuckyBoxes/chestSmall.yml", box -> {
            box.set("Chest.RemoveInCreativemode", false);
            box.set("Chest.DropByBreak", true);
        });
        edit("LuckyBoxes/chestMedium.yml", box -> box.set("Chest.DropByBreak", true));
        // The console gives one chestSmall, and alice places it as a block at 1, 64, 1.
        run("join alice", "console luckybox give alice chestSmall", "place alice 1 64 1");
        Block block = server.getWorld().getBlockAt(1, 64, 1);
        assertEquals(Material.CHEST, block.getType());
        // Placing fills the chest with five prizes and takes the box out of alice's inventory.
        assertEquals(5, count(((Chest) block.getState()).getInventory(), null));
        assertEquals(0, boxes("alice", null));
        run("break alice 1 64 1");
        assertEquals(Material.AIR, block.getType());
        // Six items lie on the ground: the five prizes plus the one plain chest from DropByBreak.
        assertEquals(6, dropped());
        assertEquals(1, server.getWorld().getDrops().stream().filter(d -> d.endsWith(": CHEST x1")).count());
    }

    @Test
    void itemBoxOpensItsPrizesAndDropsThemOnClose() {
        // With stone in the off hand, the use fires once per hand; only the main hand's box is used.
        run("join alice", "console luckybox give alice itemMedium 2", "item alice stone", "click alice 1 bottom", "click alice 40 bottom", "use alice");
        assertEquals(7, count(open("alice"), null));
        assertEquals("LuckyBox: medium", server.getPlayer("alice").getOpenInventory().getTitle().replaceAll("§.", ""));
        // Of the two boxes given, one is used up, so one is left.
        assertEquals(1, boxes("alice", "wbs_useitem_itemmedium"));
        run("close alice");
        // Closing the prize inventory drops all seven prizes on the ground.
        assertEquals(7, dropped());
    }

    @Test
    void chestBoxCannotBeSwappedIntoTheOffHand() {
        // With the chest box held and stone in slot 1, the swap is refused, so the off hand stays
        // empty and the box stays put.
        run("join alice", "console luckybox give alice chestSmall", "item alice stone", "swap alice");
        PlayerInventory inventory = server.getPlayer("alice").getInventory();
        assertNull(inventory.getItem(PlayerInventory.OFF_HAND));
        assertEquals(1, boxes("alice", "wbs_chest_chestsmall"));
        // Holding slot 1 selects the stone, which may be swapped normally.
        run("hold alice 1", "swap alice");
        assertEquals(Material.STONE, inventory.getItemInOffHand().getType());
        // A box stack that got into the off hand is thrown out whole on the next use.
        run("join bob", "console luckybox give bob chestSmall 2", "click bob 0 bottom", "click bob 40 bottom", "item bob stone", "use bob");
        assertEquals(Material.AIR, server.getPlayer("bob").getInventory().getItemInOffHand().getType());
        assertEquals(2, dropped());
    }

    @Test
    void prizeInventoryGrowsWithTheItemAmount() throws Exception {
        // Maps ItemAmount to the expected inventory size, always the next multiple of nine above
        // the amount: 8 gives 9, 17 gives 18, 45 gives 54. Map.of has no fixed order, but each
        // round edits and reloads first.
        Map<Integer, Integer> sizes = Map.of(8, 9, 9, 18, 17, 18, 18, 27, 44, 45, 45, 54);
        for (Map.Entry<Integer, Integer> amount : sizes.entrySet()) {
            edit("LuckyBoxes/itemSmall.yml", box -> box.set("LuckyBox.ItemAmount", amount.getKey()));
            run("join alice", "console luckybox give alice itemSmall", "use alice");
            assertEquals(amount.getValue(), open("alice").getSize(), "item amount " + amount.getKey());
            run("close alice");
        }
    }

    @Test
    void drawsFollowTheWeights() {
        // Total weight is 40, so a has 30/40 and b 10/40. The zero weight is skipped by add.
        RandomCollection<String> collection = new RandomCollection<String>().add(30, "a").add(10, "b").add(0, "never");
        Map<String, Integer> drawn = new HashMap<>();
        for (int i = 0; i < 20000; i++) {
            drawn.merge(collection.next(), 1, Integer::sum);
        }
        assertNull(drawn.get("never"));
        // Expected count for a is 20000 × 30 / 40 = 15000, allowed to miss by under 500.
        assertTrue(Math.abs(drawn.get("a") - 15000) < 500, drawn.toString());
    }
}

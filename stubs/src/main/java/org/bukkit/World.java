// Stand-in for org.bukkit.World of the Bukkit API: blocks by x y z and the items dropped on the
// ground, which the console's `drops` line lists.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    private final String name;
    private final Map<String, Block> blocks = new HashMap<>();
    private final List<String> drops = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public Block getBlockAt(int x, int y, int z) {
        return blocks.computeIfAbsent(x + " " + y + " " + z, k -> new Block(this, x, y, z));
    }

    public void dropItem(Location location, ItemStack item) {
        drops.add(location + ": " + item);
    }

    public void dropItemNaturally(Location location, ItemStack item) {
        dropItem(location, item);
    }

    /** Host only: what lies on the ground, one line per dropped stack. */
    public List<String> getDrops() {
        return drops;
    }
}

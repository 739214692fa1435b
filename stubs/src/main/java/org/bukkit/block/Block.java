// Stand-in for org.bukkit.block.Block of the Bukkit API: a type, metadata and, for a CHEST, the
// chest's 27-slot inventory.
package org.bukkit.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.plugin.Plugin;

public class Block {
    private final World world;
    private final int x, y, z;
    private Material type = Material.AIR;
    private Inventory chestInventory;
    private final Map<String, FixedMetadataValue> metadata = new HashMap<>();

    public Block(World world, int x, int y, int z) {
        this.world = world;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Material getType() {
        return type;
    }

    public void setType(Material type) {
        this.type = type;
        chestInventory = type == Material.CHEST ? new Inventory(null, 27, "Chest") : null;
    }

    public BlockState getState() {
        return type == Material.CHEST ? new Chest(this, chestInventory) : new BlockState(this);
    }

    public World getWorld() {
        return world;
    }

    public Location getLocation() {
        return new Location(world, x, y, z);
    }

    public void setMetadata(String key, FixedMetadataValue value) {
        // Keeps one value per key here, while Bukkit keeps one per owning plug-in.
        metadata.put(key, value);
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public List<FixedMetadataValue> getMetadata(String key) {
        return metadata.containsKey(key) ? List.of(metadata.get(key)) : List.of();
    }

    public void removeMetadata(String key, Plugin plugin) {
        // The plugin argument is ignored, while Bukkit removes only that plug-in's value.
        metadata.remove(key);
    }

    @Override
    public String toString() {
        return x + " " + y + " " + z + ": " + type + (metadata.isEmpty() ? "" : " metadata=" + metadata.keySet());
    }
}

// Stand-in for org.bukkit.block.BlockState of the Bukkit API.
package org.bukkit.block;

import org.bukkit.Material;

public class BlockState {
    private final Block block;

    BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public Material getType() {
        return block.getType();
    }
}

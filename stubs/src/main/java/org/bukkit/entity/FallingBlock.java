// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.block.data.BlockData;

public class FallingBlock extends Entity {

    private final BlockData data;

    public FallingBlock(Location location, BlockData data) {
        super(location);
        this.data = data;
    }

    public BlockData getBlockData() {
        return data;
    }
}

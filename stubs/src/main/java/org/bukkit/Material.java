// Stand-in for the Bukkit API.
package org.bukkit;

import org.bukkit.block.data.BlockData;

public enum Material {
    STONE, DIRT;

    public BlockData createBlockData() {
        return new BlockData(this);
    }
}

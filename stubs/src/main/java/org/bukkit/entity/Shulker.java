// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.potion.PotionEffect;

public class Shulker extends Entity {

    public Shulker(Location location) {
        super(location);
    }

    /**
     * No-ops here, unlike Bukkit.
     */
    public void setAI(boolean ai) { }
    public void addPotionEffect(PotionEffect effect, boolean force) { }
}

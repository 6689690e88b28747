/*
 * Plugin entry point that creates the shared sequencer, drives it once per server tick, and hands
 * shutdown to it on disable.
 */
package com.solvelia.movingblockapi.main;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginMain extends JavaPlugin {

    public static Sequencer sequencer;

    @Override
    public void onEnable() {
        sequencer = new Sequencer();
        sequencer.onEnable();
        // Delay 1 and period 1 mean onTick first runs one tick after enabling and then runs every
        // tick.
        getServer().getScheduler().runTaskTimer(this, () -> sequencer.onTick(), 1, 1);
    }

    @Override
    public void onDisable() {
        sequencer.onDisable();
    }
}

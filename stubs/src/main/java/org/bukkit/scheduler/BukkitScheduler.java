// Stand-in for the Bukkit API.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {

    private final List<Runnable> tasks = new ArrayList<>();
    private long tick;

    /**
     * Returns no task handle, unlike Bukkit's BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
        long first = tick + delay;
        tasks.add(() -> { if (tick >= first && (tick - first) % period == 0) task.run(); });
    }

    public void tick() {
        tick++;
        tasks.forEach(Runnable::run);
    }
}

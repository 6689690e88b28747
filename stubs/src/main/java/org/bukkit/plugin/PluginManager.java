// Stand-in for the Bukkit API.
package org.bukkit.plugin;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {

    private final List<Consumer<Event>> handlers = new ArrayList<>();

    public void registerEvent(Class<? extends Event> type, Listener listener, EventPriority priority, EventExecutor executor, JavaPlugin plugin) {
        // Priority is ignored; handlers run in registration order.
        handlers.add(event -> { if (type.isInstance(event)) executor.execute(listener, event); });
    }

    public void callEvent(Event event) {
        handlers.forEach(handler -> handler.accept(event));
    }
}

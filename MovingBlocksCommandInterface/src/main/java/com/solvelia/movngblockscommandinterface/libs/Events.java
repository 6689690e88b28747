/*
 * Subscribes a callback to one event type through the plugin manager at normal priority, casting
 * each delivered event to that type.
 */
package com.solvelia.movngblockscommandinterface.libs;

import java.util.function.Consumer;

import org.bukkit.event.Event;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Events<T extends Event> {

    private final JavaPlugin plugin;
    private final Class<T> eventClass;

    public Events(JavaPlugin plugin, Class<T> eventClass) {
        this.plugin = plugin; this.eventClass = eventClass;
    }

    public void onEvent(Consumer<T> onEvent) {
        // The empty listener only fills the required argument; the lambda executor does all the
        // work.
        plugin.getServer().getPluginManager().registerEvent(eventClass, new Listener() { }, EventPriority.NORMAL,
                (listener, event) -> onEvent.accept(eventClass.cast(event)), plugin);
    }
}

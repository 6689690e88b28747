// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import org.bukkit.Server;

public abstract class JavaPlugin {

    private Server server;
    private String name;

    public void init(Server server, String name) {
        this.server = server; this.name = name;
    }

    public Server getServer() { return server; }
    public String getName() { return name; }
    public void onEnable() { }
    public void onDisable() { }
}

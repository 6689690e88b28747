// Stand-in for the Bukkit API and a Minecraft server; main takes the player's permissions.
package org.bukkit;

import java.net.URL;
import java.util.*;

import org.bukkit.block.Block;
import org.bukkit.command.CommandMap;
import org.bukkit.entity.*;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {

    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandMap commandMap = new CommandMap();
    private final Map<String, Properties> descriptions = new HashMap<>();
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private final World world = new World();
    private final Player player;

    public Server(String... permissions) throws Exception {
        player = new Player(new Location(world, 0, 64, 0, 0, 0), List.of(permissions));
        // plugin.yml is read with Properties, which takes simple key: value lines but not YAML
        // lists or nesting, unlike Bukkit's YAML loader.
        for (URL url : Collections.list(getClass().getClassLoader().getResources("plugin.yml"))) {
            Properties description = new Properties();
            description.load(url.openStream());
            descriptions.put(description.getProperty("name"), description);
        }
        for (String name : List.copyOf(descriptions.keySet())) enable(name);
    }

    private void enable(String name) throws Exception {
        Properties description = descriptions.remove(name);
        // A depend with no plugin.yml found is skipped and the dependant still loads, whereas
        // Bukkit refuses to load it.
        if (description == null) return;
        for (String depend : description.getProperty("depend", "").replaceAll("[\\[\\] ]", "").split(",")) enable(depend);
        JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, name);
        plugins.add(0, plugin);
        System.out.println("Enabling " + name);
        plugin.onEnable();
    }

    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginManager getPluginManager() { return pluginManager; }
    public CommandMap getCommandMap() { return commandMap; }
    public Player getPlayer() { return player; }

    public boolean run(String line) {
        String[] words = line.split(" ");
        switch (words[0]) {
            case "hold" -> player.getInventory().setItemInMainHand(new ItemStack(Material.valueOf(words[1])));
            case "place" -> {
                // No block is set in the world; only the event fires.
                BlockPlaceEvent event = new BlockPlaceEvent(new Block(new Location(world, Double.parseDouble(words[1]),
                        Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0)), player.getInventory().getItemInMainHand());
                pluginManager.callEvent(event);
                if (!event.isCancelled()) System.out.println("Block placed");
            }
            case "tick" -> {
                for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                    for (Entity entity : world.getEntities()) entity.setTicksLived(entity.getTicksLived() + 1);
                    scheduler.tick();
                }
            }
            case "entities" -> {
                for (Entity entity : world.getEntities()) {
                    Location location = entity.getLocation();
                    System.out.printf("%s %.3f %.3f %.3f%n", entity.getClass().getSimpleName(), location.getX(), location.getY(), location.getZ());
                }
            }
            case "stop" -> {
                for (JavaPlugin plugin : plugins) {
                    System.out.println("Disabling " + plugin.getName());
                    plugin.onDisable();
                }
                System.out.println(world.getEntities().size() + " entities left");
                return false;
            }
            default -> {
                if (!line.startsWith("/") || !commandMap.dispatch(player, line.substring(1))) System.out.println("Unknown command: " + line);
            }
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(args);
        Scanner in = new Scanner(System.in);
        while (server.run(in.hasNextLine() ? in.nextLine() : "stop"));
    }
}

// Stand-in for Bukkit's server, whose console types standard input as a player with the given permissions.
package org.bukkit;

import java.util.*;
import java.util.logging.Logger;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Unlike Bukkit, which keeps every registered listener, only the last is kept; main runs the
 * plugin from plugin.yml and treats its arguments as the player's permissions.
 */
public class Bukkit {
    static Listener listener;

    public static Bukkit getServer() { return new Bukkit(); }
    public Logger getLogger() { return Logger.getGlobal(); }
    public Bukkit getPluginManager() { return this; }
    public void registerEvents(Listener handler, JavaPlugin plugin) { listener = handler; }

    public static void main(String[] args) throws Exception {
        var plugin = (JavaPlugin) Class.forName((String) JavaPlugin.resource("plugin.yml").get("main")).getConstructor().newInstance();
        plugin.onEnable();
        Player player = List.of(args)::contains;
        var in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String line = in.nextLine();
            if (line.startsWith("/")) {
                var words = line.substring(1).split(" ");
                if (!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
                    System.out.println("/" + words[0]);
                }
            } else {
                var event = new AsyncPlayerChatEvent(player, line);
                for (var method : listener.getClass().getMethods()) {
                    if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
                }
                if (!event.cancelled) System.out.println("<player> " + line);
            }
        }
    }
}

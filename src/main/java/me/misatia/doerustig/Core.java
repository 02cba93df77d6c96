/*
 * A Bukkit plugin that cancels any chat message containing a word from the config's "bannedwords"
 * list and warns the sender. It also answers /doerustig with help text, or with a
 * permission-checked config reload. The chat handler and the reload command share the plugin's
 * config, and the handler reads the list fresh, so a reload applies to the next message.
 */
package me.misatia.doerustig;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Core extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        // Without this registration the @EventHandler method below would never receive chat
        // events.
        Bukkit.getServer().getPluginManager().registerEvents(this, this);
        Bukkit.getServer().getLogger().info("=====================");
        Bukkit.getServer().getLogger().info("DOERUSTIG ENABLED!");
        Bukkit.getServer().getLogger().info("Version:"+getDescription().getVersion().toString());
        Bukkit.getServer().getLogger().info("=====================");
        // Merges the bundled defaults into the loaded config, and saveConfig then writes the
        // result to disk.
        getConfig().options().copyDefaults(true);
        saveConfig();

    }


    @EventHandler
    public void on (AsyncPlayerChatEvent e){
        // Splitting on single spaces leaves punctuation attached, so "word!" is not matched; with
        // several banned words the warning is sent once.
        for(String word : e.getMessage().split(" ")) {
            // The list is fetched again for each word, and the match is exact and case-sensitive,
            // so "Word" does not match "word".
            if (getConfig().getStringList("bannedwords").contains(word)) {
                // Cancelling stops the message from reaching other players.
                e.setCancelled(true);
                e.getPlayer().sendMessage("§6[DoeRustig]§c Do not swear!");
                break;

            }
        }
    }
    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        if (cmd.getName().equalsIgnoreCase("doerustig")) {
            // console senders have no location to play sounds at
            Player p = sender instanceof Player ? (Player)sender : null;
            if (args.length == 0) {
                sender.sendMessage("§6DoeRustig V" + this.getDescription().getVersion());
                sender.sendMessage("§6Commands:");
                sender.sendMessage("§6/doerustig reload - Reloads the config.yml!");
                sender.sendMessage("§6/doerustig - Info command!");
                return true;
                //reload command
            } else if (args[0].equalsIgnoreCase("reload")) {
                    if (!sender.hasPermission("doerustig.reload")) {
                        sender.sendMessage("§6[DoeRustig] §cYou are not permitted to do this!");
                        if (p != null) {
                            p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_BREAK, 10, 1);
                        }
                        return true;
                    }
                    // Reloading discards the in-memory config and rereads the file.
                    reloadConfig();
                    sender.sendMessage("§6[DoeRustig]§a Config Reloaded!");
                    if (p != null) {
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 10, 1);
                    }
                    return true;
                }
        }

        // Bukkit prints the command's usage on false, which also happens for an unknown argument
        // such as "/doerustig foo".
        return false;
    }
}

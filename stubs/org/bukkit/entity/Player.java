// Stand-in for Bukkit's player.
package org.bukkit.entity;

import org.bukkit.Sound;

/**
 * getLocation gives null, unlike Bukkit.
 */
public interface Player extends org.bukkit.command.CommandSender {
    default Object getLocation() { return null; }

    default void playSound(Object location, Sound sound, float volume, float pitch) { System.out.println("(" + sound + ")"); }
}

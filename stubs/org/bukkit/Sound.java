// Stand-in for Bukkit's sounds.
package org.bukkit;

public enum Sound { BLOCK_ANVIL_BREAK, ENTITY_PLAYER_LEVELUP }

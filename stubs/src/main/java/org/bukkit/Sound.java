// Stand-in for org.bukkit.Sound of the Bukkit API: the 1.13+ names the plug-in writes by default.
package org.bukkit;

public enum Sound {
    ENTITY_PLAYER_LEVELUP, BLOCK_NOTE_BLOCK_HARP, BLOCK_NOTE_BLOCK_GUITAR, BLOCK_NOTE_BLOCK_HAT
}

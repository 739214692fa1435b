// Stand-in for org.bukkit.metadata.FixedMetadataValue of the Bukkit API.
package org.bukkit.metadata;

import org.bukkit.plugin.Plugin;

/**
 * Unlike Bukkit's class, this stub implements no MetadataValue and has no asInt-style converters.
 */
public class FixedMetadataValue {
    private final Plugin owningPlugin;
    private final Object value;

    public FixedMetadataValue(Plugin owningPlugin, Object value) {
        this.owningPlugin = owningPlugin;
        this.value = value;
    }

    public Plugin getOwningPlugin() {
        return owningPlugin;
    }

    public Object value() {
        return value;
    }
}

// Stand-in for org.bukkit.inventory.meta.SkullMeta of the Bukkit API: a player head, whose texture
// comes from the game profile kept in the private field `profile` (set by reflection).
package org.bukkit.inventory.meta;

import java.util.Map;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;

    @Override
    protected String metaType() {
        return "SKULL";
    }

    @Override
    public Map<String, Object> serialize() {
        Map<String, Object> out = super.serialize();
        Property texture = profile == null ? null : profile.getProperties().get("textures");
        if (texture != null) {
            out.put("skull-texture", texture.getValue());
        }
        return out;
    }

    @Override
    protected void read(Map<String, Object> map) {
        if (map.get("skull-texture") instanceof String texture) {
            profile = new GameProfile(null, "");
            profile.getProperties().put("textures", new Property("textures", texture));
        }
    }
}

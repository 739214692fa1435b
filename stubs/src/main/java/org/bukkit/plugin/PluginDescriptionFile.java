// Stand-in for org.bukkit.plugin.PluginDescriptionFile of the Bukkit API: what plugin.yml says.
package org.bukkit.plugin;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yml;

    public PluginDescriptionFile(InputStream stream) {
        // The stub does not check the contents, whereas Bukkit throws InvalidDescriptionException
        // when name, version or main is missing.
        this.yml = new Yaml().load(new InputStreamReader(stream, StandardCharsets.UTF_8));
    }

    public String getName() {
        // A missing key gives the string "null" here instead of an error.
        return String.valueOf(yml.get("name"));
    }

    public String getVersion() {
        return String.valueOf(yml.get("version"));
    }

    public String getMain() {
        return String.valueOf(yml.get("main"));
    }

    public List<String> getAuthors() {
        List<String> authors = new ArrayList<>();
        if (yml.get("author") != null) {
            authors.add(String.valueOf(yml.get("author")));
        }
        if (yml.get("authors") instanceof List<?> list) {
            list.forEach(a -> authors.add(String.valueOf(a)));
        }
        return authors;
    }

    /** The names under `commands:`. */
    public List<String> getCommands() {
        return yml.get("commands") instanceof Map<?, ?> m ? new ArrayList<>(m.keySet().stream().map(String::valueOf).toList()) : List.of();
    }

    /** Each permission under `permissions:` with its default: true, false, op or not op. */
    public Map<String, String> getPermissionDefaults() {
        Map<String, String> out = new LinkedHashMap<>();
        if (yml.get("permissions") instanceof Map<?, ?> perms) {
            perms.forEach((name, body) -> {
                Object def = body instanceof Map<?, ?> b ? b.get("default") : null;
                out.put(String.valueOf(name), def == null ? "op" : String.valueOf(def));
            });
        }
        return out;
    }
}

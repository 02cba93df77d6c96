// Stand-in for Bukkit's plug-in base, with plugins/<name>/config.yml as its config.
package org.bukkit.plugin.java;

import java.io.*;
import java.util.*;
import org.bukkit.command.*;

/**
 * copyDefaults copies missing top-level keys at once, and getStringList reads only a top-level
 * key, unlike Bukkit's dotted paths.
 */
public abstract class JavaPlugin {
    public static class Yaml extends LinkedHashMap<String, Object> {
        Yaml(InputStream in) { Map<String, Object> map = new org.yaml.snakeyaml.Yaml().load(in); if (map != null) putAll(map); }
        public String getVersion() { return String.valueOf(get("version")); }
        public Yaml options() { return this; }
        public void copyDefaults(boolean copy) { if (copy) resource("config.yml").forEach(this::putIfAbsent); }
        public List<String> getStringList(String path) { return (List<String>) getOrDefault(path, List.of()); }
    }

    public static Yaml resource(String name) { return new Yaml(JavaPlugin.class.getResourceAsStream("/" + name)); }

    Yaml description = resource("plugin.yml"), config;
    File file = new File("plugins/" + description.get("name"), "config.yml");

    { reloadConfig(); }

    public void onEnable() {}
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) { return false; }
    public Yaml getDescription() { return description; }
    public Yaml getConfig() { return config; }

    public void reloadConfig() {
        try (InputStream in = new FileInputStream(file)) { config = new Yaml(in); } catch (IOException e) { config = new Yaml(InputStream.nullInputStream()); }
    }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try (Writer out = new FileWriter(file)) { new org.yaml.snakeyaml.Yaml().dump(config, out); } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}

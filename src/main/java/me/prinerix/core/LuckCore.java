/*
 * Sets the debug logger on load, then on enable writes the default config and calls onReload,
 * which reads debug-level from config.yml into DebugUtils.
 */
package me.prinerix.core;

import java.io.File;

import me.prinerix.core.file.YamlConfiguration;
import me.prinerix.core.utils.DebugUtils;

import org.bukkit.plugin.java.JavaPlugin;

public class LuckCore extends JavaPlugin {

    private final YamlConfiguration config = new YamlConfiguration();

    @Override
    public void onLoad() {
        DebugUtils.logger = getLogger();
    }

    @Override
    public void onEnable() {
        saveDefaultConfig();
        onReload();
    }

    public void onReload() {
        // Clearing first stops keys removed from the file from surviving a reload.
        config.clear();
        config.load(new File(getDataFolder(), "config.yml"));
        DebugUtils.level = config.getInt("debug-level");
    }

    @Override
    public void onDisable() {

    }

}

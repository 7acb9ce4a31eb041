/*
 * Checks that DebugUtils filters messages against its shared static level and that LuckCore reads
 * that level from config.yml on enable and on reload.
 */
package me.prinerix.core;

import java.io.File;
import java.nio.file.Files;

import me.prinerix.core.utils.DebugUtils;
import me.prinerix.core.utils.Log;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LuckCoreTest {

    private final LuckCore plugin = new LuckCore();

    @Test
    public void logsMessagesUpToTheLevel() {
        StringBuilder logged = new StringBuilder();
        plugin.onLoad();
        // Records the level and message of each record that reaches the plug-in's logger, and
        // returns false so nothing is printed.
        plugin.getLogger().setFilter(record -> {
            logged.append(record.getLevel()).append(record.getMessage());
            return false;
        });
        // Level 1 admits bounds 0 and 1, so INFO and SEVERE pass while both DEBUG calls, bound 2,
        // are dropped.
        DebugUtils.level = 1;
        DebugUtils.log(Log.INFO, "info");
        DebugUtils.log(Log.DEBUG, "debug");
        DebugUtils.log(Log.SEVERE, "severe", null);
        DebugUtils.log(Log.DEBUG, "debug", null);
        assertEquals("INFOinfoSEVEREsevere", logged.toString());
    }

    @Test
    public void readsTheDebugLevelOnEnableAndReload() throws Exception {
        File file = new File(plugin.getDataFolder(), "config.yml");
        // With no config.yml, onEnable must replace the 5 set below with 0.
        file.delete();
        DebugUtils.level = 5;
        plugin.onEnable();
        assertEquals(0, DebugUtils.level);
        Files.write(file.toPath(), "debug-level: 2".getBytes());
        plugin.onReload();
        assertEquals(2, DebugUtils.level);
    }
}

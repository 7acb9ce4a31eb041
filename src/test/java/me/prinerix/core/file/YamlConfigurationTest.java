/*
 * Round-trips values of each kind through save, load and add, then checks the typed getters, both
 * key forms of forEach, and clear.
 */
package me.prinerix.core.file;

import java.io.File;
import java.util.Collections;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class YamlConfigurationTest {

    @Test
    public void savesAndReadsBack() {
        YamlConfiguration saved = new YamlConfiguration();
        saved.set("values.int", 3);
        saved.set("values.double", 1.5);
        saved.set("bool", true);
        saved.set("name", "text");
        saved.set("names", Collections.singleton("a"));
        saved.set("item", new ItemStack(Material.STONE, 3));
        // The nanoTime folder name gives each run a directory that does not exist yet, so save
        // must create it.
        File file = new File("saved" + System.nanoTime(), "config.yml");
        saved.save(file);
        YamlConfiguration read = new YamlConfiguration();
        read.load(file);
        YamlConfiguration config = new YamlConfiguration();
        // Copying through add also runs forEach and put over the loaded tree.
        config.add(read);

        assertEquals(3, config.getInt("values.int"));
        assertEquals(1.5, config.getDouble("values.double"), 0);
        // getDouble accepts the stored Integer 3 and widens it.
        assertEquals(3, config.getDouble("values.int"), 0);
        assertTrue(config.getBool("bool"));
        assertEquals("text", config.getString("name"));
        assertEquals(Collections.singleton("a"), config.getSet("names"));
        // A String where an int is wanted gives the default 0.
        assertEquals(0, config.getInt("name"));
        assertEquals(Material.STONE, config.getItem("item").getType());
        assertEquals(3, config.getItem("item").getAmount());
        // "name" holds a string rather than a map, so "name.material" is missing and getItem falls
        // back to AIR.
        assertEquals(Material.AIR, config.getItem("name").getType());

        StringBuilder keys = new StringBuilder();
        config.forEach("values", (key, value) -> keys.append(key).append(' '), true);
        config.forEach("values", (key, value) -> keys.append(key).append(' '), false);
        // With fullPath the keys carry the section prefix, without it they are bare, both in
        // insertion order.
        assertEquals("values.int values.double int double ", keys.toString());
        config.clear();
        // clear empties the root, so even top-level keys are gone.
        assertFalse(config.containsKey("name"));
    }
}

/*
 * Keeps configuration values in a tree of insertion-ordered maps, where each dot in a path steps
 * one map deeper, and moves that tree to and from YAML through SnakeYAML. Writes go through set,
 * which builds or replaces the maps along a path. load and the add methods first flatten nested
 * maps or sections into dotted paths via put. Every typed getter ends in the four-argument
 * getObject, which walks the same path and falls back to a default.
 */
package me.prinerix.core.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.BiConsumer;
import java.util.stream.Collectors;

import javax.annotation.Nonnull;

import me.prinerix.core.utils.DebugUtils;
import me.prinerix.core.utils.Log;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.Yaml;

/**
 * A {@link Configuration} in YAML, a path's sections separated by dots.
 * SnakeYAML keeps no comments, so the comments flag changes nothing.
 */
public class YamlConfiguration implements Configuration {

    /**
     * Top of the value tree; insertion order is kept, so saved YAML lists keys in the order they
     * were set.
     */
    private final Map<String, Object> root = new LinkedHashMap<>();

    /**
     * Reads a YAML file into this Configuration, logging an I/O error.
     *
     * @param file The file
     */
    public void load(@Nonnull File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath())) {
            // An empty file loads as null and is dropped, as is a top-level scalar, because put
            // stores only under a non-empty path; loading merges into existing values rather than
            // clearing them.
            put("", new Yaml().load(reader));
        } catch (IOException e) {
            DebugUtils.log(Log.SEVERE, "Could not read " + file, e);
        }
    }

    /**
     * Only leaves are stored, so an empty map creates nothing; for example {a: {b: 1}} under ""
     * recurses once and ends as set("a.b", 1).
     */
    private void put(String path, Object value) {
        // getValues(false) gives only direct values, but a nested section among them is unwrapped
        // again when the recursion reaches it.
        if (value instanceof ConfigurationSection) value = ((ConfigurationSection) value).getValues(false);
        if (value instanceof Map) {
            ((Map<?, ?>) value).forEach((key, v) -> put(path.isEmpty() ? "" + key : path + "." + key, v));
        } else if (!path.isEmpty()) {
            set(path, value);
        }
    }

    /**
     * Merges rather than replaces: paths absent from the map keep their values, and matching paths
     * are overwritten.
     */
    public void add(Map<String, ?> map, boolean comments) {
        put("", map);
    }

    public void add(ConfigurationSection section, boolean comments) {
        put("", section);
    }

    public void add(Configuration other) {
        // Takes the other configuration's top-level entries, and put descends into their nested
        // maps, so the leaves land at their full paths.
        other.forEach("", this::put, true);
    }

    public void set(String path, Object o) {
        // An ItemStack is kept only as its material name and amount, the form getItem reads back.
        if (o instanceof ItemStack) {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("material", ((ItemStack) o).getType().name());
            item.put("amount", ((ItemStack) o).getAmount());
            o = item;
        }
        String[] keys = path.split("\\.");
        Map<String, Object> map = root;
        for (int i = 0; i < keys.length - 1; i++) {
            // compute keeps an existing map but replaces any other value, so setting "a.b" while
            // "a" holds 5 discards the 5.
            map = (Map<String, Object>) map.compute(keys[i], (key, child) -> child instanceof Map ? child : new LinkedHashMap<>());
        }
        map.put(keys[keys.length - 1], o);
    }

    public int getInt(String path) {
        return getInt(path, 0);
    }

    public int getInt(String path, int def) {
        // Only an Integer matches, so a stored 1.5 gives def here.
        return getObject(path, def, Integer.class);
    }

    public double getDouble(String path) {
        return getDouble(path, 0);
    }

    public double getDouble(String path, double def) {
        // Any Number is accepted and widened, so a stored int 3 reads as 3.0.
        return getObject(path, def, Number.class).doubleValue();
    }

    public boolean getBool(String path) {
        return getBool(path, false);
    }

    public boolean getBool(String path, boolean def) {
        return getObject(path, def, Boolean.class);
    }

    public String getString(String path) {
        return getString(path, "");
    }

    public String getString(String path, String def) {
        return getObject(path, def, String.class);
    }

    public ItemStack getItem(String path) {
        return getItem(path, new ItemStack(Material.AIR));
    }

    public ItemStack getItem(String path, ItemStack def) {
        // An unknown or missing material name makes getMaterial return null, so def is returned; a
        // missing amount means 1.
        Material material = Material.getMaterial(getString(path + ".material"));
        return material == null ? def : new ItemStack(material, getInt(path + ".amount", 1));
    }

    public Set<String> getSet(String path) {
        return getSet(path, new LinkedHashSet<>());
    }

    public Set<String> getSet(String path, Set<String> def) {
        Collection<?> values = getObject(path, Collection.class);
        // Elements become strings in a LinkedHashSet, so order is kept and duplicates are dropped.
        return values == null ? def : values.stream().map(String::valueOf).collect(Collectors.toCollection(LinkedHashSet::new));
    }

    public Object getObject(String path) {
        // Throws with the path when nothing is stored there, rather than returning a default.
        return Objects.requireNonNull(getObject(path, (Object) null), "No value at " + path);
    }

    public Object getObject(String path, Object def) {
        return getObject(path, def, Object.class);
    }

    public <T> T getObject(String path, Class<T> clazz) {
        return getObject(path, null, clazz);
    }

    public <T> T getObject(String path, T def, Class<T> clazz) {
        Object o = root;
        for (String key : path.split("\\.")) {
            // Once a step meets a non-map, every later step yields null: "values.int" on {values:
            // {int: 3}} gives 3, but "values.int.x" gives null.
            o = o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
        }
        // A null or wrongly typed value returns def, which may itself be null.
        return clazz.isInstance(o) ? clazz.cast(o) : def;
    }

    public boolean containsKey(@Nonnull String path) {
        // A key that holds null counts as absent.
        return getObject(path, (Object) null) != null;
    }

    public void clear() {
        root.clear();
    }

    public void forEach(@Nonnull String path, @Nonnull BiConsumer<String, Object> action, boolean fullPath) {
        // An empty path means the root; a path that is missing or holds no map visits nothing.
        Map<?, ?> map = path.isEmpty() ? root : getObject(path, Map.class);
        if (map == null) return;
        // Only direct children are visited; with fullPath a key becomes "values.int" rather than
        // "int", while keys at the root stay bare either way.
        map.forEach((key, value) -> action.accept(fullPath && !path.isEmpty() ? path + "." + key : "" + key, value));
    }

    public void save(@Nonnull File file) {
        // getAbsoluteFile keeps a bare file name from giving a null parent.
        file.getAbsoluteFile().getParentFile().mkdirs();
        try (Writer writer = Files.newBufferedWriter(file.toPath())) {
            writer.write(new Yaml().dumpAsMap(root));
        } catch (IOException e) {
            DebugUtils.log(Log.SEVERE, "Could not save " + file, e);
        }
    }
}

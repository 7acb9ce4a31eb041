package me.prinerix.core.file;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.function.BiConsumer;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

/**
 * This Interface represents Configuration reading from and to a
 * file. There are different implementations of this interface, where
 * the underlying library (such as YAML) can be abstracted.
 */
public interface Configuration {

    /**
     * Adds all values from a map.
     *
     * @param map The map
     * @param comments Whether the comments should be stored
     */
    void add(Map<String, ?> map, boolean comments);

    /**
     * Adds all values from a configuration section.
     *
     * @param section The section
     * @param comments Whether the comments should be stored
     */
    void add(ConfigurationSection section, boolean comments);

    /**
     * Adds all values from another Configuration.
     *
     * @param other The configuration
     */
    void add(Configuration other);

    /**
     * Overwrites a specific key-value pair in the configuration.
     *
     * @param path The key-value pair key
     * @param o The value
     */
    void set(String path, Object o);

    /**
     * Gets an integer value.
     *
     * @param path The key
     * @return The value, or default if not found
     */
    int getInt(String path);

    /**
     * Gets an integer value with default value.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    int getInt(String path, int def);

    /**
     * Gets a double value.
     *
     * @param path The key
     * @return The value, or default if not found
     */
    double getDouble(String path);

    /**
     * Gets a double value with default value.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    double getDouble(String path, double def);

    /**
     * Gets an boolean value.
     *
     * @param path The key
     * @return The value, or default if not found
     */
    boolean getBool(String path);

    /**
     * Gets a boolean value with default value.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    boolean getBool(String path, boolean def);

    /**
     * Gets a string value.
     *
     * @param path The key
     * @return The value, or default if not found
     */
    @Nonnull String getString(String path);

    /**
     * Gets a string value with default value.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    String getString(String path, String def);

    /**
     * Gets an item stack value.
     *
     * @param path The key
     * @return The value, or default if not found
     * @see #getItem(String, ItemStack)
     */
    @Nonnull ItemStack getItem(String path);

    /**
     * Gets an ItemStack value with default value.
     *
     * <p><strong>NOTE:</strong> the implementation that retrieves the materials and
     * other itemData depends on the implementation.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    ItemStack getItem(String path, ItemStack def);

    /**
     * Gets a set of string values.
     *
     * @param path The key
     * @return The value, or default if not found
     */
    @Nonnull Set<String> getSet(String path);

    /**
     * Gets a set of string values with default value.
     *
     * @param path The key
     * @param def The default
     * @return The value, or default if not found
     */
    Set<String> getSet(String path, Set<String> def);

    /**
     * Gets an object (Object is context specific, but an example could be
     * an inner configuration section).
     *
     * @param path The key
     * @return The Object
     */
    @Nonnull Object getObject(String path);

    /**
     * Gets an object (Object is context specific, but an example could be
     * an inner configuration section). This method can be used when the
     * path may not exist.
     *
     * @param path The key
     * @param def The default
     * @return The Object
     */
    Object getObject(String path, Object def);

    /**
     * Gets an object (Object is context specific, but an example could be
     * an inner configuration section).
     *
     * @param path The key
     * @param clazz The class of the object
     * @param <T> The object type
     * @return The Object
     */
    @Nullable <T> T getObject(String path, Class<T> clazz);

    /**
     * Gets an object (Object is context specific, but an example could be
     * an inner configuration section).
     *
     * @param path The key
     * @param def The default
     * @param clazz The class of the object
     * @param <T> The object type
     * @return The Object
     */
    <T> T getObject(String path, T def, Class<T> clazz);

    /**
     * Checks if a key exists
     *
     * @param path The key
     * @return True if the key exists
     */
    boolean containsKey(@Nonnull String path);

    /**
     * Clears the configuration. This function is intended
     * to be used for reloading Configurations.
     */
    void clear();

    /**
     * Performs a given action for every mapped value in a Configuration.
     *
     * @param path The base path for getting the values
     * @param action The action
     * @param fullPath Whether you want the full path
     */
    void forEach(@Nonnull String path, @Nonnull BiConsumer<String, Object> action, boolean fullPath);

    /**
     * Saves this Configuration to a file.
     *
     * @param file The file
     */
    void save(@Nonnull File file);

}

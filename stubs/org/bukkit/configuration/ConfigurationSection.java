// Stand-in for the Bukkit server API.
package org.bukkit.configuration;

import java.util.Map;

/**
 * Only getValues is declared. Bukkit's interface has many more members.
 */
public interface ConfigurationSection {

    Map<String, Object> getValues(boolean deep);
}

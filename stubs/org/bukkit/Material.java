// Stand-in for the Bukkit server API.
package org.bukkit;

public enum Material {

    /**
     * Only AIR and STONE exist here. Bukkit defines many more, so other names give null.
     */
    AIR, STONE;

    public static Material getMaterial(String name) {
        for (Material material : values()) {
            if (material.name().equals(name)) return material;
        }
        return null;
    }
}

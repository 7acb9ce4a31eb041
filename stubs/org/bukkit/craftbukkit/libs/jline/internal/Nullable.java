// Stand-in for CraftBukkit's bundled annotation, which no registry here serves.
package org.bukkit.craftbukkit.libs.jline.internal;

public @interface Nullable {
}

package me.prinerix.core.utils;

import java.util.logging.Level;

/**
 * The kinds of debug message: each is logged at its {@link Level} and
 * shows when {@link DebugUtils#level} is at least its bound.
 */
public enum Log {

    /**
     * SEVERE and WARNING have bound 0, so they show at every level. DEBUG logs at INFO but needs
     * level 2.
     */
    SEVERE(Level.SEVERE, 0),
    WARNING(Level.WARNING, 0),
    INFO(Level.INFO, 1),
    DEBUG(Level.INFO, 2);

    private final Level level;
    private final int bound;

    Log(Level level, int bound) {
        this.level = level;
        this.bound = bound;
    }

    /**
     * Gets the level the message is logged at.
     *
     * @return The level
     */
    public Level getLevel() {
        return level;
    }

    /**
     * Gets the lowest configured level at which the message shows.
     *
     * @return The bound
     */
    public int getBound() {
        return bound;
    }
}

package me.prinerix.core.utils;

import java.util.logging.Logger;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Logs debug messages through the plugin's {@link Logger}, skipping
 * messages whose bound is above the configured {@code level}.
 */
public class DebugUtils {

    /**
     * Null until assigned; any log call passing the level check needs it set.
     */
    public static Logger logger;
    public static int level;

    private DebugUtils() {
    }

    public static void log(@Nonnull Log level, @Nonnull String... msg) {
        // Logs only when bound <= level; with level 2, bound 3 is dropped.
        if (level.getBound() > DebugUtils.level) return;

        for (String message : msg) {
            logger.log(level.getLevel(), message);
        }
    }

    public static void log(@Nonnull Log level, String message, @Nullable Throwable thrown) {
        if (level.getBound() > DebugUtils.level) return;

        logger.log(level.getLevel(), message, thrown);
    }
}

/*
 * Collects the fixed game, spawn-world and border settings as static constants; the spawn world
 * key joins MOD_ID with the path spawnworld.
 */
package io.github.mellarel.finalrush;

import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_7924;

/**
 * Centralized constants for the Final Rush mod.
 */
public class ModConstants {
    /**
     * Holds the same value as FinalRush.MOD_ID, which keeps the world key namespace matching the
     * logger name.
     */
    public static final String MOD_ID = "final-rush";

    // Game Settings
    public static final int PREP_TIME_TICKS = 12000; // 10 mins
    public static final class_5321<class_1937> SPAWN_WORLD_KEY =
            class_5321.method_29179(class_7924.field_41223, class_2960.method_60655(MOD_ID, "spawnworld"));
    public static final int SPAWN_DISTANCE = 40;

    // Border Settings
    public static final double BORDER_START_SIZE = 200.0;
    public static final double BORDER_END_SIZE = 10.0;
    /**
     * Evaluates to 300000 milliseconds; the L on the last factor makes the final multiplication a
     * long.
     */
    public static final long BORDER_SHRINK_TIME_MS = 5 * 60 * 1000L; // 5 mins
}

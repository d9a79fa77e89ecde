/*
 * Sets the arena world's border for a match and later restores it. Both methods look the world up
 * by ModConstants.SPAWN_WORLD_KEY, fall back to the class_1937.field_25179 world, and return
 * without changes if neither world exists.
 */
package io.github.mellarel.finalrush.service;

import io.github.mellarel.finalrush.ModConstants;
import io.github.mellarel.finalrush.match.MatchManager;

import net.minecraft.class_1937;
import net.minecraft.class_2784;
import net.minecraft.class_3218;
import net.minecraft.server.MinecraftServer;

public class BorderService {

	public static void setupBorder(MinecraftServer server) {
		class_3218 arenaWorld = server.method_3847(ModConstants.SPAWN_WORLD_KEY);
		if (arenaWorld == null) arenaWorld = server.method_3847(class_1937.field_25179);
		if (arenaWorld == null) return;

		class_2784 border = arenaWorld.method_8621();
		// The centre 10000, 10000 matches the point that TeleportService teleports and spreads
		// players around.
		border.method_11978(10000.0, 10000.0);
		border.method_11969(ModConstants.BORDER_START_SIZE);

		MatchManager.LOGGER.info(">>> Зона установлена. Сужение временно отключено (MVP).");
	}

	public static void resetBorder(MinecraftServer server) {
		class_3218 arenaWorld = server.method_3847(ModConstants.SPAWN_WORLD_KEY);
		if (arenaWorld == null) arenaWorld = server.method_3847(class_1937.field_25179);
		if (arenaWorld == null) return;

		class_2784 border = arenaWorld.method_8621();
		// Recentres on the origin before widening the border back out.
		border.method_11978(0, 0);
		border.method_11969(5.9999968E7);
	}
}

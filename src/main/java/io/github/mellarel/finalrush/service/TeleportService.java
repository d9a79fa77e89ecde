/*
 * Moves two players into the arena by tagging them fr_tp and running three server commands whose
 * selectors match only that tag. The commands teleport them into the arena dimension, spread them
 * around 10000, 10000, and give them resistance. The finally block removes the tags, so a failing
 * command does not leave them on the players for the next match.
 */
package io.github.mellarel.finalrush.service;

import io.github.mellarel.finalrush.ModConstants;
import io.github.mellarel.finalrush.match.MatchManager;

import java.util.Locale;

import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

public class TeleportService {

	public static void teleportPlayersForBattle(MinecraftServer server, class_3222 p1, class_3222 p2) {
		class_3218 arenaWorld = server.method_3847(ModConstants.SPAWN_WORLD_KEY);

		if (arenaWorld == null) arenaWorld = server.method_3847(class_1937.field_25179);
		if (arenaWorld == null) return;

		p1.method_5780("fr_tp");
		p2.method_5780("fr_tp");

		String dim = arenaWorld.method_27983().method_29177().toString();

		// Locale.US keeps the number formatting fixed whatever the server's default locale is.
		String preTpCmd = String.format(Locale.US,
				"execute in %s run tp @a[tag=fr_tp] 10000 300 10000",
				dim);

		String spreadCmd = String.format(Locale.US,
				"execute in %s run spreadplayers 10000 10000 %d %d under 319 false @a[tag=fr_tp]",
				dim,
				ModConstants.SPAWN_DISTANCE,
				80);

		String resCmd = "effect give @a[tag=fr_tp] minecraft:resistance 10 255 true";

		try {
			server.method_3734().method_9235().execute(preTpCmd, server.method_3739().method_9217());
			server.method_3734().method_9235().execute(spreadCmd, server.method_3739().method_9217());
			server.method_3734().method_9235().execute(resCmd, server.method_3739().method_9217());
		} catch (Exception e) {
			MatchManager.LOGGER.error("Ошибка при телепортации", e);
		} finally {
			p1.method_5738("fr_tp");
			p2.method_5738("fr_tp");
		}
	}
}

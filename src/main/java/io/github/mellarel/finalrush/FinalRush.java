/*
 * Wires the mod into the Fabric lifecycle by registering the /finalrush commands, a hook that runs
 * MatchManager's tick after every server tick, and the combat and player-lifecycle listeners. All
 * of these act on the same MatchManager singleton, so they share one match's state.
 */
package io.github.mellarel.finalrush;

import io.github.mellarel.finalrush.command.MatchCommands;
import io.github.mellarel.finalrush.event.CombatListener;
import io.github.mellarel.finalrush.event.PlayerLifecycleListener;
import io.github.mellarel.finalrush.match.MatchManager;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FinalRush implements ModInitializer {
	public static final String MOD_ID = "final-rush";

	/**
	 * Uses MOD_ID as its name, the same name MatchManager passes to LoggerFactory, so messages
	 * from both classes appear under one logger.
	 */
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	@Override
	public void onInitialize() {
		// Register Commands
		CommandRegistrationCallback.EVENT.register((dispatcher, registryAccess, environment) -> {
			MatchCommands.register(dispatcher);
		});

		// Register Match Event Listeners
		ServerTickEvents.END_SERVER_TICK.register(server -> MatchManager.getInstance().tick(server));

		CombatListener.register();
		PlayerLifecycleListener.register();

		LOGGER.info("FinalRush initialized and ready for battle!");
	}
}

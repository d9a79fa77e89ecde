/*
 * Forwards death and disconnect events to MatchManager, so a match ends when either participant
 * dies or leaves.
 */
package io.github.mellarel.finalrush.event;

import io.github.mellarel.finalrush.match.MatchManager;

import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_3222;

public class PlayerLifecycleListener {

    public static void register() {
        // Handle matching player deaths
        ServerLivingEntityEvents.ALLOW_DEATH.register((entity, damageSource, damageAmount) -> {
            if (entity instanceof class_3222 player) {
                MatchManager.getInstance().handlePlayerDeath(player);
            }
            // The death always goes ahead, because this hook only observes it, and
            // handlePlayerDeath ignores players who are not in the match.
            return true; // allow death handling
        });

        // Handle disconnects
        ServerPlayConnectionEvents.DISCONNECT.register((handler, server) -> {
            // Every disconnect reaches the manager, and handlePlayerDisconnect filters out players
            // who are not in the match.
            MatchManager.getInstance().handlePlayerDisconnect(handler.method_32311());
        });
    }
}

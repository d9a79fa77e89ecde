/*
 * Registers an attack callback that stops the two match players from hitting each other while
 * their match is still in preparation. All other attacks pass through unchanged.
 */
package io.github.mellarel.finalrush.event;

import io.github.mellarel.finalrush.match.MatchManager;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class CombatListener {

    public static void register() {
        // Disable PvP during Preparation phase
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (!world.method_8608() && player instanceof class_3222 attacker) {
                if (entity instanceof class_3222 target) {
                    // Passes only if the match state is PREPARATION and both UUIDs belong to the
                    // current match, so attacks by or on outsiders are never affected.
                    if (MatchManager.getInstance().isPreparationPhase(attacker.method_5667(), target.method_5667())) {
                        attacker.method_7353(class_2561.method_43471("message.finalrush.no_pvp"), true);
                        return class_1269.field_5814;
                    }
                }
            }
            // Returned for every case that is not blocked.
            return class_1269.field_5811;
        });
    }
}

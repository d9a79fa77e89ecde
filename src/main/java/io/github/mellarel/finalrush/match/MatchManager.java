/*
 * Runs one two-player match at a time as a process-wide singleton. startMatch stores the server
 * and a preparation countdown, and tick counts that down once per server tick and shows the
 * remaining time. When the countdown reaches zero, the match moves to the final battle with
 * teleport and border setup. A death, a disconnect or the stop command calls stopMatch, which
 * announces the reason, resets the border and clears the context.
 */
package io.github.mellarel.finalrush.match;

import io.github.mellarel.finalrush.service.BorderService;
import io.github.mellarel.finalrush.service.HudService;
import io.github.mellarel.finalrush.service.TeleportService;

import java.util.UUID;

import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MatchManager {
    private static final MatchManager INSTANCE = new MatchManager();
    public static final Logger LOGGER = LoggerFactory.getLogger("final-rush");

    /**
     * Null when no match exists. Setting it to null is what allows startMatch to accept a new
     * match.
     */
    private MatchContext currentContext;
    private MinecraftServer server;

    public static MatchManager getInstance() {
        return INSTANCE;
    }

    public boolean isMatchActive() {
        // FINISHED only lasts inside stopMatch, because the context is set to null right after it
        // is assigned.
        return currentContext != null && currentContext.getState() != MatchState.FINISHED;
    }

    public boolean isPreparationPhase(UUID p1, UUID p2) {
        if (isMatchActive() && currentContext.getState() == MatchState.PREPARATION) {
            return currentContext.containsPlayer(p1) && currentContext.containsPlayer(p2);
        }
        return false;
    }

    public void startMatch(MinecraftServer server, class_3222 p1, class_3222 p2, int minutes) {
        // A second start request only notifies the two players it names and leaves the running
        // match unchanged.
        if (isMatchActive()) {
            HudService.broadcastChat(p1, p2, class_2561.method_43471("message.finalrush.already_running"));
            return;
        }

        this.server = server;
        // For example, 10 minutes gives 10 * 60 * 20 = 12000 ticks. The command caps the input at
        // 120 minutes, so this is at most 144000 ticks.
        int prepTicks = minutes * 60 * 20;

        this.currentContext = new MatchContext(p1.method_5667(), p2.method_5667(), prepTicks);

        HudService.broadcastChat(p1, p2, class_2561.method_43469("message.finalrush.start", minutes));
        LOGGER.info("Матч запущен между {} и {} на {} минут", p1.method_5477().getString(), p2.method_5477().getString(), minutes);
    }

    public void stopMatch(class_2561 reason) {
        // The server null check covers calls made before any match has ever started.
        if (!isMatchActive() || server == null) return;

        class_3222 p1 = server.method_3760().method_14602(currentContext.getPlayer1());
        class_3222 p2 = server.method_3760().method_14602(currentContext.getPlayer2());

        HudService.broadcastChat(p1, p2, class_2561.method_43469("message.finalrush.stopped", reason));
        // The state is set to FINISHED before the border reset and the context clear, so
        // isMatchActive is already false at that point.
        currentContext.setState(MatchState.FINISHED);

        // Cleanup border
        BorderService.resetBorder(server);

        currentContext = null;
    }

    public void tick(MinecraftServer server) {
        // Once the state is FINAL_BATTLE, tick does nothing beyond the two player lookups.
        if (!isMatchActive()) return;

        // A lookup can return null, for example for an offline player, and the null checks below
        // guard against that.
        class_3222 p1 = server.method_3760().method_14602(currentContext.getPlayer1());
        class_3222 p2 = server.method_3760().method_14602(currentContext.getPlayer2());

        if (currentContext.getState() == MatchState.PREPARATION) {
            // The countdown is decremented before it is read. Starting from 12000, the first
            // display happens at 11980, which is 599 seconds, shown as 09:59.
            currentContext.decrementTick();
            int ticks = currentContext.getTicksRemaining();

            // Update the countdown once per second
            if (ticks % 20 == 0) {
                int secs = ticks / 20;
                String timeStr = String.format("%02d:%02d", secs / 60, secs % 60);
                class_2561 countdown = class_2561.method_43469("message.finalrush.prep_time", timeStr);
                if (p1 != null) HudService.sendActionBar(p1, countdown);
                if (p2 != null) HudService.sendActionBar(p2, countdown);
            }

            // At zero the action bar first shows 00:00, and then the transition runs in the same
            // tick.
            if (ticks <= 0) {
                transitionToFinalBattle(server, p1, p2);
            }
        }
    }

    private void transitionToFinalBattle(MinecraftServer server, class_3222 p1, class_3222 p2) {
        // TELEPORTING is replaced within this same call, so no tick ever observes it.
        currentContext.setState(MatchState.TELEPORTING);
        HudService.broadcastChat(p1, p2, class_2561.method_43471("message.finalrush.time_up"));

        // If either player is offline, the teleport is skipped, but the match still moves on to
        // the final battle and border setup.
        if (p1 != null && p2 != null) {
            TeleportService.teleportPlayersForBattle(server, p1, p2);
        }

        currentContext.setState(MatchState.FINAL_BATTLE);
        BorderService.setupBorder(server);
        HudService.broadcastChat(p1, p2, class_2561.method_43471("message.finalrush.final_battle"));
    }

    public void handlePlayerDeath(class_3222 victimPlayer) {
        // An active match means startMatch has run, so the server field is set here.
        if (!isMatchActive() || !currentContext.containsPlayer(victimPlayer.method_5667())) return;

        // The winner is whichever stored UUID does not belong to the player who died.
        UUID winnerUuid = currentContext.getPlayer1().equals(victimPlayer.method_5667()) ? currentContext.getPlayer2() : currentContext.getPlayer1();
        class_3222 winner = server.method_3760().method_14602(winnerUuid);
        // The name falls back to Unknown when the winner cannot be looked up on the server.
        String winnerName = winner != null ? winner.method_5477().getString() : "Unknown";

        stopMatch(class_2561.method_43469("message.finalrush.winner", winnerName));
    }

    public void handlePlayerDisconnect(class_3222 player) {
        if (isMatchActive() && currentContext.containsPlayer(player.method_5667())) {
            // If one player disconnects, the match stops for both.
            stopMatch(class_2561.method_43471("message.finalrush.player_left"));
        }
    }
}

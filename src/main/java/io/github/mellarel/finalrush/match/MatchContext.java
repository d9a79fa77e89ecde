/*
 * Holds one match's two player UUIDs, its current MatchState and a tick countdown. MatchManager
 * reads and changes these values as the match moves through its phases.
 */
package io.github.mellarel.finalrush.match;

import java.util.UUID;

public class MatchContext {
    private final UUID player1;
    private final UUID player2;
    private MatchState state;
    private int ticksRemaining;

    public MatchContext(UUID player1, UUID player2, int totalTicks) {
        this.player1 = player1;
        this.player2 = player2;
        this.state = MatchState.PREPARATION;
        // Every new match begins in PREPARATION, with the full countdown still to run.
        this.ticksRemaining = totalTicks;
    }

    public UUID getPlayer1() { return player1; }
    public UUID getPlayer2() { return player2; }

    public MatchState getState() { return state; }
    public void setState(MatchState state) { this.state = state; }

    public int getTicksRemaining() { return ticksRemaining; }
    /**
     * Has no lower bound. MatchManager stops calling this once the state has left PREPARATION.
     */
    public void decrementTick() { ticksRemaining--; }

    public boolean containsPlayer(UUID uuid) {
        // Calls equals on the stored UUIDs, so a null argument gives false.
        return player1.equals(uuid) || player2.equals(uuid);
    }
}

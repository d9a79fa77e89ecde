/*
 * Phases of a match, from PREPARATION through FINISHED in MatchManager.
 */
package io.github.mellarel.finalrush.match;

public enum MatchState {
    WAITING,
    PREPARATION,
    TELEPORTING,
    FINAL_BATTLE,
    FINISHED
}

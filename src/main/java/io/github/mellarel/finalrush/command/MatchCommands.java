/*
 * Builds the /finalrush command tree with Brigadier. The start branch takes two player arguments
 * and an optional minutes argument, and the stop branch ends the current match. Both branches hand
 * the work to the MatchManager singleton and return 1 on success.
 */
package io.github.mellarel.finalrush.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import io.github.mellarel.finalrush.match.MatchManager;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2186;
import net.minecraft.class_2561;

public class MatchCommands {

    /**
     * Called from FinalRush's command registration callback, so the tree is registered again each
     * time that event fires.
     */
    public static void register(CommandDispatcher<class_2168> dispatcher) {
        dispatcher.register(class_2170.method_9247("finalrush")
                .then(class_2170.method_9247("start")
                        .then(class_2170.method_9244("player1", class_2186.method_9305())
                                .then(class_2170.method_9244("player2", class_2186.method_9305())
                                        .executes(ctx -> {
                                            var p1 = class_2186.method_9315(ctx, "player1");
                                            var p2 = class_2186.method_9315(ctx, "player2");
                                            // When no minutes argument is given, the match uses 10
                                            // minutes, which MatchManager turns into 12000 ticks
                                            // of preparation.
                                            MatchManager.getInstance().startMatch(ctx.getSource().method_9211(), p1, p2, 10);
                                            return 1;
                                        })
                                        .then(class_2170.method_9244("minutes", IntegerArgumentType.integer(1, 120))
                                                .executes(ctx -> {
                                                    var p1 = class_2186.method_9315(ctx, "player1");
                                                    var p2 = class_2186.method_9315(ctx, "player2");
                                                    // The integer(1, 120) bound makes Brigadier reject
                                                    // any value outside 1 to 120 before this code runs,
                                                    // so startMatch gets at most 120 minutes, which is
                                                    // 144000 ticks.
                                                    int minutes = IntegerArgumentType.getInteger(ctx, "minutes");
                                                    MatchManager.getInstance().startMatch(ctx.getSource().method_9211(), p1, p2, minutes);
                                                    return 1;
                                                })
                                        )
                                )
                        )
                )
                .then(class_2170.method_9247("stop")
                        .executes(ctx -> {
                            // stopMatch returns without doing anything when no match is running.
                            MatchManager.getInstance().stopMatch(class_2561.method_43471("message.finalrush.admin_stop"));
                            // This feedback is still sent to the command source when stopMatch
                            // returned early.
                            ctx.getSource().method_9226(() -> class_2561.method_43471("message.finalrush.admin_stop"), false);
                            return 1;
                        })
                )
        );
    }
}

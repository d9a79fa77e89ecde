/*
 * Sends a text component to players through method_7353. The action-bar helper passes true and the
 * chat helper passes false; the chat helper skips either player if it is null.
 */
package io.github.mellarel.finalrush.service;

import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class HudService {

	public static void sendActionBar(class_3222 player, class_2561 message) {
		player.method_7353(message, true);
	}

	public static void broadcastChat(class_3222 p1, class_3222 p2, class_2561 text) {
		if (p1 != null) p1.method_7353(text, false);
		if (p2 != null) p2.method_7353(text, false);
	}
}

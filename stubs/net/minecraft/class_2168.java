// Stand-in for the game's ServerCommandSource: whoever runs a command; its feedback is printed and
// kept unless it is silent.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.server.MinecraftServer;

public class class_2168 {
	public final List<String> feedback = new ArrayList<>();
	private final MinecraftServer server;
	private final boolean silent;

	public class_2168(MinecraftServer server, boolean silent) {
		this.server = server;
		this.silent = silent;
	}

	public MinecraftServer method_9211() {
		return server;
	}

	public class_2168 method_9217() {
		return new class_2168(server, true);
	}

	public void method_9226(Supplier<class_2561> message, boolean broadcastToOps) {
		if (silent) return;
		String shown = message.get().getString();
		feedback.add(shown);
		System.out.println("[Server] " + shown);
	}
}

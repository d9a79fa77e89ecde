// Stand-in for the game's MinecraftServer, and the host that starts the mod, doing the part of
// Fabric Loader and a dedicated server alone: the named players are online, the overworld is the
// only world, and the game's own commands (execute, effect) are printed and kept, not run.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerLivingEntityEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import net.minecraft.class_3324;
import net.minecraft.class_5321;

public class MinecraftServer {
	public final List<String> gameCommands = new ArrayList<>();
	private final class_3324 playerManager = new class_3324();
	private final class_3218 overworld = new class_3218(class_1937.field_25179);
	private final class_2170 commandManager = new class_2170();
	private final class_2168 console = new class_2168(this, false);

	public MinecraftServer(String... players) {
		for (String name : players) playerManager.method_14571().add(new class_3222(name));
		for (String game : List.of("execute", "effect")) {
			commandManager.method_9235().register(class_2170.method_9247(game)
					.then(class_2170.method_9244("arguments", words -> words.nextLine().trim()).executes(context -> {
						String line = game + " " + context.getArgument("arguments", String.class);
						gameCommands.add(line);
						System.out.println("[Game command] " + line);
						return 1;
					})));
		}
	}

	public static MinecraftServer start(String... players) throws Exception {
		MinecraftServer server = new MinecraftServer(players);
		JsonObject mod = new Gson().fromJson(resource("/fabric.mod.json"), JsonObject.class);
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(entrypoint.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
		}
		String lang = "/assets/" + mod.get("id").getAsString() + "/lang/en_us.json";
		new Gson().<Map<String, String>>fromJson(resource(lang), Map.class).forEach(class_2561.LANGUAGE::put);
		for (CommandRegistrationCallback callback : CommandRegistrationCallback.EVENT.listeners) {
			// Passes null for the registry access and environment, which Fabric API fills in on a
			// real server.
			callback.register(server.commandManager.method_9235(), null, null);
		}
		return server;
	}

	private static Reader resource(String path) {
		return new InputStreamReader(MinecraftServer.class.getResourceAsStream(path), StandardCharsets.UTF_8);
	}

	public static void main(String[] args) throws Exception {
		MinecraftServer server = start(args);
		BlockingQueue<String> lines = new LinkedBlockingQueue<>();
		Thread input = new Thread(() -> {
			new BufferedReader(new InputStreamReader(System.in)).lines().forEach(lines::add);
			lines.add("stop");
		});
		input.setDaemon(true);
		input.start();
		while (true) {
			for (String line; (line = lines.poll()) != null; ) {
				try {
					if (!server.console(line)) return;
				} catch (Exception e) {
					System.out.println(e.getMessage());
				}
			}
			server.tick();
			Thread.sleep(50);
		}
	}

	/** Runs one console line; false when it stops the server. */
	public boolean console(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		switch (words[0]) {
			case "stop" -> {
				return false;
			}
			case "attack" -> System.out.println(line + ": " + (attack(player(words[1]), player(words[2])) == class_1269.field_5811 ? "passed" : "cancelled"));
			case "die" -> {
				class_3222 player = player(words[1]);
				for (ServerLivingEntityEvents.AllowDeath listener : ServerLivingEntityEvents.ALLOW_DEATH.listeners) {
					if (!listener.allowDeath(player, null, Float.MAX_VALUE)) return true;
				}
				System.out.println(line + ": died");
			}
			case "leave" -> {
				class_3222 player = player(words[1]);
				for (ServerPlayConnectionEvents.Disconnect listener : ServerPlayConnectionEvents.DISCONNECT.listeners) {
					listener.onPlayDisconnect(new class_3244(player), this);
				}
				playerManager.method_14571().remove(player);
				System.out.println(line + ": left the game");
			}
			default -> commandManager.method_9235().execute(line, console);
		}
		return true;
	}

	public void tick() {
		// Fires only the end-of-tick listeners, whereas the game's tick also advances the worlds
		// and fires the start-of-tick event.
		for (ServerTickEvents.EndTick listener : ServerTickEvents.END_SERVER_TICK.listeners) listener.onEndTick(this);
	}

	public class_1269 attack(class_3222 attacker, class_3222 target) {
		for (AttackEntityCallback listener : AttackEntityCallback.EVENT.listeners) {
			class_1269 result = listener.interact(attacker, overworld, null, target, null);
			if (result != class_1269.field_5811) return result;
		}
		return class_1269.field_5811;
	}

	public class_3222 player(String name) throws CommandSyntaxException {
		class_3222 player = playerManager.method_14566(name);
		if (player == null) throw new CommandSyntaxException("No player was found: " + name);
		return player;
	}

	public class_3324 method_3760() {
		return playerManager;
	}

	public class_3218 method_3847(class_5321<class_1937> key) {
		// Any key other than the overworld gives null here, whereas the game also holds the nether
		// and the end.
		return overworld.method_27983().equals(key) ? overworld : null;
	}

	public class_2170 method_3734() {
		return commandManager;
	}

	public class_2168 method_3739() {
		return console;
	}
}

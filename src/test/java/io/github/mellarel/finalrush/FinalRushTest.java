package io.github.mellarel.finalrush;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

import io.github.mellarel.finalrush.match.MatchManager;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1937;
import net.minecraft.class_2784;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FinalRushTest {
	static final String START = "chat: The match has begun! Preparation: 1 min, with no PvP between you.";
	static MinecraftServer server;
	static class_3222 alice, bob, carol;

	@BeforeAll
	static void boot() throws Exception {
		// start runs the main entrypoints listed in fabric.mod.json and registers their commands,
		// so it must finish before any console line is run.
		server = MinecraftServer.start("Alice", "Bob", "Carol", "Dave", "Eve");
		alice = server.player("Alice");
		bob = server.player("Bob");
		carol = server.player("Carol");
	}

	@AfterEach
	void stopMatch() throws Exception {
		// Stopping with no match sends no player message, so running it after every test leaves
		// nothing behind; console feedback is not cleared, which is why adminStop reads only its
		// last entry.
		run("finalrush stop");
		server.method_3760().method_14571().forEach(p -> p.messages.clear());
		server.gameCommands.clear();
	}

	static void run(String line) throws Exception {
		server.console(line);
	}

	static void ticks(int count) {
		for (int i = 0; i < count; i++) server.tick();
	}

	static List<Double> border() {
		class_2784 border = server.method_3847(class_1937.field_25179).method_8621();
		return List.of(border.centerX, border.centerZ, border.size);
	}

	@Test
	void startTellsBothPlayers() throws Exception {
		run("finalrush start Alice Bob 1");
		assertEquals(List.of(START), alice.messages);
		assertEquals(List.of(START), bob.messages);
	}

	@Test
	void countdownEverySecond() throws Exception {
		run("finalrush start Alice Bob 1");
		// At 20 ticks a second, 40 ticks give two countdown updates: 60 s less one shows 00:59 at
		// tick 20, and 00:58 follows at tick 40.
		ticks(40);
		for (class_3222 player : List.of(alice, bob)) {
			assertEquals(List.of(START, "action bar: Preparation: 00:59", "action bar: Preparation: 00:58"), player.messages);
		}
	}

	@Test
	void noPvpBetweenThePlayersInPreparation() throws Exception {
		run("finalrush start Alice Bob 1");
		assertEquals(class_1269.field_5814, server.attack(alice, bob));
		assertEquals("action bar: No PvP during preparation!", alice.messages.get(1));
	}

	@Test
	void finalBattleWhenPreparationRunsOut() throws Exception {
		run("finalrush start Alice Bob 1");
		// One minute is 1200 ticks, so after 1199 nothing has gone to the game yet, and the 1200th
		// tick sends the teleport, spread and resistance commands.
		ticks(1199);
		assertTrue(server.gameCommands.isEmpty());
		ticks(1);
		assertEquals(List.of("execute in minecraft:overworld run tp @a[tag=fr_tp] 10000 300 10000",
				"execute in minecraft:overworld run spreadplayers 10000 10000 40 80 under 319 false @a[tag=fr_tp]",
				"effect give @a[tag=fr_tp] minecraft:resistance 10 255 true"), server.gameCommands);
		// The commands select players by the fr_tp tag, and after the final battle starts neither
		// player carries any tag.
		assertTrue(alice.tags.isEmpty() && bob.tags.isEmpty());
		assertEquals(List.of(10000.0, 10000.0, 200.0), border());
		// Index 0 is the start message and the per-second countdown fills the entries after it, so
		// the two end-of-preparation chat lines sit at 61 and 62.
		assertEquals(List.of("chat: Time is up!", "chat: The final battle begins!"), bob.messages.subList(61, 63));
	}

	@Test
	void deathEndsTheMatchWithTheOtherAsWinner() throws Exception {
		run("finalrush start Alice Bob 1");
		ticks(1200);
		// die fires the allow-death listeners, and the match ends with the surviving participant
		// named as winner.
		run("die Bob");
		// Index 63 follows the two final-battle lines at 61 and 62.
		assertEquals("chat: The match is over: Alice wins", alice.messages.get(63));
		assertEquals("chat: The match is over: Alice wins", bob.messages.get(63));
		assertEquals(List.of(0.0, 0.0, 5.9999968E7), border());
		// A new start succeeding shows that a finished match frees the singleton.
		run("finalrush start Alice Bob 1");
		assertEquals(START, alice.messages.get(64));
	}

	@Test
	void disconnectStopsTheMatch() throws Exception {
		run("finalrush start Carol Dave 1");
		// leave also removes the player from the online list for the rest of the class, since the
		// server is booted only once.
		run("leave Dave");
		assertEquals("chat: The match is over: a player left the game", carol.messages.get(1));
		assertFalse(MatchManager.getInstance().isMatchActive());
	}

	@Test
	void adminStop() throws Exception {
		run("finalrush start Alice Bob 1");
		run("finalrush stop");
		assertEquals("chat: The match is over: stopped by an admin", bob.messages.get(1));
		assertEquals("stopped by an admin", server.method_3739().feedback.get(server.method_3739().feedback.size() - 1));
	}

	@Test
	void startFailsOnUnknownPlayerOrMinutesOutOfRange() {
		assertThrows(CommandSyntaxException.class, () -> run("finalrush start Alice Zed 1"));
		// 121 is rejected by the minutes argument's range while the line is parsed, so no match is
		// created.
		assertThrows(CommandSyntaxException.class, () -> run("finalrush start Alice Bob 121"));
		assertFalse(MatchManager.getInstance().isMatchActive());
	}

	@Test
	void startWhileRunningTellsTheTwoNamed() throws Exception {
		run("finalrush start Alice Bob 1");
		run("finalrush start Carol Alice 5");
		assertEquals(List.of("chat: A match is already running."), carol.messages);
		assertEquals(List.of(START, "chat: A match is already running."), alice.messages);
	}

	@Test
	void startWithoutMinutesPreparesTen() throws Exception {
		run("finalrush start Alice Bob");
		ticks(20);
		assertEquals("action bar: Preparation: 09:59", alice.messages.get(1));
	}

	@Test
	void attacksThatPass() throws Exception {
		run("finalrush start Alice Bob 1");
		// Carol is outside the match, so the hit passes even during preparation; Alice hitting Bob
		// passes once 1200 ticks have ended preparation.
		assertEquals(class_1269.field_5811, server.attack(alice, carol));
		ticks(1200);
		assertEquals(class_1269.field_5811, server.attack(alice, bob));
		assertFalse(alice.messages.contains("action bar: No PvP during preparation!"));
	}

	@Test
	void outsidersDyingOrLeavingLeaveTheMatchRunning() throws Exception {
		run("finalrush start Alice Bob 1");
		run("die Carol");
		run("leave Eve");
		assertTrue(MatchManager.getInstance().isMatchActive());
		// Only the start message reached Alice, so neither event touched the match.
		assertEquals(List.of(START), alice.messages);
	}

	@Test
	void stopWithoutMatchTellsNoPlayer() throws Exception {
		run("finalrush stop");
		assertTrue(alice.messages.isEmpty() && bob.messages.isEmpty());
	}
}

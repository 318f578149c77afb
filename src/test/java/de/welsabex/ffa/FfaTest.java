/*
 * Drives the plugin end to end through StandinServer. Each test builds a fresh server and feeds it
 * script lines: joins with granted permissions, moves, slash commands, clicks, hits and uses. It
 * then checks the text that the server, the console and the players print. The static build and
 * delete mode sets, and the files under plugins/FFA, outlive a single server, so they are reset
 * before each test.
 */
package de.welsabex.ffa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import de.welsabex.ffa.coins.CoinsAPI;
import de.welsabex.ffa.commands.CMD_Build;
import de.welsabex.ffa.commands.CMD_Delete;
import de.welsabex.ffa.shop.Inventorys;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandinServer;

// Runs the plug-in in the stand-in server, loaded from plugin.yml as the start does.
class FfaTest {

	/**
	 * A join line: the player's name followed by every permission the plugin's commands check.
	 */
	private static final String ALICE = "join Alice ffa.setspawn ffa.spawn ffa.coins ffa.create ffa.build ffa.fix ffa.delete";
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private StandinServer server;

	/**
	 * Deleting the files before the server starts makes every balance begin at 0 and leaves no
	 * spawn set, which the coin and spawn tests rely on.
	 */
	@BeforeEach
	void start() throws Exception {
		CMD_Build.build.clear();
		CMD_Delete.delete.clear();
		new File("plugins/FFA", "coins.yml").delete();
		new File("plugins/FFA", "spawn.yml").delete();
		server = new StandinServer(new PrintStream(out, true, "UTF-8"));
	}

	/**
	 * out.reset drops earlier output, so the assertions see only what these lines printed.
	 */
	private String run(String... lines) throws Exception {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString("UTF-8");
	}

	private static void assertShows(String output, String... parts) {
		for (String part : parts) {
			assertTrue(output.contains(part), part + " missing in:\n" + output);
		}
	}

	/**
	 * Counts matches by splitting. The limit -1 keeps trailing empty pieces, so a match at the
	 * very end still counts. part is a regular expression: splitting "a x x" on "x" gives three
	 * pieces, so the result is 2.
	 */
	private static int count(String output, String part) {
		return output.split(part, -1).length - 1;
	}

	@Test
	void enablesAndEveryCommandChecksPermissionThenArguments() throws Exception {
		// This reads the buffer before any run, so it still holds what the plugin printed while
		// the server was built.
		assertShows(out.toString("UTF-8"), "[console] §7[§cFFA§7] §3Plugin aktiviert!");
		String[] commands = {"/setspawn", "/spawn", "/coins", "/create", "/build", "/fix", "/delete"};
		for (String command : commands) {
			// Bob has no permissions and is refused, while Alice's two extra arguments give the
			// usage text. Together this shows that each command checks permission before
			// arguments.
			assertShows(run("join Bob", "Bob " + command), "[Bob] §7[§cFFA§7] §cDazu hast du keine Rechte!");
			assertShows(run(ALICE, "Alice " + command + " a b"), "§cBitte benutze " + command);
		}
	}

	@Test
	void spawnReturnsToTheStoredSpotAndNeedsOne() throws Exception {
		// spawn.yml was deleted in start, so no spawn exists yet.
		assertShows(run(ALICE, "Alice /spawn"), "§cEs wurde noch kein Spawn gesetzt!");
		// The spawn taken at 5 64 -3 must be restored after the move to 40 70 40.
		assertShows(run("Alice move 5 64 -3", "Alice /setspawn", "Alice move 40 70 40", "Alice /spawn"),
				"§aDer Spawn wurde gesetzt!", "[Alice] teleported to world 5.0 64.0 -3.0", "§aDu wurdest zum Spawn teleportiert!");
	}

	@Test
	void coinsShowsStoredBalancesOfOnlinePlayers() throws Exception {
		// Set before Bob joins, so his balance is read from the file. Alice's balance starts at 0,
		// and Carl never joins.
		CoinsAPI.setMoney("Bob", 7);
		assertShows(run(ALICE, "join Bob", "Alice /coins", "Alice /coins Bob", "Alice /coins Carl"),
				"§aDeine Coins: §30", "§aBob's Coins: §37", "§cDieser Spieler ist nicht Online!");
	}

	@Test
	void coinsApiKeepsBalancesInTheFile() {
		CoinsAPI.setMoney("Alice", 5);
		CoinsAPI.addMoney("Alice", 10);
		// 5 + 10 - 20 leaves -5, so removeMoney goes below zero. A name never stored reads as 0.
		CoinsAPI.removeMoney("Alice", 20);
		assertEquals(-5, CoinsAPI.getMoney("Alice"));
		assertEquals(0, CoinsAPI.getMoney("Bob"));
	}

	@Test
	void createSpawnsTheShopVillagerAtTheSender() throws Exception {
		assertShows(run(ALICE, "Alice move 1 64 2", "Alice /create"), "villager \"§bShop\" spawned at world 1.0 64.0 2.0");
	}

	@Test
	void buildModeTogglesBreakingAndPlacing() throws Exception {
		// Without build mode both events are cancelled. replaceAll drops the server's join
		// broadcast, so only the two results remain.
		assertEquals("cancelled\ncancelled\n", run(ALICE, "Alice break", "Alice place").replaceAll("\\[server.*\n", ""));
		assertShows(run("Alice /build", "Alice break", "Alice place"), "§aDu kannst nun bauen & abbauen!\nnot cancelled\nnot cancelled");
		// A second /build switches the mode off again.
		assertShows(run("Alice /build", "Alice break"), "§cDu kannst nun nichtmehr bauen & abbauen!\ncancelled");
	}

	@Test
	void fixHidesThenShowsThePlayers() throws Exception {
		assertShows(run(ALICE, "join Bob", "Alice /fix Bob", "Alice /fix Carl"),
				"[Alice] hides Bob\n[Bob] hides Alice\n[Alice] shows Bob\n[Bob] shows Alice\n", "§aDu hast §eBob §agefixt!", "§cDieser Spieler ist nicht Online!");
		// Without a name, /fix still runs, and it prints hides four times with Alice and Bob
		// online.
		assertEquals(4, count(run("Alice /fix"), "hides"));
	}

	@Test
	void onlyDeleteModeMayHitVillagers() throws Exception {
		// Outside delete mode a hit on the shop villager is cancelled. In delete mode the hit
		// lands and lowers its health.
		assertShows(run(ALICE, "Alice /create", "Alice hit villager"), "cancelled");
		assertShows(run("Alice /delete", "Alice hit villager"), "§aDu kannst nun Villager töten!", "villager \"§bShop\" health 15.0");
	}

	@Test
	void chatShowsCoinsAndTheFirstMatchingRank() throws Exception {
		CoinsAPI.setMoney("Bob", 3);
		// Bob holds both rank permissions yet shows Moderator, so that rank is tested first. Carl,
		// with neither, is Spieler. The literal percent sign must come through unchanged.
		assertShows(run("join Bob ffa.premium ffa.moderator", "join Carl", "Bob chat 100% sicher", "Carl chat hi"),
				"[server] §8| §33 §8| §cModerator §8| §cBob §8>> §f100% sicher", "[server] §8| §30 §8| §7Spieler §8| §7Carl §8>> §fhi");
	}

	@Test
	void dropsPickupsHungerAndWearAreCancelled() throws Exception {
		String output = run(ALICE, "Alice /build", "Alice drop", "Alice pickup", "Alice hunger", "Alice wear");
		// The leading newline keeps "not cancelled" lines out of the count. So all four events are
		// cancelled, even in build mode.
		assertEquals(4, count(output, "\ncancelled"), output);
	}

	@Test
	void rightClickingAVillagerOpensTheShop() throws Exception {
		String output = run(ALICE, "Alice /create", "Alice rightclick");
		assertShows(output, "opens \"§8>>§6FFA §7Shop§8<<\" (27 slots): 0 STAINED_GLASS_PANE \"§a\"", "10 FEATHER \"§8>> §6Speed §8<<\", 11 STAINED",
				"13 REDSTONE \"§8>> §6Heal §8<<\", 14 STAINED", "16 NETHER_STAR \"§8>> §6Stärke §8<<\", 17 STAINED", "26 STAINED_GLASS_PANE");
		// 27 slots less the three items at 10, 13 and 16 leaves 24 panes.
		assertEquals(24, count(output, "STAINED_GLASS_PANE"));
		// The villager's own trade screen must not open in place of the shop.
		assertTrue(!output.contains("trade screen"));
	}

	@Test
	void buyingTakesThePriceOnlyWhenTheCoinsSuffice() throws Exception {
		CoinsAPI.setMoney("Alice", 10);
		// With 10 coins, Stärke (slot 16) is refused, then Speed (slot 10) costs all 10 coins, and
		// Heal (slot 13) is refused, which gives two refusals.
		String output = run(ALICE, "Alice /create", "Alice rightclick", "Alice click 16", "Alice click 10", "Alice click 13");
		assertEquals(2, count(output, "§cDazu hast du nicht genug Coins!"), output);
		assertShows(output, "[Alice] receives 1 FEATHER \"§8>> §6Speed §8<<\"");
		assertEquals(0, CoinsAPI.getMoney("Alice"));
	}

	@Test
	void boughtItemsGiveTheirEffectOneAtATime() throws Exception {
		CoinsAPI.setMoney("Alice", 45);
		// 45 coins buy two Speed feathers, a Heal and a Stärke. With Speed at 10 and Stärke at 15
		// (next test), Heal costs at most 45 - 20 - 15 = 10.
		run(ALICE, "Alice /create", "Alice rightclick", "Alice click 10", "Alice click 10", "Alice click 13", "Alice click 16");
		// Each use spends one item: the feather stack goes from 2 to 1 to nothing. The third use,
		// on an empty hand, must not make a listener fail. The items held in slots 1 and 2 then
		// give full health and the strength effect.
		String output = run("Alice use", "Alice use", "Alice use", "Alice hold 1", "Alice use", "Alice hold 2", "Alice use");
		assertEquals(0, count(output, "Could not pass"), output);
		assertEquals(2, count(output, "effect SPEED 240 ticks, amplifier 1"), output);
		assertShows(output, "holds 1 FEATHER \"§8>> §6Speed §8<<\"", "holds nothing", "[Alice] health 20.0", "effect INCREASE_DAMAGE 240 ticks, amplifier 1");
	}

	@Test
	void strengthBoughtInTheShopOfInventorys() throws Exception {
		CoinsAPI.setMoney("Alice", 15);
		run(ALICE);
		// Opens the shop by calling Inventorys.rightClickVillager directly, with no villager
		// spawned. Stärke costs exactly 15.
		Inventorys.rightClickVillager(Bukkit.getPlayer("Alice"));
		assertShows(run("Alice click 16"), "[Alice] receives 1 NETHER_STAR \"§8>> §6Stärke §8<<\"");
		assertEquals(0, CoinsAPI.getMoney("Alice"));
	}

	@Test
	void joinQuitAndAKillRewardTheKiller() throws Exception {
		// Four hits kill Bob, which pays Alice the 10 coins that /coins then shows.
		String output = run(ALICE, "join Bob", "Alice hit Bob", "Alice hit Bob", "Alice hit Bob", "Alice hit Bob", "Alice /coins", "quit Bob");
		assertShows(output, "[server] §7[§cFFA§7] §eAlice §7hat das Spiel betreten!", "§aDeine Coins: §310",
				"[server] §7[§cFFA§7] §eBob §7wurde von §eAlice §7getötet!", "[server] §7[§cFFA§7] §eBob §7hat das Spiel verlassen!");
	}
}

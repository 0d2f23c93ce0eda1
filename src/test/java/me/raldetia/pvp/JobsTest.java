/*
 * Boots the stub server once, with worlds "world" and "other", and joins players a and b to the
 * first and c and d to the second. It then drives the plugin through console lines and checks the
 * captured stdout. All tests share one server, clock and config file, and they run in no fixed
 * order, so each test sets the time itself before asserting.
 */
package me.raldetia.pvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.bukkit.Bukkit;
import org.junit.BeforeClass;
import org.junit.Test;

// ConfigManager keeps the first Main for the JVM's life, so the server starts once.
public class JobsTest {
	static Path config = Paths.get("target/plugins/TimePVP/config.yml");
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception {
		// Removing the file keeps an edited config left by an earlier run from being read at
		// enable.
		Files.deleteIfExists(config);
		// Autoflush and UTF-8 let the Cyrillic messages be compared exactly.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Bukkit.start("target/plugins", "world", "other");
		run("join a world", "join b world", "join c other", "join d other");
	}

	static String run(String... lines) throws Exception {
		// Clearing first makes the returned text only what these lines printed.
		out.reset();
		for (String l : lines) {
			Bukkit.console(l);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void enableTracksListedWorlds() {
		assertEquals("[world]", Main.states.keySet().toString());
	}

	@Test
	public void announcesDayAndNight() throws Exception {
		// Settling at day first makes the jump to 13000 a change, so each player in "world" gets
		// exactly one night line.
		run("time set 0", "tick 100");
		String n = "§cНаступила ночь: PvP включено\n";
		assertEquals("[a] " + n + "[b] " + n, run("time set 13000", "tick 100"));
		assertTrue(new String(Files.readAllBytes(config.resolveSibling("cache.yml"))).contains("world: false"));
		assertEquals("", run("time set 12500", "tick 100"));
		String d = "§eНаступил день: PvP выключено\n";
		assertEquals("[a] " + d + "[b] " + d, run("time set 0", "tick 100"));
	}

	@Test
	public void reloadAppliesEditsWithOneTimer() throws Exception {
		byte[] old = Files.readAllBytes(config);
		String edit = new String(old, "UTF-8").replace("- world", "- other\n- none");
		Files.write(config, edit.replace("'&cНаступила ночь: PvP включено'", "['&9x', y]").getBytes("UTF-8"));
		// The edit tracks "other" plus a world that does not exist, and turns the night message
		// into a two-item list.
		assertEquals("TimePVP перезагружен\n", run("time set 0", "tick 50", "timepvp reload"));
		assertEquals("[other]", Main.states.keySet().toString());
		// Nothing is announced in the first 50 ticks after the change, and then each of c and d
		// gets both lines once, which is the timing the test ties to a single timer after reload.
		assertEquals("", run("time set 13000", "tick 50"));
		assertEquals("[c] §9x\n[c] y\n[d] §9x\n[d] y\n", run("tick 50"));
		// Restoring the original text puts tracking back on "world" for the other tests after the
		// reload below.
		Files.write(config, old);
		// Both no arguments and a wrong argument make the command return false, so the usage is
		// printed.
		assertEquals("/timepvp reload\n/timepvp reload\nTimePVP перезагружен\n", run("timepvp", "timepvp x", "timepvp reload"));
	}

	@Test
	public void pvpDeniedOnlyByDayInTrackedWorlds() throws Exception {
		run("time set 0", "tick 100");
		assertEquals("[a] §cДнём PvP выключено\nb took no damage\n", run("hit a b"));
		// c and d are in "other", which the default config does not track, so the hit lands even
		// by day.
		assertEquals("d took damage\n", run("hit c d"));
		run("time set 13000", "tick 100");
		assertEquals("b took damage\n", run("hit a b"));
	}
}

// Stand-in for Bukkit's Bukkit class, and a stand-in server with a console (see the README).
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {
	public static Map<String, PluginCommand> commands = new HashMap<>();
	private static Map<String, W> worlds = new HashMap<>();
	private static Map<String, P> players = new HashMap<>();
	private static List<Listener> listeners = new ArrayList<>();

	public static World getWorld(String name) {
		return worlds.get(name);
	}

	public static PluginManager getPluginManager() {
		// The plugin argument is ignored here, whereas Bukkit ties the listener to the plugin and
		// throws if that plugin is disabled.
		return (l, p) -> listeners.add(l);
	}

	public static void main(String[] args) throws Exception {
		start("plugins", args);
		Scanner in = new Scanner(System.in, "UTF-8");
		while (in.hasNextLine()) {
			try {
				console(in.nextLine());
			} catch (Exception e) {
				System.out.println(e);
			}
		}
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void start(String dir, String... names) throws Exception {
		for (String n : names) {
			worlds.put(n, new W(n));
		}
		Map<String, Object> y = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, String>> cs = (Map) y.get("commands");
		for (String c : cs.keySet()) {
			commands.put(c, new PluginCommand());
			commands.get(c).usage = cs.get(c).get("usage");
		}
		JavaPlugin p = (JavaPlugin) Class.forName((String) y.get("main")).newInstance();
		p.folder = new File(dir, (String) y.get("name"));
		p.onEnable();
	}

	public static void console(String line) throws Exception {
		String[] a = line.trim().split(" +");
		switch (a[0]) {
		case "join":
			P p = new P(a[1], worlds.get(a[2]));
			p.world.players.add(p);
			players.put(a[1], p);
			break;
		case "time":
			for (W w : worlds.values()) {
				w.time = Long.parseLong(a[2]);
			}
			break;
		case "tick":
			for (int i = 0; i < Integer.parseInt(a[1]); i++) {
				for (W w : worlds.values()) {
					w.time = (w.time + 1) % 24000;
				}
				BukkitRunnable.tick();
			}
			break;
		case "hit":
			EntityDamageByEntityEvent e = new EntityDamageByEntityEvent(players.get(a[1]), players.get(a[2]));
			for (Listener l : listeners) {
				for (Method m : l.getClass().getMethods()) {
					// Handlers run in reflection order with no priority or ignoreCancelled
					// handling, unlike Bukkit.
					if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(e)) {
						m.invoke(l, e);
					}
				}
			}
			System.out.println(a[2] + (e.isCancelled() ? " took no damage" : " took damage"));
			break;
		default:
			PluginCommand c = commands.get(a[0]);
			if (c == null) {
				System.out.println("Unknown command");
			} else if (!c.executor.onCommand(new P(null, null), c, a[0], Arrays.copyOfRange(a, 1, a.length))) {
				System.out.println(c.usage);
			}
		}
	}

	private static class W implements World {
		private String name;
		private long time;
		private List<Player> players = new ArrayList<>();

		W(String name) {
			this.name = name;
		}

		public String getName() {
			return name;
		}

		public long getTime() {
			return time;
		}

		public List<Player> getPlayers() {
			return players;
		}
	}

	// A player, or with no name the console.
	private static class P implements Player {
		private String name;
		private W world;

		P(String name, W world) {
			this.name = name;
			this.world = world;
		}

		public World getWorld() {
			return world;
		}

		public void sendMessage(String s) {
			System.out.println(name == null ? s : "[" + name + "] " + s);
		}
	}
}

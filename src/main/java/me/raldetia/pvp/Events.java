/*
 * Cancels damage one player deals to another in a world whose tracked state is DAY, and sends the
 * attacker the "day.deny" message.
 */
package me.raldetia.pvp;

import me.raldetia.pvp.world.State;
import me.raldetia.pvp.world.WorldState;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

public class Events implements Listener {

	@EventHandler
	public void onDamage(EntityDamageByEntityEvent e) {
		if (e.getDamager() instanceof Player && e.getEntity() instanceof Player) {
			// The lookup is by world name, so a world with no entry in Main.states gives null and
			// its PvP is never blocked.
			WorldState ws = Main.states.get(e.getEntity().getWorld().getName());
			if (ws != null && ws.getState() == State.DAY) {
				e.setCancelled(true);
				Utils.send((Player) e.getDamager(), "day.deny");
			}
		}
	}
}

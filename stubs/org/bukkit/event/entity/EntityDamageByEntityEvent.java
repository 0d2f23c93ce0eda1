// Stand-in for Bukkit's EntityDamageByEntityEvent.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent {
	private Entity damager;
	private Entity entity;
	private boolean cancelled;

	/**
	 * Carries no damage amount or cause, unlike Bukkit's event.
	 */
	public EntityDamageByEntityEvent(Entity d, Entity e) {
		damager = d;
		entity = e;
	}

	public Entity getDamager() {
		return damager;
	}

	public Entity getEntity() {
		return entity;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean c) {
		cancelled = c;
	}
}

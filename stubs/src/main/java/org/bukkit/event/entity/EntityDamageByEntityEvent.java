// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;

/**
 * An interface here, unlike Bukkit, where this event is a class.
 */
public interface EntityDamageByEntityEvent {
	Entity getDamager();
	Entity getEntity();
	EntityType getEntityType();
	void setCancelled(boolean cancel);
}

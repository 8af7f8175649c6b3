// Bukkit stand-in.
package org.bukkit.entity;

public interface Tameable extends Entity {
	boolean isTamed();
	/**
	 * Returns Player here, unlike Bukkit, whose getOwner returns AnimalTamer.
	 */
	Player getOwner();
}

// Bukkit stand-in.
package org.bukkit;

public interface World {
	void strikeLightning(Location loc);
}

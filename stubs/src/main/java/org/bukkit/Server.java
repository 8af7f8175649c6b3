// Bukkit stand-in.
package org.bukkit;

import org.bukkit.event.Listener;

public class Server {
	public Listener listener;

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, Object plugin) {
		// Keeps only the last listener, unlike Bukkit, which registers each listener's handlers.
		this.listener = listener;
	}
}

// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.IOException;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {
	private final Server server = new Server();
	private FileConfiguration config;

	public abstract void onEnable();

	public abstract void onDisable();

	public Logger getLogger() {
		return Logger.getLogger(getClass().getName());
	}

	public Server getServer() {
		return server;
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			config = new FileConfiguration();
			try {
				// Loads the resource as Java properties, unlike Bukkit, which parses YAML.
				config.load(getClass().getResourceAsStream("/config.yml"));
			} catch (IOException e) {
				throw new RuntimeException(e);
			}
		}
		return config;
	}

	public void saveConfig() {}
}

// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.util.Properties;

public class FileConfiguration extends Properties {
	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean copy) {}

	public String getString(String key) {
		return getProperty(key);
	}

	public boolean getBoolean(String key) {
		return Boolean.parseBoolean(getProperty(key));
	}

	public Object get(String key) {
		// Parses every value as an Integer, unlike Bukkit, which returns the stored object as is.
		return Integer.valueOf(getProperty(key));
	}
}

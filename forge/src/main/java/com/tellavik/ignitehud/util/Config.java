/*
 * Keeps one boolean option, whether armor value is shown, in sync with ignitehud.cfg in the
 * loader's config directory. preInit must run first because every sync method uses the
 * Configuration it creates. The three sync entry points differ only in whether the file is
 * reloaded and whether the field is read from the property.
 */
package com.tellavik.ignitehud.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.common.Loader;

public class Config {

	public static Configuration config;
	public static final String Widget = "widget";
	public static boolean showArmorValue;

	public static void preInit() {
		File configFile = new File(Loader.instance().getConfigDir(), "ignitehud.cfg");
		config = new Configuration(configFile);

		syncFromFiles();
	}

	public static void clientPreInit() {
	}

	public static Configuration getConfig() {
		return config;
	}

	public static void syncFromFiles() {
		syncConfig(true, true);
	}

	public static void syncFromGui() {
		syncConfig(false, true);
	}

	public static void syncFromFields() {
		syncConfig(false, false);
	}

	/**
	 * load rereads the file from disk; read copies the stored property into showArmorValue.
	 */
	public static void syncConfig(boolean load, boolean read) {
		if (load) {
			config.load();
		}

		Property p_showArmor = config.get(Widget, "showArmor", true);
		p_showArmor.setLanguageKey("gui.widget.armor");

		List<String> propOrder = new ArrayList<String>();
		propOrder.add(p_showArmor.getName());

		config.setCategoryPropertyOrder(Widget, propOrder);

		if (read) {
			showArmorValue = p_showArmor.getBoolean();
		}
		// Always written back, so with read false, as in syncFromFields, the field's current value
		// overwrites the property.
		p_showArmor.set(showArmorValue);

		// Saves only on change, so syncing an unchanged value leaves the file alone.
		if (config.hasChanged()) {
			config.save();
		}
	}
}

/*
 * Keeps the mod's on/off display options in static boolean fields, backed by a Forge Configuration
 * saved as ignitehud.cfg in the loader's config directory. preInit must run first because it
 * creates and loads the shared config that every sync call and getConfig use. syncConfig handles
 * all three sync directions: it may reload the file, then registers each property with default
 * true, sets the GUI order for each category, may copy property values into the fields, and
 * finally writes the fields back, saving only on change. On the client, a registered handler
 * resyncs after the mod's config screen edits values.
 */
package com.tellavik.ignitehud.config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import com.tellavik.ignitehud.References;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class Config
{

	/**
	 * Shared by all sync methods and by ConfigGui's category screens; it is null until preInit
	 * runs, so a sync called earlier would throw a NullPointerException.
	 */
	public static Configuration config;

	/**
	 * Properties are stored under these category names and looked up again by ConfigGui; renaming
	 * one leaves its saved values under the old name, so the new name starts from the defaults.
	 */
	public static final String Category_Vanilla = "vanilla";
	public static final String Category_ScalingHealth = "scalinghealth";
	public static final String Category_ToughAsNails = "toughasnails";
	public static final String Category_FatSteve = "fatsteve";
	
	/**
	 * Each field mirrors one property created in syncConfig and stays false until a sync with
	 * readFieldsFromConfig set copies the stored value in.
	 */
	public static boolean enableDurabilities;
	public static boolean enableTime;
	public static boolean enableTimeClockNeeded;
	public static boolean enableCompass;
	public static boolean enableCompassNeeded;
	public static boolean enableTarget;
	
	public static boolean enableSHDifficulty;
	
	public static boolean enableTaNThirst;
	public static boolean enableTaNBodyTemp;
	public static boolean enableTaNSeason;
	public static boolean enableTaNSeasonClockNeeded;

	public static boolean enableFSCarryWeight;
	
	public static void preInit()
	{

		File directory = Loader.instance().getConfigDir();
		File configFile = new File(directory, "ignitehud.cfg");

		config = new Configuration(configFile);

		syncFromFile();
	}

	/**
	 * Kept separate from preInit so the handler is registered only where clientPreInit is called;
	 * the event it listens for is a client config-GUI event.
	 */
	public static void clientPreInit()
	{

		MinecraftForge.EVENT_BUS.register(new ConfigEventHandler());
	}

	public static Configuration getConfig()
	{

		return config;
	}

	/**
	 * Full reload: the file on disk wins, and its values overwrite the fields.
	 */
	public static void syncFromFile()
	{

		syncConfig(true, true);
	}

	/**
	 * For edits made in the GUI: skips reloading, so the file cannot replace values the GUI just
	 * put into the properties, but still copies those properties into the fields.
	 */
	public static void syncFromGui()
	{

		syncConfig(false, true);
	}

	/**
	 * For code that assigns a field directly, such as enableCompass = false: neither the file nor
	 * the properties override the field, and its value is written back and saved.
	 */
	public static void syncFromField()
	{

		syncConfig(false, false);
	}

	public static void syncConfig(boolean loadFromConfigFile, boolean readFieldsFromConfig)
	{

		if(loadFromConfigFile)
		{
			// Loading replaces the in-memory properties with the file's contents, which is why the
			// GUI path must skip it.
			config.load();
		}

		// Category Vanilla
		Property Durabilities = config.get(Category_Vanilla, "config.gui.vanilla.durabilities", true, "config.gui.vanilla.durabilities.tooltip");
		// config.get returns the stored property, or creates it with default true if it is
		// missing; the property names collected below are the keys used here.
		Property Time = config.get(Category_Vanilla, "config.gui.vanilla.time", true, "config.gui.vanilla.time.tooltip");
		Property TimeClockNeeded = config.get(Category_Vanilla, "config.gui.vanilla.time.clockneeded", true, "config.gui.vanilla.time.clockneeded.tooltip");
		Property Compass = config.get(Category_Vanilla, "config.gui.vanilla.compass", true, "config.gui.vanilla.compass.tooltip");
		Property CompassNeeded = config.get(Category_Vanilla, "config.gui.vanilla.compass.compassneeded", true, "config.gui.vanilla.compass.compassneeded.tooltip");
		Property Target = config.get(Category_Vanilla, "config.gui.vanilla.target", true, "config.gui.vanilla.target.tooltip");
				
		// Special category

		Property SHDifficulty = config.get(Category_ScalingHealth, "config.gui.scalinghealth.difficulty", true, "config.gui.scalinghealth.difficulty.tooltip");
		
		Property TaNThirst = config.get(Category_ToughAsNails, "config.gui.toughasnails.thirst", true, "config.gui.toughasnails.thirst.tooltip");
		Property TaNBodyTemp = config.get(Category_ToughAsNails, "config.gui.toughasnails.bodytemp", true, "config.gui.toughasnails.bodytemp.tooltip");
		Property TaNSeason = config.get(Category_ToughAsNails, "config.gui.toughasnails.season", true, "config.gui.toughasnails.season.tooltip");
		Property TaNSeasonClockNeeded = config.get(Category_ToughAsNails, "config.gui.toughasnails.season.clockneeded", true, "config.gui.toughasnails.season.clockneeded.tooltip");
		
		Property FSCarryWeight = config.get(Category_FatSteve, "config.gui.fatsteve.carryweight", true, "config.gui.fatsteve.carryweight.tooltip");
		
		// Define the order each option, category and property will be shown in
		List<String> vanilla = new ArrayList<String>();
		List<String> scalinghealth = new ArrayList<String>();
		List<String> toughasnails = new ArrayList<String>();
		List<String> fatsteve = new ArrayList<String>();
		
		// Category Vanilla
		vanilla.add(Durabilities.getName());
		vanilla.add(Time.getName());
		vanilla.add(TimeClockNeeded.getName());
		vanilla.add(Compass.getName());
		vanilla.add(CompassNeeded.getName());
		vanilla.add(Target.getName());
		
		// Special category
		scalinghealth.add(SHDifficulty.getName());

		toughasnails.add(TaNThirst.getName());
		toughasnails.add(TaNBodyTemp.getName());
		toughasnails.add(TaNSeason.getName());
		toughasnails.add(TaNSeasonClockNeeded.getName());
		
	    fatsteve.add(FSCarryWeight.getName());
		
		// Applied on every sync, so the display order holds even if the file lists properties in
		// another order.
		config.setCategoryPropertyOrder(Category_Vanilla, vanilla);
		config.setCategoryPropertyOrder(Category_ScalingHealth, scalinghealth);
		config.setCategoryPropertyOrder(Category_ToughAsNails, toughasnails);
		config.setCategoryPropertyOrder(Category_FatSteve, fatsteve);
		
		// When false (syncFromField), the fields are the source of values and keep whatever code
		// assigned to them.
		if(readFieldsFromConfig)
		{

			// Category Vanilla
			enableDurabilities = Durabilities.getBoolean();
			enableTime = Time.getBoolean();
			enableTimeClockNeeded = TimeClockNeeded.getBoolean();
			enableCompass = Compass.getBoolean();
			enableCompassNeeded = CompassNeeded.getBoolean();
			enableTarget = Target.getBoolean();
			
			// Special Category
			enableSHDifficulty = SHDifficulty.getBoolean();
			
			enableTaNThirst = TaNThirst.getBoolean();
			enableTaNBodyTemp = TaNBodyTemp.getBoolean();
			enableTaNSeason = TaNSeason.getBoolean();
			enableTaNSeasonClockNeeded = TaNSeasonClockNeeded.getBoolean();
			
			enableFSCarryWeight = FSCarryWeight.getBoolean();
			
		}

		// Category Vanilla
		Durabilities.set(enableDurabilities);
		// Write-back is unconditional: after a read it stores the same values again, and in
		// syncFromField it is the step that moves field values into the properties.
		Time.set(enableTime);
		TimeClockNeeded.set(enableTimeClockNeeded);
		Compass.set(enableCompass);
		CompassNeeded.set(enableCompassNeeded);
		Target.set(enableTarget);
				
		// Special Category
		SHDifficulty.set(enableSHDifficulty);
		
		TaNThirst.set(enableTaNThirst);
		TaNBodyTemp.set(enableTaNBodyTemp);
		TaNSeason.set(enableTaNSeason);
		TaNSeasonClockNeeded.set(enableTaNSeasonClockNeeded);
		
		FSCarryWeight.set(enableFSCarryWeight);
		
		// Saving only when the Configuration reports a change avoids rewriting ignitehud.cfg on
		// every sync.
		if(config.hasChanged())
		{
			config.save();
		}
	}

	/**
	 * Registered on the Forge event bus by clientPreInit.
	 */
	public static class ConfigEventHandler
	{

		@SubscribeEvent(priority = EventPriority.NORMAL)
		public void onEvent(ConfigChangedEvent.OnConfigChangedEvent event)
		{

			// This event fires for every mod's config screen; the id check ensures that only a
			// change with mod id "ignitehud" triggers syncFromGui.
			if(event.getModID().equals(References.ModID))
			{
				syncFromGui();
			}
		}
	}
}

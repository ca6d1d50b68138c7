/*
 * Builds the mod's config screen: a top level with four category buttons, each opening a child
 * GuiConfig that lists the properties of one Config category. The top-level list holds only
 * DummyCategoryElements, and each one names one of the nested CategoryEntry subclasses. The Forge
 * GUI constructs that subclass for the button, and its buildChildScreen reads the live properties
 * from Config's shared Configuration. This needs Config.preInit to have created that Configuration
 * before any screen opens. Edited values land in the Configuration's properties, and Config's
 * event handler then copies them into its fields.
 */
package com.tellavik.ignitehud.config;

import java.util.ArrayList;
import java.util.List;

import com.tellavik.ignitehud.References;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.resources.I18n;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.config.DummyConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.GuiConfigEntries;
import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigGui extends GuiConfig
{

	public ConfigGui(GuiScreen parentScreen)
	{

		// Both restart flags are false, so the top screen itself demands no world or game restart;
		// child screens read them back through allRequireWorldRestart and allRequireMcRestart.
		super(parentScreen, getConfigElements(), References.ModID, false, false, I18n.func_135052_a("config.gui.title"));
	}

	/**
	 * Static because it is evaluated inside the super constructor call, before the instance
	 * exists.
	 */
	private static List<IConfigElement> getConfigElements()
	{

		List<IConfigElement> list = new ArrayList<IConfigElement>();

		// The second argument is the element's key, and the class is the entry type the GUI builds
		// for this button; a new category needs both a line here and a matching CategoryEntry
		// subclass.
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("config.gui.vanilla"), "config.gui.vanilla", CategoryVanilla.class));
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("config.gui.scalinghealth"), "config.gui.scalinghealth", CategoryScalingHealth.class));
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("config.gui.toughasnails"), "config.gui.toughasnails", CategoryToughAsNails.class));
		list.add(new DummyConfigElement.DummyCategoryElement(I18n.func_135052_a("config.gui.fatsteve"), "config.gui.fatsteve", CategoryFatSteve.class));
		
		return list;
	}

/**
 * Opens the vanilla options page; the constructor must keep this three-argument signature so the
 * GUI can construct the entry from the class given in getConfigElements.
 */
public static class CategoryVanilla extends GuiConfigEntries.CategoryEntry
{

	public CategoryVanilla(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
	{

		super(owningScreen, owningEntryList, configElement);
	}

	@Override
	protected GuiScreen buildChildScreen()
	{

		Configuration config = Config.getConfig();
		// Wraps the category held by Config's shared Configuration, so edits on the child screen
		// change those same properties.
		ConfigElement cat_Vanilla = new ConfigElement(config.getCategory(Config.Category_Vanilla));
		// Children follow the order set by setCategoryPropertyOrder in Config.syncConfig.
		List<IConfigElement> propertiesOnPageCategory = cat_Vanilla.getChildElements();
		String windowTitlePageCategory = I18n.func_135052_a("config.gui.vanilla");

		// Each restart flag is true if either this element or the parent screen requires it; since
		// the parent passes false, the element's own flag decides.
		return new GuiConfig(this.owningScreen, propertiesOnPageCategory, this.owningScreen.modID, this.configElement.requiresWorldRestart() || this.owningScreen.allRequireWorldRestart, this.configElement.requiresMcRestart() || this.owningScreen.allRequireMcRestart, windowTitlePageCategory);
	}
}

/**
 * Same pattern as CategoryVanilla, built from Config.Category_ScalingHealth.
 */
public static class CategoryScalingHealth extends GuiConfigEntries.CategoryEntry
{

	public CategoryScalingHealth(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
	{

		super(owningScreen, owningEntryList, configElement);
	}

	@Override
	protected GuiScreen buildChildScreen()
	{

		Configuration config = Config.getConfig();
		// The category constant here must match one used in Config.syncConfig, or the page would
		// show a category with no properties in it.
		ConfigElement cat_ScalingHealth = new ConfigElement(config.getCategory(Config.Category_ScalingHealth));
		List<IConfigElement> propertiesOnPageCategory = cat_ScalingHealth.getChildElements();
		String windowTitlePageCategory = I18n.func_135052_a("config.gui.scalinghealth");

		return new GuiConfig(this.owningScreen, propertiesOnPageCategory, this.owningScreen.modID, this.configElement.requiresWorldRestart() || this.owningScreen.allRequireWorldRestart, this.configElement.requiresMcRestart() || this.owningScreen.allRequireMcRestart, windowTitlePageCategory);
	}
}

/**
 * Same pattern as CategoryVanilla, built from Config.Category_ToughAsNails, whose four properties
 * appear in the order set in syncConfig.
 */
public static class CategoryToughAsNails extends GuiConfigEntries.CategoryEntry
{

	public CategoryToughAsNails(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
	{

		super(owningScreen, owningEntryList, configElement);
	}

	@Override
	protected GuiScreen buildChildScreen()
	{

		Configuration config = Config.getConfig();
		ConfigElement cat_ToughAsNails = new ConfigElement(config.getCategory(Config.Category_ToughAsNails));
		List<IConfigElement> propertiesOnPageCategory = cat_ToughAsNails.getChildElements();
		String windowTitlePageCategory = I18n.func_135052_a("config.gui.toughasnails");

		return new GuiConfig(this.owningScreen, propertiesOnPageCategory, this.owningScreen.modID, this.configElement.requiresWorldRestart() || this.owningScreen.allRequireWorldRestart, this.configElement.requiresMcRestart() || this.owningScreen.allRequireMcRestart, windowTitlePageCategory);
	}
}

/**
 * Same pattern as CategoryVanilla, built from Config.Category_FatSteve, which holds a single
 * property.
 */
public static class CategoryFatSteve extends GuiConfigEntries.CategoryEntry
{

	public CategoryFatSteve(GuiConfig owningScreen, GuiConfigEntries owningEntryList, IConfigElement configElement)
	{
		super(owningScreen, owningEntryList, configElement);
	}
	
	@Override
	protected GuiScreen buildChildScreen()
	{
		
		Configuration config = Config.getConfig();
		ConfigElement cat_FatSteve = new ConfigElement(config.getCategory(Config.Category_FatSteve));
		List<IConfigElement> propertiesOnPageCategory = cat_FatSteve.getChildElements();
		String windowTitlePageCategory = I18n.func_135052_a("config.gui.fatsteve");
		
		// Restart flags are combined exactly as in the other category pages, so all four child
		// screens behave alike.
		return new GuiConfig(this.owningScreen, propertiesOnPageCategory, this.owningScreen.modID, this.configElement.requiresWorldRestart() || this.owningScreen.allRequireWorldRestart, this.configElement.requiresMcRestart() || this.owningScreen.allRequireMcRestart, windowTitlePageCategory);
	}
}

}

/*
 * Declares the mod's client toggles as a NeoForge config spec, each a boolean that defaults to
 * true and is stored under a key such as enable_clock. The static block builds the single Config
 * instance and its spec together through the builder's configure call. This keeps the fields
 * filled in by the constructor's define calls paired with the spec that describes them.
 */
package com.tellavik.ignitehud.config;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public class Config {

    public static final Config CONFIG;
    public static final ModConfigSpec CONFIG_SPEC;
    static {
        // configure passes the builder to Config::new, so each define call adds its key to the
        // spec, then returns both the instance holding the value handles and the built spec.
        Pair<Config, ModConfigSpec> pair = new ModConfigSpec.Builder().configure(Config::new);
        CONFIG = pair.getLeft();
        CONFIG_SPEC = pair.getRight();
    }

    /**
     * Each field is a handle whose current value comes from the loaded config file; the default
     * given to define is used when the file has no value for that key.
     */
    public final ModConfigSpec.BooleanValue HARDCORE_ICON_ENABLE;
    public final ModConfigSpec.BooleanValue EXPERIENCE_LEVEL_ENABLE;
    public final ModConfigSpec.BooleanValue PLAYER_FRAME_ENABLE;
    public final ModConfigSpec.BooleanValue EXPERIENCE_BAR_ENABLE;
    public final ModConfigSpec.BooleanValue PLAYER_ICON_ENABLE;
    public final ModConfigSpec.BooleanValue PLAYER_NAME_ENABLE;
    public final ModConfigSpec.BooleanValue PLAYER_HEALTH_ENABLE;
    public final ModConfigSpec.BooleanValue WIDGET_ATTRIBUTES_ENABLE;
    public final ModConfigSpec.BooleanValue FOOD_ENABLE;
    public final ModConfigSpec.BooleanValue SATURATION_ENABLE;
    public final ModConfigSpec.BooleanValue ARMOR_ENABLE;
    public final ModConfigSpec.BooleanValue TOUGHNESS_ENABLE;
    public final ModConfigSpec.BooleanValue AIR_LEVEL_ENABLE;
    public final ModConfigSpec.BooleanValue VEHICLE_INFO_ENABLE;
    public final ModConfigSpec.BooleanValue BOSS_BARS_ENABLE;
    public final ModConfigSpec.BooleanValue ITEM_NAME_ENABLE;
    public final ModConfigSpec.BooleanValue EQUIPPED_ITEMS_ENABLE;
    public final ModConfigSpec.BooleanValue EFFECTS_ENABLE;
    public final ModConfigSpec.BooleanValue CLOCK_ENABLE;
    public final ModConfigSpec.BooleanValue DAY_ENABLE;
    public final ModConfigSpec.BooleanValue TIME_ENABLE;


    /**
     * The constructor is private, so the only instance is the one made in the static block. The
     * key strings are what the saved file stores, so renaming a key makes an existing setting fall
     * back to its default.
     */
    private Config(ModConfigSpec.Builder builder) {
        HARDCORE_ICON_ENABLE = builder.define("enable_hardcore_icon", true);
        EXPERIENCE_LEVEL_ENABLE = builder.define("enable_experience_level", true);
        PLAYER_FRAME_ENABLE = builder.define("enable_player_frame", true);
        EXPERIENCE_BAR_ENABLE = builder.define("enable_experience_bar", true);
        PLAYER_ICON_ENABLE = builder.define("enable_player_icon", true);
        PLAYER_NAME_ENABLE = builder.define("enable_player_name", true);
        PLAYER_HEALTH_ENABLE = builder.define("enable_player_health", true);
        WIDGET_ATTRIBUTES_ENABLE = builder.define("enable_widget_attributes", true);
        // These four keys share the enable_widget_attribute_ prefix and are defined right after
        // the enable_widget_attributes key; each is its own independent boolean here.
        FOOD_ENABLE = builder.define("enable_widget_attribute_food", true);
        SATURATION_ENABLE = builder.define("enable_widget_attribute_saturation", true);
        ARMOR_ENABLE = builder.define("enable_widget_attribute_armor", true);
        TOUGHNESS_ENABLE = builder.define("enable_widget_attribute_toughness", true);
        AIR_LEVEL_ENABLE = builder.define("enable_air_level", true);
        VEHICLE_INFO_ENABLE = builder.define("enable_vehicle_info", true);
        BOSS_BARS_ENABLE = builder.define("enable_boss_bars", true);
        ITEM_NAME_ENABLE = builder.define("enable_item_name", true);
        EQUIPPED_ITEMS_ENABLE = builder.define("enable_equipped_items", true);
        EFFECTS_ENABLE = builder.define("enable_effects", true);
        CLOCK_ENABLE = builder.define("enable_clock", true);
        // The day and time keys follow enable_clock with the enable_clock_ prefix, in the same
        // pattern as the attribute keys.
        DAY_ENABLE = builder.define("enable_clock_day", true);
        TIME_ENABLE = builder.define("enable_clock_time", true);
    }
}

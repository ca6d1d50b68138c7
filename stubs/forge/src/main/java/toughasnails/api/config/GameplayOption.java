// Stand-in for the Tough As Nails API: its gameplay switches.
package toughasnails.api.config;

public enum GameplayOption {
    ENABLE_SEASONS, ENABLE_TEMPERATURE, ENABLE_THIRST
}

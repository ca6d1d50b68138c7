// Stand-in for the Tough As Nails API: the gameplay switches as the server synced them to the
// client, set by the caller; a switch not set is on, as in that mod's default configuration.
package toughasnails.api.config;

import java.util.EnumMap;
import java.util.Map;

public class SyncedConfig {

    public static final Map<GameplayOption, Boolean> OPTIONS = new EnumMap<>(GameplayOption.class);

    public static boolean getBooleanValue(GameplayOption option) {
        return OPTIONS.getOrDefault(option, true);
    }
}

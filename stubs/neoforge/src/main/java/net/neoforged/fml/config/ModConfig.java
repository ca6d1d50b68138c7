// Stand-in for FML's ModConfig: a registered spec, its type and its file name (<modid>-<type>.toml).
package net.neoforged.fml.config;

public record ModConfig(Type type, IConfigSpec spec, String fileName) {
    public enum Type {
        COMMON;

        public String extension() {
            return name().toLowerCase();
        }
    }
}

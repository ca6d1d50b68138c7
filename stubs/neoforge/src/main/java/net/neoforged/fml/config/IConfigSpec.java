// Stand-in for FML's IConfigSpec: a spec the loader loads from its TOML file.
package net.neoforged.fml.config;

import java.io.IOException;
import java.nio.file.Path;

public interface IConfigSpec {
    void load(Path file) throws IOException;
}

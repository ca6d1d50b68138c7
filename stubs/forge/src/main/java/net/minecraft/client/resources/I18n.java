// Stand-in for the game's translation: en_US.lang of each loaded namespace, read from the
// classpath (a caller may set other entries, as a resource pack would); a missing key reads as itself.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class I18n {

    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public static void loadLanguage(Collection<String> namespaces) {
        TRANSLATIONS.clear();
        for (String namespace : namespaces) {
            InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_US.lang");
            if (in == null) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    int split = line.indexOf('=');
                    if (!line.startsWith("#") && split > 0) {
                        // Values are kept as written; the game rewrites numeric %d and %f
                        // specifiers to %s when it loads a language.
                        TRANSLATIONS.put(line.substring(0, split), line.substring(split + 1));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    public static String func_135052_a(String translateKey, Object... parameters) {
        String text = TRANSLATIONS.get(translateKey);
        // A bad format throws here, where the game's locale returns "Format error: " with the
        // text.
        return text == null ? translateKey : String.format(text, parameters);
    }
}

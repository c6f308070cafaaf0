// Stand-in for the game's translatable text: it shows what the loaded language file gives its key,
// or the key itself where none does.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2588 implements class_2561 {
    public static final Map<String, String> translations = new HashMap<>();

    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    public String getString() {
        return translations.getOrDefault(key, key);
    }
}

// Stub.
package net.minecraftforge.common.config;
import java.beans.*;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;

public class ConfigManager {
    // Each mod's @Config class, which the loader finds in the mod's jar.
    public static final Map<String, Class<?>> CONFIGS = new HashMap<>();

    // Reads the lines key=value of config/<name>.cfg, type prefixes such as I: allowed, into the static fields.
    public static void sync(String modid, Config.Type type) {
        Class<?> config = CONFIGS.get(modid);
        try {
            // Flat lines only; the game's files group keys in braced sections.
            for (String line : Files.readAllLines(Paths.get("config", config.getAnnotation(Config.class).name() + ".cfg"))) {
                String[] pair = line.trim().replaceFirst("^.:", "").split("=", 2);
                try {
                    Field field = config.getField(pair[0]);
                    PropertyEditor value = PropertyEditorManager.findEditor(field.getType());
                    value.setAsText(pair[1]);
                    field.set(null, value.getValue());
                } catch (ReflectiveOperationException | RuntimeException notASetting) {
                }
            }
        } catch (java.io.IOException noFile) {
        }
    }
}

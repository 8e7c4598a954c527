// Stub.
package net.minecraft.world.storage.loot;
import java.util.*;

public class LootPool {
    private final String name;
    private final Map<String, LootEntryItem> entries = new HashMap<>();
    public LootPool(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Duplicate names overwrite here; Forge throws.
     */
    public void addEntry(LootEntryItem entry) { entries.put(entry.getEntryName(), entry); }
    public LootEntryItem getEntry(String name) { return entries.get(name); }
}

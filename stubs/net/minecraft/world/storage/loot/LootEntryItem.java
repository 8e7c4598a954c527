// Stub.
package net.minecraft.world.storage.loot;
import net.minecraft.item.Item;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class LootEntryItem {
    public final int weight;
    private final String entryName;
    /**
     * Only weight and name are kept, unlike Minecraft.
     */
    public LootEntryItem(Item item, int weight, int quality, LootFunction[] functions, LootCondition[] conditions, String entryName) {
        this.weight = weight; this.entryName = entryName;
    }
    public String getEntryName() { return entryName; }
}

// Stub.
package net.minecraft.entity.player;
import java.util.*;
import net.minecraft.item.ItemStack;

public class InventoryPlayer {
    public final List<ItemStack> field_70462_a = new ArrayList<>();
    /**
     * Never merges stacks, unlike Minecraft.
     */
    public boolean func_70441_a(ItemStack stack) { return field_70462_a.size() < 36 && field_70462_a.add(stack); }
}

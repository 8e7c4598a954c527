// Stub.
package net.minecraftforge.fml.common.registry;
import java.util.*;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    public static final Map<String, ItemStack> RECIPES = new HashMap<>();
    /**
     * Only stores the output; group and params are ignored.
     */
    public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) { RECIPES.put(name.toString(), output); }
}

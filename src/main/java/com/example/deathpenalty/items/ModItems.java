/*
 * Builds the mod's three hearts once, as static constants, and hands them to Forge: registerItems
 * adds them to the item registry, and registerModels, on the client only, points each at the
 * inventory variant of a model named like its registry name.
 */
package com.example.deathpenalty.items;

import com.example.deathpenalty.DeathPenaltyMod;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber(modid = DeathPenaltyMod.MODID)
public class ModItems {

    /**
     * A plain Item, so right-clicking it does nothing.
     */
    public static final Item BROKEN_HEART = named(new Item(), "broken_heart");
    public static final Item RESTORED_HEART = named(new ItemHeart(1), "restored_heart");
    // Takes off every death: the count stops at 0.
    public static final Item GOLDEN_HEART = named(new ItemHeart(Integer.MAX_VALUE), "golden_heart");

    private static Item named(Item item, String name) {
        // For restored_heart this gives registry name <MODID>:restored_heart, translation key
        // <MODID>.restored_heart and the mod's creative tab.
        return item.setRegistryName(new ResourceLocation(DeathPenaltyMod.MODID, name)).func_77655_b(DeathPenaltyMod.MODID + "." + name).func_77637_a(DeathPenaltyMod.TAB);
    }

    @SubscribeEvent
    public static void registerItems(RegistryEvent.Register<Item> event) {
        // This order is the order the tests expect in Game.ITEMS.
        event.getRegistry().registerAll(BROKEN_HEART, RESTORED_HEART, GOLDEN_HEART);
    }

    @SubscribeEvent
    @SideOnly(Side.CLIENT)
    public static void registerModels(ModelRegistryEvent event) {
        for (Item item : new Item[] {BROKEN_HEART, RESTORED_HEART, GOLDEN_HEART}) {
            ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
        }
    }
}

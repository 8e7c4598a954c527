/*
 * Registers three shaped recipes during the IRecipe registry event, choosing one of two sets by
 * ModConfig.hardcoreRecipes at that moment. Both sets make a Restored Heart from either a
 * metadata-0 stack of Items.field_151153_ao or a Broken Heart in the centre, and a Golden Heart
 * around a Broken Heart; the hardcore set fills all nine grid slots.
 */
package com.example.deathpenalty;

import com.example.deathpenalty.items.ModItems;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod.EventBusSubscriber(modid = DeathPenaltyMod.MODID)
public class ModRecipes {

    @SubscribeEvent
    public static void registerRecipes(RegistryEvent.Register<IRecipe> event) {
        // The flag is read once per registry event, so a later change does not swap recipes
        // already registered.
        if (ModConfig.hardcoreRecipes) {
            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "hardcore_restored_heart_apple"), null,
                new ItemStack(ModItems.RESTORED_HEART),
                "NIN",
                "IAI",
                "NIN",
                'N', Items.field_151074_bl,
                'I', Blocks.field_150339_S,
                'A', new ItemStack(Items.field_151153_ao, 1, 0));

            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "hardcore_restored_heart_broken"), null,
                new ItemStack(ModItems.RESTORED_HEART),
                "NIN",
                "IBI",
                "NIN",
                'N', Items.field_151074_bl,
                'I', Blocks.field_150339_S,
                'B', ModItems.BROKEN_HEART);

            // The hardcore Golden Heart puts T in the corners and four different blocks on the
            // edges: G above, E left, D right and R below the Broken Heart.
            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "hardcore_golden_heart"), null,
                new ItemStack(ModItems.GOLDEN_HEART),
                "TGT",
                "EBD",
                "TRT",
                'T', Items.field_151073_bk,
                'G', Blocks.field_150340_R,
                'E', Blocks.field_150475_bE,
                'D', Blocks.field_150484_ah,
                'R', Blocks.field_150451_bX,
                'B', ModItems.BROKEN_HEART);
        } else {
            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "std_restored_heart_apple"), null,
                new ItemStack(ModItems.RESTORED_HEART),
                " I ",
                "IAI",
                " I ",
                'I', Items.field_151042_j,
                'A', new ItemStack(Items.field_151153_ao, 1, 0));

            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "std_restored_heart_broken"), null,
                new ItemStack(ModItems.RESTORED_HEART),
                " I ",
                "IBI",
                " I ",
                'I', Items.field_151042_j,
                'B', ModItems.BROKEN_HEART);

            // The standard Golden Heart alternates G in the corners with T on the edges around the
            // Broken Heart.
            GameRegistry.addShapedRecipe(new ResourceLocation(DeathPenaltyMod.MODID, "std_golden_heart"), null,
                new ItemStack(ModItems.GOLDEN_HEART),
                "GTG",
                "TBT",
                "GTG",
                'G', Items.field_151043_k,
                'T', Items.field_151073_bk,
                'B', ModItems.BROKEN_HEART);
        }
    }
}

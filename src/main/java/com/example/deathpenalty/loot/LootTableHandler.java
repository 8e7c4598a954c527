/*
 * Adds a Golden Heart entry, weighted by the config, to the main pool of each vanilla chest loot
 * table as Forge loads it.
 */
package com.example.deathpenalty.loot;

import com.example.deathpenalty.DeathPenaltyMod;
import com.example.deathpenalty.ModConfig;
import com.example.deathpenalty.items.ModItems;

import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootEntryItem;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class LootTableHandler {

    @SubscribeEvent
    public void onLootTableLoad(LootTableLoadEvent event) {
        // Only the game's chest tables get the Golden Heart.
        ResourceLocation name = event.getName();
        // So minecraft:chests/simple_dungeon passes, while minecraft:entities/zombie or another
        // mod's chests/ table returns here.
        if (!name.func_110624_b().equals("minecraft") || !name.func_110623_a().startsWith("chests/")) return;

        // The weight is read at each load, so a changed config reaches only tables loaded
        // afterwards; the entry name is the key the tests look the entry up by.
        event.getTable().getPool("main").addEntry(new LootEntryItem(ModItems.GOLDEN_HEART, ModConfig.goldenHeartLootWeight, 0,
            new LootFunction[0], new LootCondition[0], DeathPenaltyMod.MODID + ":golden_heart"));
    }
}

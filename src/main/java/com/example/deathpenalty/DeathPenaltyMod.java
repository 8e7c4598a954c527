/*
 * Sets up the mod: preInit keeps the mod logger and registers one DeathEventHandler and one
 * LootTableHandler on the Forge event bus, and serverStarting adds the reset command on each
 * server start. The creative tab built here uses a Golden Heart as its icon.
 */
package com.example.deathpenalty;

import com.example.deathpenalty.items.ModItems;
import com.example.deathpenalty.loot.LootTableHandler;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.apache.logging.log4j.Logger;

@Mod(modid = DeathPenaltyMod.MODID, name = DeathPenaltyMod.NAME, version = DeathPenaltyMod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class DeathPenaltyMod {

    public static final String MODID = "brokenhearts";
    public static final String NAME = "Broken Hearts";
    public static final String VERSION = "1.1.0";

    public static final CreativeTabs TAB = new CreativeTabs(MODID) {
        // The icon method is marked client-only, so it exists only on the client side.
        @Override
        @SideOnly(Side.CLIENT)
        public ItemStack func_78016_d() {
            return new ItemStack(ModItems.GOLDEN_HEART);
        }
    };

    private static Logger logger;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        logger = event.getModLog();
        // Instances are registered, so the handlers' non-static @SubscribeEvent methods receive
        // events.
        MinecraftForge.EVENT_BUS.register(new DeathEventHandler());
        MinecraftForge.EVENT_BUS.register(new LootTableHandler());
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
    }

    @Mod.EventHandler
    public void serverStarting(FMLServerStartingEvent event) {
        event.registerServerCommand(new CommandResetPenalty());
    }
}

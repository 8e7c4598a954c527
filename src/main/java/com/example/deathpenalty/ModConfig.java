/*
 * Holds the mod's settings as static fields that Forge's @Config binds to a file named after the
 * mod id; other classes read the fields directly each time they need them. The nested subscriber
 * syncs the fields when a config change is reported for this mod id.
 */
package com.example.deathpenalty;

import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Config(modid = DeathPenaltyMod.MODID, name = DeathPenaltyMod.MODID)
public class ModConfig {

    @Config.Comment("HP reduction per death (2.0 = 1 heart)")
    public static double hpReductionPerDeath = 2.0;

    @Config.Comment("Minimum HP a player can have")
    public static double minimumHp = 2.0;

    /**
     * Only a positive value caps the count; negative values also mean no limit.
     */
    @Config.Comment("Maximum deaths to count for penalty (0 = no limit)")
    public static int maxPenaltyDeaths = 0;

    /**
     * Compared ignoring case; any other value still counts deaths but gives no heart.
     */
    @Config.Comment("Broken Heart mode: DROP (at death location), INVENTORY (on respawn), or NONE (no heart given)")
    public static String brokenHeartMode = "DROP";

    @Config.Comment("Drop chance for Restored Heart from hostile mobs (0.0-1.0)")
    public static double restoredHeartMobDropChance = 0.03;

    @Config.Comment("Weight for Golden Heart in loot tables (1-100)")
    public static int goldenHeartLootWeight = 5;

    @Config.Comment("Show a big title message on screen after respawn")
    public static boolean showRespawnTitle = true;

    @Config.Comment("Enable WIP hardcore recipes (requires restart)")
    public static boolean hardcoreRecipes = false;

    @Mod.EventBusSubscriber(modid = DeathPenaltyMod.MODID)
    private static class EventHandler {
        @SubscribeEvent
        public static void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event) {
            // Changes reported for other mods' configs are ignored.
            if (event.getModID().equals(DeathPenaltyMod.MODID)) {
                ConfigManager.sync(DeathPenaltyMod.MODID, Config.Type.INSTANCE);
            }
        }
    }
}

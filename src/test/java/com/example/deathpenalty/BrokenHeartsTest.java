/*
 * JUnit tests drive the mod through Game and the stubs: each test makes players, posts the events
 * the game would, and checks death counts, max health, drops, titles, commands, recipes, config
 * and loot. Game.load runs once per JVM, so the mod's state carries over from test to test.
 * @Before snapshots ModConfig's public static fields and @After writes them back and empties the
 * server's player list, so the config changes and players of one test don't reach the next.
 */
package com.example.deathpenalty;

import static com.example.deathpenalty.DeathEventHandler.getDeathCount;
import static com.example.deathpenalty.items.ModItems.*;
import static net.minecraft.util.EnumHand.MAIN_HAND;
import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import example.Game;
import java.lang.reflect.Field;
import java.nio.file.*;
import java.util.*;
import net.minecraft.command.*;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.fml.client.event.ConfigChangedEvent.OnConfigChangedEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent;
import org.junit.*;

public class BrokenHeartsTest {
    /**
     * Each public static field of ModConfig with its value before the test.
     */
    private final Map<Field, Object> config = new HashMap<>();
    /**
     * JUnit makes a new instance per test, so each test gets a new world with no entities and
     * field_72995_K false.
     */
    private final World world = new World();
    private net.minecraft.server.MinecraftServer server;

    @Before
    public void load() throws Exception {
        server = Game.load().server;
        // get(null) works because the config fields are static.
        for (Field field : ModConfig.class.getFields()) config.put(field, field.get(null));
    }

    @After
    public void restoreConfig() throws Exception {
        for (Field field : config.keySet()) field.set(null, config.get(field));
        // Without this, the command test's name lookups and tab completion would also see players
        // from earlier tests.
        server.players.clear();
    }

    /**
     * Counts deaths by posting bare death events, with no clone or respawn, and then logs the
     * player in so the penalty for those deaths is applied.
     */
    private EntityPlayerMP player(String name, int deaths) {
        EntityPlayerMP player = new EntityPlayerMP(world, name);
        server.players.add(player);
        for (int i = 0; i < deaths; i++) EVENT_BUS.post(new LivingDeathEvent(player, null));
        EVENT_BUS.post(new PlayerLoggedInEvent(player));
        return player;
    }

    @Test
    public void eachDeathLowersMaxHealthDownToTheMinimumAndDropsABrokenHeart() {
        EntityPlayerMP player = player("a", 0);
        for (int i = 0; i < 3; i++) player = Game.die(server, player);
        // 20 - 14 = 6 over three deaths, so each death takes 2 off max health here, and the title
        // reports 3 hearts lost.
        assertEquals(14, player.func_110138_aP(), 0);
        assertEquals("\u00a77-3.0 hearts lost (Total deaths: 3)", ((SPacketTitle) player.field_71135_a.sent.get(1)).message.func_150260_c());
        // Entry 2 is the third drop: one Broken Heart lands in the world per death.
        assertSame(BROKEN_HEART, ((EntityItem) world.field_72996_f.get(2)).func_92059_d().func_77973_b());
        ModConfig.hpReductionPerDeath = 10;
        EVENT_BUS.post(new PlayerLoggedInEvent(player));
        // With 10 per death, three deaths would take 30 from 20; the test expects current health 2
        // after logging in again.
        assertEquals(2, player.func_110143_aJ(), 0);
    }

    @Test
    public void onlyServerSidePlayerDeathsCountUpToTheCapAndTheModeDecidesTheHeart() {
        // A zombie's death must neither count nor drop anything, which the sum below also checks.
        EVENT_BUS.post(new LivingDeathEvent(new EntityZombie(world), null));
        world.field_72995_K = true;
        // With a remote world, the death is ignored: no count and no drop, so the sum is 0.
        assertEquals(0, getDeathCount(player("a", 1)) + world.field_72996_f.size());
        world.field_72995_K = false;
        ModConfig.brokenHeartMode = "none";
        ModConfig.maxPenaltyDeaths = 2;
        // The cap of 2 holds the three deaths to a count of 2, and mode none drops nothing, so 2 +
        // 0.
        assertEquals(2, getDeathCount(player("b", 3)) + world.field_72996_f.size());
        ModConfig.brokenHeartMode = "Inventory";
        // In Inventory mode the heart goes to the player instead of the world; the stub inventory
        // never merges stacks, so entry 0 is a single heart.
        ItemStack queued = Game.die(server, Game.die(server, player("c", 0))).field_71071_by.field_70462_a.get(0);
        assertSame(BROKEN_HEART, queued.func_77973_b());
        assertEquals(1, queued.func_190916_E());
    }

    @Test
    public void onlyHostileMobsKilledByAPenalizedPlayerDropRestoredHearts() {
        // A chance of 1 drops a heart on every qualifying kill.
        ModConfig.restoredHeartMobDropChance = 1;
        EntityPlayerMP healthy = player("a", 0), penalized = player("b", 1);
        List<EntityItem> drops = new ArrayList<>();
        EVENT_BUS.post(new LivingDropsEvent(new EntityZombie(world), new DamageSource(healthy), drops));
        EVENT_BUS.post(new LivingDropsEvent(healthy, new DamageSource(penalized), drops));
        // A healthy player's kill and a kill of a player, which is not a hostile mob, both drop
        // nothing.
        assertTrue(drops.isEmpty());
        EVENT_BUS.post(new LivingDropsEvent(new EntityZombie(world), new DamageSource(penalized), drops));
        assertSame(RESTORED_HEART, drops.get(0).func_92059_d().func_77973_b());
    }

    @Test
    public void theRegisteredHeartsTakeDeathsOff() {
        assertEquals(Arrays.asList(BROKEN_HEART, RESTORED_HEART, GOLDEN_HEART), Game.ITEMS);
        EntityPlayerMP player = player("a", 3);
        player.func_184611_a(MAIN_HAND, new ItemStack(RESTORED_HEART, 3));
        RESTORED_HEART.func_77659_a(world, player, MAIN_HAND);
        // The player starts at 3 deaths and 14 max health; one death off gives 16.
        assertEquals(16, player.func_110138_aP(), 0);
        // Calling the Golden Heart directly still uses up the held Restored Hearts stack, the only
        // one held, so 3 uses leave it at 0.
        GOLDEN_HEART.func_77659_a(world, player, MAIN_HAND);
        // Every death comes off, and the count stops at 0, so max health is back to 20.
        assertEquals(20, player.func_110138_aP(), 0);
        RESTORED_HEART.func_77659_a(world, player, MAIN_HAND);
        // At 0 deaths the count stays 0, but one more heart is used up.
        assertEquals(0, getDeathCount(player) + player.func_184586_b(MAIN_HAND).func_190916_E());
    }

    @Test
    public void resetPenaltyCommand() throws Exception {
        // load returns the cached event, so this is the command the mod registered at start.
        CommandBase command = Game.load().commands.get("resetpenalty");
        List<String> said = new ArrayList<>();
        EntityPlayerMP steve = player("Steve", 2), stella = player("Stella", 1);
        command.func_184881_a(server, message -> said.add(message.func_150260_c()), new String[] {"Steve"});
        // With no name, the sender is reset; its message goes to the stub entity, which drops it,
        // so said holds only one line.
        command.func_184881_a(server, stella, new String[0]);
        assertEquals(Arrays.asList("\u00a7aШтраф для Steve был сброшен!"), said);
        // Steve's current health and Stella's max health, both back at 20.
        assertEquals(40, steve.func_110143_aJ() + stella.func_110138_aP(), 0);
        // Prefix st matches both names without regard to case, in server-list order.
        assertEquals(Arrays.asList("Steve", "Stella"), command.func_184883_a(server, stella, new String[] {"st"}, null));
        // No name and a sender that isn't a player throws with this key.
        assertEquals("commands.resetpenalty.no_player", assertThrows(CommandException.class, () -> command.func_184881_a(server, message -> { }, new String[0])).getMessage());
    }

    @Test
    public void recipesFollowTheHardcoreSetting() {
        Map<String, ItemStack> recipes = net.minecraftforge.fml.common.registry.GameRegistry.RECIPES;
        // The default setting gives 3 recipes at load, among them the standard Golden Heart.
        assertEquals(3, recipes.size());
        assertNotNull(recipes.get("brokenhearts:std_golden_heart"));
        ModConfig.hardcoreRecipes = true;
        // Posting the recipes event again registers them under the new setting.
        EVENT_BUS.post(new RegistryEvent.Register<>(net.minecraft.item.crafting.IRecipe.class, recipe -> { }));
        assertSame(GOLDEN_HEART, recipes.get("brokenhearts:hardcore_golden_heart").func_77973_b());
    }

    @Test
    public void configChangesResyncOnlyForThisMod() throws Exception {
        Path file = Files.createDirectories(Paths.get("config")).resolve("brokenhearts.cfg");
        // The file sets maxPenaltyDeaths to 7; the I: prefix is stripped when it is read.
        Files.write(file, Arrays.asList("I:maxPenaltyDeaths=7"));
        EVENT_BUS.post(new OnConfigChangedEvent("othermod"));
        // Another mod's change event leaves the loaded value of 0 as it was.
        assertEquals(0, ModConfig.maxPenaltyDeaths);
        EVENT_BUS.post(new OnConfigChangedEvent(DeathPenaltyMod.MODID));
        // Deleted before the check, so a failing assertion doesn't leave the file for later loads.
        Files.delete(file);
        assertEquals(7, ModConfig.maxPenaltyDeaths);
    }

    @Test
    public void onlyChestLootTablesGainTheGoldenHeart() {
        ModConfig.goldenHeartLootWeight = 9;
        LootPool chest = new LootPool("main"), zombie = new LootPool("main");
        // Only the chest table's name passes the handler's filter; the zombie table is under
        // entities/.
        EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "chests/simple_dungeon"), new LootTable(chest)));
        EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "entities/zombie"), new LootTable(zombie)));
        assertEquals(9, chest.getEntry("brokenhearts:golden_heart").weight);
        assertNull(zombie.getEntry("brokenhearts:golden_heart"));
    }
}

// Plays the game's part on the stand-in of stubs/: loads the mod and sends it a session's events.
package example;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.example.deathpenalty.*;
import com.example.deathpenalty.items.ModItems;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.*;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.*;
import net.minecraft.world.World;
import net.minecraft.world.storage.loot.*;
import net.minecraftforge.common.config.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.event.entity.player.PlayerEvent.Clone;
import net.minecraftforge.fml.common.event.*;
import net.minecraftforge.fml.common.gameevent.PlayerEvent.*;

/**
 * Collects every item posted through the Register<Item> event in load, in registration order; the
 * tests compare it with the mod's three hearts.
 */
public class Game {
    public static final List<Item> ITEMS = new ArrayList<>();
    /**
     * Non-null once load has run, so later calls return it at once and the mod's handlers are
     * never registered twice on the shared EVENT_BUS.
     */
    private static FMLServerStartingEvent started;

    // Starts the mod once, as the game does.
    public static FMLServerStartingEvent load() throws Exception {
        if (started != null) return started;
        // sync looks the config class up by mod id in CONFIGS, so this put must come first; sync
        // then fills ModConfig's static fields from the config file, if one exists.
        ConfigManager.CONFIGS.put(DeathPenaltyMod.MODID, ModConfig.class);
        ConfigManager.sync(DeathPenaltyMod.MODID, Config.Type.INSTANCE);
        // The handlers go on the bus before the registry events below are posted, or they would
        // miss them.
        EVENT_BUS.register(ModItems.class);
        EVENT_BUS.register(ModRecipes.class);
        EVENT_BUS.register(Class.forName("com.example.deathpenalty.ModConfig$EventHandler"));
        DeathPenaltyMod mod = new DeathPenaltyMod();
        // Same order as the game: preInit, registry events, init, then server start.
        mod.preInit(new FMLPreInitializationEvent(DeathPenaltyMod.MODID));
        // The registry here is ITEMS::add, so whatever the mod passes to registerAll lands in
        // ITEMS.
        EVENT_BUS.post(new RegistryEvent.Register<>(Item.class, ITEMS::add));
        // Recipes given to this registry are thrown away.
        EVENT_BUS.post(new RegistryEvent.Register<>(net.minecraft.item.crafting.IRecipe.class, recipe -> { }));
        EVENT_BUS.post(new net.minecraftforge.client.event.ModelRegistryEvent());
        mod.init(new FMLInitializationEvent());
        // Kept in started: main and the tests look up the resetpenalty command in this event's
        // commands map.
        started = new FMLServerStartingEvent(new MinecraftServer());
        mod.serverStarting(started);
        return started;
    }

    // A death as the game sends it: the player dies, is cloned onto a new entity and respawns.
    public static EntityPlayerMP die(MinecraftServer server, EntityPlayerMP player) {
        EVENT_BUS.post(new LivingDeathEvent(player, null));
        // A fresh entity with the same world and name starts at 20 max health with no modifiers,
        // so anything kept across death has to come through the Clone event.
        EntityPlayerMP respawned = new EntityPlayerMP(player.field_70170_p, player.func_70005_c_());
        // true marks the clone as a death rather than a return from the End.
        EVENT_BUS.post(new Clone(respawned, player, true));
        // Swaps the new entity into the server list so name lookups, as in /resetpenalty, find it;
        // a player not on the list gives index -1, and set throws.
        server.players.set(server.players.indexOf(player), respawned);
        EVENT_BUS.post(new PlayerRespawnEvent(respawned));
        return respawned;
    }

    public static void main(String[] args) throws Exception {
        MinecraftServer server = load().server;
        World world = new World();
        EntityPlayerMP alex = new EntityPlayerMP(world, "Alex");
        server.players.add(alex);
        EVENT_BUS.post(new PlayerLoggedInEvent(alex));
        show("logs in", alex);
        // die returns a new entity, so alex must be reassigned or the next steps would read the
        // dead one.
        show("dies", alex = die(server, alex));
        show("dies", alex = die(server, alex));
        alex.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ModItems.RESTORED_HEART));
        // The world is not remote by default, so the heart's server branch runs and one death
        // comes off.
        ModItems.RESTORED_HEART.func_77659_a(world, alex, EnumHand.MAIN_HAND);
        show("uses a Restored Heart", alex);
        started.commands.get("resetpenalty").func_184881_a(server, message -> System.out.println(message.func_150260_c()), new String[] {"Alex"});
        show("is reset with /resetpenalty Alex", alex);
        // The loot handler adds to a pool named main, so the table must have one.
        LootTable chest = new LootTable(new LootPool("main"));
        EVENT_BUS.post(new LootTableLoadEvent(new ResourceLocation("minecraft", "chests/simple_dungeon"), chest));
        System.out.println("Golden Heart weight in chests: " + chest.getPool("main").getEntry("brokenhearts:golden_heart").weight);
    }

    private static void show(String step, EntityPlayerMP player) {
        // Packets sent to this player since the last call; the second one's message is printed as
        // the title text.
        List<Object> titles = player.field_71135_a.sent;
        System.out.printf("Alex %s: %d death(s), max health %.1f, Broken Hearts: %d dropped, %d given%n%s", step, DeathEventHandler.getDeathCount(player),
            player.func_110138_aP(), player.field_70170_p.field_72996_f.size(), player.field_71071_by.field_70462_a.size(),
            titles.isEmpty() ? "" : "  " + ((SPacketTitle) titles.get(1)).message.func_150260_c() + "\n");
        // Both lists are cleared so the next step reports only its own titles and drops.
        titles.clear();
        player.field_70170_p.field_72996_f.clear();
    }
}

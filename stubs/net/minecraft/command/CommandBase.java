// Stub.
package net.minecraft.command;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
    public abstract String func_71517_b();
    public abstract String func_71518_a(ICommandSender sender);
    public int func_82362_a() { return 4; }
    public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException;
    public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, BlockPos targetPos);

    /**
     * Exact names only here; Minecraft's lookup also accepts selectors and UUIDs.
     */
    public static EntityPlayerMP func_184888_a(MinecraftServer server, ICommandSender sender, String name) throws CommandException {
        for (EntityPlayerMP player : server.players) if (player.func_70005_c_().equals(name)) return player;
        throw new CommandException("commands.generic.player.notFound", name);
    }

    public static List<String> func_71530_a(String[] args, String... possibilities) {
        List<String> matches = new ArrayList<>();
        for (String s : possibilities) if (s.toLowerCase().startsWith(args[args.length - 1].toLowerCase())) matches.add(s);
        return matches;
    }
}

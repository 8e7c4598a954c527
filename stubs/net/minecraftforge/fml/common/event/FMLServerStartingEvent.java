// Stub.
package net.minecraftforge.fml.common.event;
import java.util.*;
import net.minecraft.command.CommandBase;
import net.minecraft.server.MinecraftServer;

public class FMLServerStartingEvent {
    public final MinecraftServer server;
    public final Map<String, CommandBase> commands = new HashMap<>();
    public FMLServerStartingEvent(MinecraftServer server) { this.server = server; }
    /**
     * Records commands here rather than on the server.
     */
    public void registerServerCommand(CommandBase command) { commands.put(command.func_71517_b(), command); }
}

// Stub.
package net.minecraft.server;
import java.util.*;
import net.minecraft.entity.player.EntityPlayerMP;

public class MinecraftServer {
    public final List<EntityPlayerMP> players = new ArrayList<>();
    public String[] func_71213_z() { return players.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new); }
}

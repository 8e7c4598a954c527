// Stub.
package net.minecraft.network;
import java.util.*;

public class NetHandlerPlayServer {
    public final List<Object> sent = new ArrayList<>();
    /**
     * Records packets instead of sending them.
     */
    public void func_147359_a(Object packet) { sent.add(packet); }
}

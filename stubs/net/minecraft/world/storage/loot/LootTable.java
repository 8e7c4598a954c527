// Stub.
package net.minecraft.world.storage.loot;
import java.util.*;

public class LootTable {
    private final Map<String, LootPool> pools = new HashMap<>();
    public LootTable(LootPool... pools) { for (LootPool pool : pools) this.pools.put(pool.getName(), pool); }
    public LootPool getPool(String name) { return pools.get(name); }
}

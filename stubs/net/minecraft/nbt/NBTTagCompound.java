// Stub.
package net.minecraft.nbt;
import java.util.*;

public class NBTTagCompound {
    private final Map<String, Object> tags = new HashMap<>();
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    /**
     * Throws on a tag that is not an int, while the game gives 0.
     */
    public int func_74762_e(String key) { return (Integer) tags.getOrDefault(key, 0); }
    public void func_74768_a(String key, int value) { tags.put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return (NBTTagCompound) tags.getOrDefault(key, new NBTTagCompound()); }
    public void func_74782_a(String key, NBTTagCompound tag) { tags.put(key, tag); }
}

// Stub.
package net.minecraft.entity.player;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase {
    public static final String PERSISTED_NBT_TAG = "PlayerPersisted";
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    private final String name;
    private ItemStack held;
    public EntityPlayer(World world, String name) { super(world); this.name = name; }
    public String func_70005_c_() { return name; }
    /**
     * Ignores the hand and gives null until set, where Minecraft gives an empty stack.
     */
    public ItemStack func_184586_b(EnumHand hand) { return held; }
    public void func_184611_a(EnumHand hand, ItemStack stack) { held = stack; }
}

// Stub.
package net.minecraft.entity;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class Entity implements ICommandSender {
    public World field_70170_p;
    public double field_70165_t, field_70163_u, field_70161_v;
    private final NBTTagCompound entityData = new NBTTagCompound();
    public Entity(World world) { field_70170_p = world; }
    public NBTTagCompound getEntityData() { return entityData; }
    public void func_145747_a(ITextComponent message) { }
    /**
     * No empty-stack check, pickup delay or returned item, unlike Minecraft's.
     */
    public void func_70099_a(ItemStack stack, float offsetY) { field_70170_p.func_72838_d(new EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack)); }
}

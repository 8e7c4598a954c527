// Stub.
package net.minecraft.entity.monster;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public class EntityZombie extends EntityLivingBase implements IMob {
    public EntityZombie(World world) { super(world); }
}

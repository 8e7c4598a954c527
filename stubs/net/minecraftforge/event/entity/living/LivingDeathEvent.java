// Stub.
package net.minecraftforge.event.entity.living;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class LivingDeathEvent {
    private final EntityLivingBase entity;
    private final DamageSource source;
    /**
     * Forge's death event is cancelable; this one is not.
     */
    public LivingDeathEvent(EntityLivingBase entity, DamageSource source) { this.entity = entity; this.source = source; }
    public EntityLivingBase getEntityLiving() { return entity; }
    public DamageSource getSource() { return source; }
}

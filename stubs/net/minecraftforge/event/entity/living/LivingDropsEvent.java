// Stub.
package net.minecraftforge.event.entity.living;
import java.util.List;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.DamageSource;

public class LivingDropsEvent {
    private final EntityLivingBase entity;
    private final DamageSource source;
    private final List<EntityItem> drops;
    /**
     * Forge's drops event also carries a looting level and a recent-hit flag.
     */
    public LivingDropsEvent(EntityLivingBase entity, DamageSource source, List<EntityItem> drops) { this.entity = entity; this.source = source; this.drops = drops; }
    public EntityLivingBase getEntityLiving() { return entity; }
    public DamageSource getSource() { return source; }
    public List<EntityItem> getDrops() { return drops; }
}

// Stub.
package net.minecraft.entity;
import java.util.*;
import net.minecraft.entity.ai.attributes.*;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<UUID, AttributeModifier> modifiers = new HashMap<>();
    private float health = 20;
    private final IAttributeInstance maxHealth = new IAttributeInstance() {
        public double func_111125_b() { return 20; }
        public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
        public void func_111124_b(AttributeModifier modifier) { modifiers.remove(modifier.id); }
        public void func_111121_a(AttributeModifier modifier) {
            if (modifiers.putIfAbsent(modifier.id, modifier) != null) throw new IllegalArgumentException("Modifier is already applied");
        }
    };
    public EntityLivingBase(World world) { super(world); }
    // Max health, the only attribute the mod asks for.
    public IAttributeInstance func_110148_a(String attribute) { return maxHealth; }
    // Base 20 plus the modifiers' amounts, which the mod adds with operation 0.
    public float func_110138_aP() { return 20 + (float) modifiers.values().stream().mapToDouble(m -> m.amount).sum(); }
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float health) { this.health = Math.max(0, Math.min(health, func_110138_aP())); }
}

// Stub.
package net.minecraft.entity.ai.attributes;
import java.util.UUID;

public interface IAttributeInstance {
    double func_111125_b();
    AttributeModifier func_111127_a(UUID id);
    void func_111121_a(AttributeModifier modifier);
    void func_111124_b(AttributeModifier modifier);
}

// Stub.
package net.minecraft.entity;
public class SharedMonsterAttributes {
    /**
     * A plain name here; Minecraft's field holds an attribute object.
     */
    public static final String field_111267_a = "generic.maxHealth";
}

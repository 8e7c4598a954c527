// Stub.
package net.minecraft.entity.monster;
public interface IMob { }

// Stub.
package net.minecraft.world.storage.loot.functions;
public abstract class LootFunction { }

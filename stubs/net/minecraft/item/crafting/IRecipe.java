// Stub.
package net.minecraft.item.crafting;
public interface IRecipe { }

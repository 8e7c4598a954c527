/*
 * An item that, when used on the server, uses up one of the held stack and takes a fixed number of
 * deaths off the holder's count through DeathEventHandler.
 */
package com.example.deathpenalty.items;

import com.example.deathpenalty.DeathEventHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// Right-click takes deaths off the count, which gives max health back.
public class ItemHeart extends Item {

    private final int deathsRemoved;

    public ItemHeart(int deathsRemoved) {
        this.deathsRemoved = deathsRemoved;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // Only the server changes the count.
        if (!world.field_72995_K) {
            // One is used up even when the count is already 0.
            stack.func_190918_g(1);
            DeathEventHandler.decrementDeathCount(player, deathsRemoved);
        }
        // Returns SUCCESS on the client as well, where nothing was changed.
        return new ActionResult<>(EnumActionResult.SUCCESS, stack);
    }
}

/*
 * Implements the death penalty: each server-side player death raises a counter kept in the
 * player's persisted NBT, and that counter becomes a negative modifier on the health attribute
 * whenever the player respawns or logs in. A death also yields a Broken Heart according to
 * brokenHeartMode, either dropped at the body at once or queued as a pending count that the
 * respawn handler hands out. The clone handler carries both counters onto the new player entity
 * between death and respawn. Static helpers let other code read, lower or clear the counter and
 * reapply the modifier, all through getPersistedData.
 */
package com.example.deathpenalty;

import com.example.deathpenalty.items.ModItems;

import java.util.UUID;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketTitle;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class DeathEventHandler {

    /**
     * One fixed UUID marks the single penalty modifier, so each recalculation can find and remove
     * the previous one before adding the next.
     */
    private static final UUID PENALTY_MODIFIER_UUID = UUID.fromString("d5e3a6f1-4b2c-4e8a-9f1d-7c3b5a2e8d01");
    private static final String PENALTY_MODIFIER_NAME = "Death Penalty Reduction";
    private static final String NBT_DEATH_COUNT = "DeathPenaltyCount";
    private static final String NBT_PENDING_HEARTS = "DeathPenaltyPendingHearts";

    @SubscribeEvent
    public void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntityLiving() instanceof EntityPlayer)) return;
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;

        EntityPlayer player = (EntityPlayer) event.getEntityLiving();
        NBTTagCompound data = getPersistedData(player);

        // The count is capped only when maxPenaltyDeaths is positive: with a cap of 5, a stored 5
        // becomes 6 and is clamped back to 5, while 0 or a negative cap lets it grow without
        // limit.
        int deaths = data.func_74762_e(NBT_DEATH_COUNT) + 1;
        if (ModConfig.maxPenaltyDeaths > 0 && deaths > ModConfig.maxPenaltyDeaths) {
            deaths = ModConfig.maxPenaltyDeaths;
        }
        // The count is written before any mode check, so deaths count in every mode, NONE
        // included, and in an unrecognised mode string, which gives no heart at all.
        data.func_74768_a(NBT_DEATH_COUNT, deaths);

        // Mode strings are matched ignoring case, so "drop" and "DROP" behave alike.
        if ("NONE".equalsIgnoreCase(ModConfig.brokenHeartMode)) return;

        if ("DROP".equalsIgnoreCase(ModConfig.brokenHeartMode)) {
            EntityItem drop = new EntityItem(player.field_70170_p, player.field_70165_t, player.field_70163_u + 0.5, player.field_70161_v, new ItemStack(ModItems.BROKEN_HEART));
            drop.func_174867_a(20);
            drop.func_174873_u();
            player.field_70170_p.func_72838_d(drop);
        }

        if ("INVENTORY".equalsIgnoreCase(ModConfig.brokenHeartMode)) {
            // INVENTORY only raises a pending counter here; the item itself is created in
            // onPlayerRespawn, which is why onPlayerClone must carry this key over.
            int pending = data.func_74762_e(NBT_PENDING_HEARTS) + 1;
            data.func_74768_a(NBT_PENDING_HEARTS, pending);
        }
    }

    @SubscribeEvent
    public void onPlayerClone(PlayerEvent.Clone event) {
        if (!event.isWasDeath()) return;

        NBTTagCompound oldData = getPersistedData(event.getOriginal());
        NBTTagCompound newData = getPersistedData(event.getEntityPlayer());

        // Each key is copied only if present, so a player with no recorded deaths leaves the new
        // entity without that key rather than with an explicit zero.
        if (oldData.func_74764_b(NBT_DEATH_COUNT)) {
            newData.func_74768_a(NBT_DEATH_COUNT, oldData.func_74762_e(NBT_DEATH_COUNT));
        }

        if (oldData.func_74764_b(NBT_PENDING_HEARTS)) {
            newData.func_74768_a(NBT_PENDING_HEARTS, oldData.func_74762_e(NBT_PENDING_HEARTS));
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event) {
        // applyHealthPenalty runs first, so the modifier already reflects the count copied by
        // onPlayerClone before the title and pending hearts are handled.
        if (event.player.field_70170_p.field_72995_K) return;
        applyHealthPenalty(event.player);

        if (ModConfig.showRespawnTitle && event.player instanceof EntityPlayerMP) {
            EntityPlayerMP playerMP = (EntityPlayerMP) event.player;
            int deaths = getDeathCount(event.player);
            
            if (deaths > 0) {
                // The title repeats applyHealthPenalty's cap rather than reading the modifier
                // back: 3 deaths at 2.0 give 6.0, shown as -3.0 hearts; with a func_111125_b value
                // of 20 and minimumHp 2.0 it never passes 18.0, shown as -9.0.
                double reduction = ModConfig.hpReductionPerDeath * deaths;
                IAttributeInstance healthAttr = event.player.func_110148_a(SharedMonsterAttributes.field_111267_a);
                double maxReduction = healthAttr.func_111125_b() - ModConfig.minimumHp;
                if (reduction > maxReduction) {
                    reduction = maxReduction;
                }
                
                String titleText = TextFormatting.RED + "☠ Death Penalty Active";
                String subtitleText = TextFormatting.GRAY + "-" + String.format("%.1f", reduction / 2.0) + " hearts lost (Total deaths: " + deaths + ")";
                
                playerMP.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.TITLE, new TextComponentString(titleText)));
                playerMP.field_71135_a.func_147359_a(new SPacketTitle(SPacketTitle.Type.SUBTITLE, new TextComponentString(subtitleText)));
                playerMP.field_71135_a.func_147359_a(new SPacketTitle(10, 80, 20));
            }
        }

        NBTTagCompound data = getPersistedData(event.player);
        int pending = data.func_74762_e(NBT_PENDING_HEARTS);
        // Pending hearts go out as one stack, dropped at the player through func_70099_a when
        // func_70441_a returns false; the counter is zeroed either way, so they are handed out
        // once.
        if (pending > 0) {
            ItemStack heartStack = new ItemStack(ModItems.BROKEN_HEART, pending);
            if (!event.player.field_71071_by.func_70441_a(heartStack)) {
                event.player.func_70099_a(heartStack, 0.5f);
            }
            data.func_74768_a(NBT_PENDING_HEARTS, 0);
        }
    }

    @SubscribeEvent
    public void onPlayerLogin(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event) {
        if (event.player.field_70170_p.field_72995_K) return;
        // The modifier is rebuilt from the stored count on each login as well as on each respawn.
        applyHealthPenalty(event.player);
    }

    @SubscribeEvent
    public void onMobDrops(LivingDropsEvent event) {
        if (event.getEntityLiving().field_70170_p.field_72995_K) return;
        // Extra drops come only from IMob entities whose func_76346_g source is a player, and only
        // while that player's func_110138_aP value is below 20.0.
        if (!(event.getEntityLiving() instanceof IMob)) return;
        Entity trueSource = event.getSource().func_76346_g();
        if (!(trueSource instanceof EntityPlayer)) return;
        
        EntityPlayer player = (EntityPlayer) trueSource;
        if (player.func_110138_aP() >= 20.0f) return;
        
        // One random float is drawn per qualifying kill: with restoredHeartMobDropChance 0.03
        // about 3 kills in 100 add a Restored Heart at the mob's position.
        if (player.field_70170_p.field_73012_v.nextFloat() < ModConfig.restoredHeartMobDropChance) {
            event.getDrops().add(new EntityItem(event.getEntityLiving().field_70170_p, event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v, new ItemStack(ModItems.RESTORED_HEART)));
        }
    }

    public static void applyHealthPenalty(EntityPlayer player) {
        NBTTagCompound data = getPersistedData(player);
        int deaths = data.func_74762_e(NBT_DEATH_COUNT);
        
        IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        
        // The old modifier is removed before the count is checked, so a count of zero leaves no
        // penalty and repeated calls never stack modifiers.
        AttributeModifier existing = healthAttr.func_111127_a(PENALTY_MODIFIER_UUID);
        if (existing != null) {
            healthAttr.func_111124_b(existing);
        }

        if (deaths <= 0) return;

        double reduction = ModConfig.hpReductionPerDeath * deaths;
        double baseHealth = healthAttr.func_111125_b();

        // The cap keeps the value at least minimumHp: base 20, minimum 2 and 12 deaths at 2.0 each
        // give 24, cut to 18.
        double maxReduction = baseHealth - ModConfig.minimumHp;
        if (reduction > maxReduction) {
            reduction = maxReduction;
        }

        // A base at or below minimumHp makes the cap zero or negative, and then no modifier is
        // added.
        if (reduction <= 0) return;

        // Operation 0 adds the negative amount to the value.
        healthAttr.func_111121_a(new AttributeModifier(PENALTY_MODIFIER_UUID, PENALTY_MODIFIER_NAME, -reduction, 0));

        // After the modifier changes, a func_110143_aJ value above the new func_110138_aP value is
        // lowered to it.
        if (player.func_110143_aJ() > player.func_110138_aP()) {
            player.func_70606_j(player.func_110138_aP());
        }
    }

    public static void decrementDeathCount(EntityPlayer player, int amount) {
        NBTTagCompound data = getPersistedData(player);
        // The count is floored at zero, e.g. 1 minus 3 stores 0, and the modifier is rebuilt from
        // the new count at once.
        int deaths = Math.max(0, data.func_74762_e(NBT_DEATH_COUNT) - amount);
        data.func_74768_a(NBT_DEATH_COUNT, deaths);
        applyHealthPenalty(player);
    }

    public static void resetPenalty(EntityPlayer player) {
        NBTTagCompound data = getPersistedData(player);
        // Only the death count is cleared, pending hearts stay, and the modifier is removed here
        // directly rather than through applyHealthPenalty.
        data.func_74768_a(NBT_DEATH_COUNT, 0);
        
        IAttributeInstance healthAttr = player.func_110148_a(SharedMonsterAttributes.field_111267_a);
        AttributeModifier existing = healthAttr.func_111127_a(PENALTY_MODIFIER_UUID);
        if (existing != null) {
            healthAttr.func_111124_b(existing);
        }
        
        player.func_70606_j(player.func_110138_aP());
    }

    public static int getDeathCount(EntityPlayer player) {
        return getPersistedData(player).func_74762_e(NBT_DEATH_COUNT);
    }

    // Data kept under the persisted tag survives death and respawn.
    public static NBTTagCompound getPersistedData(EntityPlayer player) {
        NBTTagCompound entityData = player.getEntityData();
        // The sub-tag is created on first access, and the compound returned is the one held in the
        // entity data, so callers write through it without storing it back.
        if (!entityData.func_74764_b(EntityPlayer.PERSISTED_NBT_TAG)) {
            entityData.func_74782_a(EntityPlayer.PERSISTED_NBT_TAG, new NBTTagCompound());
        }
        return entityData.func_74775_l(EntityPlayer.PERSISTED_NBT_TAG);
    }
}

/*
 * Adds a server command that clears the death penalty for the player named in the first argument
 * or, with no argument, for the sender. It hands that player to DeathEventHandler.resetPenalty,
 * and DeathPenaltyMod registers it when the server starts.
 */
package com.example.deathpenalty;

import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandResetPenalty extends CommandBase {

    @Override
    public String func_71517_b() {
        return "resetpenalty";
    }

    @Override
    public String func_71518_a(ICommandSender sender) {
        return "commands.resetpenalty.usage";
    }

    @Override
    public int func_82362_a() {
        return 2; // Permission level 2 (ops/cheats)
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Only args[0] is read and further words are ignored. A named target also gets a green
        // confirmation sent back to the sender, while a self-reset sends no message.
        if (args.length > 0) {
            EntityPlayer player = func_184888_a(server, sender, args[0]);
            DeathEventHandler.resetPenalty(player);
            sender.func_145747_a(new TextComponentString(TextFormatting.GREEN + "Штраф для " + player.func_70005_c_() + " был сброшен!"));
        } else {
            // With no argument the sender is the target, so a sender that is not an EntityPlayer
            // fails with the no_player key and nothing is reset.
            if (!(sender instanceof EntityPlayer)) {
                throw new CommandException("commands.resetpenalty.no_player");
            }
            DeathEventHandler.resetPenalty((EntityPlayer) sender);
        }
    }

    @Override
    public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) {
        // Completion is offered only for the first word, from the list func_71213_z returns; later
        // words get an empty list.
        if (args.length == 1) {
            return func_71530_a(args, server.func_71213_z());
        }
        return Collections.emptyList();
    }
}

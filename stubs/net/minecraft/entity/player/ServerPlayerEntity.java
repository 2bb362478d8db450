// Stand-in for Minecraft's ServerPlayerEntity.
package net.minecraft.entity.player;

public class ServerPlayerEntity {}

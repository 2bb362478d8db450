// Stand-in for Minecraft's Items.
package net.minecraft.item;

public class Items {
	public static final Item field_151045_i = new Item(new Item.Properties()).setRegistryName("minecraft:diamond");
	public static final Item field_151042_j = new Item(new Item.Properties()).setRegistryName("minecraft:iron_ingot");
	public static final Item field_151116_aA = new Item(new Item.Properties()).setRegistryName("minecraft:leather");
}

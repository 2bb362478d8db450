/*
 * Spawns an IronGolemEntity at the map's x, y and z, then adds one damage to the itemstack; if
 * func_96631_a reports it worn out, one item is removed and damage resets to 0.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.Random;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ProtectiveStaffSummonProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		// Casting from Object to double needs a boxed Double here, and an Integer throws.
		double x = (double) dependencies.get("x");
		double y = (double) dependencies.get("y");
		double z = (double) dependencies.get("z");
		World world = (World) dependencies.get("world");
		IronGolemEntity entityToSpawn = new IronGolemEntity(EntityType.field_200757_aw, world);
		entityToSpawn.func_70012_b(x, y, z, 0, 0);
		world.func_217376_c(entityToSpawn);
		if (itemstack.func_96631_a(1, new Random(), null)) {
			itemstack.func_190918_g(1);
			itemstack.func_196085_b(0);
		}
	}
}

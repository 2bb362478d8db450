/*
 * Turns on raining in the world's info, then damages the itemstack by one through func_222118_a,
 * whose break callback calls func_213361_c on MAINHAND; an entity that is not a LivingEntity fails
 * the cast.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class RainStaffSetRainProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		ItemStack itemstack = (ItemStack) dependencies.get("itemstack");
		World world = (World) dependencies.get("world");
		world.func_72912_H().func_76084_b(true);
		itemstack.func_222118_a(1, (LivingEntity) entity, i -> i.func_213361_c(EquipmentSlotType.MAINHAND));
	}
}

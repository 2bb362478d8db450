/*
 * Gives the map's entity a 20-tick, amplifier 0 Effects.field_76429_m effect, but only when its
 * func_184216_O() set holds radix and it is a LivingEntity.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class ProtectiveStaffRadixAllowProcedure {
	public static void executeProcedure(Map<String, Object> dependencies) {
		Entity entity = (Entity) dependencies.get("entity");
		if (entity.func_184216_O().contains("radix") && entity instanceof LivingEntity)
			((LivingEntity) entity).func_195064_c(new EffectInstance(Effects.field_76429_m, 20, 0));
	}
}

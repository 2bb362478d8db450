// Stand-in for Minecraft's ItemStack.
package net.minecraft.item;

import java.util.Random;
import java.util.function.Consumer;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;

/**
 * Damage here ignores Unbreaking, creative mode and undamageable items, all of which Minecraft's
 * ItemStack checks.
 */
public class ItemStack {
	private final Item item;
	private int count;
	private int damage;
	public ItemStack(Item item, int count) { this.item = item; this.count = count; }
	public Item func_77973_b() { return item; }
	public boolean func_190926_b() { return count <= 0; }
	public void func_190918_g(int amount) { count -= amount; }
	public int func_77952_i() { return damage; }
	public void func_196085_b(int damage) { this.damage = damage; }
	public boolean func_96631_a(int amount, Random random, ServerPlayerEntity player) { func_196085_b(damage + amount); return damage >= item.func_77612_l(); }
	public <T extends LivingEntity> void func_222118_a(int amount, T entity, Consumer<T> onBroken) {
		if (func_96631_a(amount, new Random(), null)) { onBroken.accept(entity); func_190918_g(1); func_196085_b(0); }
	}
}

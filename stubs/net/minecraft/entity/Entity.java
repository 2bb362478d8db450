// Stand-in for Minecraft's Entity.
package net.minecraft.entity;

import java.util.HashSet;
import java.util.Set;
import net.minecraft.world.World;

/**
 * Drops the world, yaw and pitch, which Minecraft's Entity stores.
 */
public abstract class Entity {
	private final EntityType<?> type;
	private final Set<String> tags = new HashSet<>();
	private double x, y, z;
	public Entity(EntityType<?> type, World world) { this.type = type; }
	public EntityType<?> func_200600_R() { return type; }
	public Set<String> func_184216_O() { return tags; }
	public void func_70012_b(double x, double y, double z, float yaw, float pitch) { this.x = x; this.y = y; this.z = z; }
	public double func_226277_ct_() { return x; }
	public double func_226278_cu_() { return y; }
	public double func_226281_cx_() { return z; }
}

// Stand-in for Minecraft's EntityType.
package net.minecraft.entity;

import net.minecraft.entity.passive.IronGolemEntity;

/**
 * Keeps only a name, unlike Minecraft's.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<IronGolemEntity> field_200757_aw = new EntityType<>("minecraft:iron_golem");
	private final String name;
	private EntityType(String name) { this.name = name; }
	@Override
	public String toString() { return name; }
}

// Stand-in for Minecraft's World.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.world.storage.IWorldInfo;

/**
 * Adding an entity always succeeds, unlike Minecraft.
 */
public class World {
	public final List<Entity> entities = new ArrayList<>();
	private final IWorldInfo worldInfo = new IWorldInfo();
	public IWorldInfo func_72912_H() { return worldInfo; }
	public boolean func_217376_c(Entity entity) { return entities.add(entity); }
}

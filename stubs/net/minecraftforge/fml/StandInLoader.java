// Stand-in for Forge's mod loader and for the game: loads the mods, then lets a player use creraces' items.
package net.minecraftforge.fml;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import org.objectweb.asm.Type;
import sun.misc.Unsafe;

public class StandInLoader {
	private static List<ModFileScanData.AnnotationData> annotated(Class<?> annotation) {
		return ModList.get().getAllScanData().stream().flatMap(scanData -> scanData.getAnnotations().stream())
				.filter(data -> data.getAnnotationType().equals(Type.getType(annotation))).collect(Collectors.toList());
	}

	public static void load() throws ReflectiveOperationException {
		for (ModFileScanData.AnnotationData data : annotated(Mod.class)) {
			Class<?> modClass = Class.forName(data.getClassType().getClassName());
			ModLoadingContext.get().activeNamespace = modClass.getAnnotation(Mod.class).value();
			modClass.getConstructor().newInstance();
		}
		// Posts only the Item registry event, while Forge fires one for every registry.
		FMLJavaModLoadingContext.get().getModEventBus().post(Item.class, new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
		Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
		theUnsafe.setAccessible(true);
		Unsafe unsafe = (Unsafe) theUnsafe.get(null);
		// Every @ObjectHolder field gets an item, whatever its type, and a value without a colon
		// resolves under minecraft; Forge picks the registry by field type and takes the namespace
		// from the class's holder.
		for (ModFileScanData.AnnotationData data : annotated(ObjectHolder.class)) {
			Field field = Class.forName(data.getClassType().getClassName()).getDeclaredField(data.getMemberName());
			Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(field.getAnnotation(ObjectHolder.class).value()));
			unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), item);
		}
	}

	private static ItemStack rightClick(String name, World world, PlayerEntity player) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(name));
		player.func_184611_a(Hand.MAIN_HAND, new ItemStack(item, 1));
		item.func_77659_a(world, player, Hand.MAIN_HAND);
		return player.func_184586_b(Hand.MAIN_HAND);
	}

	public static void main(String[] args) throws ReflectiveOperationException {
		load();
		System.out.println("Registered items:");
		for (Item item : ForgeRegistries.ITEMS.getValues()) {
			System.out.println("  " + item.getRegistryName());
			if (item instanceof ArmorItem) {
				IArmorMaterial material = ((ArmorItem) item).func_200880_d();
				EquipmentSlotType slot = ((ArmorItem) item).func_185083_B_();
				System.out.printf("    %s, max damage %d, defense %d, toughness %.1f, knockback resistance %.1f, enchantability %d, repair %s, texture %s%n",
						slot, item.func_77612_l(), material.func_200902_b(slot), material.func_200901_e(), material.func_230304_f_(), material.func_200900_a(),
						Stream.of(Items.field_151045_i, Items.field_151042_j, Items.field_151116_aA).filter(repairItem -> material.func_200898_c().test(new ItemStack(repairItem, 1)))
								.map(repairItem -> repairItem.getRegistryName().toString()).collect(Collectors.joining(" ")),
						item.getArmorTexture(new ItemStack(item, 1), null, slot, null));
			}
		}
		World world = new World();
		PlayerEntity player = new PlayerEntity(world);
		player.func_70012_b(10.5, 64, -3.5, 0, 0);
		if (Arrays.asList(args).contains("radix"))
			player.func_184216_O().add("radix");
		System.out.println("\nA player at (10.5, 64.0, -3.5) with tags " + player.func_184216_O() + " right-clicks the rain staff; raining before: "
				+ world.func_72912_H().func_76059_o());
		ItemStack stack = rightClick("creraces:rain_staff", world, player);
		System.out.println("  raining after: " + world.func_72912_H().func_76059_o() + "; staff damage " + stack.func_77952_i() + "/" + stack.func_77973_b().func_77612_l());
		System.out.println("It right-clicks the protective staff and carries it one tick");
		stack = rightClick("creraces:protective_staff", world, player);
		stack.func_77973_b().func_77663_a(stack, world, player, 0, true);
		for (Entity entity : world.entities)
			System.out.println("  in the world: " + entity.func_200600_R() + " at " + entity.func_226277_ct_() + " " + entity.func_226278_cu_() + " " + entity.func_226281_cx_());
		System.out.println("  staff damage " + stack.func_77952_i() + "/" + stack.func_77973_b().func_77612_l() + "; player's effects: " + player.func_70651_bq());
	}
}

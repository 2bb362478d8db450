/*
 * Loads the mods once, then checks the registry and the mod's items: named items are registered
 * and held by their static fields, each mermaid armor set has the expected numbers, texture, group
 * and repair item, and the staffs wear, break, carry attack modifiers and bring rain, a golem or
 * the radix effect. The anonymous player logs each slot passed to func_213361_c in brokenSlots,
 * and hold() puts a stack in its main hand.
 */
package mc.sayda.creraces;

import static org.junit.Assert.*;

import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.List;

import mc.sayda.creraces.item.Blue_MermaidArmorItem;
import mc.sayda.creraces.item.GreenMermaidArmorArmorItem;
import mc.sayda.creraces.item.ProtectiveStaffItem;
import mc.sayda.creraces.item.PurpleMermaidArmorArmorItem;
import mc.sayda.creraces.item.RainStaffItem;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.BeforeClass;
import org.junit.Test;

public class CreracesModTest {
	/**
	 * Name suffixes in row order, so row 0 of a set must be its helmet, as in
	 * creraces:blue_mermaid_armor_helmet.
	 */
	private static final String[] PIECES = {"helmet", "chestplate", "leggings", "boots"};
	/**
	 * JUnit builds a new test object for each test, so world, player and brokenSlots start fresh
	 * each time; only the registry, loaded once, is shared.
	 */
	private final World world = new World();
	private final List<EquipmentSlotType> brokenSlots = new ArrayList<>();
	private final PlayerEntity player = new PlayerEntity(world) {
		@Override
		public void func_213361_c(EquipmentSlotType slot) {
			brokenSlots.add(slot);
		}
	};

	/**
	 * Runs once before all tests: it constructs each mod, posts the Item registry event and fills
	 * the annotated item fields.
	 */
	@BeforeClass
	public static void loadMod() throws ReflectiveOperationException {
		StandInLoader.load();
	}

	@Test
	public void loadingRegistersEveryItemAndFillsItsHolder() {
		assertRegistered("creraces:protective_staff", ProtectiveStaffItem.block);
		assertRegistered("creraces:rain_staff", RainStaffItem.block);
		// 14 is three armor sets of four pieces plus the two staffs, so any other registered item
		// changes it.
		assertEquals(14, ForgeRegistries.ITEMS.getValues().size());
	}

	private static void assertRegistered(String name, Item holder) {
		assertNotNull(name, holder);
		// assertSame rather than assertEquals, so the field must be the very registered object;
		// name doubles as the failure message.
		assertSame(name, holder, ForgeRegistries.ITEMS.getValue(new ResourceLocation(name)));
	}

	@Test
	public void blueMermaidArmor() {
		// The second item must repair the set and the third must not; rows follow PIECES order.
		assertArmorSet("blue_mermaid_armor", Items.field_151045_i, Items.field_151042_j,
				new Item[]{Blue_MermaidArmorItem.helmet, Blue_MermaidArmorItem.body, Blue_MermaidArmorItem.legs, Blue_MermaidArmorItem.boots},
				"HEAD 407 3 3.0 0.1 15 blue_mermaid_layer_1", "CHEST 592 8 3.0 0.1 15 blue_mermaid_layer_1",
				"LEGS 555 6 3.0 0.1 15 blue_mermaid_layer_2", "FEET 481 3 3.0 0.1 15 blue_mermaid_layer_1");
	}

	@Test
	public void greenMermaidArmor() {
		assertArmorSet("green_mermaid_armor", Items.field_151042_j, Items.field_151116_aA,
				new Item[]{GreenMermaidArmorArmorItem.helmet, GreenMermaidArmorArmorItem.body, GreenMermaidArmorArmorItem.legs, GreenMermaidArmorArmorItem.boots},
				"HEAD 165 2 0.0 0.0 9 greenmermaidarmor_layer_1", "CHEST 240 6 0.0 0.0 9 greenmermaidarmor_layer_1",
				"LEGS 225 5 0.0 0.0 9 greenmermaidarmor_layer_2", "FEET 195 2 0.0 0.0 9 greenmermaidarmor_layer_1");
	}

	@Test
	public void purpleMermaidArmor() {
		assertArmorSet("purple_mermaid_armor", Items.field_151116_aA, Items.field_151045_i,
				new Item[]{PurpleMermaidArmorArmorItem.helmet, PurpleMermaidArmorArmorItem.body, PurpleMermaidArmorArmorItem.legs, PurpleMermaidArmorArmorItem.boots},
				"HEAD 165 2 0.0 0.0 9 purplemermaidarmor_layer_1", "CHEST 240 5 0.0 0.0 9 purplemermaidarmor_layer_1",
				"LEGS 225 4 0.0 0.0 9 purplemermaidarmor_layer_2", "FEET 195 2 0.0 0.0 9 purplemermaidarmor_layer_1");
	}

	// each row: slot, max damage, defense, toughness, knockback resistance, enchantability, texture
	private static void assertArmorSet(String name, Item repairItem, Item refusedItem, Item[] pieces, String... rows) {
		// Loops over rows, so pieces needs at least that many entries, and more than four rows
		// would run past PIECES.
		for (int i = 0; i < rows.length; i++) {
			assertRegistered("creraces:" + name + "_" + PIECES[i], pieces[i]);
			ArmorItem piece = (ArmorItem) pieces[i];
			IArmorMaterial material = piece.func_200880_d();
			EquipmentSlotType slot = piece.func_185083_B_();
			String texture = piece.getArmorTexture(new ItemStack(piece, 1), null, slot, null);
			// Both sides form one string, so a mismatch shows the whole row; floats print as 3.0
			// or 0.1, and only the texture's name after its last slash is compared, hence the
			// added .png.
			assertEquals(rows[i] + ".png", slot + " " + piece.func_77612_l() + " " + material.func_200902_b(slot) + " " + material.func_200901_e() + " "
					+ material.func_230304_f_() + " " + material.func_200900_a() + " " + texture.substring(texture.lastIndexOf('/') + 1));
			// creraces:X becomes /assets/creraces/X, so the texture file must be on the test
			// classpath.
			assertNotNull(texture, CreracesModTest.class.getResource(texture.replace("creraces:", "/assets/creraces/")));
			assertSame(ItemGroup.field_78037_j, piece.func_77640_w());
			assertTrue(material.func_200898_c().test(new ItemStack(repairItem, 1)));
			assertFalse(material.func_200898_c().test(new ItemStack(refusedItem, 1)));
		}
	}

	/**
	 * Returns the very stack placed in the main hand, so damage the item deals to it is seen by
	 * the caller.
	 */
	private ItemStack hold(Item item) {
		ItemStack stack = new ItemStack(item, 1);
		player.func_184611_a(Hand.MAIN_HAND, stack);
		return stack;
	}

	@Test
	public void rainStaffRightClickMakesItRain() {
		ItemStack stack = hold(RainStaffItem.block);
		assertFalse(world.func_72912_H().func_76059_o());
		RainStaffItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertTrue(world.func_72912_H().func_76059_o());
		assertEquals(1, stack.func_77952_i());
	}

	@Test
	public void staffsWearBreakAndWeakenAttacks() {
		// Both staffs must behave alike; worked numbers: breaking a block takes damage from 0 to
		// 1, a hit from 1 to 3, and at max minus one a further block break empties the stack.
		for (Item staff : new Item[]{RainStaffItem.block, ProtectiveStaffItem.block}) {
			brokenSlots.clear();
			assertSame(ItemGroup.field_78040_i, staff.func_77640_w());
			ItemStack stack = hold(staff);
			staff.func_179218_a(stack, world, null, null, player);
			assertEquals(1, stack.func_77952_i());
			staff.func_77644_a(stack, null, player);
			assertEquals(3, stack.func_77952_i());
			stack.func_196085_b(staff.func_77612_l() - 1);
			staff.func_179218_a(stack, world, null, null, player);
			assertTrue(stack.func_190926_b());
			assertEquals(EquipmentSlotType.MAINHAND, Iterables.getOnlyElement(brokenSlots));
			assertEquals(2, staff.func_111205_h(EquipmentSlotType.MAINHAND).size());
			// Delta 0 makes the double comparison exact: a single -1 modifier for
			// Attributes.field_233823_f_ and a single -3 for Attributes.field_233825_h_.
			assertEquals(-1, Iterables.getOnlyElement(staff.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233823_f_)).func_111164_d(), 0);
			assertEquals(-3, Iterables.getOnlyElement(staff.func_111205_h(EquipmentSlotType.MAINHAND).get(Attributes.field_233825_h_)).func_111164_d(), 0);
			assertTrue(staff.func_111205_h(EquipmentSlotType.HEAD).isEmpty());
		}
	}

	@Test
	public void protectiveStaffRightClickSummonsAnIronGolemUntilItBreaks() {
		player.func_70012_b(4.5, 70, -2.5, 0, 0);
		ItemStack stack = hold(ProtectiveStaffItem.block);
		ProtectiveStaffItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		Entity golem = Iterables.getOnlyElement(world.entities);
		assertEquals("minecraft:iron_golem 4.5 70.0 -2.5", golem.func_200600_R() + " " + golem.func_226277_ct_() + " " + golem.func_226278_cu_() + " " + golem.func_226281_cx_());
		assertEquals(1, stack.func_77952_i());
		// At 499 one more use gives 500, which must reach the staff's limit; the golem is summoned
		// before that, so two exist and the stack is empty.
		stack.func_196085_b(499);
		ProtectiveStaffItem.block.func_77659_a(world, player, Hand.MAIN_HAND);
		assertEquals(2, world.entities.size());
		assertTrue(stack.func_190926_b());
	}

	@Test
	public void protectiveStaffProtectsOnlyARadixCarrier() {
		ItemStack stack = hold(ProtectiveStaffItem.block);
		// Slot 0 and selected true; without radix in the player's func_184216_O() set no effect
		// appears.
		ProtectiveStaffItem.block.func_77663_a(stack, world, player, 0, true);
		assertTrue(player.func_70651_bq().isEmpty());
		player.func_184216_O().add("radix");
		ProtectiveStaffItem.block.func_77663_a(stack, world, player, 0, true);
		assertEquals("[resistance for 20 ticks, amplifier 0]", player.func_70651_bq().toString());
	}
}

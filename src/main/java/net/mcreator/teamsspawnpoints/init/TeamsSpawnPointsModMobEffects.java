/*
 * Registers the mod's single mob effect, backed by DeadEffectMobEffect, through a Forge deferred
 * register under the teams_spawn_points namespace.
 */
package net.mcreator.teamsspawnpoints.init;

import net.mcreator.teamsspawnpoints.potion.DeadEffectMobEffect;
import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class TeamsSpawnPointsModMobEffects {
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "teams_spawn_points");
	/**
	 * The supplier defers constructing the effect until Forge's registry events run.
	 */
	public static final RegistryObject<MobEffect> DEAD_EFFECT = REGISTRY.register("dead_effect", () -> new DeadEffectMobEffect());
}

/*
 * Defines a neutral mob effect whose two overridden hooks both return true whatever their input.
 */
package net.mcreator.teamsspawnpoints.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class DeadEffectMobEffect extends MobEffect {
	public DeadEffectMobEffect() {
		super(MobEffectCategory.NEUTRAL, -3407872);
	}

	@Override
	public boolean m_8093_() {
		return true;
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}
}

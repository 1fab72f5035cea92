// Stand-in of the game's FluidState: the fluid left where a block was (none here).
package net.minecraft.world.level.material;

public class FluidState {
}

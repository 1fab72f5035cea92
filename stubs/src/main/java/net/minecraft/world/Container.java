// Stand-in of the game's Container.
package net.minecraft.world;

public interface Container {
}

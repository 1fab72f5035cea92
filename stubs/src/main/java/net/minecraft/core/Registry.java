// Stand-in of the game's Registry, named only as the type a registry key points at.
package net.minecraft.core;

public interface Registry<T> {
}

// Stand-in of the game's Tag: a piece of saved data.
package net.minecraft.nbt;

public interface Tag {
}

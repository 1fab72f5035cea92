// Stand-in of the game's CommandBuildContext: what argument types may look up while commands are built.
package net.minecraft.commands;

public interface CommandBuildContext {
}

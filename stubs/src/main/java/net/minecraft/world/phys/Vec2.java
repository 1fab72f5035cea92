// Stand-in of the game's Vec2: a rotation, pitch then yaw.
package net.minecraft.world.phys;

public record Vec2(float x, float y) {
}

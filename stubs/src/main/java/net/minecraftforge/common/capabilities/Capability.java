// Stand-in of Forge's Capability: a kind of data an object can carry, one per type.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
}

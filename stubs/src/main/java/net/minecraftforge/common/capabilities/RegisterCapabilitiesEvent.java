// Stand-in of Forge's RegisterCapabilitiesEvent, posted on the mod bus while the mod loads.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	// Here a capability works without being registered, so this only accepts the type.
	public <T> void register(Class<T> type) {
	}
}

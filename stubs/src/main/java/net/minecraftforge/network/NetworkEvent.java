// Stand-in of Forge's NetworkEvent: the context a message handler gets on the receiving side.
package net.minecraftforge.network;

public class NetworkEvent {
	public static class Context {
		// The receiving client's main thread is this one, so the work runs now.
		public void enqueueWork(Runnable work) {
			work.run();
		}

		// Nothing here waits on it.
		public void setPacketHandled(boolean packetHandled) {
		}
	}
}

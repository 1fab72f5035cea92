// Stand-in of the game's dedicated server: loads the mods as Forge does, runs a server on a world folder and reads console
// lines that play what players do (see the README); each output line names its kind, e.g. [chat], [Alice], [tp], [error].
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Map;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec2;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Main {
	private final MinecraftServer server;

	public Main(Path worldFolder) {
		ModLoader.loadMods();
		server = new MinecraftServer(worldFolder);
	}

	public static void main(String[] args) throws IOException {
		// The first argument is taken as the world folder, where the game's Main reads named
		// options.
		Main main = new Main(Path.of(args.length > 0 ? args[0] : "world"));
		main.printContent();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			main.handle(line);
		main.stop();
	}

	public MinecraftServer server() {
		return server;
	}

	// What each register holds beyond the game's own entries, and the creative tabs' titles and entries.
	public void printContent() {
		printRegistered("block", ForgeRegistries.BLOCKS);
		printRegistered("item", ForgeRegistries.ITEMS);
		printRegistered("creative_mode_tab", ForgeRegistries.byKey(Registries.f_279569_));
		printRegistered("mob_effect", ForgeRegistries.MOB_EFFECTS);
		ForgeRegistries.byKey(Registries.f_279569_).entries().forEach((id, tab) -> {
			Item icon = tab.getIconItem().m_41720_();
			MinecraftServer.print("[tab] " + id + " \"" + tab.getDisplayName().getString() + "\" icon " + icon + " (" + icon.rarity().name().toLowerCase() + "): "
					+ String.join(", ", tab.getDisplayItems().stream().map(Item::toString).toList()));
		});
	}

	private static <V> void printRegistered(String kind, IForgeRegistry<V> registry) {
		for (Map.Entry<ResourceLocation, V> entry : registry.entries().entrySet()) {
			ResourceLocation id = entry.getKey();
			if (id.m_135827_().equals("minecraft"))
				continue;
			String key = entry.getValue() instanceof Block block ? block.getDescriptionId()
					: entry.getValue() instanceof Item item ? item.getDescriptionId() : kind.replace("mob_", "") + "." + id.m_135827_() + "." + id.m_135815_();
			MinecraftServer.print("[register] " + kind + " " + id + (Language.get(key).equals(key) ? "" : " \"" + Language.get(key) + "\""));
		}
	}

	public void handle(String line) {
		String[] words = line.trim().split("\\s+");
		try {
			if (words[0].isEmpty())
				return;
			// Only slash lines run as console commands; the game's console also runs them without
			// a slash.
			if (words[0].startsWith("/")) {
				ServerLevel level = server.m_129783_();
				CommandSourceStack console = new CommandSourceStack(CommandSource.f_80164_, new Vec3(0, 0, 0), new Vec2(0, 0), level, 4, "Server", Component.m_237113_("Server"), server, null);
				server.m_129892_().m_230957_(console, line.trim());
				return;
			}
			if (words.length > 1 && words[1].startsWith("/")) {
				// The player's command comes through this console rather than from the player's
				// own client.
				server.m_129892_().m_230957_(player(words[0]).createCommandSourceStack(), line.trim().substring(words[0].length()).trim());
				return;
			}
			switch (words[0]) {
				case "join" -> server.m_6846_().join(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 4);
				case "leave" -> server.m_6846_().leave(player(words[1]));
				case "place" -> place(player(words[1]), words[2], pos(words, 3));
				case "use" -> {
					BlockPos pos = pos(words, 2);
					BlockState state = server.m_129783_().m_8055_(pos);
					// Calls the block directly, without the Forge click event the game posts
					// before using a block.
					state.m_60734_().m_6227_(state, server.m_129783_(), pos, player(words[1]), InteractionHand.MAIN_HAND, new BlockHitResult(pos));
				}
				case "break" -> {
					BlockPos pos = pos(words, 2);
					BlockState state = server.m_129783_().m_8055_(pos);
					// The block break event the game posts before this call is not posted here.
					state.m_60734_().onDestroyedByPlayer(state, server.m_129783_(), pos, player(words[1]), true, new FluidState());
				}
				case "tp" -> player(words[1]).m_6021_(Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
				case "die" -> {
					ServerPlayer player = player(words[1]);
					if (server.m_6846_().isDead(player))
						throw new IllegalArgumentException(words[1] + " is already dead");
					server.m_6846_().die(player);
				}
				case "respawn" -> {
					ServerPlayer player = player(words[1]);
					if (!server.m_6846_().isDead(player))
						throw new IllegalArgumentException(words[1] + " is not dead");
					server.m_6846_().respawn(player);
				}
				case "tick" -> {
					for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--)
						server.tick();
				}
				default -> throw new IllegalArgumentException("unknown console line: " + line.trim());
			}
		} catch (RuntimeException e) {
			MinecraftServer.print("[error] " + (e instanceof IllegalArgumentException ? e.getMessage() : e.toString()));
		}
	}

	public void stop() {
		server.stop();
		MinecraftServer.print("[server] stopped, world saved");
	}

	private ServerPlayer player(String name) {
		ServerPlayer player = server.m_6846_().byName(name);
		if (player == null)
			throw new IllegalArgumentException("no player named " + name);
		return player;
	}

	private static BlockPos pos(String[] words, int from) {
		return new BlockPos(Integer.parseInt(words[from]), Integer.parseInt(words[from + 1]), Integer.parseInt(words[from + 2]));
	}

	private void place(ServerPlayer player, String name, BlockPos pos) {
		Block block = ForgeRegistries.BLOCKS.entries().entrySet().stream().filter(e -> e.getKey().m_135815_().equals(name) || e.getKey().toString().equals(name)).map(Map.Entry::getValue)
				.findFirst().orElseThrow(() -> new IllegalArgumentException("unknown block " + name));
		// Takes the block's default state, where the game asks the block for its placement state.
		BlockState state = block.m_49966_();
		server.m_129783_().setBlock(pos, state);
		block.m_6402_(server.m_129783_(), pos, state, player, new ItemStack(block));
	}
}

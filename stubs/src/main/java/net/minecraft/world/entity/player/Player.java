// Stand-in of the game's Player: profile, inventory, food and the messages shown to the player.
package net.minecraft.world.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	private final GameProfile profile;
	private final Inventory inventory = new Inventory(this);
	private final FoodData foodData = new FoodData(this);
	public final InventoryMenu f_36095_ = new InventoryMenu();

	protected Player(Level level, GameProfile profile) {
		super(level, profile.getId());
		this.profile = profile;
	}

	public GameProfile m_36316_() {
		return profile;
	}

	public Inventory m_150109_() {
		return inventory;
	}

	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public Component m_7755_() {
		return Component.m_237113_(profile.getName());
	}

	public void m_5661_(Component message, boolean actionBar) {
		// This prints the message, marked when it is for the action bar, while the game sends it
		// to that player's client.
		MinecraftServer.print("[" + profile.getName() + (actionBar ? " actionbar] " : "] ") + message.getString());
	}
}

// Empty stand-in for the Minecraft 1.8 server's own zombie entity.
package net.minecraft.server.v1_8_R2;

public class EntityZombie {
	public EntityZombie(World world) {
	}
}

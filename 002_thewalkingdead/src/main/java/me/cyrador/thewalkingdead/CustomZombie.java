/*
 * Defines a zombie entity type that only passes its world to EntityZombie.
 */
package me.cyrador.thewalkingdead;

import net.minecraft.server.v1_8_R2.EntityZombie;
import net.minecraft.server.v1_8_R2.World;

public class CustomZombie extends EntityZombie{

	public CustomZombie(World world) {
		super(world);
	}

}

// Empty stand-in for the Minecraft 1.8 server's own World class.
package net.minecraft.server.v1_8_R2;

public class World {
}

// Stand-in for Minecraft 1.21.1's ModelPart; models are not rebuilt.
package net.minecraft.client.model.geom;

/**
 * Empty here, unlike Minecraft's ModelPart, which holds cubes, child parts and a pose.
 */
public class ModelPart {
}

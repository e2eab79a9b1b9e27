// Stand-in for Minecraft 1.21.1's Blocks: the vanilla blocks that the mod copies.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block WATER = new Block(BlockBehaviour.Properties.of());
}

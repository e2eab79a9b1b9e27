/*
 * Plain block made from default block properties, with no behaviour of its own.
 */
package dev.calrorio.chronocore.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class AngelBlockBlock extends Block {
	public AngelBlockBlock() {
		super(BlockBehaviour.Properties.of());
	}
}

/*
 * Plain block made from default block properties, with no behaviour of its own.
 */
package dev.calrorio.chronocore.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class OdryxOreBlock extends Block {
	public OdryxOreBlock() {
		super(BlockBehaviour.Properties.of());
	}
}

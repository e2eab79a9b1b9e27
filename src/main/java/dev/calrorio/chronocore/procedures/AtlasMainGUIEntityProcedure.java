/*
 * Creates a new AtlasEntity of the ATLAS entity type in the given level without adding it to the
 * world, and returns null when the accessor is not a full Level.
 */
package dev.calrorio.chronocore.procedures;

import dev.calrorio.chronocore.entity.AtlasEntity;
import dev.calrorio.chronocore.init.ChronocoreModEntities;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class AtlasMainGUIEntityProcedure {

    public static Entity execute(LevelAccessor world) {
        return world instanceof Level _level ? new AtlasEntity(ChronocoreModEntities.ATLAS.get(), _level) : null;
    }

}

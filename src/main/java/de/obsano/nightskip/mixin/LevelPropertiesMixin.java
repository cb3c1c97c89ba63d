package de.obsano.nightskip.mixin;

import de.obsano.nightskip.NightSkipMod;
import de.obsano.nightskip.NightSkipProperties;

import net.minecraft.class_31;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(class_31.class)
public abstract class LevelPropertiesMixin implements NightSkipProperties {

    private float nightSkip_requiredPercentage = NightSkipMod.DEFAULT_PERCENT;

    @Override
    public float nightSkip_getRequiredPercentage() {
        return nightSkip_requiredPercentage;
    }

    @Override
    public void nightSkip_setRequiredPercentage(float newPercentage) {
        nightSkip_requiredPercentage = newPercentage;
    }
}

/*
 * Lets a player count as having slept long enough once the world reports enough sleepers, and
 * triggers the sleep status broadcast from tick. Each hook reaches the world by casting
 * method_5770 to NightSkipWorld, which ServerWorldMixin implements.
 */
package de.obsano.nightskip.mixin;

import de.obsano.nightskip.NightSkipWorld;

import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1937;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public abstract class PlayerEntityMixin extends class_1309 {

    @Shadow private int field_7487;

    /**
     * The target method runs normally unless the world flag is set. When it is set, the method
     * returns true early if method_6113 is false, or if field_7487 has reached 100.
     */
    @Inject(method = "isSleepingLongEnough", at = @At(value = "HEAD"), cancellable = true)
    private void onIsSleepingLongEnough(CallbackInfoReturnable<Boolean> ci) {
        NightSkipWorld serverWorld = (NightSkipWorld) method_5770();
        if (!serverWorld.nightSkip_areEnoughPlayersSleeping()) {
            return;
        }

        if (!method_6113()) {
            ci.setReturnValue(true);
        } else if (field_7487 >= 100) {
            ci.setReturnValue(true);
        }
    }

    @Inject(method = "tick", at = @At(value = "FIELD", target = "net/minecraft/entity/player/PlayerEntity.sleepTimer : I", ordinal = 2))
    private void onTick(CallbackInfo ci) {
        // Broadcasts only on the tick where field_7487 equals exactly 100, so crossing the
        // threshold sends one message and not one per tick.
        if (field_7487 == 100) {
            NightSkipWorld serverWorld = (NightSkipWorld) method_5770();
            serverWorld.nightSkip_broadcastSleeping();
        }
    }

    @Inject(method = "tick", at = @At(value = "FIELD", target = "net/minecraft/entity/player/PlayerEntity.sleepTimer : I", ordinal = 8))
    private void onTickAfterSleepTimer(CallbackInfo ci) {
        // Skips the broadcast when method_8530 is true for the world; repeats are otherwise
        // dropped by the duplicate check in nightSkip_broadcastSleeping.
        if (method_5770().method_8530()) {
            return;
        }

        NightSkipWorld serverWorld = (NightSkipWorld) method_5770();
        serverWorld.nightSkip_broadcastSleeping();
    }


    protected PlayerEntityMixin(class_1299<? extends class_1309> entityType, class_1937 world) {
        super(entityType, world);
    }
}

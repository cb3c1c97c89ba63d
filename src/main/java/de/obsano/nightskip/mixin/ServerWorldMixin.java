/*
 * Makes the sleep check in updatePlayersSleeping compare against a required amount derived from
 * the stored fraction, and tells players how far along it is. Status messages are sent when
 * players are added or removed and from player ticks. The last text is cached, so an identical
 * message is not sent twice in a row.
 */
package de.obsano.nightskip.mixin;

import de.obsano.nightskip.NightSkipProperties;
import de.obsano.nightskip.NightSkipWorld;

import java.util.List;
import java.util.function.BiFunction;

import net.minecraft.class_124;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_2585;
import net.minecraft.class_2802;
import net.minecraft.class_2869;
import net.minecraft.class_2874;
import net.minecraft.class_31;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3695;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3218.class)
public abstract class ServerWorldMixin extends class_1937 implements NightSkipWorld {

    @Shadow private boolean field_13955;
    @Shadow @Final private List<class_3222> field_18261;
    @Shadow public abstract List<class_3222> method_18456();

    /**
     * Plain text of the last status sent; null until the first broadcast and never cleared.
     */
    private String nightSkip_lastMessage;

    // Compares the sleeping count against the required amount instead of the full player count
    @Redirect(method = "updatePlayersSleeping", at = @At(value = "INVOKE", ordinal = 6))
    public int redirectedSize(List<class_3222> players) {
        return nightSkip_requiredPlayersAmount();
    }

    @Inject(method = "addPlayer", at = @At("RETURN"))
    public void onAddPlayer(CallbackInfo ci) {
        // The required amount scales with field_18261.size(), so joins can change the status;
        // nothing is sent while nobody counts as asleep.
        if (nightSkip_getSleepingPlayers() == 0) {
            return;
        }

        nightSkip_broadcastSleeping();
    }

    @Inject(method = "removePlayer", at = @At("RETURN"))
    public void onRemovePlayer(CallbackInfo ci) {
        if (nightSkip_getSleepingPlayers() == 0) {
            return;
        }

        nightSkip_broadcastSleeping();
    }

    @Override
    public boolean nightSkip_areEnoughPlayersSleeping() {
        return field_13955;
    }

    @Override
    public int nightSkip_requiredPlayersAmount() {
        // Rounds to nearest: 3 players at 0.5 gives round(1.5) = 2, 1 player gives round(0.5) = 1,
        // and no players or a fraction of 0.0 gives 0.
        return Math.round(field_18261.size() * nightSkip_getRequiredPercentage());
    }

    @Override
    public void nightSkip_broadcastSleeping() {
        // With exactly one entry in method_18456, no message is built or sent.
        if (method_18456().size() == 1) {
            return;
        }

        long sleeping = nightSkip_getSleepingPlayers();
        // Builds "Sleep Status: [sleeping/required]". The sleeping count gets field_1060 once it
        // reaches the required amount, and field_1061 otherwise.
        class_2561 text = new class_2585("Sleep Status: ").method_10854(class_124.field_1080).method_10852(
                new class_2585("[").method_10854(class_124.field_1080)
        ).method_10852(
                new class_2585(
                        String.valueOf(sleeping)
                ).method_10854((sleeping >= nightSkip_requiredPlayersAmount()) ? class_124.field_1060 : class_124.field_1061)
        ).method_10852(
                new class_2585("/").method_10854(class_124.field_1080)
        ).method_10852(
                new class_2585(String.valueOf(nightSkip_requiredPlayersAmount())).method_10854(class_124.field_1060)
        ).method_10852(
                new class_2585("]").method_10854(class_124.field_1080)
        );
        // Deduplicates on the text passed through method_539. For example, with 1 asleep of 2
        // required, it reads Sleep Status: [1/2].
        String strippedMessage = class_124.method_539(text.method_10863());

        if (nightSkip_lastMessage != null && nightSkip_lastMessage.equals(strippedMessage)) {
            return;
        }
        nightSkip_lastMessage = strippedMessage;

        method_18456().forEach(player -> {
            player.method_9203(text);
        });
    }

    private float nightSkip_getRequiredPercentage() {
        // The fraction is read fresh on each call, so a command change applies at the next check.
        NightSkipProperties properties = (NightSkipProperties) method_8401();
        return properties.nightSkip_getRequiredPercentage();
    }
    private long nightSkip_getSleepingPlayers() {
        // Counts a player only when method_6113 is true and method_7297 is at least 100, the same
        // 100 threshold PlayerEntityMixin uses.
        return method_18456().stream().filter(player -> player.method_6113() && player.method_7297() >= 100).count();
    }

    protected ServerWorldMixin(class_31 levelProperties, class_2874 dimensionType, BiFunction<class_1937, class_2869, class_2802> chunkManagerProvider, class_3695 profiler, boolean isClient) {
        super(levelProperties, dimensionType, chunkManagerProvider, profiler, isClient);
    }
}

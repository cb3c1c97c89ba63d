/*
 * Contract that ServerWorldMixin implements and PlayerEntityMixin calls by casting.
 */
package de.obsano.nightskip;

public interface NightSkipWorld {

    boolean nightSkip_areEnoughPlayersSleeping();
	int nightSkip_requiredPlayersAmount();
    void nightSkip_broadcastSleeping();
}

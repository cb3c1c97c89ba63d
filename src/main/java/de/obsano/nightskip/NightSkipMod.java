/*
 * On dedicated-server startup, registers the commands through Fabric's CommandRegistry and logs a
 * single line.
 */
package de.obsano.nightskip;

import net.fabricmc.api.DedicatedServerModInitializer;
import net.fabricmc.fabric.api.registry.CommandRegistry;

import org.apache.logging.log4j.LogManager;

public class NightSkipMod implements DedicatedServerModInitializer {

    public static String PERCENT_PROPERTIES_KEY = "requiredPercentToSkipNight";
    /**
     * Fraction in the command's 0 to 1 range, so 0.5f means half the players.
     */
    public static float DEFAULT_PERCENT = 0.5f;

    @Override
    public void onInitializeServer() {
        CommandRegistry.INSTANCE.register(true, Commands::init);

        LogManager.getLogger(getClass()).info("NightSkipMod initialized!");
    }
}

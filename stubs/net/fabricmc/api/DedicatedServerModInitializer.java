// Fabric API stand-in: a mod's entrypoint on the dedicated server.
package net.fabricmc.api;

public interface DedicatedServerModInitializer {
    void onInitializeServer();
}

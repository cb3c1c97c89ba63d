// Game stand-in: a living entity in a world, which may be sleeping.
package net.minecraft;

public abstract class class_1309 {
    private final class_1937 world;
    boolean sleeping;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { this.world = world; }

    public class_1937 method_5770() { return world; }

    public boolean method_6113() { return sleeping; }
}

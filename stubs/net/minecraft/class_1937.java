// Game stand-in: a world with its level properties.
package net.minecraft;

import java.util.function.BiFunction;

public abstract class class_1937 {
    private final class_31 properties;

    protected class_1937(class_31 properties, class_2874 dimensionType, BiFunction<class_1937, class_2869, class_2802> chunkManagerProvider, class_3695 profiler, boolean isClient) {
        this.properties = properties;
    }

    public class_31 method_8401() { return properties; }

    public boolean method_8530() {
        long time = properties.method_217() % 24000;
        return time < 13000 || time >= 23000;
    }
}

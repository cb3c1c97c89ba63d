// Game stand-in: a server world, its players, their sleep and the night skip.
package net.minecraft;

import java.util.*;

public class class_3218 extends class_1937 {
    private boolean field_13955;
    private final List<class_3222> field_18261 = new ArrayList<>();

    public class_3218(class_31 properties) { super(properties, null, null, null, false); }

    public List<class_3222> method_18456() { return field_18261; }

    public void method_18765() {
        if (field_13955 && field_18261.stream().allMatch(class_1657::method_7276)) {
            field_13955 = false;
            long time = method_8401().method_217() + 24000;
            method_8401().method_177(time - time % 24000);
            field_18261.stream().filter(class_1309::method_6113).forEach(p -> p.method_7358(false));
        }
        method_8401().method_177(method_8401().method_217() + 1);
        field_18261.forEach(class_1657::method_5773);
    }

    public void method_8448() {
        field_13955 = false;
        if (!field_18261.isEmpty()) {
            int sleeping = 0;
            for (class_3222 player : method_18456()) {
                if (player.method_6113()) {
                    sleeping++;
                }
            }
            field_13955 = sleeping > 0 && sleeping >= field_18261.size();
        }
    }

    public void method_18771(class_3222 player) { field_18261.add(player); method_8448(); }

    public void method_18770(class_3222 player) { field_18261.remove(player); method_8448(); }
}

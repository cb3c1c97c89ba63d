// Game stand-in: a player, with the sleep timer.
package net.minecraft;

public class class_1657 extends class_1309 {
    private int field_7487;

    public class_1657(class_1937 world) { super(null, world); }

    public int method_7297() { return field_7487; }

    public boolean method_7276() { return method_6113() && field_7487 >= 100; }

    public void method_5773() {
        if (method_6113()) {
            ++field_7487;
            if (field_7487 > 100) {
                field_7487 = 100;
            }
        } else if (field_7487 > 0) {
            ++field_7487;
            if (field_7487 >= 110) {
                field_7487 = 0;
            }
        }
    }

    public void method_7269() {
        sleeping = true;
        field_7487 = 0;
        ((class_3218) method_5770()).method_8448();
    }

    public void method_7358(boolean updateSleeping) {
        sleeping = false;
        field_7487 = 100;
        if (updateSleeping) {
            ((class_3218) method_5770()).method_8448();
        }
    }
}

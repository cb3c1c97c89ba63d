// Game stand-in: a player on the server; the chat it receives is printed.
package net.minecraft;

public class class_3222 extends class_1657 {
    private final String name;

    public class_3222(class_3218 world, String name) { super(world); this.name = name; }

    public void method_9203(class_2561 text) { System.out.println("[" + name + "] " + text.method_10863()); }
}

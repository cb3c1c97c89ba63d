// Game stand-in: a command source; this server's console runs no commands, so nothing creates one.
package net.minecraft;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class class_2168 {
    public abstract boolean method_9259(int level);

    public abstract class_3222 method_9207() throws CommandSyntaxException;

    public abstract void method_9226(class_2561 text, boolean broadcastToOps);
}

// Brigadier stand-in: the source of a command and its parsed arguments.
package com.mojang.brigadier.context;

public interface CommandContext<S> {
    S getSource();

    <V> V getArgument(String name, Class<V> type);
}

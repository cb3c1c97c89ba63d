// Brigadier stand-in: a command tree node that builds itself.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.*;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final List<CommandNode<S>> children = new ArrayList<>();
    private Predicate<S> requirement = source -> true;
    private Command<S> command;

    public CommandNode(String name) { this.name = name; }

    public void addChild(CommandNode<S> child) { children.add(child); }

    public CommandNode<S> then(CommandNode<S> child) { children.add(child); return this; }

    public CommandNode<S> requires(Predicate<S> requirement) { this.requirement = requirement; return this; }

    public CommandNode<S> executes(Command<S> command) { this.command = command; return this; }

    public <N extends CommandNode<S>> N build() { return (N) this; }
}

// Fabric API stand-in: keeps command registrations for the dedicated server's dispatcher.
package net.fabricmc.fabric.api.registry;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import java.util.function.Consumer;
import net.minecraft.class_2168;

public class CommandRegistry {
    public static final CommandRegistry INSTANCE = new CommandRegistry();
    public final List<Consumer<CommandDispatcher<class_2168>>> registrations = new ArrayList<>();

    public void register(boolean dedicated, Consumer<CommandDispatcher<class_2168>> registration) { registrations.add(registration); }
}

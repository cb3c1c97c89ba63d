// Game stand-in: the dedicated server, with its console on standard input.
package net.minecraft;

import com.mojang.brigadier.CommandDispatcher;
import java.util.*;
import net.fabricmc.fabric.api.registry.CommandRegistry;

public class class_3176 implements Runnable {
    public void run() {
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        CommandRegistry.INSTANCE.registrations.forEach(registration -> registration.accept(dispatcher));
        class_3218 world = new class_3218(new class_31());
        Map<String, class_3222> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] words = in.nextLine().split(" ", 2);
            String arg = words.length > 1 ? words[1] : "";
            class_3222 player = players.get(arg);
            if (words[0].equals("join")) {
                players.put(arg, player = new class_3222(world, arg));
                world.method_18771(player);
            } else if (words[0].equals("leave")) {
                world.method_18770(players.remove(arg));
            } else if (words[0].equals("sleep")) {
                player.method_7269();
            } else if (words[0].equals("wake")) {
                player.method_7358(true);
            } else if (words[0].equals("time")) {
                world.method_8401().method_177(Long.parseLong(arg));
            } else if (words[0].equals("tick")) {
                for (int i = Integer.parseInt(arg); i > 0; i--) {
                    world.method_18765();
                }
                System.out.println("time " + world.method_8401().method_217());
            } else if (words[0].equals("stop")) {
                return;
            }
        }
    }
}

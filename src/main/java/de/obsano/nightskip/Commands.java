/*
 * Registers a nightSkip percentToSkip command that reports the stored sleeping fraction, or stores
 * a new one when a value is given and the source passes method_9259(4). Both branches cast the
 * result of method_8401 to NightSkipProperties, so those properties must implement that interface.
 */
package de.obsano.nightskip;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2585;

public class Commands {

    public static void init(CommandDispatcher<class_2168> dispatcher) {
        // floatArg bounds the value to 0.0 through 1.0, so it is a fraction and not a percentage,
        // and brigadier rejects values outside that range before executes runs.
        ArgumentCommandNode<class_2168, Float> value = class_2170.method_9244("value", FloatArgumentType.floatArg(0.0f, 1.0f))
                .requires(s -> s.method_9259(4))
                .executes(ctx -> {
                    float newPercentToSkip = ctx.getArgument("value", Float.class);
                    NightSkipProperties p = (NightSkipProperties) ctx.getSource().method_9207().method_5770().method_8401();
                    p.nightSkip_setRequiredPercentage(newPercentToSkip);
                    // Prints the stored value read back through the getter, multiplied by 100:
                    // 0.25 shows as 25.0% because concatenating a float keeps the decimal.
                    ctx.getSource().method_9226(new class_2585(p.nightSkip_getRequiredPercentage() * 100 + "% are now required to sleep"), true);

                    return 1;
                }).build();
        LiteralCommandNode<class_2168> percentToSkip = class_2170.method_9247("percentToSkip")
                .executes(ctx -> {
                    NightSkipProperties p = (NightSkipProperties) ctx.getSource().method_9207().method_5770().method_8401();
                    ctx.getSource().method_9226(new class_2585(p.nightSkip_getRequiredPercentage() * 100 + "% are required to sleep"), false);

                    return 1;
                })
                .then(value)
                .build();
        LiteralCommandNode<class_2168> nightSkip = class_2170.method_9247("nightSkip")
                .then(percentToSkip)
                .build();
        // Adding the literal to the root gives the full path nightSkip percentToSkip [value].
        dispatcher.getRoot().addChild(nightSkip);
    }

}

// Brigadier stand-in: a float argument within bounds.
package com.mojang.brigadier.arguments;

public class FloatArgumentType implements ArgumentType<Float> {
    private final float min;
    private final float max;

    private FloatArgumentType(float min, float max) { this.min = min; this.max = max; }

    public static FloatArgumentType floatArg(float min, float max) { return new FloatArgumentType(min, max); }
}

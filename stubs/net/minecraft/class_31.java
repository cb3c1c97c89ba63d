// Game stand-in: the level properties, with the time of day.
package net.minecraft;

public class class_31 {
    private long timeOfDay;

    public long method_217() { return timeOfDay; }

    public void method_177(long timeOfDay) { this.timeOfDay = timeOfDay; }
}

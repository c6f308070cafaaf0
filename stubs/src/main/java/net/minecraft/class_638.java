// Stand-in for the game's client world: it only tells its time of day in ticks.
package net.minecraft;

public class class_638 {
    private final long timeOfDay;

    public class_638(long timeOfDay) {
        this.timeOfDay = timeOfDay;
    }

    public long method_8532() {
        return timeOfDay;
    }
}

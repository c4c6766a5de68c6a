/*
 * Holds a fixed name with a duration that can be replaced after construction through setDuration,
 * while the name cannot.
 */
package com.soltefen.mobile.events;

public class TimedName {
    public final String name;
    public long duration;
    public TimedName(String name, long duration){
        this.name = name;
        this.duration = duration;
    }

    public String getName() {
        return name;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}

/*
 * Holds two running long sums. EventsDispatchRequest uses a fresh one per event and reads first as
 * a duration and second as a byte size.
 */
package com.soltefen.mobile.dispatch;

public class DurationCounter{
    public long first = 0;
    public long second = 0;

    public long getFirst() {
        return first;
    }

    public long getSecond() {
        return second;
    }

    public void addFirst(long first){
        this.first += first;
    }

    public void addSecond(final long second){
       this.second+= second;
    }
}

/*
 * Holds backoff settings (delays from 100 to 10000, factor 2, no jitter by default) and an attempt
 * counter; setters return this for chaining and reset zeroes the counter.
 */
package com.github.nkzawa.retry;

public class RetryPolicy {
    private long minDelay = 100;
    private long maxDelay = 10000;
    private int factor = 2;
    private double jitter = 0;

    private int attempts = 0;

    public RetryPolicy setMinDelay(long delay) {
        this.minDelay = delay;
        return this;
    }

    public RetryPolicy setMaxDelay(long delay) {
        this.maxDelay = delay;
        return this;
    }

    public RetryPolicy setJitter(double jitter) {
        this.jitter = jitter;
        return this;
    }

    public void reset() {
        this.attempts = 0;
    }

}

/*
 * Collects the three shake settings through chained setters that each return the builder, then
 * passes them unchanged to a new ShakeConfig in build(); any setter not called leaves its value at
 * zero.
 */
package com.example.ydsport.shake;

public class ShakeConfigBuilder {

    private int threshold;
    private long idleTimeout;
    private long minDuration;

    public ShakeConfig build() {
        return new ShakeConfig(threshold, idleTimeout, minDuration);
    }

    public ShakeConfigBuilder setThreshold(int threshold) {
        this.threshold = threshold;
        return this;
    }

    public ShakeConfigBuilder setIdleTimeout(long idleTimeout) {
        this.idleTimeout = idleTimeout;
        return this;
    }

    public ShakeConfigBuilder setMinDuration(long minDuration) {
        this.minDuration = minDuration;
        return this;
    }
}

/*
 * The three shake settings: the acceleration an axis must exceed, the quiet time in milliseconds
 * that ends a shake, and the shortest shake in milliseconds that counts.
 */
package com.example.ydsport.shake;

public class ShakeConfig {

    private final int threshold;
    private final long idleTimeout;
    private final long minDuration;

    public ShakeConfig(int threshold, long idleTimeout, long minDuration) {
        this.threshold = threshold;
        this.idleTimeout = idleTimeout;
        this.minDuration = minDuration;
    }

    public int getThreshold() {
        return threshold;
    }

    public long getIdleTimeout() {
        return idleTimeout;
    }

    public long getMinDuration() {
        return minDuration;
    }
}

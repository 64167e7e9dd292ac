/*
 * Holds one shake's first and latest above-threshold sensor timestamps, in nanoseconds, and its
 * manager.
 */
package com.example.ydsport.shake;

class ShakeSession {
    long startTime;
    long endTime;
    final ShakeManager detector;

    ShakeSession(ShakeManager detector) {
        this.detector = detector;
    }
}

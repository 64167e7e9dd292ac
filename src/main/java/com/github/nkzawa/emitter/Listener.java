/*
 * Callback that Emitter invokes with the arguments given to emit.
 */
package com.github.nkzawa.emitter;

public interface Listener {
    void call(Object... args);
}

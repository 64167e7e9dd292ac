/*
 * Wrapper registered by Emitter.once so the wrapped listener runs one time.
 */
package com.github.nkzawa.emitter;

class OnceListener implements Listener {
    public final String event;
    public final Listener listener;

    final Emitter emitter;

    public OnceListener(Emitter emitter, String event, Listener listener) {
        this.emitter = emitter;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public void call(Object... args) {
        // Removing itself first means a nested emit of the same event inside the listener cannot
        // run it again.
        this.emitter.off(this.event, this);
        this.listener.call(args);
    }
}

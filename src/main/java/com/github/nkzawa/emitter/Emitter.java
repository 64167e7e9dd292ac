/*
 * Keeps a thread-safe map from event name to a queue of listeners: on appends, once wraps in
 * OnceListener, off removes one listener, one event's or all, and emit calls each listener in
 * registration order.
 */
package com.github.nkzawa.emitter;

import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ConcurrentMap;

public class Emitter {
    private ConcurrentMap<String, ConcurrentLinkedQueue<Listener>> callbacks
            = new ConcurrentHashMap<String, ConcurrentLinkedQueue<Listener>>();

    public Emitter on(String event, Listener fn) {
        ConcurrentLinkedQueue<Listener> callbacks = this.callbacks.get(event);
        if (callbacks == null) {
            ConcurrentLinkedQueue<Listener> _callbacks = new ConcurrentLinkedQueue<Listener>();
            // putIfAbsent settles a race between two first registrations: if another thread stored
            // a queue first, that queue is used, so neither listener is lost.
            callbacks = this.callbacks.putIfAbsent(event, _callbacks);
            if (callbacks == null) {
                callbacks = _callbacks;
            }
        }
        callbacks.add(fn);
        return this;
    }

    public Emitter once(String event, Listener fn) {
        on(event, new OnceListener(this, event, fn));
        return this;
    }

    public Emitter off(String event, Listener fn) {
        ConcurrentLinkedQueue<Listener> callbacks = this.callbacks.get(event);

        if (callbacks != null) {
            Iterator<Listener> it = callbacks.iterator();
            while (it.hasNext()) {
                // Removes only the first match, so a listener added twice stays once; matching
                // also sees inside OnceListener, so off with the original listener cancels a once
                // registration.
                if (equalListeners(fn, it.next())) {
                    it.remove();
                    break;
                }
            }
        }

        return this;
    }

    public Emitter off(String event) {
        this.callbacks.remove(event);
        return this;
    }

    public Emitter off() {
        this.callbacks.clear();
        return this;
    }

    public Emitter emit(String event, Object... args) {
        ConcurrentLinkedQueue<Listener> callbacks = this.callbacks.get(event);

        if (callbacks != null) {
            // The queue's iterator is weakly consistent, so listeners removed during the loop,
            // like a firing OnceListener, cause no ConcurrentModificationException; an event with
            // no listeners does nothing.
            for (Listener callback : callbacks) {
                callback.call(args);
            }
        }

        return this;
    }

    private static boolean equalListeners(Listener listener1, Listener listener2) {
        if (listener1.equals(listener2)) {
            return true;
        }

        if (listener2 instanceof OnceListener) {
            if (listener1.equals(((OnceListener)listener2).listener)) {
                return true;
            }
        }

        return false;
    }
}

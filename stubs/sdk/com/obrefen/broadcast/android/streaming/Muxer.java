/* Stand-in for the broadcaster SDK's muxer (the stream writer, which can't be had here). */
package com.obrefen.broadcast.android.streaming;

public class Muxer {

    private final EncodingConfig config;
    private boolean shutdown;

    public Muxer(EncodingConfig config) {
        this.config = config;
    }

    public EncodingConfig getConfig() {
        return config;
    }

    public void shutdown() {
        shutdown = true;
    }

    public boolean isShutdown() {
        return shutdown;
    }
}

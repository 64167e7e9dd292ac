/* Stand-in for the broadcaster SDK's muxer (the stream writer, which can't be had here). */
package com.obrefen.broadcast.android.streaming;

public class Muxer {

    private final EncodingConfig config;

    public Muxer(EncodingConfig config) {
        this.config = config;
    }

    public EncodingConfig getConfig() {
        return config;
    }

    /** Nothing is written here, so there is nothing to close. */
    public void shutdown() {
    }
}

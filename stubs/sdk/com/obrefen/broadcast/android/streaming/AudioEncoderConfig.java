/* Stand-in for the broadcaster SDK's audio encoder settings (an encoder that can't be had here). */
package com.obrefen.broadcast.android.streaming;

public class AudioEncoderConfig {

    public int getSampleRate() {
        return 44100;
    }

    public int getChannelConfig() {
        return 1;
    }

    public int getNumChannels() {
        return 1;
    }

    public int getBitrate() {
        return 128000;
    }
}

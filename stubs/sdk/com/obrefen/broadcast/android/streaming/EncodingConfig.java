/* Stand-in for the broadcaster SDK's encoding settings: the picture size and orientation of a broadcast. */
package com.obrefen.broadcast.android.streaming;

public class EncodingConfig {

    public enum MUXER_STATE {
        READY, SHUTDOWN
    }

    private final int width;
    private final int height;
    private final boolean landscape;
    private final AudioEncoderConfig audio = new AudioEncoderConfig();

    public EncodingConfig(int width, int height, boolean landscape) {
        this.width = Math.max(width, height);
        this.height = Math.min(width, height);
        this.landscape = landscape;
    }

    public int getLandscapeWidth() {
        return width;
    }

    public int getLandscapeHeight() {
        return height;
    }

    public boolean isLandscape() {
        return landscape;
    }

    public AudioEncoderConfig getAudioEncoderConfig() {
        return audio;
    }
}

/*
 * Holds player settings with defaults of 854 by 480, 20 fps, a bitrate of 600000, and frame size
 * and offset at zero.
 */
package app.report;

public class PlayerConfig {
    private int frameSize = 0;
    private int width = 854;
    private int height = 480;
    private int fps = 20;
    /**
     * Like every field here, its setter replaces it with no range check.
     */
    private int bitrate = 600000;
    private int offset = 0;

    public int getFrameSize() {
        return this.frameSize;
    }

    public void setFrameSize(int i) {
        this.frameSize = i;
    }

    public int getWidth() {
        return this.width;
    }

    public void setWidth(int i) {
        this.width = i;
    }

    public int getHeight() {
        return this.height;
    }

    public void setHeight(int i) {
        this.height = i;
    }

    public int getFps() {
        return this.fps;
    }

    public void setFps(int i) {
        this.fps = i;
    }

    public int getBitrate() {
        return this.bitrate;
    }

    public void setBitrate(int i) {
        this.bitrate = i;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int i) {
        this.offset = i;
    }
}

/*
 * Holds player settings with defaults of 854 by 480, 20 fps, a 600000 ms timeout, and state and
 * offset at zero.
 */
package app.report;

public class PlayerConfig {
    private int state = 0;
    private int width = 854;
    private int height = 480;
    private int fps = 20;
    /**
     * 600000 milliseconds is ten minutes; like every field here, its setter replaces it with no
     * range check.
     */
    private int timeoutMillis = 600000;
    private int offset = 0;

    public int getState() {
        return this.state;
    }

    public void setState(int i) {
        this.state = i;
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

    public int getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public void setTimeoutMillis(int i) {
        this.timeoutMillis = i;
    }

    public int getOffset() {
        return this.offset;
    }

    public void setOffset(int i) {
        this.offset = i;
    }
}

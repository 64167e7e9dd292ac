/*
 * Holds a mutable integer index and a string label, with plain getters and setters and no
 * validation.
 */
package app.report;

public class PhotoSelection {
    private int index;
    private String label;

    public int getIndex() {
        return this.index;
    }

    public void setIndex(int i) {
        this.index = i;
    }

    public void setLabel(String str) {
        this.label = str;
    }

    public String getLabel() {
        return this.label;
    }
}

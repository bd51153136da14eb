/*
 * Immutable wrapper carrying a single int index, set once at construction.
 */
package app.event;

public class IndexHolder {
    private int index;

    public IndexHolder(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}

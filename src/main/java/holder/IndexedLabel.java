/*
 * Public-field pair of an int index and a string label.
 */
package holder;

public class IndexedLabel {
    public IndexedLabel(int index, String label) {
        this.index = index;
        this.label = label;
    }

    public int index;
    public String label;
}

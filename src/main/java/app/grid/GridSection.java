/*
 * Plain mutable record of one grid section: a header flag, a footer flag and the number of child
 * items, all stored as given by the constructor or setters, with no checks and no derived values.
 */
package app.grid;

public class GridSection {
    private boolean hasHeader;
    private boolean hasFooter;
    private int childrenCount;

    public GridSection(boolean hasHeader, boolean hasFooter, int childrenCount) {
        this.hasHeader = hasHeader;
        this.hasFooter = hasFooter;
        this.childrenCount = childrenCount;
    }

    public int getChildrenCount() {
        return childrenCount;
    }

    public boolean isHasFooter() {
        return hasFooter;
    }

    public boolean isHasHeader() {
        return hasHeader;
    }

    public void setChildrenCount(int childrenCount) {
        this.childrenCount = childrenCount;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public void setHasHeader(boolean hasHeader) {
        this.hasHeader = hasHeader;
    }

}

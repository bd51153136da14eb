/*
 * Presents each integer from min to max, inclusive, as an item without storing any of them.
 */
package app.datasource;

public class RangeItemSource implements IndexedSource {
    public static final int DEFAULT_MAX = 9;
    private static final int DEFAULT_MIN = 0;

    private int min;
    private int max;

    public RangeItemSource() {
        this(DEFAULT_MIN, DEFAULT_MAX);
    }

    public RangeItemSource(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return min + index;
        }
        return 0;
    }

    @Override
    public int getItemsCount() {
        // Inclusive count: the default 0..9 gives 9 - 0 + 1 = 10 items.
        return max - min + 1;
    }

    @Override
    public int indexOf(Object value) {
        try {
            // The cast unboxes an Integer; any other type, or null, throws and yields -1. Values
            // outside the range are not checked, so 12 with min 0 returns 12.
            int realValue = (int) value;
            return realValue - min;
        } catch (Exception e) {
            return -1;
        }
    }
}

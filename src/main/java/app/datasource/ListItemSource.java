package app.datasource;

import java.util.List;

/**
 * Adapts a List to the raw IndexedSource interface, answering items, size and lookups straight
 * from that list.
 */
public class ListItemSource<T> implements IndexedSource {
    public static final int DEFAULT_PAGE_SIZE = 4;

    private List<T> items;
    private int pageSize;

    public ListItemSource(List<T> items) {
        this(items, DEFAULT_PAGE_SIZE);
    }

    public ListItemSource(List<T> items, int pageSize) {
        this.items = items;
        this.pageSize = pageSize;
    }

    @Override
    public Object getItem(int index) {
        // Out-of-range indexes, negative ones included, return an empty string instead of
        // throwing.
        if (index >= 0 && index < items.size()) {
            return items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return items.size();
    }

    @Override
    public int indexOf(Object value) {
        // Uses the list's equals-based search, so -1 means not found.
        return items.indexOf(value);
    }
}

/*
 * Position-based read access to a sequence, plus value-to-index lookup.
 */
package app.datasource;

public interface IndexedSource<T> {
    T getItem(int index);

    int getItemsCount();

    int indexOf(T value);
}

package app.listener;

/**
 * Called with the clicked item, the position of its group and its position in the group.
 */
public interface ItemClickCallback<T> {
    void onItemClick(T item, int parentPosition, int position);
}

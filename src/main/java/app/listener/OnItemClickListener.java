package app.listener;

/**
 * Called with the clicked item and its position.
 */
public interface OnItemClickListener<T> {
    void onItemClickListener(T item, int position);
}

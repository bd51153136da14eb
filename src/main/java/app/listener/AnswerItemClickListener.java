package app.listener;

/**
 * 家庭条目点击监听。除 onItemClick 外都有空的默认实现，只重写需要的方法。
 */
public interface AnswerItemClickListener<T> {
    /**
     * 条目点击
     */
    void onItemClick(T item, int position);

    /**
     * 回复
     */
    default void onItemReplyClick(T item, int position) {
    }

    /**
     * 收藏
     */
    default void onItemCollClick(T item, int position) {
    }

    /**
     * 点赞
     */
    default void onItemLikeClick(T item, int position) {
    }

    /**
     * 放大图片，index 为图片序号
     */
    default void onItemMagnifyClick(T item, int index, int position) {
    }
}

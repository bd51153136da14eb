/*
 * Wraps a value so that getContentIfNotHandled hands it out once, while peekContent can read it
 * any number of times.
 */
package com.zalnenia.client.phone.parent.family.model;

/**
 * 确保事件只被处理一次
 *
 * @param <T> 数据类型
 */
public class SingleEvent<T> {
    private final T content;
    /**
     * Once set, the flag is never cleared, so every later getContentIfNotHandled call returns
     * null; a null content looks the same as an event that was already handled.
     */
    private boolean hasBeenHandled = false;

    public SingleEvent(T content) {
        this.content = content;
    }

    /**
     * 获取事件内容，如果未被消费则返回内容，并标记为已消费
     */
    public T getContentIfNotHandled() {
        if (hasBeenHandled) {
            return null;
        } else {
            hasBeenHandled = true;
            return content;
        }
    }

    /**
     * 获取事件内容，允许多次访问
     */
    public T peekContent() {
        return content;
    }
}

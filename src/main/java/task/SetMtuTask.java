package task;

import request.PriorityRequest;

/**
 * 设置MTU的操作
 */
public class SetMtuTask extends PriorityRequest {
    public SetMtuTask(String key, Runnable action) {
        super(key, action);
    }
}

package task;

import request.PriorityRequest;

/**
 * 向设备请求MTU的操作
 */
public class RequestMtuTask extends PriorityRequest {
    public RequestMtuTask(String key, Runnable action) {
        super(key, action);
    }
}

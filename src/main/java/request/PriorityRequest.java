package request;

import messenger.DeviceMessage;

/**
 * 排队执行的蓝牙操作，执行前可以取消
 */
public class PriorityRequest extends DeviceMessage {
    public Runnable action;
    public boolean cancelled = false;

    public PriorityRequest(String key, Runnable action) {
        super(key);
        this.action = action;
    }

    @Override
    public void onHandlerMessage() {
        assertCurrentIsSenderThread();
        if (!cancelled) {
            action.run();
        }
    }

    /**
     * 取消还未执行的操作
     */
    public void cancel() {
        cancelled = true;
        removeMessages(m -> m == this);
    }
}

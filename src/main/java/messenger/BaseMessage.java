package messenger;

import app.task.BleManager;

import java.util.function.Predicate;

/**
 * 蓝牙消息：在发送线程上按顺序处理
 */
public abstract class BaseMessage {

    /**
     * 在发送线程上处理消息
     */
    public abstract void onHandlerMessage();

    /**
     * 处理前校验消息
     */
    public void verifyMessage() {
    }

    public String printLog() {
        return getClass().getSimpleName();
    }

    public BleManager getManager() {
        return BleManager.getInstance();
    }

    /**
     * 确认当前在发送线程上
     */
    public void assertCurrentIsSenderThread() {
        if (!getManager().isSenderThread()) {
            throw new IllegalStateException(printLog() + " must run on the ble sender thread");
        }
    }

    /**
     * 移除还未处理的消息
     */
    public void removeMessages(Predicate<BaseMessage> filter) {
        getManager().removeTasks(filter, null);
    }
}

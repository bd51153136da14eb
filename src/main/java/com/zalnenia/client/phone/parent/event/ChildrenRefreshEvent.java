package com.zalnenia.client.phone.parent.event;

/**
 * Posted when the twisted egg page ends. The no-argument form leaves resultSuccess false.
 */
public class ChildrenRefreshEvent {
    private boolean resultSuccess;

    public ChildrenRefreshEvent() {
    }

    public ChildrenRefreshEvent(boolean resultSuccess) {
        this.resultSuccess = resultSuccess;
    }

    public boolean isResultSuccess() {
        return resultSuccess;
    }
}

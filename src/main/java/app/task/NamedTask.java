/*
 * Named task bound to a priority request; the base class calls onCancel when the task succeeds or
 * fails, so the request is cancelled then too.
 */
package app.task;

import request.PriorityRequest;

public abstract class NamedTask<T> extends Task<T> {
    public PriorityRequest future;
    public String name;

    public NamedTask(String name) {
        super();
        this.name = name;
    }

    /**
     * 取消关联的请求
     */
    @Override
    public void onCancel() {
        if (future != null) {
            future.cancel();
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setFuture(PriorityRequest future) {
        this.future = future;
    }

    public String getName() {
        return name;
    }
}

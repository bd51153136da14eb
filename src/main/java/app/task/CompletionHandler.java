package app.task;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

/**
 * 按顺序执行一批任务：前一个成功才执行下一个，失败时按重试次数重试，否则结束整批
 */
public class CompletionHandler {

    public LinkedList<Task> tasks;
    public List<RequestCallback> callbacks = new ArrayList<>();
    public Task current;
    public Runnable timeoutAction;
    public boolean cancelled = false;
    public boolean completed = false;

    public CompletionHandler(LinkedList<Task> tasks) {
        this.tasks = tasks;
    }

    public void addCallback(RequestCallback callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * 开始执行（在发送线程上调用）
     */
    public void start() {
        runNext();
    }

    public void runNext() {
        if (cancelled || completed) return;
        current = tasks.poll();
        if (current == null) {
            complete(true, null);
            return;
        }
        current.onStart();
        runTask(current);
    }

    public void runTask(Task task) {
        BleManager.getInstance().postDelayed(() -> {
            if (cancelled || task != current) return;
            // 重试时 fail() 返回后才清掉 completionHandler，所以在执行前再设置
            task.setCompletionHandler(this);
            if (task.getTimeout() > 0) {
                timeoutAction = () -> task.fail(new TimeoutException(String.format("task timeout %dms", task.getTimeout())));
                BleManager.getInstance().postDelayed(timeoutAction, task.getTimeout());
            }
            task.completeIfCancelled();
        }, task.getStartTime());
    }

    public void clearTimeout() {
        if (timeoutAction != null) {
            BleManager.getInstance().removeCallbacks(timeoutAction);
            timeoutAction = null;
        }
    }

    public void onTaskSucceeded(Task task, Object result) {
        if (cancelled || task != current) return;
        clearTimeout();
        if (task.resultConverter != null) {
            task.resultConverter.accept(result);
        }
        task.dispatchResult(true, false, result, null);
        if (task.finishAction != null) {
            task.finishAction.run();
        }
        runNext();
    }

    public void onTaskFailed(Task task, Exception e) {
        if (cancelled || task != current) return;
        clearTimeout();
        // 还有重试次数就重新执行同一个任务
        if (task.isRetryable() && task.getRetryCount() > 0) {
            task.decrementRetryCount();
            task.setFinished(false);
            runTask(task);
            return;
        }
        if (task.errorConverter != null) {
            task.errorConverter.accept(e);
        }
        if (task.abortAction != null) {
            task.abortAction.run();
        }
        task.dispatchResult(false, true, null, e);
        if (task.finishAction != null) {
            task.finishAction.run();
        }
        complete(false, e);
    }

    /**
     * 取消当前和剩下的任务
     */
    public void cancelAll() {
        if (!BleManager.getInstance().isSenderThread()) {
            BleManager.getInstance().post(this::cancelAll);
            return;
        }
        if (cancelled || completed) return;
        cancelled = true;
        clearTimeout();
        tasks.clear();
        if (current != null && !current.isFinished()) {
            current.setFinished(true);
            current.onCancel();
            current.dispatchResult(false, false, null, null);
        }
        for (RequestCallback callback : callbacks) {
            callback.onComplete(false, new CancellationException());
        }
    }

    public void complete(boolean success, Exception e) {
        completed = true;
        for (RequestCallback callback : callbacks) {
            callback.onComplete(success, e);
        }
    }

    /**
     * 一批任务的句柄
     */
    public interface RequestHandle {
        void setCallback(RequestCallback callback);

        void cancel();

        void start();
    }

    /**
     * 一批任务结束时回调
     */
    public interface RequestCallback {
        void onComplete(boolean success, Exception e);
    }
}

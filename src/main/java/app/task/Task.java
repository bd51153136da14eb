/*
 * Base for asynchronous tasks that produce a result of type T, holding callbacks and flags. A
 * subclass implements execute and must end by calling succeed or fail. The first of these to run
 * marks the task finished, calls the matching callback, runs onCancel, notifies the completion
 * handler and then drops it, so any later call is ignored. completeIfCancelled wraps execute and
 * ends the task with a null result if the cancelled flag is set once execute returns. Results can
 * also be pushed separately to a listener through dispatchResult.
 */
package app.task;

import androidx.annotation.Nullable;

import callback.ResultCallback;
import app.ble.BleLogger;

/**
 * 抽象类表示一个异步调用任务，T: 任务完成结果
 */
public abstract class Task<T> {

    public ResultCallback<T> successCallback;
    public ResultCallback<Exception> failureCallback;
    public Runnable finishAction;
    public CompletionHandler completionHandler;
    public long startTime = 0L;
    public long timeout = 0;
    public boolean finished = false;
    public int retryCount = 0;
    public boolean retryable = true;
    public Runnable abortAction;
    public ResultCallback<Exception> errorConverter;
    public boolean cancelled = false;
    public boolean cacheable = false;
    public ResultCallback<T> resultConverter;
    public boolean background = false;
    public boolean silent = false;
    public ResultListener<T> resultListener;
    public boolean queued = false;

    public void setQueued(boolean queued) {
        this.queued = queued;
    }

    /**
     * 任务是否被取消
     *
     * @return 已取消返回 true
     */
    public boolean isCancelled() {
        return cancelled;
    }

    /**
     * 任务是否已经成功或失败结束
     *
     * @return true 任务已结束
     */
    public boolean isFinished() {
        return this.finished;
    }

    /**
     * 任务是否可重试
     *
     * @return 任务是否可重试
     */
    public boolean isRetryable() {
        return retryable;
    }

    /**
     * 任务是否可重放
     *
     * @return 任务是否可重放
     */
    public boolean isRepeatable() {
        // Always false here; a subclass may override it to allow replay.
        return false;
    }

    /**
     * 减少重试次数
     */
    public void decrementRetryCount() {
        // Lowers the count by one with no lower bound, so 0 becomes -1.
        this.retryCount--;
    }

    public void onStart() {
    }

    public void onCancel() {
    }

    /**
     * 执行任务；如果任务已被取消，则以 null 结果结束任务
     */
    public final void completeIfCancelled() {

        // The flag is read only after execute returns, so a cancel set during execute still ends
        // the task; if execute already finished it, succeed(null) is ignored.
        execute();
        if (cancelled) {
            succeed(null);
        }
    }

    /**
     * 执行任务，结束时调用 succeed 或 fail
     */
    public abstract void execute();

    public BleManager executor() {
        // Hands every task the same shared manager instance.
        return BleManager.getInstance();
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setResultListener(ResultListener<T> resultListener) {
        this.resultListener = resultListener;
    }

    public void setCompletionHandler(CompletionHandler completionHandler) {
        this.completionHandler = completionHandler;
    }


    public void dispatchResult(Boolean success, Boolean hasError, @Nullable T result, @Nullable Exception e) {
        // Only forwards to the listener; it neither checks nor changes the finished state and does
        // nothing when no listener is set.
        if (resultListener != null) {
            resultListener.onResult(success, hasError, result, e);
        }
    }

    public void fail(Exception e) {

        // This guard makes finishing one-shot: fail after succeed, or a second fail, returns here
        // with no callbacks.
        if (this.finished) return;
        this.finished = true;
        if (this.failureCallback != null) {
            this.failureCallback.accept(e);
        }
        // Runs cleanup on failure as well as success; in NamedTask this cancels the bound request.
        onCancel();
        // Expects a completion handler to be set; it is notified once and then released.
        completionHandler.onTaskFailed(this, e);
        this.completionHandler = null;
        // Logs only when the debug flag is on and an exception was given; fail(null) still
        // finishes the task without logging.
        if (ble.BleConfig.debugEnabled && e != null) {
            BleLogger.error(String.format("handle chain error:%s", e ));
        }
    }


    public void succeed(T result) {

        if (finished) return;
        // Set before the callbacks run, so a callback that calls succeed or fail again is ignored.
        finished = true;
        if (this.successCallback != null) {
            successCallback.accept(result);
        }
        onCancel();
        completionHandler.onTaskSucceeded(this, result);
        this.completionHandler = null;
    }

    public void setFinishAction(Runnable action) {
        this.finishAction = action;
    }

    public void setResultConverter(ResultCallback<T> callback) {
        this.resultConverter = callback;
    }

    public void setSilent(boolean silent) {
        this.silent = silent;
    }

    /**
     * 任务开始时间
     *
     * @return 开始时间
     */
    public long getStartTime() {
        return startTime;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public void setAbortAction(Runnable action) {
        this.abortAction = action;
    }


    public void setErrorConverter(ResultCallback<Exception> callback) {
        this.errorConverter = callback;
    }

    @FunctionalInterface
    public interface ResultListener<T> {
        void onResult(Boolean success, Boolean hasError, @Nullable T result, @Nullable Exception e);
    }

    public void setBackground(boolean background) {
        this.background = background;
    }

    /**
     * 任务失败回调
     *
     * @return 回调
     */
    public ResultCallback<Exception> getFailureCallback() {
        return failureCallback;
    }

    public void setFailureCallback(ResultCallback<Exception> failure) {
        this.failureCallback = failure;
    }

    /**
     * 设置任务是否被取消
     *
     * @param cancelled true 被取消，否则反之
     */
    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setSuccessCallback(ResultCallback<T> success) {
        this.successCallback = success;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }


    /**
     * 任务成功回调
     *
     * @return 回调
     */
    public ResultCallback<T> getSuccessCallback() {
        return successCallback;
    }

    public void setFinished(boolean finished) {
        // Writes the flag directly; setting it to false lets succeed or fail run again.
        this.finished = finished;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setRetryable(boolean retryable) {
        this.retryable = retryable;
    }

}

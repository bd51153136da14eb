/*
 * Reports a task's start, percentage progress, failure with its exception, and finish.
 */
package task.callback;

public interface TaskCallback {

    void onStart();

    void onProgress(int percent);

    void onError(Exception error);

    void onFinish();
}

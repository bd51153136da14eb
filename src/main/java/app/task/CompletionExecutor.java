package app.task;

/**
 * 在发送线程上启动一批任务
 */
public class CompletionExecutor {

    public void startCompletion(CompletionHandler completionHandler) {
        BleManager.getInstance().post(completionHandler::start);
    }
}

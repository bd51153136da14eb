/*
 * Base front message whose handling only checks that it runs on the sender thread; its log line
 * reads, for example, FrontMessage->FrontMessageHandler.
 */
package message.front;

import messenger.BaseMessage;

public class FrontMessageHandler extends BaseMessage implements FrontMessage {

    @Override
    public void onHandlerMessage() {
        assertCurrentIsSenderThread();
    }

    @Override
    public String printLog() {
        return String.format("FrontMessage->%s", getClass().getSimpleName());
    }
}

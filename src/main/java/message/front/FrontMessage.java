package message.front;

/**
 * 插到消息队列最前面处理的消息
 */
public interface FrontMessage {
}

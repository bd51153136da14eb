package messenger;

/**
 * 和某个设备有关的消息，key 为设备地址
 */
public abstract class DeviceMessage extends BaseMessage {
    public String key;

    public DeviceMessage(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void verifyMessage() {
        if (key == null) {
            throw new IllegalArgumentException(printLog() + " has no device key");
        }
    }

    @Override
    public String printLog() {
        return String.format("%s->%s", getClass().getSimpleName(), key);
    }
}

package app.task;

import java.util.LinkedList;

/**
 * 设备请求的入口：自身不排队，只用来往共享队列里添加请求
 */
public final class DeviceRequestBuilder extends BleRequestBuilder {

    public DeviceRequestBuilder(String macAddress) {
        super(macAddress, new LinkedList<>());
    }

    @Override
    public NamedTask getOptions() {
        throw new UnsupportedOperationException("DeviceRequestBuilder has no request");
    }

    @Override
    public NamedTask toTask() {
        throw new UnsupportedOperationException("DeviceRequestBuilder has no request");
    }
}

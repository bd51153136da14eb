// Stand-in for Cling UPnP (org.fourthline.cling.model.meta.Device), not served by the registry.
package org.fourthline.cling.model.meta;

public class Device {
    private DeviceDetails details;

    public DeviceDetails getDetails() {
        return details;
    }
}

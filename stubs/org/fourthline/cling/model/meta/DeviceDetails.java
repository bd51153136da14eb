// Stand-in for Cling UPnP (org.fourthline.cling.model.meta.DeviceDetails), not served by the
// registry.
package org.fourthline.cling.model.meta;

public class DeviceDetails {
    private String friendlyName;

    public String getFriendlyName() {
        return friendlyName;
    }
}

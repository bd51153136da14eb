// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.entity.ClingDevice). A DLNA
// device backed by a Cling device.
package com.library.upnpdlna.entity;

import org.fourthline.cling.model.meta.Device;

public class ClingDevice implements DlnaDevice {
    private Device device;
    private boolean selected;

    public Device getDevice() {
        return device;
    }

    @Override
    public Device getRawDevice() {
        return device;
    }

    public boolean isSelected() {
        return selected;
    }
}

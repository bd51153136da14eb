// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.service.manager.DlnaManager).
// No network search runs here: no device is ever found.
package com.library.upnpdlna.service.manager;

import com.library.upnpdlna.entity.DlnaDevice;

import java.util.ArrayList;
import java.util.Collection;

public class DlnaManager {
    private static final DlnaManager INSTANCE = new DlnaManager();
    private DlnaDevice selectedDevice;

    public static DlnaManager getInstance() {
        return INSTANCE;
    }

    public void searchDevices() {
    }

    public Collection<DlnaDevice> getDevices() {
        return new ArrayList<>();
    }

    public void setSelectedDevice(DlnaDevice device) {
        this.selectedDevice = device;
    }
}

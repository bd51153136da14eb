// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.service.control.
// DlnaControlManager). No network search runs here: no device is ever found.
package com.library.upnpdlna.service.control;

import com.library.upnpdlna.entity.DlnaDevice;

import java.util.ArrayList;
import java.util.Collection;

public class DlnaControlManager {
    private static final DlnaControlManager INSTANCE = new DlnaControlManager();
    private DlnaDevice selectedDevice;

    public static DlnaControlManager getInstance() {
        return INSTANCE;
    }

    public void search() {
    }

    public Collection<DlnaDevice> getDevices() {
        return new ArrayList<>();
    }

    public void selectDevice(DlnaDevice device) {
        this.selectedDevice = device;
    }
}

// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.entity.DlnaDeviceStore). Keeps
// the devices of the last search.
package com.library.upnpdlna.entity;

import java.util.ArrayList;
import java.util.Collection;

public class DlnaDeviceStore {
    private static final DlnaDeviceStore INSTANCE = new DlnaDeviceStore();
    private final Collection<DlnaDevice> devices = new ArrayList<>();

    public static DlnaDeviceStore getInstance() {
        return INSTANCE;
    }

    public void setDevices(Collection<DlnaDevice> newDevices) {
        devices.clear();
        if (newDevices != null) {
            devices.addAll(newDevices);
        }
    }
}

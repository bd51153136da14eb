// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.service.DeviceService). Its
// DeviceManager holds the device chosen for casting.
package com.library.upnpdlna.service;

import com.library.upnpdlna.entity.ClingDevice;
import com.library.upnpdlna.entity.DlnaDevice;

public class DeviceService {

    public static class DeviceManager {
        private static final DeviceManager INSTANCE = new DeviceManager();
        private DlnaDevice selectedDevice;

        public static DeviceManager getInstance() {
            return INSTANCE;
        }

        public DlnaDevice getSelectedDevice() {
            return selectedDevice;
        }

        public void setSelectedDevice(ClingDevice device) {
            this.selectedDevice = device;
        }

        public void clearSelectedDevice() {
            this.selectedDevice = null;
        }
    }
}

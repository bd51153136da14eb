// Stand-in for the UPnP/DLNA casting library (com.library.upnpdlna.entity.DlnaDevice), whose
// source is not in the project and which no registry serves. A device found on the network.
package com.library.upnpdlna.entity;

import org.fourthline.cling.model.meta.Device;

public interface DlnaDevice {
    Device getRawDevice();
}

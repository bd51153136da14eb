// Stand-in for Cling UPnP (org.fourthline.cling.model.meta.LocalDevice), not served by the
// registry.
package org.fourthline.cling.model.meta;

public class LocalDevice {
}

// Stand-in for Cling UPnP (org.fourthline.cling.controlpoint.ControlPoint), not served by the
// registry.
package org.fourthline.cling.controlpoint;

public interface ControlPoint {
}

// Stand-in for Cling UPnP (org.fourthline.cling.UpnpServiceConfiguration), not served by the
// registry.
package org.fourthline.cling;

public interface UpnpServiceConfiguration {
}

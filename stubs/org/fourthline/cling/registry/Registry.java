// Stand-in for Cling UPnP (org.fourthline.cling.registry.Registry), not served by the registry.
// The devices found on the network.
package org.fourthline.cling.registry;

public interface Registry {
}

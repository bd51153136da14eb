// Stand-in for the Lebo/hpplay casting SDK (com.hpplay.sdk.source.browse.api.IBrowseListener), not
// served by the registry.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    int BROWSE_SUCCESS = 1;

    void onBrowse(int resultCode, List<LelinkServiceInfo> list);
}

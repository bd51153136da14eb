// Stand-in for the SingSound speech evaluation SDK (com.xs.impl.WarrantIdNeedUpdateCallback), not served by
// the registry.
package com.xs.impl;

public interface WarrantIdNeedUpdateCallback {
    void onWarrantIdNeedUpdate();
}

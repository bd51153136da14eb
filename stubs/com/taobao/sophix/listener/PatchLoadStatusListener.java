// Stand-in for the Taobao Sophix hot fix SDK (com.taobao.sophix.listener.PatchLoadStatusListener), not
// served by the registry.
package com.taobao.sophix.listener;

public interface PatchLoadStatusListener {
    void onLoad(int mode, int code, String info, int handlePatchVersion);
}

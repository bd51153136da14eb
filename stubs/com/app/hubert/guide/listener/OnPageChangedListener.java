// Stand-in for NewbieGuide (com.app.hubert.guide.listener.OnPageChangedListener), not served by the registry.
package com.app.hubert.guide.listener;

public interface OnPageChangedListener {
    void onPageChanged(int page);
}

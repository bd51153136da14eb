// Stand-in for viewanimator (com.github.florent37.viewanimator), not served by the registry:
// the stop callback under the second shrunk name the callers use; AnimationListener.Stop extends it.
package com.github.florent37.viewanimator.b;

public interface b_2 {
    void onStop();
}

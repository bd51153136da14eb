// Stand-in for viewanimator (com.github.florent37.viewanimator), not served by the registry:
// the stop callback under the shrunk name the callers import; AnimationListener.Stop extends it.
package com.github.florent37.viewanimator.b_2;

public interface b_3 {
    void onStop();
}

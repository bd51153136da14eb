// Stand-in for viewanimator (com.github.florent37.viewanimator.AnimationListener), not served by the registry.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop extends com.github.florent37.viewanimator.b_2.b_3, com.github.florent37.viewanimator.b.b_2 {
        void onStop();
    }
}

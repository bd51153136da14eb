// Stand-in for viewanimator (com.github.florent37.viewanimator.AnimationListener), not served by the registry.
package com.github.florent37.viewanimator;

public interface AnimationListener {
    interface Stop {
        void onStop();
    }
}

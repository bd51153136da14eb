package observer;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * 生命周期销毁时回调
 */
@FunctionalInterface
public interface LifecycleObserver2 extends DefaultLifecycleObserver {

    void onDestroy();

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
        onDestroy();
    }
}

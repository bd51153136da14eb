/*
 * A SingleObserver that is also Disposable and exposes a SingleObserver for the same element type
 * through delegateObserver.
 */
package rx.delegate;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

public interface SingleDelegateObserver<T> extends SingleObserver<T>, Disposable {
    SingleObserver<? super T> delegateObserver();
}

/*
 * A MaybeObserver that is also Disposable and exposes a MaybeObserver for the same element type
 * through delegateObserver.
 */
package rx.delegate;

import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

public interface MaybeDelegateObserver<T> extends MaybeObserver<T>, Disposable {
    MaybeObserver<? super T> delegateObserver();
}

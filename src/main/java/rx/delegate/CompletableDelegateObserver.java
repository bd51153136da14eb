/*
 * A CompletableObserver that is also Disposable and exposes another CompletableObserver through
 * delegateObserver.
 */
package rx.delegate;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

public interface CompletableDelegateObserver extends CompletableObserver, Disposable {
    CompletableObserver delegateObserver();
}

/*
 * An Observer that is also Disposable and exposes another Observer of the element type through
 * delegateObserver.
 */
package rx.delegate;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public interface ObserverDelegate<T> extends Observer<T>, Disposable {

    public Observer<? super T> delegateObserver();
}

/*
 * A FlowableSubscriber that is also a Subscription and Disposable, exposing a Subscriber of the
 * element type or a supertype through delegateSubscriber.
 */
package rx.delegate;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;

public interface FlowableDelegateSubscriber<T> extends FlowableSubscriber<T>, Subscription, Disposable {
    Subscriber<? super T> delegateSubscriber();
}

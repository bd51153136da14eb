package callback;

/**
 * 三个参数的回调
 */
@FunctionalInterface
public interface TriCallback<A, B, C> {
    void call(A a, B b, C c);
}

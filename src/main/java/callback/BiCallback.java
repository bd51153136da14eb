package callback;

/**
 * 两个参数的回调
 */
@FunctionalInterface
public interface BiCallback<A, B> {
    void call(A a, B b);
}

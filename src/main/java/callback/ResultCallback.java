package callback;

/**
 * 结果回调
 */
@FunctionalInterface
public interface ResultCallback<T> {
    void accept(T t);
}

/*
 * Returns a new list that holds, in iteration order, the elements for which the predicate is true,
 * leaving the input unchanged.
 */
package com.zalnenia.library.utils;

import java.util.ArrayList;
import java.util.Collection;

/**
 * 谓词实现类
 */
public class Predicate {
    /**
     * An empty target gives an empty list; a null target throws NullPointerException in the loop.
     */
    public static <T> Collection<T> filter(Collection<T> target, IPredicate<T> predicate) {
        Collection<T> result = new ArrayList<>();
        for (T element : target)
            if (predicate.apply(element)) {
                result.add(element);
            }
        return result;
    }
}

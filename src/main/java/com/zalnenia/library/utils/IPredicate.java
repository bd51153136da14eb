/*
 * Single test that Predicate.filter applies to each element to decide whether it is kept.
 */
package com.zalnenia.library.utils;

/**
 * 抽象过滤条件类
 */
public interface IPredicate<T> {
    boolean apply(T type);
}

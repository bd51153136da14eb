package com.zalnenia.client.phone.utils;

/**
 * Only the function name is delivered, with no arguments.
 */
public interface JsFunctionListener {
    /**
     * JS 方法调用回调。
     *
     * @param funcName 方法名。
     */
    public void onJsFunctionCalled(String funcName);
}

/*
 * Request body carrying a single int id, set at construction but publicly writable.
 */
package com.zalnenia.library.bean.okido;

public class ClassWordsRequest {

    public int id;

    public ClassWordsRequest(int id) {
        this.id = id;
    }
}

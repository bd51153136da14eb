/*
 * Wraps one boolean in an object whose final value cannot change after construction.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public class BooleanValueBean {
    public final boolean value;

    public BooleanValueBean(boolean value) {
        this.value = value;
    }
}

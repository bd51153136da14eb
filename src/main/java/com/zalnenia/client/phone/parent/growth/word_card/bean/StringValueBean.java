/*
 * Wraps one String in an object whose final value cannot change after construction; null is
 * accepted.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public class StringValueBean {
    public final String value;

    public StringValueBean(String value) {
        this.value = value;
    }
}

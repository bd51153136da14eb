/*
 * Carries one int type code; the field's 0 default is always replaced by the constructor argument.
 */
package com.zalnenia.client.phone.entity;

public class MessageEvent {
    public int type = 0;
    public MessageEvent(int type){
        this.type = type;
    }
}

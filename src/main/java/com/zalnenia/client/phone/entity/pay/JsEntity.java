package com.zalnenia.client.phone.entity.pay;

/**
 * Carries only the data part of a message, and data is held as a String.
 */
public class JsEntity {

    /**
     * type : sendLog
     * data : {"hehe":1}
     */

    public String data;


}

/*
 * Wraps one content name string, which can be read through the public field or through its getter
 * and setter.
 */
package com.zalnenia.library.bean.log;

public class LogContentEntity {
    public String content_name;

    public String getContent_name() {
        return content_name;
    }

    public void setContent_name(String content_name) {
        this.content_name = content_name;
    }
}

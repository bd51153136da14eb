/*
 * Holds one app event: a context string, an event string and a map of string pairs. toString
 * prints all three.
 */
package com.zalnenia.library.bean.log;

import java.util.Map;

public class AppEventLogEntity {
    public String context;
    public String event;
    /**
     * setMap stores the caller's map reference, so later changes to that map show up here.
     */
    private Map<String, String> map;

    public String getContext() {
        return context;
    }

    public String getEvent() {
        return event;
    }

    public Map<String, String> getMap() {
        return map;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }

    @Override
    public String toString() {
        // A null field or map prints as the text null.
        return "AppEventLogEntity{" +
                "context='" + context + '\'' +
                ", event='" + event + '\'' +
                ", map=" + map +
                '}';
    }
}

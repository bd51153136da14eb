/*
 * Carries a string-keyed map, either one supplied by the caller or a new map seeded with a button
 * key. Each static factory starts from a seeded map and adds two more entries.
 */
package com.zalnenia.client.phone.parent.event;

import java.util.HashMap;

public class ParamsEvent {
    private final HashMap<String, Object> params;

    public ParamsEvent(HashMap<String, Object> params) {
        this.params = params;
    }

    public ParamsEvent(String button) {
        params = new HashMap<>();
        params.put("button", button);
    }

    /**
     * Stores a fixed label under button, the button argument under status and result under result.
     * For example, createDownloadStatus("a","b") yields three entries.
     */
    public static ParamsEvent createDownloadStatus(String button, String result) {
        ParamsEvent event = new ParamsEvent("下载台词本");
        event.params.put("status", button);
        event.params.put("result", result);
        return event;
    }

    public static ParamsEvent createWordsSchedule(String schedule, String words) {
        ParamsEvent event = new ParamsEvent("words");
        event.params.put("schedule", schedule);
        event.params.put("words", words);
        return event;
    }

    public static ParamsEvent createPlaySchedule(String schedule, String words) {
        ParamsEvent event = new ParamsEvent("play");
        event.params.put("schedule", schedule);
        event.params.put("words", words);
        return event;
    }

    /**
     * Returns the map itself, not a copy, so a receiver's changes show in this event.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }
}

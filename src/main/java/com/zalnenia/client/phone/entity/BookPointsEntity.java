/*
 * Groups timed text points under one start_time: each element gives a word string with its own
 * duration and offset_time as longs.
 */
package com.zalnenia.client.phone.entity;

import java.util.List;

public class BookPointsEntity {

    private long start_time;
    private List<BookPointEntity> element;

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public List<BookPointEntity> getElement() {
        return element;
    }

    public void setElement(List<BookPointEntity> element) {
        this.element = element;
    }

    /**
     * A non-static inner class, so every BookPointEntity needs an enclosing BookPointsEntity
     * instance to be created, which any code that builds these points must supply.
     */
    public class BookPointEntity {

        private long duration;
        private long offset_time;
        private String words;

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getOffset_time() {
            return offset_time;
        }

        public void setOffset_time(long offset_time) {
            this.offset_time = offset_time;
        }

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}

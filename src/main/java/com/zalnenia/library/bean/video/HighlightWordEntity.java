/*
 * Pairs a times string with a words string in a Serializable bean whose toString prints both
 * fields.
 */
package com.zalnenia.library.bean.video;

import java.io.Serializable;

public class HighlightWordEntity implements Serializable {

    private String times;
    private String words;

    public String getTimes() {
        return times;
    }

    public String getWords() {
        return words;
    }

    public void setTimes(String times) {
        this.times = times;
    }

    public void setWords(String words) {
        this.words = words;
    }

    @Override
    public String toString() {
        // For times "12" and words "hi" this yields HighlightWordEntity{times='12', words='hi'}; a
        // null field prints as the text null inside the quotes.
        return "HighlightWordEntity{" +
                "times='" + times + '\'' +
                ", words='" + words + '\'' +
                '}';
    }
}

/*
 * Carries an int tag and a completion flag; the constructor takes the flag first and the tag
 * second, and both stay changeable through setters.
 */
package com.zalnenia.client.phone.entity;

public class DialogueMessage {

    private int tag;
    private boolean isAllComplete;

    public DialogueMessage(boolean isAllComplete, int tag) {
        this.isAllComplete = isAllComplete;
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public boolean isAllComplete() {
        return isAllComplete;
    }

    public void setAllComplete(boolean allComplete) {
        isAllComplete = allComplete;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }
}

/*
 * Wraps one WordCardMessageBean so that it can sit in the list as a TYPE_MESSAGE row.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public class WordCardMessageItem extends WordCardItem {
    private WordCardMessageBean message;

    public WordCardMessageBean getMessage() {
        return message;
    }

    public void setMessage(WordCardMessageBean message) {
        this.message = message;
    }
}

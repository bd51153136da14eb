/*
 * Base type for rows in a mixed word card list, tagged with an int type that an adapter can branch
 * on. fromMessage wraps a message bean in a WordCardMessageItem, and createTitle returns an empty
 * WordCardTitleBean.
 */
package com.zalnenia.client.phone.parent.growth.word_card.bean;

public class WordCardItem {
    public static final int TYPE_MESSAGE = 2;
    public static final int TYPE_TITLE = 1;
    public static final int TYPE_NONE = -1;
    /**
     * Defaults to 0, which matches none of the constants, for any item not made through the two
     * factories.
     */
    protected int type;

    public int getType() {
        return type;
    }

    public static WordCardItem fromMessage(WordCardMessageBean message) {
        WordCardMessageItem messageItem = new WordCardMessageItem();
        messageItem.setMessage(message);
        messageItem.type = TYPE_MESSAGE;
        return messageItem;
    }

    public static WordCardItem createTitle() {
        WordCardItem titleItem = new WordCardTitleBean();
        titleItem.type = TYPE_TITLE;
        return titleItem;
    }
}

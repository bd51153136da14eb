/*
 * Adds nothing to WordCardEntity, and the explicit Serializable is already inherited from it.
 */
package com.zalnenia.library.bean.word_card;

import java.io.Serializable;

public class WordCardCollListEntity extends WordCardEntity implements Serializable{
}

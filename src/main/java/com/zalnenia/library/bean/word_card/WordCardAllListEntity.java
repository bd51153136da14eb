/*
 * Adds nothing to WordCardEntity; it has the same fields and inherits Serializable.
 */
package com.zalnenia.library.bean.word_card;

public class WordCardAllListEntity extends WordCardEntity {

}

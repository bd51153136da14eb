/*
 * Difference row with level, diff and words text; createDiff stamps type 1.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.entity

class DiffDetailEntity(val level: String?, val diff: String?, val words: String?) : DetailEntity()

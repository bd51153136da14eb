/*
 * Carries an immutable code and flag set by the constructor; the companion constants name codes 1
 * to 4, but the constructor accepts any integer.
 */
package com.zalnenia.client.phone.parent.event

class StatusEvent {
    val code: Int
    val flag: Boolean

    constructor(code: Int, flag: Boolean) {
        this.code = code
        this.flag = flag
    }

    companion object {
        const val STATE_ONE = 1

        const val STATE_TWO = 2

        const val STATE_THREE = 3

        const val STATE_FOUR = 4
    }
}

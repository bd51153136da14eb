/*
 * Holds two immutable integer positions, plus companion constants equal to 0 and 1.
 */
package com.zalnenia.client.phone.parent.event

class PositionEvent(val first: Int, val second: Int) {
    companion object {
        const val ZERO = 0

        const val ONE = 1
    }
}

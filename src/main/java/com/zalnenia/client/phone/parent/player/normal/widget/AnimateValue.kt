/*
 * A value stepped by update(), where isNeedUpdate() tells whether stepping should continue.
 */
package com.zalnenia.client.phone.parent.player.normal.widget

interface AnimateValue {
    fun update()
    fun isNeedUpdate(): Boolean
}

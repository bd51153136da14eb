/*
 * Tracks a forward readiness state and runs one stored callback when the state becomes initialized
 * or error. whenReady either runs the action at once with the result or stores it for the setter
 * to call later, and both sides share one lock.
 */
package com.zalnenia.client.phone.parent.player.normal.widget

const val STATE_CREATED = 1
const val STATE_INITIALIZING = 2
const val STATE_INITIALIZED = 3
const val STATE_ERROR = 4

class ReadyHelper {

    @ReadyState
    var readyState: Int = STATE_CREATED
        set(value) {
            // Setting the same value again does nothing, so one state never fires the callback
            // twice.
            if (field == value) return
            if (value == STATE_INITIALIZED || value == STATE_ERROR) {
                synchronized(this) {
                    field = value
                    readyCallback(value != STATE_ERROR)
                }
            } else {
                field = value
            }
        }

    private var readyCallback: (allOk: Boolean) -> Unit = {}

    fun whenReady(performAction: (State: Boolean) -> Unit): Boolean {
        return synchronized(this) {
            when (readyState) {
                STATE_CREATED, STATE_INITIALIZING -> {
                    readyCallback = performAction; false
                }
                else -> {
                    performAction(readyState != STATE_ERROR); true
                }
            }
        }
    }

}

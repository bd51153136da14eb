/*
 * Limits annotated Ints to the four ready-state constants; source retention keeps it out of
 * compiled classes.
 */
package com.zalnenia.client.phone.parent.player.normal.widget

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(STATE_CREATED, STATE_INITIALIZING, STATE_INITIALIZED, STATE_ERROR)
@Retention(AnnotationRetention.SOURCE)
annotation class ReadyState

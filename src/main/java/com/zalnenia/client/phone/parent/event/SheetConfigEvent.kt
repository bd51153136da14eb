/*
 * Wraps a single SheetConfigVO value in an immutable event object.
 */
package com.zalnenia.client.phone.parent.event

import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO

class SheetConfigEvent(val sheetConfig: SheetConfigVO)

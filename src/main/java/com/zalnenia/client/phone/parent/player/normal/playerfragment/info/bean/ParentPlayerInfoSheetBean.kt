/*
 * Wraps one SheetConfigVO as one kind of ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean

import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO

class ParentPlayerInfoSheetBean(val vo: SheetConfigVO) : ParentPlayerInfoBean()

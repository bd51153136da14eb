/*
 * Carries one non-null title string as one kind of ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean

class ParentPlayerInfoSheetDramaTitleBean(val title: String) : ParentPlayerInfoBean()

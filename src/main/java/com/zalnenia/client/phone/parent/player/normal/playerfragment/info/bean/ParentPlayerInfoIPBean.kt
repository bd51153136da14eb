/*
 * Carries an IP entry's id, name, head and background image URLs and background colour as a
 * ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean

class ParentPlayerInfoIPBean(val ipId: Int, val headUrl: String?, val ipName: String?, val bgUrl: String?, val bgColor: String?) : ParentPlayerInfoBean() {
}

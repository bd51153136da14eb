/*
 * Carries a film entry's id, head image URL and name as one kind of ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean

class ParentPlayerInfoFilmBean(val id: Int, val headUrl: String?, val name: String?) : ParentPlayerInfoBean()

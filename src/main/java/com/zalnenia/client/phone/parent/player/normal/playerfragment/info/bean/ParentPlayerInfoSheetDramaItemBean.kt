/*
 * Wraps one EpisodeEntity as one kind of ParentPlayerInfoBean.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean

import com.zalnenia.library.bean.video.EpisodeEntity

class ParentPlayerInfoSheetDramaItemBean(val drama: EpisodeEntity) : ParentPlayerInfoBean()

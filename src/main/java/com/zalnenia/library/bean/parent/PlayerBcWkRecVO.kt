/*
 * Holds one flat record of ids, titles, image URLs and a position for a drama, its IP, a chd
 * profile and a video, all mutable.
 */
package com.zalnenia.library.bean.parent

/**
 * Every property has a default, so an empty instance can be built: position starts at 0 and the
 * rest start null. Equality and copy cover all twelve fields.
 */
data class PlayerBcWkRecVO(var bcDramaId : String? = null,
                           var bcDramaTitle : String? = null,
                           var bcIpId : String?  = null,
                           var chdAge : String?  = null,
                           var chdAvatarUrl : String?  = null,
                           var chdId : String?  = null,
                           var chdNickName : String?  = null,
                           var coverUrl : String?  = null,
                           var bcIpTitle : String?  = null,
                           var videoId : String?  = null,
                           var position : Int  = 0,
                           var id : String?  = null
                          )

/*
 * Holds one recommended user's avatar, id, nickname and three flags, and supports Java
 * serialization.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

data class FamilyMomentRcmdVO(
    var avatar: String,
    var followFlag: Boolean,//是否关注
    var id: String,
    var rcmdFlag: Boolean,//是否被推荐
    var redFlag: Boolean,//是否被攻略
    var nickname: String//昵称
) : Serializable

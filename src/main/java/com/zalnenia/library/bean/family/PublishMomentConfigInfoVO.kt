package com.zalnenia.library.bean.family

import java.io.Serializable

//发布动态配置 信息vo
data class PublishMomentConfigInfoVO(
        val actDescp: String,
        val actIcon: String,
        var content: String,
        val dataStatus: Int,
        var imgs: MutableList<String>,
        val pubButtonDescp: String,
        val pubButtonLink: String,
        val pubButtonLinkType: String,
        val pubChdAgeDays: Int,
        val pubChdId: String,
        val pubChdNickname: String,
        val sIcon: String,
        val sName: String,
        val scn: String,
        val sid: String,
        val topicId: String,
        val topicTitle: String,
        val showPub: Int,
        val showWork: Int,        // 是否加入作品
        val pubPageDescp: String
) : Serializable

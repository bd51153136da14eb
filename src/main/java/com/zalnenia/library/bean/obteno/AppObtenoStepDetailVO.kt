/*
 * Carries audio, cover, title and completion fields; each has a default, so no argument is
 * required.
 */
package com.zalnenia.library.bean.obteno

/**
 * Only finish and thisTimeFinish are var, so they alone can change after construction.
 */
data class AppObtenoStepDetailVO (
        val audioUrl:String?=null,
        val coverUrl:String?=null,
        val duration:String?=null,
        val id:String?=null,
        val partId:String?=null,
        val lessonId: String? = null,
        val sortby:Int?=0,
        val subtitle:String?=null,
        val btnColor:String ?=null,
        val headsetColor:String?=null,
        var finish: Boolean = false,//课程是否完成
        var thisTimeFinish: Boolean = false,
        val audioUrlList:List<String>?=null,
        val title:String?=null
)

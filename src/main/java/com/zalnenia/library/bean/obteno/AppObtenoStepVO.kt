/*
 * Groups a part's title, duration, type and finish flag with its nullable list of step details;
 * all fields default.
 */
package com.zalnenia.library.bean.obteno

data class AppObtenoStepVO (
        val partDuration:String?=null,
        val partId:String?=null,
        val partTitle:String ?=null,
        val partSubtitle:String?=null,
        val partType:String?=null,
        val practiceBgCoverUrl:String?=null,
        val partFinish: Boolean?=false,
        val stepList:List<AppObtenoStepDetailVO>?=null
)

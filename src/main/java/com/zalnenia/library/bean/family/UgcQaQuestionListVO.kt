package com.zalnenia.library.bean.family

import java.io.Serializable

//推荐问题列表
 data class UgcQaQuestionListVO (
     var answerNum :Int ,//回答数量
     var answerUserNum :Int ,
     var answerUserNumStr :String ,
     var auditStatus :String ,//审核状态
     var avatar :String ,//头像
     var chdActDays :Int,
     var chdAgeDays :Int ,
     var chdId :String ,
     var chdLevel :String ,
     var collFlag :Boolean ,
     var collNum :Int ,//收藏数量
     var collNumStr :String ,
     var content :String , //内容
     var created :String ,
     var cursor :String,
     var dataStatus :Int ,
     var followFlag :Boolean ,
     var id :String ,//问题id
     var nickname :String ,//用户名称
     var province :String ,//省份
     var readNum :Int ,//阅读量
     var readNumStr :String ,
     var shareUrl :String ,
     var status :Int ,
     var tags :String ,
     var timeLine :String ,//时间显示
     var uid :String ,
     var biz :String ,
     var uploadDTOS :List<UploadDTOS>, //图片集合
     var userBool :Boolean,
     var officialFlag :Boolean
 ) :Serializable

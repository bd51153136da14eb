package com.zalnenia.library.bean.parent

/**
 * Every field is a nullable string with no default.
 */
data class AppCourseVO (
        //"封面"
        val coverUrl: String?,
        //创建时间
        val created: String?,
        //编号ID
        val id: String?,
        //跳转类型
        val jumpType: String?,
        //跳转链接
        val jumpUrl: String?,
        //"名称"
        val name: String?
)

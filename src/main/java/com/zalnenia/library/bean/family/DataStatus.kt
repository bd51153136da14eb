package com.zalnenia.library.bean.family

/**
 * 数据状态。0-正常，1-已下架，2-不公开，3-已删除
 */
object DataStatus {
    /**
     * Here 0 means normal, while ContentStatus uses 1 for that.
     */
    const val NORMAL = 0  //0:正常

    const val ACCESS_DENIED = 1  //1:已经下架

    const val NOT_PUBLIC = 2  //2:不公开

    const val DELETE = 3  //3:用户已经删除,不公开
}

package com.zalnenia.library.bean.family

/**
 * 内容状态。1-上架，2-下架
 */
object ContentStatus {
    /**
     * Unlike DataStatus, NORMAL here is 1, not 0; keep them apart.
     */
    const val NORMAL = 1  //1-上架

    const val DELETE = 2  //2-下架
}

package com.zalnenia.library.bean.moment

/**
 * 最佳瞬间上传图片时获取到的授权实体
 */
data class MomentUploadAuthVO(
    var uploaUrl: String,
    var visitUrl: String,
    var previewUploaUrl: String?,
    var previewVisitUrl: String?
)

/*
 * Holds one uploaded item's audit fields, URLs, place, type and tag, all nullable and
 * Java-serializable.
 */
package com.zalnenia.library.bean.family

import java.io.Serializable

data class UploadDTOS (
    var auditNote :String?,
    var auditStatus :String?,
    var previewUrl :String?,
    var place :Int?,
    var id :String?,
    var type :String?,
    var url :String?,
    var tag :String?
):Serializable

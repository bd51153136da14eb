/*
 * Keeps the upload entries whose url is either an http or https address or a path to an existing
 * regular file on disk. It logs each local path that is dropped.
 */
package com.zalnenia.client.phone.parent.family.utils

import com.zalnenia.client.phone.utils.BlackListFilter
import com.zalnenia.library.bean.family.UploadDTOS
import java.io.File

object UploadFilter {
    @JvmStatic
    fun filterUploads(list: List<UploadDTOS>?): List<UploadDTOS> {
        // A null or empty input yields a new empty list, never null.
        if (list.isNullOrEmpty()) return arrayListOf()
        return list.filter { item ->
            item.url.let { url ->
                if (url.isNullOrEmpty()) return@filter false
                when {
                    url.startsWith("http://") || url.startsWith("https://") -> true
                    else -> {
                        // Any url without an http scheme is checked as a local path, so a
                        // directory path fails isFile and is dropped.
                        val file = File(url)
                        val exists = file.exists() && file.isFile
                        if (!exists) BlackListFilter.saveLog("文件不存在或不是文件：$url")
                        exists
                    }
                }
            }
        }
    }
}

/*
 * Video block holding a path, an id, an integer place and a previewUrl; getType tags it as
 * "video".
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject

/**
 * 视频块
 */

data class VideoVm(
    val path: String,
    val id: String,
    val place: Int,
    val previewUrl: String
) : IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "video"
    }

}

/*
 * Emoji value with a path and an id; getType tags it as "emoji".
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject

/**
 * 表情
 */

data class EmojiVm(val path: String, val id: String) :
    IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "emoji"
    }
}

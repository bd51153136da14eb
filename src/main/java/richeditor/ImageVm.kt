/*
 * Image block with a path, an id and an integer place; getType tags it as "image".
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject

/**
 * 图片块
 */

data class ImageVm(val path: String, val id: String, val place: Int) :
    IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "image"
    }

}

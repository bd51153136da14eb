/*
 * A divider block that carries no data; getType reports it under the tag "divider".
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject

/**
 * 分割线
 */
class DividerBlock: IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "divider"
    }
}

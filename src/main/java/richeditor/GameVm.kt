/*
 * Game block identified by a numeric id and a name; getType tags it as "game".
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject

/**
 * 游戏块
 */

data class GameVm(
    val id: Long,
    val name: String
) : IBlockImageSpanObtainObject {
    override fun getType(): String {
        return "game"
    }

}

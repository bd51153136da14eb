/*
 * Mutable record for one editor block: its key, text and inline styles, plus an optional image,
 * video, divider or game, each starting null.
 */
package richeditor

import com.zalnenia.client.phone.widget.richeditor.model.RichEditorBlock

class EditorBlock {

    var inlineStyles: List<RichEditorBlock.InlineStyleEntity>? = null

    var blockText: String? = null
    var blockKey: String? = null
    var image: ImageVm? = null
    var video: VideoVm? = null
    var divider: DividerBlock? = null
    var game: GameVm? = null
}

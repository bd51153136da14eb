package richeditor;

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;

/**
 * 表情块：表情代码(如 [em:12])和 id
 */
public class EmojiBlock implements IBlockImageSpanObtainObject {
    private final String emojiCode;
    private final String id;

    public EmojiBlock(String emojiCode, String id) {
        this.emojiCode = emojiCode;
        this.id = id;
    }

    public String getEmojiCode() {
        return emojiCode;
    }

    @Override
    public String getType() {
        return "emoji";
    }
}

package richeditor;

import com.zalnenia.client.phone.widget.richeditor.model.IBlockImageSpanObtainObject;

/**
 * 图片块：文件路径(本地或网络)、id、横竖图标记 place
 */
public class ImageBlock implements IBlockImageSpanObtainObject {
    private final String filePath;
    private final String id;
    private final int place;

    public ImageBlock(String filePath, String id, int place) {
        this.filePath = filePath;
        this.id = id;
        this.place = place;
    }

    public String getFilePath() {
        return filePath;
    }

    public int getPlace() {
        return place;
    }

    @Override
    public String getType() {
        return "image";
    }
}

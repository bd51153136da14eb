package richeditor;

/**
 * 视频块：在图片块之上多一个封面地址
 */
public class VideoBlock extends ImageBlock {
    private final String previewUrl;

    public VideoBlock(String filePath, String id, int place, String previewUrl) {
        super(filePath, id, place);
        this.previewUrl = previewUrl;
    }

    public String getPreviewUrl() {
        return previewUrl;
    }

    @Override
    public String getType() {
        return "video";
    }
}

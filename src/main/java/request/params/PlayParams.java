/*
 * Playback request built by one of two factories, with no setters. The type field tells which of
 * the other fields were filled in.
 */
package request.params;

public class PlayParams {

    public static final int TYPE_ID = 2;

    public static final int TYPE_DETAIL = 3;

    private String title;

    private int id;

    private int index;



    private String url;

    private String coverUrl;

    private String imageUrl;

    private boolean flag;

    private int type;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public int getIndex() {
        return index;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isFlag() {
        return flag;
    }

    /**
     * Sets type TYPE_DETAIL (3) plus the id, flag, title and all three URLs; index stays 0.
     */
    public static PlayParams ofDetail(int id, boolean flag, String title, String url, String coverUrl, String imageUrl){
        PlayParams params = new PlayParams();
        params.type = TYPE_DETAIL;
        params.id = id;
        params.flag = flag;
        params.title = title;
        params.url = url;
        params.coverUrl = coverUrl;
        params.imageUrl = imageUrl;
        return params;
    }

    /**
     * Sets only type TYPE_ID and the index. For example, ofIndex(5) gives getType() 2, getIndex()
     * 5, getId() 0, and a null title and URLs.
     */
    public static PlayParams ofIndex(int index) {
        PlayParams params = new PlayParams();
        params.type = TYPE_ID;
        params.index = index;
        return params;
    }
}

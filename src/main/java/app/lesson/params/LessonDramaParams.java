/*
 * Holds the display options for one lesson item. The item is either a drama, with its
 * AppGrowthLessonDramaVO, title and subtitle, or plain text. Callers build it through ofDrama or
 * ofText, which set type so readers can branch on TYPE_DRAMA or TYPE_TEXT and read only the fields
 * that factory filled.
 */
package app.lesson.params;

import com.zalnenia.library.bean.parent.AppGrowthLessonDramaVO;

/**
 * 课程剧场参数
 */
public class LessonDramaParams {
    //文本类型
    public static final int TYPE_TEXT = 0;
    //剧场类型
    public static final int TYPE_DRAMA = 1;

    /**
     * Defaults to 0, which equals TYPE_TEXT, when an instance is built with new and setType is
     * never called.
     */
    private int type;
    private AppGrowthLessonDramaVO drama;
    //剧场标题
    private String title;
    //剧场副标题
    private String subtitle;
    //文本
    private String text;
    //是否可见
    private boolean visible;


    //是否自动播放
    private boolean autoPlay;

    /**
     * Leaves text null. The drama object is stored as given, and a null drama is not rejected.
     */
    public static LessonDramaParams ofDrama(AppGrowthLessonDramaVO drama,
                                            boolean visible,
                                            String title,
                                            String subtitle,
                                            boolean autoPlay) {
        LessonDramaParams lessonDramaParams = new LessonDramaParams();
        lessonDramaParams.setType(TYPE_DRAMA);
        lessonDramaParams.setDrama(drama);
        lessonDramaParams.setVisible(visible);
        lessonDramaParams.setTitle(title);
        lessonDramaParams.setSubtitle(subtitle);
        lessonDramaParams.setAutoPlay(autoPlay);
        return lessonDramaParams;
    }

    /**
     * Leaves drama, title and subtitle null, so readers of a TYPE_TEXT instance should use only
     * getText, isVisible and isAutoPlay.
     */
    public static LessonDramaParams ofText(String text, boolean visible, boolean autoPlay) {
        LessonDramaParams lessonDramaParams = new LessonDramaParams();
        lessonDramaParams.setType(TYPE_TEXT);
        lessonDramaParams.setText(text);
        lessonDramaParams.setVisible(visible);
        lessonDramaParams.setAutoPlay(autoPlay);
        return lessonDramaParams;
    }

    public int getType() {
        return type;
    }

    public AppGrowthLessonDramaVO getDrama() {
        return drama;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getText() {
        return text;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setDrama(AppGrowthLessonDramaVO drama) {
        this.drama = drama;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}

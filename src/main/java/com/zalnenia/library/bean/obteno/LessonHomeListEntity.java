package com.zalnenia.library.bean.obteno;

/**
 * 课程首页列表项
 */
public class LessonHomeListEntity {

    private String id;
    private String title;
    private String subtitle;
    private String coverUrl;
    private boolean unlock;
    private boolean finish;
    private boolean last; //最后学习的课程
    private boolean showUnlockHint;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public boolean isUnlock() {
        return unlock;
    }

    public boolean isFinish() {
        return finish;
    }

    public void setFinish(boolean finish) {
        this.finish = finish;
    }

    public boolean isLast() {
        return last;
    }

    public boolean isShowUnlockHint() {
        return showUnlockHint;
    }

    public void setShowUnlockHint(boolean showUnlockHint) {
        this.showUnlockHint = showUnlockHint;
    }
}

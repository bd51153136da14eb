/*
 * Carries a tap on the lesson list to event-bus subscribers, in one of two shapes chosen by a
 * factory method. ofDramaItem keeps the drama object plus its mid, lesson id, lesson name and
 * position, and marks the event TYPE_DRAMA_ITEM. ofDramaPlay copies plain drama fields and marks
 * it TYPE_PLAY. Readers should check getType first, since any field the chosen factory does not
 * set keeps its default of null, 0 or false.
 */
package com.zalnenia.client.phone.parent.growth.phase.fragment.lesson.event;

import com.zalnenia.library.bean.parent.AppGrowthLessonDramaVO;

public class LessonEvent {

    public static final int TYPE_DRAMA_ITEM = 2;

    public static final int TYPE_PLAY = 3;

    /**
     * Either TYPE_DRAMA_ITEM or TYPE_PLAY; the private constructor means only the factories assign
     * it.
     */
    private int type;

    private String coverUrl;

    private int dramaId;

    private boolean showBc;

    private String name;

    private String title;

    private int ipId;

    /**
     * Set only by ofDramaItem, so it is null in TYPE_PLAY events.
     */
    AppGrowthLessonDramaVO drama;

    private String lessonId;

    private String lessonName;

    private String mid;

    private String growthSeasonId;

    /**
     * Position of the drama inside its lesson's drama list, as assigned when the presenter builds
     * the list.
     */
    private int voIndex;

    private LessonEvent() {

    }

    public static LessonEvent ofDramaPlay(int dramaId, boolean showBc, String coverUrl, String mid, int ipId, String growthSeasonId, String lessonId, String name) {
        LessonEvent instance = new LessonEvent();
        instance.type = TYPE_PLAY;
        instance.dramaId = dramaId;
        instance.showBc = showBc;
        instance.coverUrl = coverUrl;
        instance.mid = mid;
        instance.ipId = ipId;
        instance.growthSeasonId = growthSeasonId;
        instance.lessonId = lessonId;
        instance.name = name;
        return instance;
    }

    /**
     * Reads mid, lesson id and lesson name out of the drama at creation time, so drama must be
     * non-null. Later changes to those drama fields do not reach these copies, although the drama
     * itself is held by reference.
     */
    public static LessonEvent ofDramaItem(AppGrowthLessonDramaVO drama, int voIndex) {
        LessonEvent instance = new LessonEvent();
        instance.type = TYPE_DRAMA_ITEM;
        instance.drama = drama;
        instance.mid = drama.getMid();
        instance.lessonId = drama.getLessonId();
        instance.lessonName = drama.getLessonName();
        instance.voIndex = voIndex;
        return instance;
    }

    public int getType() {
        return type;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getDramaId() {
        return dramaId;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public int getIpId() {
        return ipId;
    }

    public AppGrowthLessonDramaVO getDrama() {
        return drama;
    }

    public String getLessonId() {
        return lessonId;
    }

    public String getLessonName() {
        return lessonName;
    }

    public String getMid() {
        return mid;
    }

    public String getGrowthSeasonId() {
        return growthSeasonId;
    }

    public int getVoIndex() {
        return voIndex;
    }

    public boolean isShowBc() {
        return showBc;
    }

    public void setLessonName(String lessonName) {
        this.lessonName = lessonName;
    }
}

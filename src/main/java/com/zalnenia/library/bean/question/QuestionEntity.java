/*
 * Mutable data holder for one question. It holds the question text, audio and video references
 * with companion MD5 strings, subject, tags and knowledge point, the drama, season and ip the
 * question belongs to, and counters such as plays and stars. Answer options live in the nested
 * AnswerVOSBean list, and star entries reuse DayClassEntity.StarVOSBean. Accessors read or write a
 * single field without checks; the one naming mismatch is that getSortby and setSortby access
 * dramaSortby.
 */
package com.zalnenia.library.bean.question;

import com.zalnenia.library.bean.classroom.course.DayClassEntity;

import java.util.List;

public class QuestionEntity {

    private String answerAudio;
    /**
     * Kept as a separate string beside answerAudio; nothing here computes it or compares it with
     * the audio, so keeping the two in step is up to whoever fills the object.
     */
    private String answerAudioMd5;
    private int answerType;
    private String descp;
    private int dramaId;
    private String dramaName;
    /**
     * Exposed only through getSortby and setSortby, so a mapper that follows JavaBeans accessor
     * names sees a property called sortby rather than dramaSortby.
     */
    private int dramaSortby;
    private int id;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    private String knowPoint;
    private String name;
    /**
     * Stored as an int with no range check, unlike valid, which is a boolean.
     */
    private int paid;
    private int playCount;
    private String question;
    private String questionAudio;
    private String questionAudioMd5;
    private String questionVideo;
    private String seasonCoverImg;
    private int seasonId;
    private String seasonName;
    private String shareImg;
    private int starCount;
    /**
     * Stored as given; nothing in this class derives valid from status or the other way round.
     */
    private int status;
    private int subject;
    private String tags;
    private String title;
    /**
     * Defaults to false and is read through isValid, which follows the boolean getter convention.
     */
    private boolean valid;

    /**
     * Null until setAnswerVOS is called; the list is stored and returned by reference, not copied.
     */
    private List<AnswerVOSBean> answerVOS;
    /**
     * The element type is the bean declared in DayClassEntity, so any change to that class changes
     * what this list holds.
     */
    private List<DayClassEntity.StarVOSBean> starVOS;

    public String getAnswerAudio() {
        return answerAudio;
    }

    public String getAnswerAudioMd5() {
        return answerAudioMd5;
    }

    public int getAnswerType() {
        return answerType;
    }

    public List<AnswerVOSBean> getAnswerVOS() {
        return answerVOS;
    }

    public String getDescp() {
        return descp;
    }

    public int getDramaId() {
        return dramaId;
    }

    public String getDramaName() {
        return dramaName;
    }

    public int getId() {
        return id;
    }

    public String getIpHeadImg() {
        return ipHeadImg;
    }

    public int getIpId() {
        return ipId;
    }

    public String getIpName() {
        return ipName;
    }

    public String getKnowPoint() {
        return knowPoint;
    }

    public String getName() {
        return name;
    }

    public int getPaid() {
        return paid;
    }

    public int getPlayCount() {
        return playCount;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionAudio() {
        return questionAudio;
    }

    public String getQuestionAudioMd5() {
        return questionAudioMd5;
    }

    public String getQuestionVideo() {
        return questionVideo;
    }

    public String getSeasonCoverImg() {
        return seasonCoverImg;
    }

    public int getSeasonId() {
        return seasonId;
    }

    public String getSeasonName() {
        return seasonName;
    }

    public String getShareImg() {
        return shareImg;
    }

    /**
     * Reads dramaSortby; for example, after setSortby(3) this returns 3 even though no field is
     * named sortby.
     */
    public int getSortby() {
        return dramaSortby;
    }

    public int getStarCount() {
        return starCount;
    }

    public List<DayClassEntity.StarVOSBean> getStarVOS() {
        return starVOS;
    }

    public int getStatus() {
        return status;
    }

    public int getSubject() {
        return subject;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAnswerAudio(String answerAudio) {
        this.answerAudio = answerAudio;
    }

    public void setAnswerAudioMd5(String answerAudioMd5) {
        this.answerAudioMd5 = answerAudioMd5;
    }

    public void setAnswerType(int answerType) {
        this.answerType = answerType;
    }

    public void setAnswerVOS(List<AnswerVOSBean> answerVOS) {
        this.answerVOS = answerVOS;
    }

    public void setDescp(String descp) {
        this.descp = descp;
    }

    public void setDramaId(int dramaId) {
        this.dramaId = dramaId;
    }

    public void setDramaName(String dramaName) {
        this.dramaName = dramaName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIpHeadImg(String ipHeadImg) {
        this.ipHeadImg = ipHeadImg;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setIpName(String ipName) {
        this.ipName = ipName;
    }

    public void setKnowPoint(String knowPoint) {
        this.knowPoint = knowPoint;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setQuestionAudio(String questionAudio) {
        this.questionAudio = questionAudio;
    }

    public void setQuestionAudioMd5(String questionAudioMd5) {
        this.questionAudioMd5 = questionAudioMd5;
    }

    public void setQuestionVideo(String questionVideo) {
        this.questionVideo = questionVideo;
    }

    public void setSeasonCoverImg(String seasonCoverImg) {
        this.seasonCoverImg = seasonCoverImg;
    }

    public void setSeasonId(int seasonId) {
        this.seasonId = seasonId;
    }

    public void setSeasonName(String seasonName) {
        this.seasonName = seasonName;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * Writes dramaSortby, the same field that getSortby reads.
     */
    public void setSortby(int dramaSortby) {
        this.dramaSortby = dramaSortby;
    }

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setStarVOS(List<DayClassEntity.StarVOSBean> starVOS) {
        this.starVOS = starVOS;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }


    /**
     * One answer option: its text and whether it is correct. Nothing here limits how many entries
     * in answerVOS have right set to true.
     */
    public static class AnswerVOSBean {
        private String answerStr;
        private boolean right;

        public String getAnswerStr() {
            return answerStr;
        }

        public boolean isRight() {
            return right;
        }

        public void setAnswerStr(String answerStr) {
            this.answerStr = answerStr;
        }

        public void setRight(boolean right) {
            this.right = right;
        }
    }
}

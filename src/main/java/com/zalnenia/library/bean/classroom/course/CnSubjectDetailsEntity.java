/*
 * Mutable holder for the full detail of one subject. It carries its text (title, name, descp,
 * knowPoint, question, tags) and media references for the question, answer, steps and sharing. It
 * also holds the drama, season and ip it belongs to, counters and flags, and two nested lists.
 * AnswerVOSBean entries pair an answerStr with a right flag, and StarVOSBean entries pair an
 * originScene with a num. Each field is set only through its setter and read back unchanged; no
 * value is derived or checked here.
 */
package com.zalnenia.library.bean.classroom.course;

import java.util.List;

public class CnSubjectDetailsEntity {
    private String answerAudio;
    private int answerType;
    private String descp;
    private int dramaId;
    private String dramaName;
    private int id;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    private String knowPoint;
    private String name;
    /**
     * paid is an int, not a boolean, so it has to be compared against a number rather than tested
     * directly.
     */
    private int paid;
    private int playCount;
    private String questionAudio;
    private String questionVideo;
    private String seasonCoverImg;
    /**
     * dramaId, ipId and seasonId are plain ints that default to 0, so an unset id cannot be told
     * apart from an id of 0.
     */
    private int seasonId;
    private String seasonName;
    /**
     * starCount is stored as given and is not recomputed from starVOS, so the two can disagree.
     */
    private int starCount;
    /**
     * step1Img, step2Img and step3Img are three separate fields, not a list, so adding a step
     * means adding a field and its accessors.
     */
    private String step1Img;
    private String step2Img;
    private String step3Img;
    private String title;
    /**
     * valid is read through isValid and stays false until setValid runs.
     */
    private boolean valid;

    /**
     * Both lists are stored by reference and start null. Nothing here creates them, so readers
     * must handle null as well as empty.
     */
    private List<AnswerVOSBean> answerVOS;
    private List<StarVOSBean> starVOS;

    /**
     * 问题
     */
    private String question;

    /**
     * 关键字
     */
    private String tags;

    /**
     * 学科
     */
    private int subject;

    /**
     * 分享图
     */
    private String shareImg;

    public String getAnswerAudio() {
        return answerAudio;
    }

    public int getAnswerType() {
        return answerType;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * object.
     */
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

    public String getQuestionAudio() {
        return questionAudio;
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

    public int getStarCount() {
        return starCount;
    }

    /**
     * Like getAnswerVOS, returns the stored list itself, which is null until setStarVOS runs.
     */
    public List<StarVOSBean> getStarVOS() {
        return starVOS;
    }

    public String getStep1Img() {
        return step1Img;
    }

    public String getStep2Img() {
        return step2Img;
    }

    public String getStep3Img() {
        return step3Img;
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

    public void setQuestionAudio(String questionAudio) {
        this.questionAudio = questionAudio;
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

    public void setStarCount(int starCount) {
        this.starCount = starCount;
    }

    public void setStarVOS(List<StarVOSBean> starVOS) {
        this.starVOS = starVOS;
    }

    public void setStep1Img(String step1Img) {
        this.step1Img = step1Img;
    }

    public void setStep2Img(String step2Img) {
        this.step2Img = step2Img;
    }

    public void setStep3Img(String step3Img) {
        this.step3Img = step3Img;

    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    /**
     * These four accessors follow the same plain pattern. subject is an int that defaults to 0,
     * while question, tags and shareImg default to null.
     */
    public String getQuestion() {
        return question;
    }

    public String getTags() {
        return tags;
    }

    public int getSubject() {
        return subject;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setSubject(int subject) {
        this.subject = subject;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    /**
     * One answer option: the answerStr text plus a right flag read through isRight, which is false
     * until it is set.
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

    /**
     * Has the same two fields as CnSubjectEntity.StarVOSBean but is a separate type, so a list of
     * one cannot be assigned to the other without copying each entry.
     */
    public static class StarVOSBean {
        private String originScene;
        private int num;

        public String getOriginScene() {
            return originScene;
        }

        public int getNum() {
            return num;
        }

        public void setOriginScene(String originScene) {
            this.originScene = originScene;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}

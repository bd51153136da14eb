/*
 * Holds the details of one English course as plain fields with matching getters and setters, and
 * has no logic of its own. Scalar values such as ids, names, counts and image strings sit beside
 * three lists: word entries of WordVOSBean, SundayWordVOSBean entries, and per-scene star records
 * in the nested StarVOSBean. Nothing is computed or checked here. Every setter stores its argument
 * as given and every getter returns the stored value, so any list handed out is the same object
 * the entity holds.
 */
package com.zalnenia.library.bean.classroom.en.course;

import com.zalnenia.library.bean.classroom.SundayWordVOSBean;

import java.util.List;

public class EnCourseDetailsEntity {
    private String descp;
    private int dramaId;
    private String dramaName;
    private int id;
    private String ipHeadImg;
    private int ipId;
    private String ipName;
    private String name;
    /**
     * Kept as an int rather than a boolean, and this class places no limit on its values.
     */
    private int paid;
    private int playCount;
    private int seasonId;
    private String seasonName;
    /**
     * Stored independently of starVOS: nothing here recomputes it from the star records, so the
     * two can disagree if only one of them is set.
     */
    private int starCount;
    /**
     * There are three separate image strings, one per numbered step, and this class has no image
     * field for a fourth step.
     */
    private String step1Img;
    private String step2Img;
    private String step3Img;
    private String tags;
    private String title;
    private boolean valid;
    private String seasonCoverImg;//课程封面图
    private String shareImg;//分享二维码图片
    /**
     * The three list fields start as null and stay null until their setters run, so iterating a
     * getter's result without a null check throws NullPointerException when that list was never
     * set.
     */
    private List<WordVOSBean> wordVOS;
    private List<SundayWordVOSBean> sundayWordVOS;
    private List<StarVOSBean> starVOS;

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

    public String getName() {
        return name;
    }

    public int getPaid() {
        return paid;
    }

    public int getPlayCount() {
        return playCount;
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

    public String getStep1Img() {
        return step1Img;
    }

    public String getStep2Img() {
        return step2Img;
    }

    public String getStep3Img() {
        return step3Img;
    }

    public String getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean getter uses the is prefix, so the property is exposed as isValid rather than
     * getValid.
     */
    public boolean isValid() {
        return valid;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setPlayCount(int playCount) {
        this.playCount = playCount;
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

    public void setStep1Img(String step1Img) {
        this.step1Img = step1Img;
    }

    public void setStep2Img(String step2Img) {
        this.step2Img = step2Img;
    }

    public void setStep3Img(String step3Img) {
        this.step3Img = step3Img;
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

    public String getSeasonCoverImg() {
        return seasonCoverImg;
    }

    public void setSeasonCoverImg(String seasonCoverImg) {
        this.seasonCoverImg = seasonCoverImg;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes this
     * entity's words.
     */
    public List<WordVOSBean> getWordVOS() {
        return wordVOS;
    }

    public void setWordVOS(List<WordVOSBean> wordVOS) {
        this.wordVOS = wordVOS;
    }

    public String getShareImg() {
        return shareImg;
    }

    public void setShareImg(String shareImg) {
        this.shareImg = shareImg;
    }

    public List<SundayWordVOSBean> getSundayWordVOS() {
        return sundayWordVOS;
    }

    public void setSundayWordVOS(List<SundayWordVOSBean> sundayWordVOS) {
        this.sundayWordVOS = sundayWordVOS;
    }

    public List<StarVOSBean> getStarVOS() {
        return starVOS;
    }

    public void setStarVOS(List<StarVOSBean> starVOS) {
        this.starVOS = starVOS;
    }

    /**
     * One star record per origin scene, where num is the count and originScene the scene label. It
     * has the same two fields as EnCourseIdDetailsEntity.StarsBean, but none of the lookup or
     * adding logic that the outer entity there provides.
     */
    public static class StarVOSBean {

        private int num;
        private String originScene;

        public int getNum() {
            return num;
        }

        public String getOriginScene() {
            return originScene;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setOriginScene(String originScene) {
            this.originScene = originScene;
        }
    }

}

/*
 * Describes one configured entry as plain fields with getters and setters, plus a toString that
 * prints only some of those fields. No accessor validates, parses or converts anything: strings
 * stay null, ints 0 and booleans false until set, and every setter simply overwrites its field.
 */
package com.zalnenia.library.bean.active.ad;

public class AdListConfigEntity {
    private String adType;
    /**
     * Held as text; this class applies no parsing to it, so any reading of its value is left to
     * the caller.
     */
    private String close;
    private String code;
    /**
     * dayExpo and allExpo are plain ints with no range check. Because 0 is both the default and a
     * value that can be set, the class cannot tell an unset count from a zero count.
     */
    private int dayExpo;
    private int allExpo;
    private String id;
    private String imgs; // 素材图片
    private String link;
    private String linkType;
    private String name;
    private String secondStart;
    /**
     * Also defaults to 0 and accepts any int, including negatives.
     */
    private int weight;
    private String diamondTitle;
    private String src;
    private String giftType;
    private String codeName;
    private String linkSubType;
    private String channel;
    /**
     * Read through isAllChannel, not getAllChannel, following the boolean naming of the accessors.
     * It defaults to false.
     */
    private boolean allChannel;
    /**
     * Read through isAllV; defaults to false like allChannel.
     */
    private boolean allV;
    private String jointImgs;
    private int showNum;
    private int intervalExpo;

    /**
     * Declared apart from the other fields; its accessors appear further down, after
     * getDiamondTitle.
     */
    private String giftContent;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getClose() {
        return close;
    }

    public void setClose(String close) {
        this.close = close;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getDayExpo() {
        return dayExpo;
    }

    public void setDayExpo(int dayExpo) {
        this.dayExpo = dayExpo;
    }

    public int getAllExpo() {
        return allExpo;
    }

    public void setAllExpo(int allExpo) {
        this.allExpo = allExpo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgs() {
        return imgs;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkType() {
        return linkType;
    }

    public void setLinkType(String linkType) {
        this.linkType = linkType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSecondStart() {
        return secondStart;
    }

    public void setSecondStart(String secondStart) {
        this.secondStart = secondStart;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getLinkSubType() {
        return linkSubType;
    }

    public void setLinkSubType(String linkSubType) {
        this.linkSubType = linkSubType;
    }

    /**
     * Builds "{...}" with string fields wrapped in single quotes and int fields left bare, so a
     * null string prints as 'null'. For example, adType "x" and dayExpo 3 yield "{adType='x',
     * close='null', code='null', dayExpo=3, ...}". diamondTitle, src, giftType, codeName, channel,
     * allChannel, allV, jointImgs, intervalExpo and giftContent are not printed, so two entries
     * that differ only in those fields give the same string.
     */
    @Override
    public String toString() {
        return "{" +
                "adType='" + adType + '\'' +
                ", close='" + close + '\'' +
                ", code='" + code + '\'' +
                ", dayExpo=" + dayExpo +
                ", allExpo=" + allExpo +
                ", id='" + id + '\'' +
                ", imgs='" + imgs + '\'' +
                ", link='" + link + '\'' +
                ", linkType='" + linkType + '\'' +
                ", name='" + name + '\'' +
                ", secondStart='" + secondStart + '\'' +
                ", weight=" + weight +
                ", linkSubType='" + linkSubType + '\'' +
                ", showNum=" + showNum +
                '}';
    }

    public String getSrc() {
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
    }

    public String getGiftType() {
        return giftType;
    }

    public void setGiftType(String giftType) {
        this.giftType = giftType;
    }

    public String getDiamondTitle() {
        return diamondTitle;
    }

    public void setDiamondTitle(String diamondTitle) {
        this.diamondTitle = diamondTitle;
    }

    public String getGiftContent() {
        return giftContent;
    }

    public void setGiftContent(String giftContent) {
        this.giftContent = giftContent;
    }

    public String getCodeName() {
        return codeName;
    }

    public void setCodeName(String codeName) {
        this.codeName = codeName;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public boolean isAllChannel() {
        return allChannel;
    }

    public void setAllChannel(boolean allChannel) {
        this.allChannel = allChannel;
    }

    public String getJointImgs() {
        return jointImgs;
    }

    public void setJointImgs(String jointImgs) {
        this.jointImgs = jointImgs;
    }

    public int getShowNum() {
        return showNum;
    }

    public void setShowNum(int showNum) {
        this.showNum = showNum;
    }

    public boolean isAllV() {
        return allV;
    }

    public void setAllV(boolean allV) {
        this.allV = allV;
    }

    /**
     * Plain int with no check; it reads 0 until set.
     */
    public int getIntervalExpo() {
        return intervalExpo;
    }

    public void setIntervalExpo(int intervalExpo) {
        this.intervalExpo = intervalExpo;
    }
}

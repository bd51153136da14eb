/*
 * A plain mutable holder for one child's profile: identifiers, birthday, gender, nickname, avatar
 * link, a state code, three description strings and two age counts. Data enters through the
 * 13-argument constructor or the setters and is read back through the getters. No field is derived
 * from another.
 */
package com.zalnenia.client.phone.entity;

public class GreenChildEntity {
    /**
     * The id is a boxed Long and can be null, while the int fields start at 0.
     */
    private Long id;
    private String birthday;
    private int gender;
    private String nickName;
    private String token;
    private String chdId;
    /**
     * The nowMonths and chdAgeDays counts are stored values, not computed ones. Changing the
     * birthday through setBirthday leaves both untouched, so a caller updating one must update the
     * others.
     */
    private int nowMonths;
    private int state;
    private String avatarUrl;
    private String listenDescp;
    private String readDescp;
    private String spokenDescp;
    private int chdAgeDays;

    /**
     * Arguments are copied one to one into the fields with no validation. The order matters
     * because gender, nowMonths, state and chdAgeDays are all int, and a swap would still compile.
     */
    public GreenChildEntity(Long id, String birthday, int gender, String nickName, String token, String chdId, int nowMonths, int state, String avatarUrl, String listenDescp, String readDescp, String spokenDescp, int chdAgeDays){
    	this.id = id;
    	this.birthday = birthday;
    	this.gender = gender;
    	this.nickName = nickName;
    	this.token = token;
    	this.chdId = chdId;
    	this.nowMonths = nowMonths;
    	this.state = state;
    	this.avatarUrl = avatarUrl;
    	this.listenDescp = listenDescp;
    	this.readDescp = readDescp;
    	this.spokenDescp = spokenDescp;
    	this.chdAgeDays = chdAgeDays;
    }
    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getBirthday() {
        return this.birthday;
    }

    public int getChdAgeDays() {
        return this.chdAgeDays;
    }

    public String getChdId() {
        return this.chdId;
    }

    public int getGender() {
        return this.gender;
    }

    public Long getId() {
        return this.id;
    }

    public String getListenDescp() {
        return this.listenDescp;
    }

    public String getNickName() {
        return this.nickName;
    }

    public int getNowMonths() {
        return this.nowMonths;
    }

    public String getReadDescp() {
        return this.readDescp;
    }

    public String getSpokenDescp() {
        return this.spokenDescp;
    }

    public int getState() {
        return this.state;
    }

    public String getToken() {
        return this.token;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * The birthday is stored as the raw string passed in. It is not parsed or checked here.
     */
    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setChdAgeDays(int chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setListenDescp(String listenDescp) {
        this.listenDescp = listenDescp;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNowMonths(int nowMonths) {
        this.nowMonths = nowMonths;
    }

    public void setReadDescp(String readDescp) {
        this.readDescp = readDescp;
    }

    public void setSpokenDescp(String spokenDescp) {
        this.spokenDescp = spokenDescp;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToken(String token) {
        this.token = token;
    }
    
    /**
     * With this constructor every string is null, every int is 0 and the id is null until the
     * setters run.
     */
    public GreenChildEntity() {
    }

}

/*
 * A plain mutable holder for one custom entry keyed by ipId: a name, three image links, a token
 * and a newType code. The 8-argument constructor or the setters fill it, and the getters return
 * the stored values unchanged.
 */
package com.zalnenia.client.phone.entity;

public class GreenCustomIp {
    private Long id;
    private int ipId;
    private String name;
    /**
     * The mainImg, grayHeadImg and headImg strings are three independent links, and none of them
     * is derived from another.
     */
    private String mainImg;
    private String grayHeadImg;
    private String headImg;
    private String token;
    private int newType;

    /**
     * Arguments are copied in order with no validation. The ipId and newType parameters are both
     * int, so swapping them compiles but stores the wrong values.
     */
    public GreenCustomIp(Long id, int ipId, String name, String mainImg, String grayHeadImg, String headImg, String token, int newType){
    	this.id = id;
    	this.ipId = ipId;
    	this.name = name;
    	this.mainImg = mainImg;
    	this.grayHeadImg = grayHeadImg;
    	this.headImg = headImg;
    	this.token = token;
    	this.newType = newType;
    }
    public String getGrayHeadImg() {
        return this.grayHeadImg;
    }

    public String getHeadImg() {
        return this.headImg;
    }

    public Long getId() {
        return this.id;
    }

    public int getIpId() {
        return this.ipId;
    }

    public String getMainImg() {
        return this.mainImg;
    }

    public String getName() {
        return this.name;
    }

    public int getNewType() {
        return this.newType;
    }

    public String getToken() {
        return this.token;
    }

    public void setGrayHeadImg(String grayHeadImg) {
        this.grayHeadImg = grayHeadImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIpId(int ipId) {
        this.ipId = ipId;
    }

    public void setMainImg(String mainImg) {
        this.mainImg = mainImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewType(int newType) {
        this.newType = newType;
    }

    public void setToken(String token) {
        this.token = token;
    }
    /**
     * Gives a null id and null strings, with ipId and newType at 0.
     */
    public GreenCustomIp() {
    }

}

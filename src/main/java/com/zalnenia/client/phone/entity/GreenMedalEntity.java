/*
 * Holds one medal record that Gson can read and write, with the JSON key id bound to the int field
 * idX rather than to the boxed Long id. The two ids are separate values reached through separate
 * accessor pairs, getIdX/setIdX and getId/setId. Beyond that, the class is plain storage with no
 * logic.
 */
package com.zalnenia.client.phone.entity;

import com.google.gson.annotations.SerializedName;

public class GreenMedalEntity {


    private String created;
    private String descp;
    /**
     * SerializedName makes Gson use the key id for this field, so a numeric id in the JSON lands
     * in idX.
     */
    @SerializedName("id")
    private int idX;
    private String name;
    private String reachDate;
    private String reachNo;
    /**
     * reachNum and reachStatus are ints, while reachNo, reachYes, reachDate and reachTime are
     * Strings that the class never parses.
     */
    private int reachNum;
    private int reachStatus;
    private String reachTime;
    private String reachYes;
    private String token;
    private int type;
    /**
     * Boxed Long with no annotation, holding a value separate from idX, and null after the no-arg
     * constructor.
     */
    private Long id ;
    /**
     * Parameter order, with token second, differs from field order. The int slots idX, reachNum,
     * reachStatus and type, and the many String slots, accept swapped arguments without a compile
     * error.
     */
    public GreenMedalEntity(Long id, String token, String created, String descp,
            int idX, String name, String reachDate, String reachNo, int reachNum,
            int reachStatus, String reachTime, String reachYes, int type) {
        this.id = id;
        this.token = token;
        this.created = created;
        this.descp = descp;
        this.idX = idX;
        this.name = name;
        this.reachDate = reachDate;
        this.reachNo = reachNo;
        this.reachNum = reachNum;
        this.reachStatus = reachStatus;
        this.reachTime = reachTime;
        this.reachYes = reachYes;
        this.type = type;
    }
    public GreenMedalEntity() {
    }
    public String getCreated() {
        return created;
    }
    public String getDescp() {
        return descp;
    }
    public Long getId() {
        return id;
    }
    public int getIdX() {
        return idX;
    }
    public String getName() {
        return name;
    }
    public String getReachDate() {
        return reachDate;
    }
    public String getReachNo() {
        return reachNo;
    }
    public int getReachNum() {
        return reachNum;
    }
    public int getReachStatus() {
        return reachStatus;
    }
    public String getReachTime() {
        return reachTime;
    }
    public String getReachYes() {
        return reachYes;
    }
    public String getToken() {
        return token;
    }
    public int getType() {
        return type;
    }
    public void setCreated(String created) {
        this.created = created;
    }
    public void setDescp(String descp) {
        this.descp = descp;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setIdX(int idX) {
        this.idX = idX;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setReachDate(String reachDate) {
        this.reachDate = reachDate;
    }
    public void setReachNo(String reachNo) {
        this.reachNo = reachNo;
    }
    public void setReachNum(int reachNum) {
        this.reachNum = reachNum;
    }
    public void setReachStatus(int reachStatus) {
        this.reachStatus = reachStatus;
    }
    public void setReachTime(String reachTime) {
        this.reachTime = reachTime;
    }
    public void setReachYes(String reachYes) {
        this.reachYes = reachYes;
    }
    public void setToken(String token) {
        this.token = token;
    }
    public void setType(int type) {
        this.type = type;
    }
}

/*
 * A plain mutable holder for one hobby entry: a name, an initiationNo number, a token and three
 * mapping strings. The 7-argument constructor or the setters fill it, and the getters read it back
 * unchanged.
 */
package com.zalnenia.client.phone.entity;

public class GreenCustomHobby {
    private Long id;
    /**
     * The appMapping and appMappingChecked strings are kept independently. Setting one does not
     * alter the other.
     */
    private String appMapping;
    private String appMappingChecked;
    private int initiationNo;
    private String name;
    private String ottMapping;
    private String token;

    /**
     * Each argument is assigned to its same-named field without checks, so null strings are stored
     * as null.
     */
    public GreenCustomHobby(Long id, String appMapping, String appMappingChecked, int initiationNo, String name, String ottMapping, String token){
    	this.id = id;
    	this.appMapping = appMapping;
    	this.appMappingChecked = appMappingChecked;
    	this.initiationNo = initiationNo;
    	this.name = name;
    	this.ottMapping = ottMapping;
    	this.token = token;
    }
    public String getAppMapping() {
        return this.appMapping;
    }

    public String getAppMappingChecked() {
        return this.appMappingChecked;
    }

    public Long getId() {
        return this.id;
    }

    public int getInitiationNo() {
        return this.initiationNo;
    }

    public String getName() {
        return this.name;
    }

    public String getOttMapping() {
        return this.ottMapping;
    }

    public String getToken() {
        return this.token;
    }

    public void setAppMapping(String appMapping) {
        this.appMapping = appMapping;
    }

    public void setAppMappingChecked(String appMappingChecked) {
        this.appMappingChecked = appMappingChecked;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setInitiationNo(int initiationNo) {
        this.initiationNo = initiationNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOttMapping(String ottMapping) {
        this.ottMapping = ottMapping;
    }

    public void setToken(String token) {
        this.token = token;
    }
    /**
     * Leaves the id and all strings null and initiationNo at 0.
     */
    public GreenCustomHobby() {
    }

}

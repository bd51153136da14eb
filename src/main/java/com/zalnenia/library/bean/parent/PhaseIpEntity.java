/*
 * Mutable holder with a cover URL, a name and three ints, each exposed through a plain getter and
 * setter with no checks; unset fields read back as null or 0.
 */
package com.zalnenia.library.bean.parent;

public class PhaseIpEntity {

    private String coverUrl;
    private int customer;
    private int id;
    private String name;
    /**
     * This is stored as given and no ordering is applied here, so any sorting by it is left to
     * whoever reads it.
     */
    private int sortby;

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getCustomer() {
        return customer;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortby() {
        return sortby;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public void setCustomer(int customer) {
        this.customer = customer;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSortby(int sortby) {
        this.sortby = sortby;
    }
}

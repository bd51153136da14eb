/*
 * Groups four lists of Integer ids, dramaIds, filmIds, ipIds and sid, each with a getter that
 * returns the stored list itself and a setter that keeps the reference it is given. All four start
 * null, and nothing here checks for empty lists or duplicate ids.
 */
package com.zalnenia.library.bean.setting;

import java.util.List;

public class QueryAllDataEntity {

    /**
     * dramaIds : [0]
     * filmIds : [0]
     * ipIds : [0]
     * sid : [0]
     */

    private List<Integer> dramaIds;
    private List<Integer> filmIds;
    private List<Integer> ipIds;
    private List<Integer> sid;

    public List<Integer> getDramaIds() {
        return dramaIds;
    }

    public List<Integer> getFilmIds() {
        return filmIds;
    }

    public List<Integer> getIpIds() {
        return ipIds;
    }

    public List<Integer> getSid() {
        return sid;
    }

    public void setDramaIds(List<Integer> dramaIds) {
        this.dramaIds = dramaIds;
    }

    public void setFilmIds(List<Integer> filmIds) {
        this.filmIds = filmIds;
    }

    public void setIpIds(List<Integer> ipIds) {
        this.ipIds = ipIds;
    }

    public void setSid(List<Integer> sid) {
        this.sid = sid;
    }
}

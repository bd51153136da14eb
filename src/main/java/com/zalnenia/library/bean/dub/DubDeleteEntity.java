/*
 * Carries the two string identifiers of a delete request, a dub id and a user scn, through plain
 * accessors.
 */
package com.zalnenia.library.bean.dub;

public class DubDeleteEntity {
    private String id;//配音id
    private String scn;//用户id

    public String getId() {
        return id;
    }

    public String getScn() {
        return scn;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }
}

/*
 * Event for adding to or deleting from a sheet. The constants name type values 0 and 1, though any
 * int is accepted, and the target is either one id or a list of ids depending on the constructor.
 */
package com.zalnenia.client.phone.entity;

import java.util.List;

public class EventAddSheetMessage {

    public static final int ADD = 0;
    public static final int DELETE = 1;

    private int type;
    private int id;
    private List<Integer> ids;

    public EventAddSheetMessage(int type, int id) {
        this.type = type;
        this.id = id;
    }

    /**
     * The single-id form leaves ids null and this form leaves id at 0, so the unused field always
     * holds its default.
     */
    public EventAddSheetMessage(int type, List<Integer> ids) {
        this.type = type;
        this.ids = ids;
    }

    public int getId() {
        return id;
    }

    public List<Integer> getIds() {
        return ids;
    }

    public int getType() {
        return type;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIds(List<Integer> ids) {
        this.ids = ids;
    }

    public void setType(int type) {
        this.type = type;
    }


}

/*
 * Holds progress data for one lesson group: a group id, a status string, current and total counts,
 * and a last flag.
 */
package com.zalnenia.library.bean.growth_plan;

public class GroupLessonEntity {
    /**
     * current and total are stored independently and nothing keeps current within 0..total; a
     * ratio built from them, such as 3 of 5, divides by zero when total is left at its default 0.
     */
    private int current;
    private String groupId;
    private boolean last;
    private String status;
    private int total;

    public int getCurrent() {
        return current;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getStatus() {
        return status;
    }

    public int getTotal() {
        return total;
    }

    public boolean isLast() {
        return last;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}

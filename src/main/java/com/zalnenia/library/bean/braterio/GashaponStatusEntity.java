/*
 * Holds a status record, with current and total counts as ints and groupId and status as Strings,
 * plus a toString that prints all four.
 */
package com.zalnenia.library.bean.braterio;

public class GashaponStatusEntity {
    private int current;
    private String groupId;
    private String status;
    /**
     * Nothing keeps current between zero and total.
     */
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

    public void setCurrent(int current) {
        this.current = current;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // Strings are wrapped in single quotes and nulls print as null. For example, current 3,
        // groupId g1, status null and total 10 give GashaponStatusEntity{current=3, groupId='g1',
        // status='null', total=10}.
        return "GashaponStatusEntity{" +
                "current=" + current +
                ", groupId='" + groupId + '\'' +
                ", status='" + status + '\'' +
                ", total=" + total +
                '}';
    }
}

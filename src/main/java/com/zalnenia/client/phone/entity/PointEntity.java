/*
 * Holds a begin point and an end point as strings with plain accessors. Both start null, and
 * nothing here parses them or checks their order.
 */
package com.zalnenia.client.phone.entity;

public class PointEntity{
    //开始点
    private String beginPoint;
    //结束点
    private String endPoint;

    public String getBeginPoint() {
        return beginPoint;
    }

    public String getEndPoint() {
        return endPoint;
    }

    public void setBeginPoint(String beginPoint) {
        this.beginPoint = beginPoint;
    }

    public void setEndPoint(String endPoint) {
        this.endPoint = endPoint;
    }
}

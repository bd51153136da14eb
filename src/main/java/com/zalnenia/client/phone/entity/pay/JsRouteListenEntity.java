/*
 * Holds four values, chdId, chdAgeDays, scn and period, behind plain getters and setters. The
 * setters store each value unchanged and the getters return it, with no validation or conversion.
 */
package com.zalnenia.client.phone.entity.pay;

public class JsRouteListenEntity {
    public String getChdId() {
        return chdId;
    }

    public void setChdId(String chdId) {
        this.chdId = chdId;
    }

    /**
     * chdId : 孩子id
     */

    private String chdId;


    /**
     * chdAgeDays is a primitive int, so it reads 0 until set, while the three String fields read
     * null until set.
     */
    public int getChdAgeDays() {
        return chdAgeDays;
    }

    public void setChdAgeDays(int chdAgeDays) {
        this.chdAgeDays = chdAgeDays;
    }

    /**
     * chdAgeDays : 48
     */

    private int chdAgeDays;


    public String getScn() {
        return scn;
    }

    public void setScn(String scn) {
        this.scn = scn;
    }

    /**
     * scn : ucen
     */

    private String scn;

    public String getPeriod() {
        return period;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    /**
     * period : sonOut
     */

    private String period;

}

// Stand-in for the Sobot customer-chat SDK (com.sobot.chat.api.model.Information), not served by the registry.
package com.sobot.chat.api.model;

public class Information {
    private String app_key;
    private String partnerid;

    public String getApp_key() {
        return app_key;
    }

    public void setApp_key(String app_key) {
        this.app_key = app_key;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }
}

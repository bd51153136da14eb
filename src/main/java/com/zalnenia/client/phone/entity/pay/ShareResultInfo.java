package com.zalnenia.client.phone.entity.pay;

/**
 * status and id are both Strings. id is not turned into a number here.
 */
public class ShareResultInfo {

    /**
     * status : success
     * id : 3
     * type : qqzone
     */
    public String status;
    public String id;
    public String type;

}

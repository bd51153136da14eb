package com.zalnenia.client.phone.entity.pay;

/**
 * awarded starts false and stays false unless something sets it.
 */
public class ActiveShareEntity {

    /**
     * status : 0
     * msg : success
     * purpose : post
     * id : 51
     * stype : 3
     * title_wx :
     * desc_wx :
     */


    public String purpose;
    public String id;
    public String img;
    public int stype;
    public String url;
    public String title_wx;
    public String title_pyq;
    public String desc_wx;
    public String desc_pyq;
    public boolean awarded = false;

}

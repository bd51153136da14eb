package com.zalnenia.client.phone.entity.pay;

import com.umeng.socialize.media.UMImage;

/**
 * Share text for each target, kept as title_ and desc_ pairs. umImage holds a UMImage object
 * rather than a string like the other fields.
 */
public class PayShareEntity {

    /**
     * status : 0
     * msg : success
     * purpose : post
     * stype : 3
     * desc_wx : 一天一个故事，听故事还可以领6个新书哟~
     * desc_qq : 一天一个故事，听故事还可以领6个新书哟~
     * desc_qqzone : 一天一个故事，听故事还可以领6个新书哟~
     * desc_wb : 一天一个故事，听故事还可以领6个新书哟~
     * icon : icon
     * title_copy : 分享标题
     * umImage:友盟图片对象
     */

    public String purpose;
    public int stype;
    public String url;
    public String title_wx;
    public String title_pyq;
    public String title_qq;
    public String title_qqzone;
    public String title_wb;
    public String desc_wx;
    public String desc_pyq;
    public String desc_qq;
    public String desc_qqzone;
    public String desc_wb;
    public String icon;
    public String img;
    public String title_copy;
    public UMImage umImage;

}

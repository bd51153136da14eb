/*
 * Public fields for shared content: title, description, image and link.
 */
package com.zalnenia.client.phone.entity;

public class ShareWxEntity {
    public String share_title;
    public String share_desc;
    public String share_img;
    public String jump_link;
}

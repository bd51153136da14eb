package com.zalnenia.client.phone.widget.richeditor.model;

/**
 * 富文本中以图片块显示的对象(图片、视频、表情等)，getType 返回类型标识
 */
public interface IBlockImageSpanObtainObject {
    String getType();
}

package com.zalnenia.library.bean.active;

/**
 * 活动信息
 */
public class ActiveInfoEntity {

}

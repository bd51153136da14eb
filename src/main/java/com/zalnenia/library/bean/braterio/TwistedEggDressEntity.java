package com.zalnenia.library.bean.braterio;

/**
 * 扭蛋装扮结果
 */
public class TwistedEggDressEntity {

}

package com.zalnenia.library.bean.phase;

/**
 * 成长树 课程详情
 */
public class PhaseExpandConEntity {
}

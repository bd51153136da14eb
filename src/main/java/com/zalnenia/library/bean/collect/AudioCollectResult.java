package com.zalnenia.library.bean.collect;

import java.util.List;

/**
 * 音频收藏状态
 */
public class AudioCollectResult {

    public int isCollection; //1 已收藏
    public List<CollectResult> collections;
}

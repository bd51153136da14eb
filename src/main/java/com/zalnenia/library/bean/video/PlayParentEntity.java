package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * 播放记录上报
 */
public class PlayParentEntity {

    public List<PlayRecordEntity> list;
}

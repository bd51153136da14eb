package com.zalnenia.library.bean.video;

import java.util.List;

/**
 * 缓存记录上报
 */
public class CacheListEntity {

    public List<CacheRecordEntity> list;
}

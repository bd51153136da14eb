package com.zalnenia.client.phone.entity.reward;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

@Entity
public class EachAccumulated {
    @Id(autoincrement = true)
    private Long id;
    /**
     * 孩子id（和孩子有关的都使用此id保存到数据库中）
     */
    private String childId;
    /**
     * 累计聆听时长
     */
    private long accumulatedTime;
    /**
     * 累计聆听集数
     */
    private long accumulatedEpisodes;
    @Generated(hash = 1497531143)
    public EachAccumulated(Long id, String childId, long accumulatedTime, long accumulatedEpisodes) {
        this.id = id;
        this.childId = childId;
        this.accumulatedTime = accumulatedTime;
        this.accumulatedEpisodes = accumulatedEpisodes;
    }
    @Generated(hash = 115678754)
    public EachAccumulated() {
    }
    public long getAccumulatedEpisodes() {
        return this.accumulatedEpisodes;
    }
    public long getAccumulatedTime() {
        return this.accumulatedTime;
    }
    public String getChildId() {
        return this.childId;
    }
    public Long getId() {
        return this.id;
    }
    public void setAccumulatedEpisodes(long accumulatedEpisodes) {
        this.accumulatedEpisodes = accumulatedEpisodes;
    }
    public void setAccumulatedTime(long accumulatedTime) {
        this.accumulatedTime = accumulatedTime;
    }
    public void setChildId(String childId) {
        this.childId = childId;
    }
    public void setId(Long id) {
        this.id = id;
    }
}

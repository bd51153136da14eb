package com.zalnenia.client.phone.utils;

import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

/**
 * 剧集列表中查找当前集的另一语言版本：对应集的 id 等于当前集的 enId，或其 enId 等于当前集的 id
 */
public class HomeHelper {

    private static HomeHelper instance;

    public static HomeHelper getInstance() {
        if (instance == null) {
            instance = new HomeHelper();
        }
        return instance;
    }

    /**
     * 当前集在列表中是否有另一语言版本
     */
    public boolean canSwitch(List<EpisodeEntity> list, int index) {
        return getSwitchIndex(list, index) != index;
    }

    /**
     * 另一语言版本的位置，没有时返回 index 本身
     */
    public int getSwitchIndex(List<EpisodeEntity> list, int index) {
        EpisodeEntity current = list.get(index);
        for (int i = 0; i < list.size(); i++) {
            if (i == index) {
                continue;
            }
            EpisodeEntity entity = list.get(i);
            if ((current.getEnId() != 0 && entity.getId() == current.getEnId()) || entity.getEnId() == current.getId()) {
                return i;
            }
        }
        return index;
    }

    public int getEpisodeId(List<EpisodeEntity> list, int index) {
        return list.get(index).getId();
    }
}

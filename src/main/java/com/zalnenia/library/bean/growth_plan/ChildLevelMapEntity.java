/*
 * Pairs one UserAttrEntity with a list of LevelMapEntity values in a mutable holder that is built
 * through its constructor and read back through plain getters.
 */
package com.zalnenia.library.bean.growth_plan;

import com.zalnenia.library.bean.braterio.UserAttrEntity;

import java.util.List;

public class ChildLevelMapEntity {
    private UserAttrEntity userAttrEntity;
    private List<LevelMapEntity> levelMapEntityList;

    /**
     * Stores both arguments as given, with no null checks and no copying, so the caller's list and
     * the one returned by getLevelMapEntityList are the same object.
     */
    public ChildLevelMapEntity(UserAttrEntity userAttrEntity, List<LevelMapEntity> levelMapEntityList) {
        this.userAttrEntity = userAttrEntity;
        this.levelMapEntityList = levelMapEntityList;
    }

    public List<LevelMapEntity> getLevelMapEntityList() {
        return levelMapEntityList;
    }

    public UserAttrEntity getUserAttrEntity() {
        return userAttrEntity;
    }

    public void setLevelMapEntityList(List<LevelMapEntity> levelMapEntityList) {
        this.levelMapEntityList = levelMapEntityList;
    }

    public void setUserAttrEntity(UserAttrEntity userAttrEntity) {
        this.userAttrEntity = userAttrEntity;
    }
}

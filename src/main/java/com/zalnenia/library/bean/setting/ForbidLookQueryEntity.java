/*
 * Extends BaseEntity with three lists of ForbidLookEntity, dramas, films and seasons, each exposed
 * through a plain getter and setter. The lists are stored and returned by reference without
 * copying, and each one is null until its setter is called.
 */
package com.zalnenia.library.bean.setting;

import com.zalnenia.library.bean.BaseEntity;

import java.util.List;

/**
 * @Description:查询禁看
 */

public class ForbidLookQueryEntity extends BaseEntity {

    private List<ForbidLookEntity> dramas;
    private List<ForbidLookEntity> films;
    private List<ForbidLookEntity> seasons;

    public List<ForbidLookEntity> getDramas() {
        return dramas;
    }

    public List<ForbidLookEntity> getFilms() {
        return films;
    }

    public List<ForbidLookEntity> getSeasons() {
        return seasons;
    }

    public void setDramas(List<ForbidLookEntity> dramas) {
        this.dramas = dramas;
    }

    public void setFilms(List<ForbidLookEntity> films) {
        this.films = films;
    }

    public void setSeasons(List<ForbidLookEntity> seasons) {
        this.seasons = seasons;
    }
}

/*
 * Bundles up to three other entity objects and an int type into one object. Each reference is
 * stored and returned as given and may be null. Nothing here ties type to which reference is set,
 * so a reader must null-check the one it needs.
 */
package com.zalnenia.library.bean.cn_en_class;

import com.zalnenia.library.bean.video.BigMovieEntity;

public class EnAnimationEntity {
    private BigMovieEntity bigMovieEntity;
    private CnClassEntity cnClassEntity;
    private EnClassEntity enClassEntity;
    private boolean isOpen = false;
    private int type;

    public BigMovieEntity getBigMovieEntity() {
        return this.bigMovieEntity;
    }

    public CnClassEntity getCnClassEntity() {
        return this.cnClassEntity;
    }

    public EnClassEntity getEnClassEntity() {
        return this.enClassEntity;
    }

    public int getType() {
        return this.type;
    }

    public void setBigMovieEntity(BigMovieEntity bigMovieEntity) {
        this.bigMovieEntity = bigMovieEntity;
    }

    public void setCnClassEntity(CnClassEntity cnClassEntity) {
        this.cnClassEntity = cnClassEntity;
    }

    public void setEnClassEntity(EnClassEntity enClassEntity) {
        this.enClassEntity = enClassEntity;
    }

    public void setType(int type) {
        this.type = type;
    }
}

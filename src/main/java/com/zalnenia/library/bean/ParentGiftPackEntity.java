/*
 * Pairs an AdConfigEntity with a ParentCardGiftEntity so both travel together as one value; the
 * constructor takes both, and either can be replaced later through its setter.
 */
package com.zalnenia.library.bean;

import com.zalnenia.library.bean.active.ad.AdConfigEntity;

public class ParentGiftPackEntity {
    private AdConfigEntity advertConfigEntity;
    private ParentCardGiftEntity giftEntity;

    /**
     * There is no no-argument constructor, and neither argument is checked, so either field may
     * hold null.
     */
    public ParentGiftPackEntity(AdConfigEntity advertConfigEntity, ParentCardGiftEntity giftEntity) {
        this.advertConfigEntity = advertConfigEntity;
        this.giftEntity = giftEntity;
    }

    public AdConfigEntity getAdvertConfigEntity() {
        return advertConfigEntity;
    }

    public void setAdvertConfigEntity(AdConfigEntity advertConfigEntity) {
        this.advertConfigEntity = advertConfigEntity;
    }

    public ParentCardGiftEntity getGiftEntity() {
        return giftEntity;
    }

    public void setGiftEntity(ParentCardGiftEntity giftEntity) {
        this.giftEntity = giftEntity;
    }
}

/*
 * Wraps one related-movie recommendation row together with the index the caller supplied.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean;

import com.zalnenia.library.bean.parent.PlayerFilmRcmdVO;

/**
 * 相关推荐电影
 */

public class ParentPlayerInfoRecommendFilmBean extends ParentPlayerInfoBean {

    private PlayerFilmRcmdVO recommendFilm;

    public PlayerFilmRcmdVO getRecommendFilm() {
        return recommendFilm;
    }

    public void setRecommendFilm(PlayerFilmRcmdVO recommendFilm) {
        this.recommendFilm = recommendFilm;
    }

    private int rcmdIndex;

    public int getRcmdIndex() {
        return rcmdIndex;
    }

    public void setRcmdIndex(int rcmdIndex) {
        this.rcmdIndex = rcmdIndex;
    }

}

/*
 * Pairs a named carousel of HomeDataEntity.subject items with a history list of
 * HomeDataEntity.recommend items. The accessors store and return both lists by reference, and a
 * list never set reads null.
 */
package com.zalnenia.library.bean.home;

import java.util.List;

public class HomeRcmdDataEntity {

    private String carouselName;
    private List<HomeDataEntity.subject> carousel;
    private List<HomeDataEntity.recommend> history;

    public String getCarouselName() {
        return carouselName;
    }

    public void setCarouselName(String carouselName) {
        this.carouselName = carouselName;
    }

    public List<HomeDataEntity.subject> getCarousel() {
        return carousel;
    }

    public void setCarousel(List<HomeDataEntity.subject> carousel) {
        this.carousel = carousel;
    }

    public List<HomeDataEntity.recommend> getHistory() {
        return history;
    }

    public void setHistory(List<HomeDataEntity.recommend> history) {
        this.history = history;
    }
}

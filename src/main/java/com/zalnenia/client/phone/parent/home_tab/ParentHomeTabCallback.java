/*
 * Lists what a card-based home tab needs from its host. It can read state through the ad config,
 * the settings and several boolean flags. It can also give commands to save card info, show
 * messages, lists, counts and gifts, and hide or reset the cards.
 */
package com.zalnenia.client.phone.parent.home_tab;

import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.setting.SettingEntity;

import java.util.List;

public interface ParentHomeTabCallback {
    AdConfigEntity getAdConfig();
    /**
     * Takes three strings, and the interface sets no format for them.
     */
    void saveCardInfo(String todayCard, String timeStamp, String oldTime);
    void showMessage(String message);
    SettingEntity getSetting();
    boolean isCardEnabled();
    void showEmptyState();
    void showCardList(int position, List<ParentHomeEntity> totalMediaEntities);
    void dismissDialog();
    void showCardCount(int unOpenCardCount);
    void showCardGift(ParentCardGiftEntity halfGift, CardPackageInfoEntity cache);
    void hideCardView();
    void resetCards();
    /**
     * These boolean queries take no arguments, so the implementer alone decides the state they
     * report.
     */
    boolean canShowGuide();
    boolean isTodayCardOpen();
    boolean isFirstLaunch();
    boolean isPopupShown();
}

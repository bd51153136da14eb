/*
 * Contract for a screen that shows a card package and its gift. It displays the title, loading
 * state, gift content and errors, and exposes the gift, package info, ad config and card state it
 * holds. It also receives position-based card events, account and refresh notices, and purchase
 * requests carrying a course page address.
 */
package app.parent.callback;

import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.parent.CardPackageInfoEntity;

public interface CardGiftView {

    void showCardTitle(String name);

    void showCardLoading();

    void hideCardLoading();

    /**
     * Receives the gift and the package info in one call, so both arrive together.
     */
    void showCardGift(ParentCardGiftEntity giftEntity, CardPackageInfoEntity entity);

    void showCardError(String errorMsg);

    ParentCardGiftEntity getCardGift();
    CardPackageInfoEntity getCardPackageInfo();



    void  onCardAction(int position,String code);

    void onCardCount(int position);
    void onCardClear();

    void onCardGiftClick(int position);

    void onCardPosition(int position);

    void onCardSelected(int position);

    void onCardTab(int position);

    void onCardPackageClick(int position);

    void onAccountLoaded(String account);

     void refreshCards();

    boolean isCardAvailable();

    String getCardCode();

    AdConfigEntity getAdConfig();

    boolean hasCardGift();

    void showCardMessage(String message, String cardCode, String link);

    void setAdVisible(boolean isShow);

    int getCardCount();

    /**
     * 购买课程，itemUrl 为课程购买页地址
     */
    void cardPurchase(String itemUrl);
}

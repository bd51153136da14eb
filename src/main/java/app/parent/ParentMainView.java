/*
 * View contract for the parent main screen. It receives advert and ad configs, each with an int
 * code; gift pack, card gift and home card entities; user attributes to show or update; and update
 * information through a callback-style method. It also covers loading, no-gift and empty states,
 * and because it does not extend BaseView it declares its own showLoading and hideLoading.
 */
package app.parent;

import com.zalnenia.library.bean.ParentCardGiftEntity;
import com.zalnenia.library.bean.ParentGiftPackEntity;
import com.zalnenia.library.bean.ParentHomeCardEntity;
import com.zalnenia.library.bean.active.AdvertConfigEntity;
import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.update.UpdateEntity;

public interface ParentMainView {

    void showAdvertConfig(AdvertConfigEntity advertConfigEntity, int code);

    void showAdConfig(AdConfigEntity adConfigEntity, int code);

    void showGiftPack(ParentGiftPackEntity giftPackEntity);

    void showCardGift(ParentCardGiftEntity cardGiftEntity);

    void showHomeCard(ParentHomeCardEntity homeCardEntity);

    void showUserAttr(UserAttrEntity userAttrEntity);

    void updateUserAttr(UserAttrEntity userAttrEntity);

    void showLoading();

    void hideLoading();

    void showNoGift();

    void showEmptyMain();

    void getAppUpdateInfoCallBack(UpdateEntity updateEntity);
}

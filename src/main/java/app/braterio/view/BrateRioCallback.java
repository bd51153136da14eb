/*
 * Callback set through which this screen's loaded data is handed back. User attributes, today's
 * video, the listen and V2 recommendations, the combined video and listen list, gold coins, the
 * child list, the SVIP receipt and the tree menu state each arrive through their own method.
 * showLoading, hideLoading and onRefreshStateChanged carry progress and refresh state.
 */
package app.braterio.view;

import com.zalnenia.library.bean.active.ReceiveSvipEntity;
import com.zalnenia.library.bean.child.ChildInfo;
import com.zalnenia.library.bean.braterio.BrateRioAllVideoListenEntity;
import com.zalnenia.library.bean.braterio.BrateRioGoldCoinEntity;
import com.zalnenia.library.bean.braterio.ParentTreeMenuStateEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendListenEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.TodayRecommendVideoEntity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.http.HttpListResult;

public interface BrateRioCallback {
    void onUserAttrFetched(UserAttrEntity userAttr);

    void onUserAttrUpdated(UserAttrEntity userAttr);

    void onTodayVideoLoaded(TodayRecommendVideoEntity video);

    void onTodayRecommendV2Loaded(TodayRecommendV2Entity recommendV2, int index);

    void onTodayListenLoaded(TodayRecommendListenEntity listen);

    void onAllVideoListenLoaded(BrateRioAllVideoListenEntity videoListen);

    /**
     * Kept apart from onTodayRecommendV2Loaded, although both carry the same entity and index, so
     * an implementer can treat a first load and a refresh differently.
     */
    void onTodayRecommendV2Refreshed(TodayRecommendV2Entity recommendV2, int index);

    void onGoldCoinLoaded(int retValue, BrateRioGoldCoinEntity goldCoin);

    void hideLoading();

    void onChildListLoaded(HttpListResult<ChildInfo> childList);

    void onSvipReceived(boolean active, ReceiveSvipEntity receiveSvip, int selectedIndex);

    void onUserAttrResult(UserAttrEntity userAttr, int index);

    void onTreeMenuStateLoaded(ParentTreeMenuStateEntity menuState);

    void showLoading();

    void onRefreshStateChanged(boolean isRefresh);
}

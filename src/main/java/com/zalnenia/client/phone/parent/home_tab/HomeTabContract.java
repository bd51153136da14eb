/*
 * Pairs a view interface with a presenter interface for the home tab. The view extends
 * LifecycleOwner, so it can be passed as the owner that the presenter's load methods take. The
 * presenter calls back into the view through the show, loading and error methods. It can also read
 * the ad configuration from the view through getAdConfig.
 */
package com.zalnenia.client.phone.parent.home_tab;

import androidx.lifecycle.LifecycleOwner;

import com.zalnenia.library.bean.active.ad.AdConfigEntity;
import com.zalnenia.library.bean.active.ad.AdListConfigEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.home.HomePopupEntity;
import com.zalnenia.library.bean.parent.home.HomeRecommendEntity;
import com.zalnenia.library.bean.parent.home.HomeReportEntity;
import com.zalnenia.library.bean.parent.home.RecommendSubListEntity;

import java.util.List;

public interface HomeTabContract {
    interface HomeTabView extends LifecycleOwner {
        void showAdList(List<AdListConfigEntity> adListConfigEntityList, int judgeType);

        void showPopup(HomePopupEntity data);

        void showTabIndex(int tabIndex);

        void showErrorView();

        void hideLoading();

        void showLoading();

        void showTab(int hasContentTab);

        void showReport(HomeReportEntity reportEntity);

        void showSubList(RecommendSubListEntity recommendSubList, TodayRecommendV2Entity card, int status);

        /**
         * The int arguments come in the order isRefresh, then adCount. showMoreParentHome below
         * takes them in the opposite order, so check the order at each call.
         */
        void showParentHomeList(List<ParentHomeEntity> parentHomeList, int isRefresh, int adCount);

        void onRefreshComplete();

        /**
         * The order here is adCount, then isRefresh, which is reversed from showParentHomeList.
         */
        void showMoreParentHome(List<ParentHomeEntity> parentHomeList, int adCount, int isRefresh);

        void showCardPosition(int code, int position);

        void showRecommend(HomeRecommendEntity data);

        void showTodayRecommend(TodayRecommendV2Entity recommend, boolean hasMore, int topicRequestId, int tabIndex);

        AdConfigEntity getAdConfig();
    }

    interface HomeTabPresenter {
        void loadPage(int tabIndex, LifecycleOwner lifecycleOwner);

        void loadParentHome(LifecycleOwner owner);

        void loadPopup(LifecycleOwner lifecycleOwner);

        void refreshHome(LifecycleOwner lifecycleOwner);

        /**
         * Takes five arguments, all of them ints except the owner. refreshMode comes after the
         * owner and tabIndex comes first, so positional mistakes will still compile.
         */
        void loadRecommendList(int tabIndex, int joyPatchStatus,
                               int recommendId, LifecycleOwner lifecycleOwner, int refreshMode);

        void onTabSelected(int tabIndex);
    }
}

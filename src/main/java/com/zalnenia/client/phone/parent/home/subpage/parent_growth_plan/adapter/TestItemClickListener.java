/*
 * Callbacks from the growth-plan list and the test banners back to their host: station clicks and
 * switches, banner, entry-test, advance-test and mode-switch clicks, and tab selection.
 */
package com.zalnenia.client.phone.parent.home.subpage.parent_growth_plan.adapter;

import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;

public interface TestItemClickListener {
    void onStationClick(TodayRecommendV2Entity.StationVOListDTO stationVO, int index);

    void onStationSwitch(TodayRecommendV2Entity.StationVOListDTO stationVO, int index);

    void onBannerClick();

    void onEntryTestClick();

    void onAdvanceTestClick();

    void onSwitchModeClick();

    void onTabSelected(int index);
}

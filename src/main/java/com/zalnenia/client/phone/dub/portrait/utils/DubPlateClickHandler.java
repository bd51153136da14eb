/*
 * Turns a tap on a dubbing plate into a navigation call through ParentRouter. onItemPlateClick
 * first asks isDubMoreData whether the parent entity is a "dub_more" block. If it is, the call
 * routes by the parent's feed IP id and ignores subListEntity; otherwise it routes by the
 * sub-item's type. Each branch logs its decision through saveLog before routing, and a missing
 * entity or an unhandled type ends the call with no navigation.
 */
package com.zalnenia.client.phone.dub.portrait.utils;

import android.app.Activity;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.library.bean.dub.DubFeedEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

public class DubPlateClickHandler {

    private static boolean isDubMoreData(ParentHomeEntity parentHomeEntity){
        // True only for a non-null entity whose rendered subType equals "dub_more"; the literal on
        // the left means equals is never called on the subtype value itself.
        return !(parentHomeEntity == null || !"dub_more".equals(TextUtil.renderString(parentHomeEntity.getSubType())));

    }

    public static void onItemPlateClick(Activity activity, String sectionId, ParentHomeEntity parentHomeEntity
            , SectionSubListEntity subListEntity) {
        // Resolve the routing type of dubbing show list
        if (isDubMoreData(parentHomeEntity)) {
            saveLog("---onItemPlateClick---isDubMoreData()---");
            DubFeedEntity feedDub = parentHomeEntity.getFeedDub();
            if (feedDub == null) {
                return;
            }
            ParentRouter.openDubPlayerIpByBcIp(sectionId, TextUtil.renderString(feedDub.getIpId()));
        } else {
            if (subListEntity == null) {
                return;
            }
            String subType = TextUtil.renderString(subListEntity.getType());
            saveLog("---onItemPlateClick---subType: "+subType);
            // Only "bc" and "bc_ugc" route: "bc" opens the player by the item's BC IP id, "bc_ugc"
            // by the item's own id, and any other type falls through silently.
            switch (subType) {
                case "bc":
                    ParentRouter.openDubPlayerIpByBcIp(sectionId, TextUtil.renderString(subListEntity.getBcIpId()));
                    break;
                case "bc_ugc":
                    ParentRouter.openDubPlayerIpWk(sectionId, TextUtil.renderString(subListEntity.getId()));
                    break;
            }
        }
    }

    protected static void saveLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }

}

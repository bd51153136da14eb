/*
 * Works as an RxJava mapping step that returns the growth-plan map it receives, and on the way
 * saves the first entry of its current-IP list as the user's stored IP. A null map is logged and
 * mapped to null; a null or empty list is logged and the map is passed on without saving. Every
 * step writes a line to the local feedback log.
 */
package com.zalnenia.client.phone.parent.home;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.growth_plan.CurIpEntity;
import com.zalnenia.library.bean.growth_plan.GrowthPlanMapEntity;
import com.zalnenia.library.bean.growth_plan.IpEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import io.reactivex.functions.Function;

public class SaveCurrentIpFunction implements Function<GrowthPlanMapEntity, GrowthPlanMapEntity> {

    private void logMessage(String msg) {
        // Prefixes each message so these lines can be told apart in the FeedBackUtil log.
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("in function -->" + msg);
    }

    @Override
    public GrowthPlanMapEntity apply(GrowthPlanMapEntity entity) throws Exception {
        if (entity == null) {
            logMessage("entity is null");
            return null;
        }
        if (entity.getCurIpList() == null) {
            logMessage("iplist is null");
            return entity;
        }
        if (entity.getCurIpList().isEmpty()) {
            logMessage("iplist is empty");
            return entity;
        }
        // Only the first current IP is used; any later entries are ignored.
        CurIpEntity curIpEntity = entity.getCurIpList().get(0);
        // The id, IP name, season id and season name are copied into a new IpEntity, the type
        // UserConfigHelper stores.
        IpEntity ipEntity = new IpEntity();
        ipEntity.setId(curIpEntity.getId());
        ipEntity.setIpName(curIpEntity.getIpName());
        ipEntity.setSeasonId(curIpEntity.getSeasonId());
        ipEntity.setSeasonName(curIpEntity.getSeasonName());
        logMessage("保存当前ip信息");
        logMessage("当前iPID: "+ipEntity.getId());
        logMessage("当前IPName: "+ipEntity.getIpName());
        logMessage("当前SeasonID: "+ipEntity.getSeasonId());
        logMessage("当前SeasonName: "+ipEntity.getSeasonName());
        UserConfigHelper.saveIpEntity(ipEntity);
        return entity;
    }
}

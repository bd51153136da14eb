package com.zalnenia.client.phone.parent.player.dub.presenter;

import com.zalnenia.client.phone.parent.player.dub.DubPlayerContract;
import com.zalnenia.client.phone.parent.player.dub.eventlog.BehaviorHelper;

/**
 * 配音播放页 Presenter 基类，持有行为收集
 */
public abstract class AbsDubPresenter implements DubPlayerContract.Presenter {

    protected final BehaviorHelper mBehaviorHelper;

    public AbsDubPresenter(BehaviorHelper behaviorHelper) {
        this.mBehaviorHelper = behaviorHelper;
    }

    @Override
    public void sendBehaviorLog(String action, String dub) {
        mBehaviorHelper.sendBehavior(action, dub);
    }

    @Override
    public void sendToDubBehaviorLog(String action, String dubStyle) {
        mBehaviorHelper.sendToDubBehavior(action, dubStyle);
    }

    @Override
    public void sendOtherBehaviorLog(String action, String ipName, String type, String ip,
                                     String updateTime, String category, String svIds, String svName) {
        mBehaviorHelper.sendOtherBehaviorLog(action, ipName, type, ip, updateTime, category, svIds, svName);
    }
}

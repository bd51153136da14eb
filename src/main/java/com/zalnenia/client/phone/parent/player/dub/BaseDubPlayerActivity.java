/*
 * Base class for dub player activities. It holds the routing parameters injected into its
 * @Autowired fields, and from the ones that are present it picks a play type. getCurrentPlayType
 * checks the fields in a fixed order and returns the first match, also setting colorStyle to 0 or
 * 1 as a side effect.
 */
package com.zalnenia.client.phone.parent.player.dub;

import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.zalnenia.client.phone.parent.common.BaseParentPlayerActivity;

/**
 * 配音播放器基类
 */
abstract class BaseDubPlayerActivity extends BaseParentPlayerActivity {

    //---------------------------------------------播放类型--------------------------------------//
    // 巴迪IP
    public static final int PLAY_TYPE_DUB_IP = 9;
    // 宝宝作品
    public static final int PLAY_TYPE_DUB_UGC = 10;
    // 我的作品
    public static final int PLAY_TYPE_DUB_MINE = 11;
    // 成长课程
    public static final int PLAY_TYPE_DUB_GROWTH = 12;
    // 配音计划
    public static final int PLAY_TYPE_DUB_PLAN = 14;

    //巴迪IP id
    @Autowired(name = "bcIpId")
    public String bcIpId;
    //宝宝作品 id
    @Autowired(name = "bcWkId")
    public String bcWkId;
    // 我的作品 id
    @Autowired(name = "myBcWkId")
    public String myBcWkId;
    //配音周期
    @Autowired(name = "phaseNo")
    public int phaseNo;
    //配音剧目类型
    @Autowired(name = "dramaType")
    public int dramaType;
    // mid
    @Autowired(name = "mid")
    public String mid;
    // lessonId
    @Autowired(name = "lessonId")
    public String lessonId;
    /**
     * Left at 0 when the launch intent does not carry it.
     */
    @Autowired(name = "targetEnId")
    public int targetEnId;
    @Autowired(name = "targetEnSeasonId")
    public int targetEnSeasonId;
    // 巴迪配音-剧目
    @Autowired(name = "bcDramaId")
    public String bcDramaId;
    // 巴迪配音-季
    @Autowired(name = "bcSeasonId")
    public String bcSeasonId;
    // 播放器配色 0 或 1
    protected int colorStyle = 0;

    /**
     * Does nothing here; the routing values arrive through the injected fields.
     */
    @Override
    public void handleExtraParams() {
    }

    /**
     * The order of checks sets priority. For example, with mid="a", lessonId="b" and phaseNo=3,
     * the result is PLAY_TYPE_DUB_PLAN (14), because the plan check runs before the growth check.
     */
    @Override
    public int getCurrentPlayType() {
        // 配音剧目
        if(!TextUtils.isEmpty(bcIpId)){
            // colorStyle changes only when a type matches.
            colorStyle = 0;
            return PLAY_TYPE_DUB_IP;
        }
        // 宝宝作品
        if(!TextUtils.isEmpty(bcWkId)){
            colorStyle = 0;
            return PLAY_TYPE_DUB_UGC;
        }
        // 我的作品
        if(!TextUtils.isEmpty(myBcWkId)){
            colorStyle = 0;
            return PLAY_TYPE_DUB_MINE;
        }

        // 配音计划
        if(!TextUtils.isEmpty(mid) && !TextUtils.isEmpty(lessonId)){
            colorStyle = 1;
            return PLAY_TYPE_DUB_PLAN;
        }

        // 成长课程
        if(phaseNo > 0 && !TextUtils.isEmpty(mid)){
            colorStyle = 1;
            return PLAY_TYPE_DUB_GROWTH;
        }
        // 0 is not one of the play type constants; it is returned when no set of fields matches,
        // and colorStyle keeps its previous value in that case.
        return 0;
    }
}

/*
 * Reuses the animation info presenter unchanged, except that the season row gets a fixed title
 * string as its last argument instead of null.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;

public class ParentPlayerInfoCollectPresenter extends ParentPlayerInfoAnimationPresenter {
    public ParentPlayerInfoCollectPresenter(ParentPlayerInfoContract.View view, AnimationPlayListManager mAnimationPlayListManager) {
        super(view, mAnimationPlayListManager);
    }
    @Override
    protected void createSeasonInfoBean(PlayerIpAreaVO infoVO) {
        playerInfoListData.add(ParentPlayerInfoBean.createSeasonInfoBean(infoVO.getSeasons(),infoVO.getSubNum(),"我的收藏"));
    }
}

/*
 * Builds the info rows for a detail that is a PlayerIpAreaVO and hands them to the view: a top
 * area, then a button row, then a season row. The season row is built in an overridable step, so a
 * subclass can change that row alone. Later collect and download updates change the button-row
 * bean in place and do not notify the view themselves.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerIpAreaVO;

public class ParentPlayerInfoAnimationPresenter extends BaseParentInfoPresenter implements ParentPlayerInfoContract.Presenter {
    private final ParentPlayerInfoContract.View view;

    public ParentPlayerInfoAnimationPresenter(ParentPlayerInfoContract.View view, AnimationPlayListManager animationPlayListManager) {
        super(animationPlayListManager, view);
        this.view = view;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mAnimationPlayListManager;
    }

    @Override
    public void initPlayerInfoData(PlayerDetail detail) {
        // Any other PlayerDetail type is ignored, so the list stays as it was and the view is not
        // called.
        if (detail instanceof PlayerIpAreaVO) {
            PlayerIpAreaVO infoVO = (PlayerIpAreaVO) detail;
            // Clearing first makes a repeated call replace the rows instead of appending a second
            // set.
            playerInfoListData.clear();
            playerInfoListData.add(ParentPlayerInfoBean.createIPTopAreaBean(infoVO.getIpId(),infoVO.getHeadImg(), infoVO.getName(), infoVO.getTopImg(),infoVO.getRcmdColor()));
            // The boxed flags from the detail are read with Boolean.TRUE.equals, so a null counts
            // as false instead of throwing on unboxing.
            playerInfoListData.add(ParentPlayerInfoBean.createCollectShareDownloadBeanNew(false, false, true, false, Boolean.TRUE.equals(infoVO.getSupportDub()), Boolean.TRUE.equals(infoVO.getCooperateVideo()),Boolean.TRUE.equals(infoVO.getCooperateLogoShow())));
            // This is a hook for subclasses. It runs after the button row is added, so the season
            // row is always third; this version passes null as the last argument.
            createSeasonInfoBean(infoVO);
            if (view != null) {
                view.onHandlePlayerInfoData(playerInfoListData);
            }
        }
    }

    protected void createSeasonInfoBean(PlayerIpAreaVO infoVO) {
        playerInfoListData.add(ParentPlayerInfoBean.createSeasonInfoBean(infoVO.getSeasons(),infoVO.getSubNum(),null));
    }

    @Override
    public void onUpdateCollectState(boolean collect) {
        // Only the first matching bean is changed before the loop stops. If there is no button
        // row, for example before initPlayerInfoData has run, nothing happens.
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // 11: item type of the button row
            if (bean.getItemType() == 11 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setCollect(collect);
                break;
            }
        }
    }

    @Override
    public void onUpdateDownloadState(boolean download, boolean canDownload) {
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // 11: item type of the button row
            if (bean.getItemType() == 11 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setDownload(download);
                ((ParentPlayerInfoButtonBean) bean).setCanDownload(canDownload);
                break;
            }
        }
    }
}

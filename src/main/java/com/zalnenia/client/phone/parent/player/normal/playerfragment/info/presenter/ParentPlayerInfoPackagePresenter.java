/*
 * Builds the rows of the info panel for a package-type player detail and keeps the flags on its
 * button row up to date. Listen-list and playlist refreshes are handed to
 * PlayerInfoPresenterHelper, with this presenter passed in. initPlayerInfoData rebuilds the
 * inherited playerInfoListData and hands it to the view. The update methods then change the button
 * bean already in that list, so they do nothing until a list has been built.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.PlayerInfoPresenterHelper;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.telbenix.CustomTelbeNixEntity;
import com.zalnenia.library.bean.video.ConPackageByIdEntity;

public class ParentPlayerInfoPackagePresenter extends BaseParentInfoPresenter implements ParentPlayerInfoContract.Presenter {

    private final ParentPlayerInfoContract.View view;

    /**
     * Passes the view to the base class and also keeps its own copy, so this class can notify the
     * view directly.
     */
    public ParentPlayerInfoPackagePresenter(ParentPlayerInfoContract.View view, AnimationPlayListManager animationPlayListManager) {
        super(animationPlayListManager, view);
        this.view = view;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mAnimationPlayListManager;
    }

    @Override
    public void initPlayerInfoData(PlayerDetail detail) {
        // A detail of any other type, including null, is ignored, which leaves the previous rows
        // and the view unchanged.
        if (!(detail instanceof ConPackageByIdEntity)) {
            return;
        }
        ConPackageByIdEntity data = (ConPackageByIdEntity) detail;
        // Clearing first means repeated calls replace the rows instead of appending duplicates, so
        // the list always holds exactly these four rows in this order.
        playerInfoListData.clear();
        playerInfoListData.add(ParentPlayerInfoBean.createTitleBean(data.getName()));
        playerInfoListData.add(ParentPlayerInfoBean.createDescriptionBean(data.getDescp()));
        playerInfoListData.add(ParentPlayerInfoBean.createCollectShareDownloadBean(false, false, true, false));
        // The season row gets only the drama count; its other two arguments are passed as null.
        playerInfoListData.add(ParentPlayerInfoBean.createSeasonInfoBean(null, data.getDramaCount(), null));
        // The rows are still built when there is no view; they stay available for the update
        // methods below.
        if (view != null) {
            view.onHandlePlayerInfoData(playerInfoListData);
        }
    }

    @Override
    public void onUpdateCollectState(boolean isCollect) {
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // item type 3 is the collect/share/download button row
            if (bean.getItemType() == 3 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setCollect(isCollect);
                break;
            }
        }
    }

    @Override
    public void onUpdateDownloadState(boolean isDownload, boolean canDownload) {
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // Uses the same lookup as onUpdateCollectState: only the first button-row bean gets
            // both download flags, and nothing changes if there is none. Neither update method
            // calls back to the view.
            if (bean.getItemType() == 3 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setDownload(isDownload);
                ((ParentPlayerInfoButtonBean) bean).setCanDownload(canDownload);
                break;
            }
        }
    }

    @Override
    public void onUpdateListenListState(boolean isAdd, boolean canAddAndDelete) {
        PlayerInfoPresenterHelper.onUpdateListenListState(this, isAdd, canAddAndDelete);
    }

    @Override
    public void refreshPlayerInfoData(CustomTelbeNixEntity.ListBean listBean) {
        PlayerInfoPresenterHelper.refreshPlayerInfoData(this, listBean);
    }
}

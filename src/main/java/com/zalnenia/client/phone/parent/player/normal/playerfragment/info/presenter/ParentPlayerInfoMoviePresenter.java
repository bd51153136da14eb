/*
 * Builds the info rows for a detail that is a PlayerFilmDetailVO and hands them to the view: a top
 * area, then a button row. Whether the film already has downloads is looked up in
 * DownloadRepository only while the rows are built. Later collect and download updates patch the
 * button-row bean in place without notifying the view.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.client.phone.utils.alidownload.DownloadRepository;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.parent.PlayerFilmDetailVO;

public class ParentPlayerInfoMoviePresenter extends BaseParentInfoPresenter implements ParentPlayerInfoContract.Presenter {
    private final ParentPlayerInfoContract.View view;

    public ParentPlayerInfoMoviePresenter(ParentPlayerInfoContract.View view, AnimationPlayListManager mAnimationPlayListManager) {
        super(mAnimationPlayListManager, view);
        this.view = view;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mAnimationPlayListManager;
    }

    @Override
    public void initPlayerInfoData(PlayerDetail detail) {
        // This runs before the type check, so it happens for every detail passed in, including
        // ones that are then ignored.
        saveFeedBack("parent-TAG-PlayerInfoMoviePresenter-initPlayerInfoData");
        // Details of any other type leave the list and the view untouched.
        if (detail instanceof PlayerFilmDetailVO) {
            PlayerFilmDetailVO infoVO = (PlayerFilmDetailVO) detail;
            playerInfoListData.clear();
            playerInfoListData.add(ParentPlayerInfoBean.createFilmTopAreaBean(infoVO.getId(), infoVO.getHeadImg(), infoVO.getCnName()));
            // Looks up local download records by the film id. The result sets the downloaded state
            // of the button row only at build time.
            boolean hasDownload = DownloadRepository.getInstance().hasEpisodeRecord(infoVO.getId());
            // The int flags from the detail become booleans by comparing them with 1, so any other
            // value, such as 0 or 2, reads as false.
            playerInfoListData.add(ParentPlayerInfoBean.createCollectShareDownloadBeanForMovie(false, hasDownload, infoVO.isDownload() == 1,infoVO.isCloudCinema() == 1));
            if (view != null) {
                view.onHandlePlayerInfoData(playerInfoListData);
            }
        }
    }

    @Override
    public void onUpdateCollectState(boolean collect) {
        // Only the first button-row bean is changed. With an empty list the loop does nothing.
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
        // Both download flags are set together on the first button-row bean, and the loop stops
        // there.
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

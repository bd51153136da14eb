/*
 * Builds the info rows for a detail that is a SheetConfigVO, in two steps. initPlayerInfoData
 * clears the list and adds a top area and a button row, but does not notify the view.
 * handleEpisodes then appends a title row and one row per episode, pushes the whole list to the
 * view and scrolls to the selected episode. Collect and dub updates patch the button-row bean in
 * place.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.presenter;

import com.zalnenia.client.phone.parent.player.normal.entity.SheetConfigVO;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.ParentPlayerInfoContract;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoButtonBean;
import com.zalnenia.client.phone.parent.playertool.AnimationPlayListManager;
import com.zalnenia.library.bean.parent.PlayerDetail;
import com.zalnenia.library.bean.video.EpisodeEntity;

import java.util.List;

public class ParentPlayerInfoTelbeNixPresenter extends BaseParentInfoPresenter implements ParentPlayerInfoContract.Presenter {
    private final ParentPlayerInfoContract.View view;

    public ParentPlayerInfoTelbeNixPresenter(ParentPlayerInfoContract.View view, AnimationPlayListManager animationPlayListManager) {
        super(animationPlayListManager, view);
        this.view = view;
    }

    @Override
    public AnimationPlayListManager getAnimationPlayListManager() {
        return mAnimationPlayListManager;
    }

    @Override
    public void initPlayerInfoData(PlayerDetail detail) {
        // Details of any other type leave the list as it was.
        if (detail instanceof SheetConfigVO) {
            SheetConfigVO configVO = (SheetConfigVO) detail;
            playerInfoListData.clear();
            playerInfoListData.add(ParentPlayerInfoBean.createSheetTopAreaBean(configVO));
            // The system-sheet flag from the config is passed for two of the four button
            // arguments; the other two are always false.
            playerInfoListData.add(ParentPlayerInfoBean.createCollectShareDownloadBeanForSheet(false, configVO.isSysSheet(), false, configVO.isSysSheet()));
        }
    }

    @Override
    public void handleEpisodes(List<EpisodeEntity> episodes) {
        // -1 means no selected episode was found, and in that case no scroll is requested.
        int scrollPosition = -1;
        if (episodes != null) {
            // Rows are appended without clearing, so they follow the top and button rows from
            // initPlayerInfoData. With a null episodes list, no title row is added.
            playerInfoListData.add(ParentPlayerInfoBean.createSheetDramaTitleBean("当前播放"));
            for (int i = 0; i < episodes.size(); i++) {
                EpisodeEntity entity = episodes.get(i);
                playerInfoListData.add(ParentPlayerInfoBean.createSheetDramaItemBean(entity));
                if (entity.isSelectedEpisode()) {
                    // The position is an index into the whole row list, not into episodes. After
                    // the two rows from initPlayerInfoData and the title row, episode 0 sits at
                    // index 3. If several episodes are marked selected, the last one wins.
                    scrollPosition = playerInfoListData.size() - 1;
                }
            }
        }
        // This is called even when episodes is null, so the view always receives the current list
        // here.
        view.onHandlePlayerInfoData(playerInfoListData);
        // The scroll comes after the list is handed over, so the target row already exists in the
        // view's data.
        if (scrollPosition != -1) {
            view.onScrollToPosition(scrollPosition);
        }
    }

    @Override
    public void onUpdateCollectState(boolean collect) {
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // 11: item type of the button row
            if (bean.getItemType() == 11 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setCollect(collect);
                break;
            }
        }
    }

    @Override
    public void onUpdateDubState(boolean supportDub, boolean supportShoot, boolean cooperateLogoShow) {
        // All three flags are written to the first button-row bean only, and the loop stops there.
        for (ParentPlayerInfoBean bean : playerInfoListData) {
            // 11: item type of the button row
            if (bean.getItemType() == 11 && bean instanceof ParentPlayerInfoButtonBean) {
                ((ParentPlayerInfoButtonBean) bean).setSupportDub(supportDub);
                ((ParentPlayerInfoButtonBean) bean).setSupportShoot(supportShoot);
                ((ParentPlayerInfoButtonBean) bean).setCooperateLogoShow(cooperateLogoShow);
                break;
            }
        }
    }

    @Override
    public void onUpdateDownloadState(boolean download, boolean canDownload) {

    }
}

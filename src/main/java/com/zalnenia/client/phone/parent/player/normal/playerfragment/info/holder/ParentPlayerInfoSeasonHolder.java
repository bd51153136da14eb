/*
 * Binds the season and episode block of a player info list: a horizontal row of season tabs, a
 * horizontal episode list with skeleton, empty and error states, and a language toggle button.
 * onUpdateInfo sets the title, the tabs and the click handlers, then passes the same bean to
 * onUpdateList, which picks what to show from the bean's item state. onUpdateEpisode,
 * onUpdateSeason, onUpdateSeasonList, onUpdateDownload and onUpdateTag each refresh one part
 * without rebinding the rest. User actions leave through the EventBus: ReloadEvent from the
 * episode count and "more" views, ViewShownEvent from the language button, and SeasonPlayerEvent
 * from the error view's refresh. The two list fields hold the bean's own lists, and the language
 * button is derived from whichever episode in the held list is flagged as selected.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.ReloadEvent;
import com.zalnenia.client.phone.parent.event.SeasonPlayerEvent;
import com.zalnenia.client.phone.parent.event.ViewShownEvent;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoEpisodeAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoEpisodeLoadingAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.adapter.ParentPlayerInfoSeasonTabAdapter;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoSeasonBean;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.PlayerSeasonVO;
import com.zalnenia.library.bean.video.EpisodeEntity;
import com.zalnenia.library.utils.FeedBackUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import app.binding.PlayerInfoSeasonBinding;

public class ParentPlayerInfoSeasonHolder extends BindingViewHolder<PlayerInfoSeasonBinding> implements ParentPlayerInfoHolder {

    /**
     * The tab adapter is created once in the constructor; later updates swap its contents through
     * setData instead of replacing the adapter.
     */
    private ParentPlayerInfoSeasonTabAdapter parentPlayerInfoSeasonTabAdapter;
    /**
     * Replaced by the bean's list on every onUpdateInfo and onUpdateSeasonList call, so it can
     * become null; onUpdateList reads it to label the language of the selected season.
     */
    private List<PlayerSeasonVO> playerInfoSeasonTabData;
    private ParentPlayerInfoEpisodeAdapter parentPlayerInfoEpisodeAdapter;
    /**
     * Starts as the empty list given to the episode adapter; onUpdateList replaces it with the
     * bean's list, and onUpdateEpisode scans it for the selected entry.
     */
    private List<EpisodeEntity> playerInfoEpisodeListData;

    private ParentPlayerInfoEpisodeLoadingAdapter parentPlayerInfoEpisodeLoadingAdapter;

    /**
     * The episode list shows its skeleton from construction on, so the block looks like it is
     * loading until onUpdateList receives state 0 with episodes.
     */
    public ParentPlayerInfoSeasonHolder(ViewGroup parent) {
        super(PlayerInfoSeasonBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        binding.seasonTabList.addItemDecoration(new LinearSpacingItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_20dp)));
        // 0: 横向
        binding.playerInfoEpisodeList.setLayoutManager(new CenterLayoutManager(parent.getContext(), 0, false));
        binding.playerInfoEpisodeList.addItemDecoration(new LinearSpacingItemDecoration(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_10dp)));
        playerInfoSeasonTabData = new ArrayList<>();
        parentPlayerInfoSeasonTabAdapter = new ParentPlayerInfoSeasonTabAdapter(playerInfoSeasonTabData);
        binding.seasonTabList.setAdapter(parentPlayerInfoSeasonTabAdapter);
        binding.seasonTabList.setDisableParentHorizontalMove(true);
        playerInfoEpisodeListData = new ArrayList<>();
        parentPlayerInfoEpisodeAdapter = new ParentPlayerInfoEpisodeAdapter(playerInfoEpisodeListData);
        // The loading adapter that backs the skeleton is given these three entries.
        List<String> data = new ArrayList<>();
        data.add("1");
        data.add("2");
        data.add("3");
        parentPlayerInfoEpisodeLoadingAdapter = new ParentPlayerInfoEpisodeLoadingAdapter(data);
        // The real adapter and the skeleton adapter are registered separately; showSkeleton and
        // hideSkeleton switch the list between them.
        binding.playerInfoEpisodeList.setAdapter(parentPlayerInfoEpisodeAdapter);
        binding.playerInfoEpisodeList.setSkeletonAdapter(parentPlayerInfoEpisodeLoadingAdapter);
        binding.playerInfoEpisodeList.showSkeleton();
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean info) {
        // Beans of any other type are ignored, leaving the block unchanged.
        if (info instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean parentPlayerInfoBean = (ParentPlayerInfoSeasonBean) info;
            playerInfoSeasonTabData = parentPlayerInfoBean.getSeasonVOList();
            // TextUtils.isEmpty is true for both null and "", so either one falls back to the
            // default title.
            if (TextUtils.isEmpty(parentPlayerInfoBean.getLeftTitle())) {
                binding.playerInfoEpisodeTitle.setText("选集");
            } else {
                binding.playerInfoEpisodeTitle.setText(parentPlayerInfoBean.getLeftTitle());
            }
            if(playerInfoSeasonTabData != null) {
                binding.seasonTabList.setVisibility(View.VISIBLE);
                // The scroll target defaults to 0 when no tab is flagged: tabs [S1, S2*, S3] give
                // 1, and no flagged tab gives 0. A non-null empty list still keeps the tab row
                // visible, just with no tabs.
                int selectIndex = 0;
                for (int i = 0; i < playerInfoSeasonTabData.size(); i++) {
                    PlayerSeasonVO playerSeasonVO = playerInfoSeasonTabData.get(i);
                    if (playerSeasonVO.isSelectedTab()) {
                        selectIndex = i;
                        break;
                    }
                }
                parentPlayerInfoSeasonTabAdapter.setData(playerInfoSeasonTabData);
                binding.seasonTabList.smoothScrollToPosition(selectIndex);
            } else {
                // The language button is hidden along with the tabs, but handleLanguageButton can
                // show it again when onUpdateList finds a selected episode.
                binding.seasonTabList.setVisibility(View.GONE);
                binding.selectSeason.setVisibility(View.GONE);
            }
            // Both views share the single listener field, so setting it again on each update does
            // no harm.
            binding.playerInfoEpisodeTitle2.setOnClickListener(onEpisodeMoreClickListener);
            binding.playerInfoEpisodeMore.setOnClickListener(onEpisodeMoreClickListener);
            // A new listener replaces the previous one on each update. It marks the button as
            // selected, turns the triangle from 0 to -180 degrees over 300 ms, and posts the
            // button to subscribers; resetSeasButtonState turns it back.
            binding.selectSeason.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.setSelected(true);
                    // 开始动画
                    binding.ivTriangle.setRotation(0);
                    binding.ivTriangle.animate().rotation(-180).setDuration(300).start();
                    EventBus.getDefault().post(new ViewShownEvent(v));
                }
            });
            // 列表内容
            onUpdateList(info);
        }
    }

    public void onUpdateDownload() {
        parentPlayerInfoEpisodeAdapter.updateDownload();
    }

    public void onUpdateTag() {
        parentPlayerInfoEpisodeAdapter.updateTag();
    }

    /**
     * The adapter marks the position first; the language button is then computed from the first
     * entry in the held list flagged isSelectedEpisode. If no entry is flagged, the button is left
     * as it was.
     */
    public void onUpdateEpisode(int episodePosition) {
        parentPlayerInfoEpisodeAdapter.updateEpisodeSelect(episodePosition);

        binding.playerInfoEpisodeList.smoothScrollToPosition(episodePosition);
        if (playerInfoEpisodeListData != null) {
            for (int i = 0; i < playerInfoEpisodeListData.size(); i++) {
                EpisodeEntity episodeEntity = playerInfoEpisodeListData.get(i);
                if (episodeEntity.isSelectedEpisode()) {
                    handleLanguageButton(episodeEntity);
                    break;
                }
            }
        }
    }

    /**
     * 更新季列表
     *
     * @param info
     */
    public void onUpdateSeasonList(ParentPlayerInfoBean info) {
        // Replaces only the tabs: no scrolling, no visibility change and no title update, unlike
        // onUpdateInfo.
        if (info instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean infoBean = (ParentPlayerInfoSeasonBean) info;
            playerInfoSeasonTabData = infoBean.getSeasonVOList();
            parentPlayerInfoSeasonTabAdapter.setData(playerInfoSeasonTabData);
        }
    }

    /**
     * 更新季状态
     *
     * @param seasonPosition
     */
    public void onUpdateSeason(int seasonPosition) {
        parentPlayerInfoSeasonTabAdapter.updateSeasonSelect(seasonPosition);
        binding.seasonTabList.smoothScrollToPosition(seasonPosition);
    }

    /**
     * 更新剧集列表
     *
     * @param info
     */
    public void onUpdateList(ParentPlayerInfoBean info) {
        if (info instanceof ParentPlayerInfoSeasonBean) {
            ParentPlayerInfoSeasonBean infoBean = (ParentPlayerInfoSeasonBean) info;
            // A state outside the four listed, or state 0 with a null or empty episode list,
            // matches no branch, so the previous view (possibly the skeleton) stays on screen.
            int state = infoBean.getCurrentItemState();
            // 0: 内容, 1: 无数据, 2: 错误, 3: 加载中
            switch (state) {
                case 3:
                    showEpisodeLoading();
                    break;
                case 2:
                    showEpisodeError();
                    break;
                case 1:
                    showNoDataView();
                    break;
                case 0:
                    if (infoBean.getEpisodeList() != null && !infoBean.getEpisodeList().isEmpty()) {
                        binding.notContentWidget.setVisibility(View.GONE);
                        binding.playerInfoEpisodeTitle2.setVisibility(View.VISIBLE);
                        // Example: with an empty description and 12 episodes the count reads
                        // "共12集全"; a non-empty description is shown as given.
                        if (TextUtils.isEmpty(infoBean.getDesc())) {
                            binding.playerInfoEpisodeTitle2.setText("共" + infoBean.getEpisodeList().size() + "集全");
                        } else {
                            binding.playerInfoEpisodeTitle2.setText(infoBean.getDesc());
                        }
                        binding.playerInfoEpisodeList.setVisibility(View.VISIBLE);
                        binding.playerInfoEpisodeList.hideSkeleton();
                        // The tab key and the new-season flag reach the adapter before setNewData
                        // hands it the new list.
                        playerInfoEpisodeListData = infoBean.getEpisodeList();
                        parentPlayerInfoEpisodeAdapter.setTabKey(infoBean.getTabKey());
                        // The selected index defaults to 0: [E1, E2, E3*] gives 2, and the list
                        // jumps there without animation. handleLanguageButton runs only for the
                        // first flagged episode.
                        int episodePosition = 0;
                        for (int i = 0; i < playerInfoEpisodeListData.size(); i++) {
                            EpisodeEntity episodeEntity = playerInfoEpisodeListData.get(i);
                            if (episodeEntity.isSelectedEpisode()) {
                                episodePosition = i;
                                handleLanguageButton(episodeEntity);
                                break;
                            }
                        }
                        parentPlayerInfoEpisodeAdapter.setNewSeason(infoBean.isNewSeason());
                        parentPlayerInfoEpisodeAdapter.setNewData(playerInfoEpisodeListData);
                        if (episodePosition != 0) {
                            binding.playerInfoEpisodeList.scrollToPosition(episodePosition);
                        } else {
                            binding.playerInfoEpisodeList.scrollToPosition(0);
                        }

                        // This runs after handleLanguageButton, so the label set there is
                        // overwritten by the selected season's language. lang 2 gives the English
                        // label and any other value gives the Chinese label. The button's
                        // visibility is not changed here, and the method returns at the first
                        // flagged tab.
                        if (playerInfoSeasonTabData != null && !playerInfoSeasonTabData.isEmpty()) {
                            //取出刚刚选择的季的语言显示出来
                            for (int i = 0; i < playerInfoSeasonTabData.size(); i++) {
                                PlayerSeasonVO playerSeasonVO = playerInfoSeasonTabData.get(i);
                                if (playerSeasonVO.isSelectedTab()) {
                                    if (playerSeasonVO.getLang() == 2) {
                                        binding.seasonText.setText("英文版");
                                    } else {
                                        binding.seasonText.setText("中文版");
                                    }
                                    return;
                                }
                            }
                        }
                    }
                    break;
            }
        }
    }

    public void setNeedSortBy(boolean sortBy){
        parentPlayerInfoEpisodeAdapter.setNeedSortBy(sortBy);
    }

    /**
     * INVISIBLE rather than GONE keeps the list's space in the layout. The empty widget gets a 7dp
     * top margin here, while the error view uses 0.
     */
    public void showNoDataView() {
        binding.playerInfoEpisodeList.setVisibility(View.INVISIBLE);
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.setAlertTextTopMargin(itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_7dp));
        binding.notContentWidget.showParentNoEpisodeStyle(false);
        binding.playerInfoEpisodeTitle2.setVisibility(View.VISIBLE);
        binding.playerInfoEpisodeTitle2.setText("共0集");
    }

    public void showErrorView() {
        binding.playerInfoEpisodeList.setVisibility(View.INVISIBLE);
        binding.notContentWidget.setVisibility(View.VISIBLE);
        binding.notContentWidget.setAlertTextTopMargin(0);
        binding.notContentWidget.showParentEpisodeErrorStyle(false);
        // Refresh reloads the season whose tab the adapter currently marks as selected, posting
        // the first such tab; if none is flagged, nothing is posted.
        binding.notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新当前季的剧集
                if (parentPlayerInfoSeasonTabAdapter != null) {
                    List<PlayerSeasonVO> list = parentPlayerInfoSeasonTabAdapter.getData();
                    for (PlayerSeasonVO V0 : list) {
                        //从中挑选出一个被选中的tab
                        if (V0.isSelectedTab()) {
                            EventBus.getDefault().post(new SeasonPlayerEvent(V0));
                            return;
                        }
                    }
                }
            }
        });
        binding.playerInfoEpisodeTitle2.setVisibility(View.INVISIBLE);
    }

    /**
     * Clears any empty or error widget and hides the count, so a retry goes back to the skeleton.
     */
    public void showEpisodeLoading() {
        binding.notContentWidget.setVisibility(View.GONE);
        binding.playerInfoEpisodeList.setVisibility(View.VISIBLE);
        binding.playerInfoEpisodeList.showSkeleton();
        binding.playerInfoEpisodeTitle2.setVisibility(View.INVISIBLE);
    }

    public void showEpisodeError() {
        showErrorView();
    }

    public void resetSeasButtonState() {
        binding.selectSeason.setSelected(false);
        // Animates from the current rotation back to 0 over the same 300 ms used to open.
        binding.ivTriangle.animate().rotation(0).setDuration(300).start();
    }

    /**
     * One listener shared by the count text and the "more" view; it posts an empty ReloadEvent.
     */
    private final View.OnClickListener onEpisodeMoreClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            EventBus.getDefault().post(new ReloadEvent());
        }
    };


    //处理语言翻转按钮
    private void handleLanguageButton(EpisodeEntity episode) {
        // A null episode leaves the button untouched.
        if (episode == null) {
            return;
        }
        // For special users the button is always hidden and a feedback record is saved, whatever
        // the episode's language.
        if (UserConfigHelper.isSpecialUser()) {
            FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save("InfoSeasonHolder-仅英文打开状态-不显示语言切换按钮");
            binding.selectSeason.setVisibility(View.GONE);
            return;
        }
        Log.i("HLB", "handleLanguageButton lang " + episode.getLang());
        // lang 1 needs a non-zero enId to show the button with the Chinese label; any other lang
        // needs a non-zero id to show it with the English label. Example: lang 1 with enId 0 hides
        // the button.
        if (episode.getLang() == 1) {//china
            if (episode.getEnId() == 0) {
                binding.selectSeason.setVisibility(View.GONE);
            } else {
                binding.selectSeason.setVisibility(View.VISIBLE);
                binding.seasonText.setText("中文版");
            }
        } else {//english
            if (episode.getId() == 0) {
                binding.selectSeason.setVisibility(View.GONE);
            } else {
                binding.selectSeason.setVisibility(View.VISIBLE);
                binding.seasonText.setText("英文版");
            }
        }

    }
}

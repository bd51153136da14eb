/*
 * Shows a titled, horizontal list of scene radio cards and links each card to playback through
 * EventBus. setParams fills the title and the adapter from a ParentHomeEntity and picks the
 * listenVO sent for the first card. A card click posts an EventRadioMessage with the scene index
 * in scenesType. Play-state messages received on the main thread select or clear cards in the
 * adapter, and a reset puts scenesType back to -1. The view registers with EventBus when it is
 * attached, unregisters when it is detached, and on each attach posts its current scenesType so
 * the current play state can be sent back.
 */
package com.zalnenia.client.phone.widget.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventRadioAskMessage;
import com.zalnenia.client.phone.entity.EventRadioMessage;
import com.zalnenia.client.phone.entity.EventRadioPlayStateMessage;
import com.zalnenia.client.phone.entity.EventRcmdAVStateMessage;
import com.zalnenia.client.phone.parent.adapter.template.ParentScenesRadioStationAdapter;
import com.zalnenia.client.phone.parent.widget.CustomParentPlateRecyclerView;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentScenesRadioStationView extends RelativeLayout {

    @BindView(R.id.plate_title)
    TextView plateTitle;
    @BindView(R.id.rvList)
    CustomParentPlateRecyclerView rvList;

    private ResolutionUtil resolutionUtil;
    private ParentHomeEntity entity;

    private ParentScenesRadioStationAdapter adapter;
    private List<SectionSubListEntity> sectionSubListEntities;
    // -1 means no scene is selected
    private int scenesType = -1;
    /**
     * Content sent when the first card is clicked: the first AppListenVO of the first section
     * after setParams, replaced by the list from type-0 EventRcmdAVStateMessage events; it can
     * still be null.
     */
    private AppListenVO listenVO;
    /**
     * Zero-based plate and channel positions; the click logs add one to them.
     */
    private int mPlateIndex = 0;
    private String mChannelName;
    private int channelIndex;

    public ParentScenesRadioStationView(Context context) {
        super(context);
        initView();
    }

    public ParentScenesRadioStationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ParentScenesRadioStationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(getContext()).inflate(R.layout.module_parent_scenes_radio_station_layout, this);
        ButterKnife.bind(this, view);

        // The margin centres a block 335 design units wide on the shorter screen side, for example
        // (1080 - 1005) / 2 = 37 with integer division. It is used as the title's left margin and
        // as the list's leading offset, so the title lines up with the first card.
        int minScreen = Math.min(resolutionUtil.getWidth(), resolutionUtil.getHeight());
        int playListHeight = resolutionUtil.px2dp2pxWidthNew(335);
        int portraitMargin = (minScreen - playListHeight) / 2;
        LayoutParams plateTitleLp = (LayoutParams) plateTitle.getLayoutParams();
        plateTitleLp.topMargin = resolutionUtil.px2dp2pxHeightNew(20);
        plateTitleLp.bottomMargin = resolutionUtil.px2dp2pxHeightNew(12);
        plateTitleLp.leftMargin = portraitMargin;
        plateTitle.setTextSize(resolutionUtil.px2sp2pxNew(18));

        // Without an item animator, the partial notifyItemChanged calls below redraw cards in
        // place with no change animation.
        rvList.setItemAnimator(null);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        rvList.setLayoutManager(linearLayoutManager);
        // 添加分隔线
        rvList.addItemDecoration(new CommonLineaManagerJustLeftDecoration(portraitMargin, resolutionUtil.px2dp2pxWidthNew(10), resolutionUtil.px2dp2pxWidthNew(20)));
        rvList.setHasFixedSize(true);
        adapter = new ParentScenesRadioStationAdapter(R.layout.module_parent_scense_radio_station_layout, getContext());
        rvList.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The network check comes first, so offline clicks show a toast and post nothing,
                // even when the list is empty.
                if (!NetworkUtil.isNetworkConnected(getContext())) {
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(), getContext().getString(R.string.net_error_toast_tip_text));
                    return;
                }
                if (sectionSubListEntities == null || sectionSubListEntities.isEmpty()) {
                    return;
                }
                // Card 0 sends listenVO; cards 1 and 2 set scenesType to match and send that
                // section's audio songs. The last argument is true only when the clicked child is
                // the cover image.
                if (position == 0) {
                    scenesType = 0;
                    EventBus.getDefault().post(new EventRadioMessage(scenesType, listenVO, view.getId() == R.id.coverImg));
                } else {
                    if (position == 1) {
                        scenesType = 1;
                    } else if (position == 2) {
                        scenesType = 2;
                    }
                    EventBus.getDefault().post(new EventRadioMessage(scenesType, sectionSubListEntities.get(scenesType).getAudioSongs(), view.getId() == R.id.coverImg));
                }
            }
        });
    }

    /**
     * entity must be non-null. When the section list is null or empty, the adapter keeps its
     * previous data, and listenVO keeps its earlier value.
     */
    public void setParams(int index, ParentHomeEntity entity,int channelIndex,String channelTitle) {
        this.mPlateIndex = index;
        this.channelIndex = channelIndex;
        this.mChannelName = channelTitle;
        this.entity = entity;
        plateTitle.setText(getPlateTitle(entity));
        sectionSubListEntities = entity.getSectionSubList();
        if (sectionSubListEntities != null && !sectionSubListEntities.isEmpty()) {
            List<AppListenVO> appListenVOS = sectionSubListEntities.get(0).getAudioVideoList();
            if (appListenVOS != null && !appListenVOS.isEmpty()) {
                listenVO = appListenVOS.get(0);
            }else {
                sectionSubListEntities.get(0).setCoverUrl(sectionSubListEntities.get(0).getCoverSubUrl());
            }
            adapter.setNewData(entity.getSectionSubList());
        }
    }

    private String getPlateTitle(ParentHomeEntity entity) {
        String title = TextUtil.renderString(entity.getTitle());
        // An empty subtitle is replaced by a fixed scene-radio label, which is passed together
        // with the rendered title to renderStringByDefault.
        String desc = TextUtil.isEmpty(entity.getSubtitle()) ?
                "场景电台" :
                TextUtil.renderString(entity.getSubtitle());
        return TextUtil.renderStringByDefault(title, desc);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The isRegistered check stops a repeated attach from registering twice. Detaching removes
        // the registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Posted on every attach with the current scenesType; it is -1 if nothing has been clicked
        // or after a reset.
        EventBus.getDefault().post(new EventRadioAskMessage(scenesType));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRadioPlayStateMessage(EventRadioPlayStateMessage message) {
        if (message == null) return;
        // Type -1 clears the selection; any other type is used directly as an adapter index, so it
        // must be within the adapter data.
        if (message.getType() == -1) {
            reset();
        } else {
            if (message.isPlaying()) {
                adapterChange(message.getType());
            } else {
                // A stop deselects only that card, with the same change payload that every
                // selection update here uses.
                adapter.getData().get(message.getType()).setSelected(false);
                adapter.notifyItemChanged(message.getType(), "9527");
            }
        }
    }

    /**
     * Types 0 to 2 make that item show isPlaying and clear the other two; with fewer than three
     * items they change no selection. Other non-null messages trigger a full refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventRcmdAVStateMessage(EventRcmdAVStateMessage message) {
        if (message != null) {
            if (message.getType() == 0) {
                if(message.getListenVOList()!=null) {
                    // listenVO is replaced before the size check, so it updates even when the
                    // adapter has fewer than three items.
                    listenVO = message.getListenVOList();
                }
                if (adapter.getData().size() < 3) return;
                adapter.getData().get(0).setSelected(message.isPlaying());
                adapter.getData().get(1).setSelected(false);
                adapter.getData().get(2).setSelected(false);
            } else if (message.getType() == 1) {
                if (adapter.getData().size() < 3) return;
                adapter.getData().get(1).setSelected(message.isPlaying());
                adapter.getData().get(0).setSelected(false);
                adapter.getData().get(2).setSelected(false);
            } else if (message.getType() == 2) {
                if (adapter.getData().size() < 3) return;
                adapter.getData().get(2).setSelected(message.isPlaying());
                adapter.getData().get(0).setSelected(false);
                adapter.getData().get(1).setSelected(false);
            }
            adapter.notifyDataSetChanged();
        }
    }


    private void reset() {
        // With no data it returns early, and scenesType keeps its value.
        if (adapter.getData().isEmpty()) return;
        int checkedIndex = -1;
        // Stops at the first selected card, so only that one is cleared.
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                checkedIndex = i;
                break;
            }
        }
        if (checkedIndex != -1) {
            adapter.getData().get(checkedIndex).setSelected(false);
            adapter.notifyItemChanged(checkedIndex, "9527");
        }
        scenesType = -1;
    }

    /**
     * Moves the selection to type: the loop has no break, so it finds the last selected card. If
     * that is already type, nothing changes; otherwise the old card is cleared and type is
     * selected, for example card 1 selected and type 2 gives two partial updates. scenesType is
     * not changed here.
     */
    private void adapterChange(int type) {
        if (adapter.getData().isEmpty()) return;
        int checkedIndex = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getData().get(i).isSelected()) {
                checkedIndex = i;
            }
        }
        if (type == checkedIndex) return;
        if (checkedIndex != -1) {
            adapter.getData().get(checkedIndex).setSelected(false);
            adapter.notifyItemChanged(checkedIndex, "9527");
        }
        adapter.getData().get(type).setSelected(true);
        adapter.notifyItemChanged(type, "9527");
    }

    /**
     * content_id is the id of the section at mPlateIndex, or 0 when the section list is null or
     * too short; every position is sent 1-based.
     */
    private void postAppClickLog(String clickText) {
        EventLogReporter.getInstance().logClick("",
                "home_parent",
                "button",
                clickText,
                "channel_id",
                entity.getId(),
                "channel_name",
                TextUtil.renderString(mChannelName),
                "channel_position",
                channelIndex + 1,
                "content_id",
                entity.getSectionSubList() != null && entity.getSectionSubList().size() > mPlateIndex ? entity.getSectionSubList().get(mPlateIndex).getId() : 0,
                "content_name",
                entity.getTitle(),
                "content_position",
                mPlateIndex + 1
        );
    }

    /**
     * Same fields as the one-argument version, plus banner_name, sent through logBannerClick.
     */
    private void postAppClickLog(String clickText,String banner_name) {
        EventLogReporter.getInstance().logBannerClick("",
                "home_parent",
                "button",
                clickText,
                "channel_id",
                entity.getId(),
                "channel_name",
                TextUtil.renderString(mChannelName),
                "channel_position",
                channelIndex + 1,
                "content_id",
                entity.getSectionSubList() != null && entity.getSectionSubList().size() > mPlateIndex ? entity.getSectionSubList().get(mPlateIndex).getId() : 0,
                "content_name",
                entity.getTitle(),
                "banner_name",
                banner_name,
                "content_position",
                mPlateIndex + 1
        );
    }
    /**
     * Appends the text to the local log kept by FeedBackUtil.
     */
    private void saveLocalLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}

package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import app.parent.callback.ParentHomeListener;
import app.parent.callback.SwitchCallback;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateOneAdapter;
import com.zalnenia.client.phone.parent.adapter.template.TemplateTypes;
import com.zalnenia.client.phone.parent.home.utils.FeedPlayController;
import com.zalnenia.client.phone.parent.widget.ParentHomeEnglishGradeView;
import com.zalnenia.client.phone.parent.widget.TemplateSssBannerView;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.widget.CenterLayoutManager;
import com.zalnenia.client.phone.widget.home.ParentBannerView;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentScenesRadioStationView;
import com.zalnenia.library.bean.parent.AppListenVO;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final ResolutionUtil resolutionUtil;
    private final LayoutInflater inflater;
    private final Context context;
    private List<ParentHomeEntity> entities;

    private EnlightenmentChanEntity enlightenmentChan;
    private int cardIndex;
    private ParentHomeListener itemClickListener;

    /***************************
     * feed_play 相关
     ***************************/
    private FeedPlayController feedPlayController;
    private LifecycleOwner lifecycleOwner;

    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;


    /**
     * This holder is used for any view type without a matching case.
     */
    static class EmptyViewHolder extends RecyclerView.ViewHolder {
        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    /**
     * This holder wraps views that are built in code rather than inflated.
     */
    static class BindHolder extends RecyclerView.ViewHolder {

        BindHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class TempSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zalnenia.client.phone.R.id.linea_sort)
        LinearLayout lineaSort;
        @BindView(com.zalnenia.client.phone.R.id.tab_sort)
        TabLayout parentSortTab;
        @BindView(com.zalnenia.client.phone.R.id.parent_sortView)
        ParentSortView parentSortView;
        LinearLayout.LayoutParams sortViewParams;

        public TempSortViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast requires parentSortView's parent in the layout to be a LinearLayout. The
            // size is fixed once per holder, not per bind.
            sortViewParams = (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            sortViewParams.height = resolutionUtil.px2dp2pxHeightNew(70.0F);
            ((LinearLayout.LayoutParams) parentSortTab.getLayoutParams()).topMargin = resolutionUtil.px2dp2pxHeightNew(12.0F);
            // The tab starts hidden. Only a later bind can show it.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    class TempOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(com.zalnenia.client.phone.R.id.common_content_recycler_template_one)
        RecyclerView mRvContent;
        ParentTemplateOneAdapter adapter;

        public TempOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            initContentRecycler(mRvContent);
            // One inner adapter is created per holder and reused when the holder is recycled.
            adapter = new ParentTemplateOneAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }

    /**
     * 设置title的UI
     */
    private void bindTitle(TextView textView, ImageView category, ParentHomeEntity entity) {
        // INVISIBLE keeps the title's space in the layout. The category icon is removed with GONE,
        // and it only shows when the title is present and isOpenMore is true.
        if (TextUtil.isEmpty(entity.getTitle())) {
            textView.setVisibility(View.INVISIBLE);
            category.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            category.setVisibility(entity.isOpenMore() ? View.VISIBLE : View.GONE);

            textView.setText(TextUtil.renderString(entity.getTitle()));
        }
    }

    /**
     * This returns false when initFeedPlay was never called.
     */
    private boolean isFeedMuted() {
        return feedPlayController != null && feedPlayController.isMute;
    }


    /**
     * All three image loaders request the same 335×188 design size, scaled by resolutionUtil, with
     * the same placeholder drawable.
     */
    private void loadHomeImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl, resolutionUtil.px2dp2pxWidthNew(335.0F), resolutionUtil.px2dp2pxHeightNew(188.0F), com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    private void loadGridImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl,
                resolutionUtil.px2dp2pxWidthNew(335.0F),
                resolutionUtil.px2dp2pxHeightNew(188.0F),
                com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    private void loadFeedImage(Context context, String imgUrl, ImageLoadView imgView) {
        imgView.setCustomPlaceholderImg(context, imgUrl, resolutionUtil.px2dp2pxWidthNew(335.0F), resolutionUtil.px2dp2pxHeightNew(188.0F), com.zalnenia.client.phone.R.drawable.place_choice, com.zalnenia.client.phone.R.drawable.place_choice);
    }

    private HashMap<String, Object> buildSectionParams(SectionSubListEntity entity, int position, ParentHomeEntity parentHomeEntity) {
        // The sub entity's position is changed in place before it is stored. The key is the
        // rendered id, so the map holds one section entry plus "homeEntity".
        entity.setPosition(position);
        HashMap<String, Object> params = new HashMap<>();
        params.put(TextUtil.renderString(entity.getId()), entity);
        params.put("homeEntity", parentHomeEntity);
        return params;
    }

    private HashMap<String, Object> buildFeedVideoParams(FeedVideoEntity feedVideoEntity, int notifyIndex, ParentHomeEntity parentHomeEntity) {
        HashMap<String, Object> params = new HashMap<>();
        // The key joins the notify index and the IP id, e.g. notifyIndex 3 and ipId 1024 give
        // "3-1024".
        params.put(notifyIndex + "-" + feedVideoEntity.getIpId(), feedVideoEntity);
        params.put("homeEntity", parentHomeEntity);
        return params;
    }

    /**
     * Returns null, not an empty list, for an empty string. The result of Arrays.asList is
     * fixed-size, so add or remove throws. String.split drops trailing empties: "a,b," gives [a,
     * b], while "a,,b" keeps the empty middle entry.
     */
    private List<String> splitIds(String str) {
        if (TextUtil.isEmpty(str)) {
            return null;
        } else {
            return Arrays.asList(str.split(","));
        }
    }

    private void bindSectionItem(TextView tv_title, ImageLoadView img_cover, TextView tv_remark, List<SectionSubListEntity> sectionGoodListEntities, int position , int platePosition ,ParentHomeEntity parentHomeEntity , int templateType) {
        // An index outside the sub list returns early, so the three views keep whatever they
        // showed before.
        if (position < 0) return;
        if (position > sectionGoodListEntities.size() - 1) return;

        SectionSubListEntity goodListEntity = sectionGoodListEntities.get(position);
        tv_title.setText(TextUtil.renderString(goodListEntity.getTitle()));
        if (TextUtil.isEmpty(goodListEntity.getCoverUrl())) {
            img_cover.setVisibility(View.GONE);
        } else {
            img_cover.setVisibility(View.VISIBLE);
            // The cover is drawn as a circle about 20 design pixels wide.
            img_cover.setHeadImg(context, goodListEntity.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(20.0F), new CircleCropTransformation());
        }

        tv_remark.setText(TextUtil.renderString(goodListEntity.getRemark()));

        // Only template type 2 reports onSectionLike, with a 1-based index (position + 1). The
        // report fires on every bind of the item, not once.
        if (templateType == 2 ){
            if (itemClickListener != null) {
                itemClickListener.onSectionLike(platePosition, parentHomeEntity, goodListEntity, position + 1);
            }
        }

    }

    public void setEnlightenmentChan(EnlightenmentChanEntity enlightenmentChan) {
        this.enlightenmentChan = enlightenmentChan;
    }

    public void setCardIndex(int cardIndex) {
        this.cardIndex = cardIndex;
    }

    /**
     * This must be called before any feed-play feature works. Until then feedPlayController is
     * null and the feed calls here do nothing.
     */
    public void initFeedPlay(RecyclerView recyclerView, CenterLayoutManager centerLayoutManager, LifecycleOwner lifecycleOwner, SwitchCallback audioStatusChangeListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.feedPlayController = new FeedPlayController(context, recyclerView, centerLayoutManager, this, lifecycleOwner, audioStatusChangeListener);
    }

    /***************************
     * 插入数据的方法
     ***************************/


    public void appendData(List<ParentHomeEntity> data) {
        // Feed playback is re-enabled before the new rows are announced, so rows bound during the
        // insert can start playing.
        if (feedPlayController != null) feedPlayController.setCanPlay(true);
        this.entities.addAll(data);
        // The start index is computed after addAll, so it points at the first appended row. For
        // example, 10 rows plus 4 appended gives size 14, start 10, count 4. Swapping the two
        // lines would shift the range.
        notifyItemRangeInserted(this.entities.size() - data.size(), data.size());
        compatibilityDataSizeChanged(data.size());
    }

    public void updateValnedorPlate(int platePosition , AppListenVO appListenVO, int type , boolean playing) {
        saveLog("---changeValnedorPlateData---type: " + type + "--isPlaying: " + playing);
        if (entities == null || entities.isEmpty()) return;

        // Out-of-range positions are ignored. platePosition must not be negative, since only the
        // upper bound is checked.
        if (platePosition > entities.size() - 1) return;

        ParentHomeEntity homeEntity = entities.get(platePosition);
        saveLog("---entity.isValnedorPlaying: " + homeEntity.isValnedorPlaying() );
        // type 0 marks the plate as playing and type 1 as stopped. Type 3 copies the playing flag.
        // Any other type leaves the state as it is but still refreshes the row.
        if (type == 0){
            homeEntity.setValnedorPlaying(true);
        }else if (type == 1){
            homeEntity.setValnedorPlaying(false);
        }else if (type == 3){
            homeEntity.setValnedorPlaying(playing);
        }

        // The tag "playIngState" must match the exact spelling handled by bindPayloadChange, or
        // the update is ignored. setValnedorPlaying sends the same tag.
        notifyItemChanged(platePosition, "playIngState");
    }


    public void setExposureHelper(RecyclerViewExposureHelper<Map<String, Object>> exposureHelper) {
        this.exposureHelper = exposureHelper;
    }

    public void setItemClickListener(ParentHomeListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    public void stopFeedCarousel() {
        saveLog("---stopItemCarousel---22---");
        if (feedPlayController != null) feedPlayController.stopItemCarousel();
    }


    @Override
    public int getItemCount() {
        // entities stays null until setData is called, and the adapter then reports no rows.
        return entities == null ? 0 : entities.size();
    }

    @Override
    public int getItemViewType(int position) {
        // This is only reached when getItemCount is above zero, so entities is set here.
        ParentHomeEntity entity = entities.get(position);
        // typeOf must return one of the view types handled in onCreateViewHolder. Any other value
        // falls through to the default empty layout.
        return TemplateTypes.typeOf(TextUtil.renderString(entity.getSubType()), TextUtil.renderString(entity.getSubtitle()));
    }

    public List<ParentHomeEntity> getList() {
        return entities;
    }



    /**
     * 广告banner
     *
     * @param bannerPosition
     */

    public void notifyBannerAd(int bannerPosition) {
        saveLog("---notifyBannerPlateShowIntroduceBanner---platePosition: " + bannerPosition);
        // Each payload tag must match a tag handled in bindPayloadChange, or the row is not
        // refreshed.
        notifyItemChanged(bannerPosition, "showBannerAd");
    }

    /**
     * banner
     *
     * @param plateList
     */

    public void notifyIntroduceBanner(List<ParentHomeEntity> plateList, int plate) {
        saveLog("---notifyBannerPlateShowIntroduceBanner---platePosition: " + plate);
        notifyItemChanged(plate, "showIntroduceBanner");
    }


    /**
     * diamondAd
     */

    public void notifyDiamondAd(List<ParentHomeEntity> plateList, int positon) {
        saveLog("---notifyDiamondAd---platePosition: aacca" + positon);
        notifyItemChanged(positon, "diamondAd");
    }

    /**
     * switchLevel
     */

    public void notifyEnglishLevel(List<ParentHomeEntity> plateList, int posotion) {
        saveLog("---notifyEnglishLevelAnimation---platePosition: " + posotion);
        notifyItemChanged(posotion, "switchLevel");
    }


    /**
     * 刷新封面
     *
     * @param index
     */
    public void notifyValnedorCover(int index) {
        saveLog("---notifyValnedorPlate---index: " + index);
        notifyItemChanged(index, "updateValnedorCover");
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. A non-empty one means only the parts named by
        // the tags are refreshed.
        if (payloads.isEmpty()) {
            saveLog("---onBindViewHolder---payloads.isEmpty()---");
            onBindViewHolder(holder, position);
        } else {
            saveLog("---onBindViewHolder---payloads()---");
            // Each payload is cast to String without a check. All notify methods here pass String
            // tags, so any other payload type would throw ClassCastException inside this loop.
            // RecyclerView may merge several payloads for one position into the list, so every tag
            // is applied in turn.
            for (String payloadTag : (List<String>) (List<?>) payloads) {
                bindPayloadChange(holder, position, payloadTag);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        View convertView;
        // Some types share a layout but use different holders: 2 and 28, 3 and 4, 13 and 30, 14
        // and 15, 19 and 26. Types 10, 11, 16, 18 and 25 build their view in code and wrap it in
        // BindHolder.
        switch (viewType) {
            case 1:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_one_layout, parent, false);
                viewHolder = new TempOneViewHolder(convertView);
                break;
            case 2:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_history_layout, parent, false);
                viewHolder = new TempRowSlidingViewHolder(convertView);
                break;
            case 3:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_three_layout, parent, false);
                viewHolder = new TempThreeViewHolder(convertView);
                break;
            case 4:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_three_layout, parent, false);
                viewHolder = new TempFourViewHolder(convertView);
                break;
            case 5:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_five_layout, parent, false);
                viewHolder = new TempFiveViewHolder(convertView);
                break;
            case 6:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_six_layout, parent, false);
                viewHolder = new TempSixViewHolder(convertView);
                break;
            case 7:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_seven_layout, parent, false);
                viewHolder = new TempSevenViewHolder(convertView);
                break;
            case 8:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_eight_layout, parent, false);
                viewHolder = new TempEightViewHolder(convertView);
                break;
            case 9:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_two_layout, parent, false);
                viewHolder = new TempNineViewHolder(convertView);
                break;
            case 10:
                viewHolder = new BindHolder(new ParentScenesRadioStationView(context));
                break;
            case 11:
                LinearLayout parentBannerView = new ParentBannerView(context);
                // -1 is ViewGroup.LayoutParams.MATCH_PARENT. The height is 189 design pixels
                // scaled by resolutionUtil.
                parentBannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, resolutionUtil.px2dp2pxHeightNew(189.0F)));
                viewHolder = new BindHolder(parentBannerView);
                break;
            case 12:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twelve_layout, parent, false);
                viewHolder = new TempTwelveViewHolder(convertView);
                break;
            case 13:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_thirteen_layout, parent, false);
                viewHolder = new TempThirteenViewHolder(convertView);
                break;
            case 14:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_fourteen_layout, parent, false);
                viewHolder = new TempFourteenViewHolder(convertView);
                break;
            case 15:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_fourteen_layout, parent, false);
                viewHolder = new TempFifteenViewHolder(convertView);
                break;
            case 16:
                viewHolder = new BindHolder(new ParentHomeEnglishGradeView(context));
                break;
            case 17:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_bottom_hint_layout, parent, false);
                viewHolder = new TempBottomHintViewHolder(convertView);
                break;
            case 18:
                FrameLayout homeAdBannerView = new ParentHomeAdBannerView(context);
                // The same full-width rule applies, with the height scaled from 80 design pixels.
                homeAdBannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, resolutionUtil.px2dp2pxHeightNew(80.0F)));
                viewHolder = new BindHolder(homeAdBannerView);
                break;
            case 19:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_nineteen_layout, parent, false);
                viewHolder = new TempNineTeenViewHolder(convertView);
                break;
            case 20:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twenty_layout, parent, false);
                viewHolder = new TempTwentyViewHolder(convertView);
                break;
            case 21:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_twenty_one_layout, parent, false);
                viewHolder = new TempSortViewHolder(convertView);
                break;
            case 22:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_template_feed_play_item, parent, false);
                viewHolder = new TempFeedPlayViewHolder(convertView);
                break;
            case 23:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_template_ip_info_item, parent, false);
                viewHolder = new TempIpInfoVideoViewHolder(convertView);
                break;
            case 24:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.parent_temp_feed_hint_layout, parent, false);
                viewHolder = new TempFeedHintViewHolder(convertView);
                break;
            case 25:
                RelativeLayout bannerView = new TemplateSssBannerView(context);
                // The same full-width rule applies, with the height scaled from 368 design pixels.
                bannerView.setLayoutParams(new ViewGroup.LayoutParams(-1, resolutionUtil.px2dp2pxHeightNew(368.0F)));
                viewHolder = new BindHolder(bannerView);
                break;

            case 26:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_nineteen_layout, parent, false);
                viewHolder = new TempTwentySixViewHolder(convertView);
                break;

            case 27: /* 广告*/
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_banner_ad_layout, parent, false);
                viewHolder = new TempBannerAdViewHolder(convertView);
                break;

            case 28:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_history_layout, parent, false);
                viewHolder = new TempDubRowSlidingViewHolder(convertView);
                break;

            case 29:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_template_seat_diamona_v2_layout, parent, false);
                viewHolder = new TempSeatDiamondViewHolder(convertView);
                break;
            case 30:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_thirteen_layout, parent, false);
                viewHolder = new TempUgcViewHolder(convertView);
                break;
            case 31:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_template_listen_layout, parent, false);
                viewHolder = new TempListenHolder(convertView);
                break;

            default:
                convertView = inflater.inflate(com.zalnenia.client.phone.R.layout.module_parent_common_default_layout, parent, false);
                viewHolder = new EmptyViewHolder(convertView);
                break;
        }
        return viewHolder;
    }

    public void setValnedorPlaying(int platePosition, boolean playing) {
        saveLog("---notifyValnedorPlatePlaying---index: " + platePosition + "--playing: " + playing);
        if (entities == null || entities.isEmpty()) return;
        if (platePosition > entities.size() - 1) return;
        ParentHomeEntity parentHomeEntity = entities.get(platePosition);
        parentHomeEntity.setValnedorPlaying(playing);
        notifyItemChanged(platePosition, "playIngState");
    }

    public void notifyHistory(List<ParentHomeEntity> hisList, int position) {
        saveLog("---notifyHistory---platePosition: " + position);
        notifyItemChanged(position, "history");
    }

    /**
     * 添加广告位
     *
     * @param adPosition
     */
    public void notifyAdBannerInserted(List<ParentHomeEntity> plateList, int adPosition) {
        saveLog("---notifyInsertPlateAdBanner---adPosition: " + adPosition);
        // This only notifies. The new entity must already sit at adPosition in the list this
        // adapter holds, or positions fall out of step.
        notifyItemInserted(adPosition);
    }

    /**
     * 展开/收缩
     *
     * @param plate
     */
    public void notifyOpenOrClose(int plate) {
        saveLog("---notifyOpenOrCloseItemList---");
        notifyItemChanged(plate, "open");
    }

    public void setData(List<ParentHomeEntity> data) {
        // The list is kept by reference, not copied. Changes made to it elsewhere are seen here
        // and must be followed by a notify call. getList returns this same list.
        this.entities = data;
        notifyDataSetChanged();
    }

    public void notifyLevelSwitchNormal(int position) {
        saveLog("---recoverLevelSwitchNormalState---");
        notifyItemChanged(position, "levelSwitchNormal");
    }


    /**
     * These fields are final, so they are set once at construction and never change.
     */
    private final int itemWidthPx;
    private final int itemHeightPx;
    private final int itemCornerPx;

    public void releaseFeedPlay() {
        if (feedPlayController != null) {
            feedPlayController.releaseVideo();
        }
    }

    /**
     * Every notify method logs through this, using the application-wide FeedBackUtil instance.
     */
    protected void saveLog(String string) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getInstance()).save(string);
    }
}

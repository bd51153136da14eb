package com.zalnenia.client.phone.parent.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.parent.adapter.template.ParentTemplateOneAdapter;
import com.zalnenia.client.phone.parent.home.utils.FeedPlayController;
import com.zalnenia.client.phone.parent.home.utils.PlateTypeUtils;
import com.zalnenia.client.phone.parent.widget.ParentHomeEnglishGradeView;
import com.zalnenia.client.phone.parent.widget.TemplateSssBannerView;
import com.zalnenia.client.phone.utils.CircleCropTransformation;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.home.ParentBannerView;
import com.zalnenia.client.phone.widget.home.ParentHomeAdBannerView;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.play.ParentScenesRadioStationView;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.FeedMovieEntity;
import com.zalnenia.library.bean.parent.FeedVideoEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;
import app.parent.callback.ParentHomeListener;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Adapter for the vertical list of plates. Each position is one ParentHomeEntity, and its view
 * type (1 to 31) picks the template used to draw it, with 17 as the bottom hint row.
 */
public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private ParentHomeListener itemClickListener;

    private int channelIndex;

    /**
     * May be null. The mute and click handlers of feed cards then do nothing.
     */
    private FeedPlayController feedPlayController;

    private EnlightenmentChanEntity enlightenmentChan;

    private LifecycleOwner lifecycleOwner;

    /**
     * May be null. Every use checks for null or hands it on as it is.
     */
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;

    private final int cardMarginPx;
    private final int plateTopMargin;
    private final int templateImageHeight;
    private final int itemSpacePx;
    private final int itemWidthPx;
    private final int itemHeightPx;
    private final int smallItemWidthPx;
    private final int smallItemHeightPx;
    private final int titleMarginTopPx;
    private final int titleMarginBottomPx;
    private final int descMarginTopPx;
    private final int sideMarginPx;
    private final int coverWidthPx;
    private final int coverHeightPx;
    private final int iconSizePx;
    private final int cornerRadiusPx;

    /**
     * Indexed directly by adapter position. Null entries are skipped when binding.
     */
    private List<ParentHomeEntity> entities; //数据源 所有版块数据

    private int cardIndex;

    private final Context context;

    /**
     * When true, rows use white text and the blue backgrounds chosen in cases 9, 13 and 17.
     */
    private final boolean compact;

    private final LayoutInflater inflater;

    private final ResolutionUtil resolutionUtil;

    private final int screenWidthPx;
    private final int screenHeightPx;

    /**
     * Binds one plate by its view type. Several cases change the plate itself (default titles, the
     * show-all flag), so binding is not free of side effects.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Click listeners below capture this position at bind time. Most templates report section
        // + 1 to the listener, while templates 22, 23 and 31 report section itself and pass it
        // again as the last argument.
        final int section = position;
        final ParentHomeEntity plate = entities.get(section);
        // A null plate returns before anything is set, so the holder keeps the tag, text and
        // listeners from its previous binding.
        if (plate == null) {
            return;
        }
        // The tag holds the 0-based adapter position of the plate.
        holder.itemView.setTag(section);
        // Each case casts the holder to the class made for that view type. The types here and in
        // view creation must stay paired, or the cast throws ClassCastException.
        int type = getItemViewType(section);
        switch (type) {
            case 1://模板一
                TempOneViewHolder oneHolder = (TempOneViewHolder) holder;
                oneHolder.adapter.setSectionIndex(section);
                oneHolder.adapter.setItemClickListener(itemClickListener);
                List<SectionSubListEntity> oneSubList = plate.getSectionSubList();
                oneHolder.adapter.setData(plate, oneSubList);
                break;
            case 2://模板二
                TempRowSlidingViewHolder rowSlidingViewHolder = (TempRowSlidingViewHolder) holder;
                String twoTitle = TextUtil.renderString(plate.getSubtitle());
                rowSlidingViewHolder.plateTitle.setText(twoTitle);
                bindTitleWithIcon(rowSlidingViewHolder.plateTopContainer, rowSlidingViewHolder.plateTitle, rowSlidingViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,rowSlidingViewHolder.plateTaglib);
                List<SectionSubListEntity> twoSubList = plate.getSectionSubList();
                rowSlidingViewHolder.rowSlidingAdapter.setSectionIndex(section);
                rowSlidingViewHolder.rowSlidingAdapter.setItemClickListener(itemClickListener);
                rowSlidingViewHolder.rowSlidingAdapter.setData(plate, twoSubList);
                break;
            case 3: //模板三
                TempThreeViewHolder threeViewHolder = (TempThreeViewHolder) holder;
                bindTitleWithIcon(threeViewHolder.plateTopContainer, threeViewHolder.plateTitle, threeViewHolder.plateArrow, plate, section + 1);
                String threeDesc = plate.getSubtitle();
                if (TextUtil.isEmpty(threeDesc)) {
                    threeViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    threeViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    threeViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> threeSubList = plate.getSectionSubList();
                threeViewHolder.adapter.setSectionIndex(section);
                threeViewHolder.adapter.setItemClickListener(itemClickListener);
                threeViewHolder.adapter.setData(plate, threeSubList);

                break;
            case 4: //模板四
                TempFourViewHolder fourViewHolder = (TempFourViewHolder) holder;
                bindTitleWithIcon(fourViewHolder.plateTopContainer, fourViewHolder.plateTitle, fourViewHolder.plateArrow, plate, section + 1);
                String fourDesc = plate.getSubtitle();
                if (TextUtil.isEmpty(fourDesc)) {
                    fourViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fourViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fourViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fourSubList = plate.getSectionSubList();
                fourViewHolder.adapter.setSectionIndex(section);
                fourViewHolder.adapter.setItemClickListener(itemClickListener);
                fourViewHolder.adapter.setData(plate, fourSubList);
                break;
            case 5: //模板五
                TempFiveViewHolder fiveViewHolder = (TempFiveViewHolder) holder;
                bindGrowthVipTitle(fiveViewHolder.plateTopContainer, fiveViewHolder.plateTitle, fiveViewHolder.plateArrow, fiveViewHolder.plateLabel, fiveViewHolder.plateSVipPhaseProgress, plate, section + 1);
                fiveViewHolder.adapter.setSectionIndex(section);
                fiveViewHolder.adapter.setItemClickListener(itemClickListener);
                List<SectionSubListEntity> fiveSubList = plate.getSectionSubList();
                fiveViewHolder.adapter.setData(plate, fiveSubList);

                break;
            case 6: //模板六
                TempSixViewHolder sixViewHolder = (TempSixViewHolder) holder;
                // renderString guards a null subType before equals. Cases 16 and 22 call equals on
                // getSubType() directly, so they need a non-null subType.
                if (TextUtil.renderString(plate.getSubType()).equals("growth_not_svip_test")) {
                    sixViewHolder.mLevelAndPhase.setVisibility(View.VISIBLE);
                    // Builds e.g. "开启 L2-P3 成长计划" for growth stage 2 and phase 3.
                    sixViewHolder.mLevelAndPhase.setText("开启 L" + plate.getGrowthStage() + "-P" + plate.getGrowthPhaseNo() + " 成长计划");
                } else {
                    sixViewHolder.mLevelAndPhase.setVisibility(View.GONE);
                }
                bindGrowthVipTitle(sixViewHolder.plateTopContainer, sixViewHolder.plateTitle, sixViewHolder.plateArrow, sixViewHolder.plateLabel, sixViewHolder.plateSVipPhaseProgress, plate, section + 1);
                List<SectionSubListEntity> subList = plate.getSectionSubList();
                if (subList != null && subList.size() > 0) {
                    SectionSubListEntity sixEntity = subList.get(0);
                    if (sixEntity != null) {
                        // The single shown item is reported to exposure as position 1, the same
                        // position that the click below passes.
                        sixViewHolder.exposureRelativeLayout.setExposureBindData(buildExposureData(sixEntity,1,plate));

                        // Single-cover templates all request width 335 through resolutionUtil.
                        // Only the height differs: 80 here, 140 for types 7 and 8, 188 for types
                        // 14 and 22, and 138 for type 15.
                        sixViewHolder.mContentBg.setCommonImg(context, TextUtil.renderString(sixEntity.getCoverUrl()),
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80));

                        holder.itemView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (itemClickListener != null) {
                                    itemClickListener.onSectionItemClick(section + 1,
                                            plate, sixEntity, 1);
                                }
                            }
                        });
                    }
                }
                break;
            case 7: //模板七
                TempSevenViewHolder sevenViewHolder = (TempSevenViewHolder) holder;
                bindTitleWithIcon(sevenViewHolder.plateTopContainer, sevenViewHolder.plateTitle, sevenViewHolder.plateArrow, plate, section + 1);
                sevenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                List<SectionSubListEntity> sevenSubList = plate.getSectionSubList();
                // The first item is drawn as the large cover and the remaining items go to the
                // horizontal list. An empty or null list leaves the cover untouched.
                if (sevenSubList != null && sevenSubList.size() > 0) {
                    logD("---subList.size(): " + sevenSubList.size());
                    SectionSubListEntity entity = sevenSubList.get(0);
                    sevenViewHolder.exposureRelativeLayout.setExposureBindData(buildExposureData(entity,1,plate));

                    sevenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(140));

                    if (TextUtil.isEmpty(entity.getTitle())) {
                        sevenViewHolder.lineaTitleContainer.setVisibility(View.GONE);
                    } else {
                        sevenViewHolder.lineaTitleContainer.setVisibility(View.VISIBLE);
                        sevenViewHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
                    }
                    sevenViewHolder.tvSubtitle.setText(TextUtil.renderString(entity.getSubtitle()));

                    // A missing text colour falls back to black with alpha CC (204 of 255, about
                    // 80%). Color.parseColor throws IllegalArgumentException on a string it cannot
                    // parse.
                    String titleColor = TextUtil.renderColors(entity.getTextColor(), "#CC000000");//标题背景颜色
                    Log.d("TextColor", "---TextColor: " + titleColor);
                    Drawable sevenTitleBg = ContextCompat.getDrawable(context, R.drawable.conner_parent_template_thirteen_title_bg);
                    // getDrawable may return null, so this fails fast with a NullPointerException
                    // here rather than inside tintDrawable.
                    Objects.requireNonNull(sevenTitleBg);
                    sevenViewHolder.lineaTitleContainer.setBackground(tintDrawable(sevenTitleBg, Color.parseColor(titleColor)));

                    sevenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, entity, entity.getSortby());
                            }
                        }
                    });

                    // The list binds only when there is more than the cover item.
                    if (sevenSubList.size() > 1) {
                        sevenViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if (exposureHelper != null) {
                                    exposureHelper.checkExposure();
                                }
                            }
                        });
                        sevenViewHolder.adapter.setSectionIndex(section);
                        sevenViewHolder.adapter.setItemClickListener(itemClickListener);
                        // subList is a view backed by the plate's list, so structural changes to
                        // that list afterwards invalidate what the inner adapter holds.
                        sevenViewHolder.adapter.setData(plate, sevenSubList.subList(1, sevenSubList.size()));
                        sevenViewHolder.mRvContent.scrollTo(1, 0);
                    }
                }
                break;
            case 8: //模板八
                TempEightViewHolder eightViewHolder = (TempEightViewHolder) holder;
                bindPlateTitle(eightViewHolder.plateTopContainer, eightViewHolder.plateTitle, eightViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,eightViewHolder.plateTaglib);
                List<SectionSubListEntity> eightSubList = plate.getSectionSubList();
                if (eightSubList != null && eightSubList.size() > 0) {
                    logD("---subList.size(): " + eightSubList.size());
                    SectionSubListEntity entity = eightSubList.get(0);
                    eightViewHolder.exposureRelativeLayout.setExposureBindData(buildExposureData(entity,1,plate));

                    eightViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(entity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(140));
                    if (TextUtil.isEmpty(entity.getTitle())) {
                        eightViewHolder.lineaTitleContainer.setVisibility(View.GONE);
                    } else {
                        eightViewHolder.lineaTitleContainer.setVisibility(View.VISIBLE);
                        eightViewHolder.tvTitle.setText(TextUtil.renderString(entity.getTitle()));
                    }

                    eightViewHolder.tvSubtitle.setText(TextUtil.renderString(entity.getSubtitle()));

                    String titleColor = TextUtil.renderColors(entity.getTextColor(), "#CC000000");//标题背景颜色
                    Log.d("TextColor", "---TextColor: " + titleColor);
                    Drawable eightTitleBg = ContextCompat.getDrawable(context, R.drawable.conner_parent_template_thirteen_title_bg);
                    Objects.requireNonNull(eightTitleBg);
                    eightViewHolder.lineaTitleContainer.setBackground(tintDrawable(eightTitleBg, Color.parseColor(titleColor)));

                    eightViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, entity, entity.getSortby());
                            }
                        }
                    });

                    // The right-hand image is shown only when a sub cover URL exists.
                    if (TextUtil.isEmpty(entity.getCoverSubUrl())) {
                        eightViewHolder.ivRightCover.setVisibility(View.GONE);
                    } else {
                        eightViewHolder.ivRightCover.setVisibility(View.VISIBLE);
                        eightViewHolder.ivRightCover.setCommonImg(context, TextUtil.renderString(entity.getCoverSubUrl()),
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(170));
                    }
                    if (eightSubList.size() > 1) {

                        eightViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                            @Override
                            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                if (exposureHelper != null) {
                                    exposureHelper.checkExposure();
                                }
                            }
                        });
                        eightViewHolder.contentAdapter.setSectionIndex(section);
                        eightViewHolder.contentAdapter.setItemClickListener(itemClickListener);
                        eightViewHolder.contentAdapter.setData(plate, eightSubList.subList(1, eightSubList.size()));

                        eightViewHolder.mRvContent.scrollTo(1, 0);
                    }
                }
                break;
            case 9:// 主题活动区
                TempNineViewHolder nineViewHolder = (TempNineViewHolder) holder;

                if (compact) {
                    // Only compact mode paints these backgrounds, and the split at position 2
                    // matches the bottom hint, which turns color_1f569c only past position 2.
                    nineViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, section > 2 ? R.color.color_1f569c : R.color.color_114384));//整个item背景
                    // The two ternaries are written the other way round but pick the same colour:
                    // positions 0 to 2 get color_114384 for both the row and the list, later
                    // positions get color_1f569c for both.
                    nineViewHolder.mRvContent.setBackgroundColor(ContextCompat.getColor(context, section <= 2 ? R.color.color_114384 : R.color.color_1f569c));//rv列表背景
                }
                // Colours are resolved from the application context, so they do not depend on the
                // context passed to the adapter.
                nineViewHolder.plateTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_494446));
                nineViewHolder.plateDesc.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_706a6a));
                bindTitleWithIcon(nineViewHolder.plateTopContainer, nineViewHolder.plateTitle, nineViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate,nineViewHolder.plateTaglib);
                String nineDesc = plate.getSubtitle();
                if (TextUtil.isEmpty(nineDesc)) {
                    nineViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    nineViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    nineViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }

                List<SectionSubListEntity> nineSubList = plate.getSectionSubList();
                nineViewHolder.contentAdapter.setSectionIndex(section);
                nineViewHolder.contentAdapter.setItemClickListener(itemClickListener);
                if (nineSubList != null && nineSubList.size() > 0) {

                    // The more/less toggle appears only when a positive subViewCount is smaller
                    // than the list. For example, subViewCount 4 with 6 items shows it, while 6
                    // with 6 items or a count of 0 does not.
                    if (plate.getSubViewCount() > 0 && plate.getSubViewCount() < nineSubList.size()) {
                        //显示更多
                        nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(0);
                        nineViewHolder.lineaMoreParent.setVisibility(View.VISIBLE);
                        // Label and icon follow the plate's flag, so a row bound again restores
                        // the state last chosen.
                        nineViewHolder.tvMore.setText(plate.isShowAllData() ? "收起主题" : "更多主题");
                        nineViewHolder.ivMore.setImageResource(plate.isShowAllData() ? R.drawable.parent_theme_more_flag_close : R.drawable.parent_theme_more_flag_open);
                        nineViewHolder.contentAdapter.setData(plate, nineSubList, plate.isShowAllData(), plate.getSubViewCount());
                        nineViewHolder.lineaMoreParent.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The expanded flag lives on the plate model, so it survives
                                // recycling. This handler updates only the label and icon, and the
                                // list shows the new flag once the row is bound again after
                                // onSectionTab.
                                plate.setShowAllData(!plate.isShowAllData());
                                if (itemClickListener != null) {
                                    itemClickListener.onSectionTab(section);
                                }
                                nineViewHolder.tvMore.setText(plate.isShowAllData() ? "收起主题" : "更多主题");
                                nineViewHolder.ivMore.setImageResource(plate.isShowAllData() ? R.drawable.parent_theme_more_flag_close : R.drawable.parent_theme_more_flag_open);

                            }
                        });

                    } else {
                        // Without the toggle, compact mode keeps 30 of bottom space under the
                        // list. With the toggle the margin is 0 and the toggle row sits below the
                        // list instead.
                        nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 30 : 0);
                        nineViewHolder.lineaMoreParent.setVisibility(View.GONE);
                        // Plates that cannot collapse are forced to show-all, so isShowAllData is
                        // true for every plate without a toggle.
                        plate.setShowAllData(true);
                        nineViewHolder.contentAdapter.setData(plate, nineSubList, true, plate.getSubViewCount());
                    }
                } else {
                    // With no items the content adapter is not given data here. Only the flag, the
                    // toggle visibility and the margin are set.
                    plate.setShowAllData(true);
                    nineViewHolder.lineaMoreParent.setVisibility(View.GONE);
                    nineViewHolder.rvContentParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(compact ? 30 : 0);
                }

                break;
            case 10: //模板十
                ParentScenesRadioStationView radioStationView = (ParentScenesRadioStationView) holder.itemView;
                // A null channel entity is passed as an empty title instead of null.
                radioStationView.setParams(section, plate, channelIndex,
                        enlightenmentChan == null ? "" : TextUtil.renderString(enlightenmentChan.getTitle()));
                break;
            case 11: //模板十一 轮播
                ParentBannerView bannerView = (ParentBannerView) holder.itemView;
                bannerView.setImageLoaderInterface((ctx, url, imageView) -> displayBannerImage(ctx, url, imageView));
                bannerView.setImageLoaderLabelInterface(new ParentBannerView.ImageLoaderLabelInterface() {
                    @Override
                    public void displayImageLabel(Context context, SectionSubListEntity entity,
                            LabelTypeImageView view) {
                        bindLabelType(entity, view);
                    }
                });
                bannerView.setOnItemClickListener(itemClickListener);
                bannerView.setPlateIndex(section);
                bannerView.setData(plate, plate.getSectionSubList(), lifecycleOwner);
                // exposureHelper may be null. The banner receives it as it is.
                bannerView.setOnChildScrollListener(exposureHelper);
                break;
            case 12: //模板十二
                TempTwelveViewHolder twelveViewHolder = (TempTwelveViewHolder) holder;
                bindDoubleTitle(twelveViewHolder.plateTopContainer, twelveViewHolder.plateLeftTitle, twelveViewHolder.plateRightTitle, twelveViewHolder.plateArrow, plate, section + 1);
                twelveViewHolder.adapter.setSectionIndex(section);
                twelveViewHolder.adapter.setItemClickListener(itemClickListener);
                twelveViewHolder.adapter.setData(plate, plate.getSectionSubList());
                break;
            case 13: //模板十三
                TempThirteenViewHolder thirteenViewHolder = (TempThirteenViewHolder) holder;
                thirteenViewHolder.plateTitle.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_494446));
                thirteenViewHolder.plateDesc.setTextColor(ContextCompat.getColor(ZalneNiaApplication.getAppContext(), compact ? R.color.white : R.color.color_706a6a));
                bindTitleWithIcon(thirteenViewHolder.plateTopContainer, thirteenViewHolder.plateTitle, thirteenViewHolder.plateArrow, plate, section + 1);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    thirteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    thirteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    thirteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                thirteenViewHolder.adapter.setSectionIndex(section);
                thirteenViewHolder.adapter.setItemClickListener(itemClickListener);
                thirteenViewHolder.adapter.setData(plate, plate.getSectionSubList());
                break;
            case 14: //模板十四
                TempFourteenViewHolder fourteenViewHolder = (TempFourteenViewHolder) holder;
                bindTitleWithIcon(fourteenViewHolder.plateTopContainer, fourteenViewHolder.plateTitle, fourteenViewHolder.plateArrow, plate, section + 1);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    fourteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fourteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fourteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fourteenSubList = plate.getSectionSubList();
                if (fourteenSubList != null && fourteenSubList.size() > 0) {
                    SectionSubListEntity fourteenEntity = fourteenSubList.get(0);
                    fourteenViewHolder.exposureRelativeLayout.setExposureBindData(buildExposureData(fourteenEntity, 1, plate));
                    fourteenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(fourteenEntity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(188));
                    fourteenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, fourteenEntity, fourteenEntity.getSortby());
                            }
                        }
                    });
                    bindLabelType(fourteenEntity, fourteenViewHolder.mLabelType);
                    if (fourteenSubList.size() > 1) {
                        // Template 14 passes the 0-based section to its list binder, while
                        // template 15 below passes section + 1.
                        bindFourteenList(fourteenViewHolder, plate, fourteenSubList.subList(1, fourteenSubList.size()), section);
                    }
                }
                break;
            case 15: //模板十五
                TempFifteenViewHolder fifteenViewHolder = (TempFifteenViewHolder) holder;
                int fifteenIndex = section + 1;
                bindTitleWithIcon(fifteenViewHolder.plateTopContainer, fifteenViewHolder.plateTitle, fifteenViewHolder.plateArrow, plate, fifteenIndex);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    fifteenViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    fifteenViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    fifteenViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                List<SectionSubListEntity> fifteenSubList = plate.getSectionSubList();
                if (fifteenSubList != null && fifteenSubList.size() > 0) {
                    SectionSubListEntity fifteenEntity = fifteenSubList.get(0);
                    fifteenViewHolder.exposureRelativeLayout.setExposureBindData(buildExposureData(fifteenEntity, 1, plate));
                    fifteenViewHolder.ivCover.setCommonImg(context, TextUtil.renderString(fifteenEntity.getCoverUrl()),
                            resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(138));
                    fifteenViewHolder.ivCover.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionItemClick(section + 1,
                                        plate, fifteenEntity, fifteenEntity.getSortby());
                            }
                        }
                    });
                    bindLabelType(fifteenEntity, fifteenViewHolder.mLabelType);
                    if (fifteenSubList.size() > 1) {
                        bindFifteenList(fifteenViewHolder, plate, fifteenSubList.subList(1, fifteenSubList.size()), fifteenIndex);
                    }
                }
                break;
            case 16: //模板十六
                ParentHomeEnglishGradeView gradeView = (ParentHomeEnglishGradeView) holder.itemView;
                gradeView.setOnItemClickListener(itemClickListener);
                // Default titles are written into the plate itself, so they stay set for later
                // binds and for any code reading the plate afterwards.
                if (plate.getSubType().equals("video_english_level")) {
                    if (TextUtil.isEmpty(plate.getTitle())) {
                        plate.setTitle("英文分级版块");
                    }
                } else if (plate.getSubType().equals("video_age_recommend") && TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("分龄动画版块");
                }
                gradeView.bindData(section, plate);
                break;
            case 17: //底部提示
                TempBottomHintViewHolder bottomHintViewHolder = (TempBottomHintViewHolder) holder;
                // Non-compact mode sets no background here, and compact mode colours only hints
                // below position 2.
                if (compact && section > 2) {
                    bottomHintViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1f569c));
                }
                bottomHintViewHolder.imageView.setImageResource(R.drawable.search_no_more_img);
                // The text colour is set in both modes, so it never depends on a previous binding.
                bottomHintViewHolder.textView.setTextColor(ContextCompat.getColor(context, compact ? R.color.trans_white_40 : R.color.color_999999));
                break;
            case 18: //模板十八
                if (TextUtil.renderString(plate.getSubType()).equals("perfect_age")) {
                    if (TextUtil.isEmpty(plate.getTitle())) {
                        plate.setTitle("完善信息");
                    }
                } else if (PlateTypeUtils.isGrowthTestPlate(plate) && TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("成长计划入门测");
                }
                ParentHomeAdBannerView adBannerView = (ParentHomeAdBannerView) holder.itemView;
                adBannerView.setImageLoaderInterface(new ParentHomeAdBannerView.ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, String url, ImageLoadView view) {
                        view.setCustomPlaceholderImg(context, url,
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80),
                                R.drawable.place_choice, R.drawable.place_choice);
                    }
                });
                adBannerView.setOnItemClickListener(itemClickListener);
                adBannerView.setPlateIndex(section);
                adBannerView.setOnChildScrollListener(exposureHelper);
                adBannerView.setData(plate, plate.getSectionSubList());
                break;
            case 19: //模板十九
                TempNineTeenViewHolder nineTeenViewHolder = (TempNineTeenViewHolder) holder;
                bindTitleWithIcon(nineTeenViewHolder.plateTopContainer, nineTeenViewHolder.plateTitle, nineTeenViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, nineTeenViewHolder.plateTaglib);
                nineTeenViewHolder.adapter.setSectionIndex(section);
                nineTeenViewHolder.adapter.setItemClickListener(itemClickListener);
                nineTeenViewHolder.adapter.setData(plate, plate.getSectionSubList());
                break;
            case 20: //模板二十
                TempTwentyViewHolder twentyViewHolder = (TempTwentyViewHolder) holder;
                bindTitleWithIcon(twentyViewHolder.plateTopContainer, twentyViewHolder.plateTitle, twentyViewHolder.plateArrow, plate, section + 1);
                twentyViewHolder.adapter.setSectionIndex(section);
                twentyViewHolder.adapter.setItemClickListener(itemClickListener);
                if (plate.getSectionSubList() != null && plate.getSectionSubList().size() > 0) {
                    // State 0 with the closed background is restored on every bind, since a
                    // recycled view may still show the open state set on click.
                    twentyViewHolder.levelSwitchView.setState(0);
                    twentyViewHolder.levelSwitchView.setVisibility(View.VISIBLE);
                    // Clearing the background first resets the view's remembered background
                    // resource, so the next setBackgroundResource always reloads the drawable even
                    // when the same resource id was applied before.
                    twentyViewHolder.levelSwitchView.setBackground(null);
                    twentyViewHolder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_white_line_ebebeb_1);
                    // selectedIndex is read once per bind and captured by the click handler, so a
                    // new selection shows up only after the row is bound again. It must fall
                    // inside the sub list for the get below.
                    int selectedIndex = getSelectedIndex(plate.getSectionSubList());
                    logD("---TempTwentyViewHolder---selectedIndex: " + selectedIndex);
                    SectionSubListEntity selectedEntity = plate.getSectionSubList().get(selectedIndex);
                    twentyViewHolder.levelSwitchView.setData(selectedEntity);
                    twentyViewHolder.adapter.setData(plate, selectedEntity, selectedEntity.getSubs());
                    twentyViewHolder.levelSwitchView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                // The open state is shown only when a listener exists to handle
                                // the switch.
                                twentyViewHolder.levelSwitchView.setState(1);
                                // Same reset as at bind time, so the open background is loaded
                                // fresh before the listener is told which index was selected.
                                twentyViewHolder.levelSwitchView.setBackground(null);
                                twentyViewHolder.levelSwitchView.setBackgroundResource(R.drawable.corners_bg_8_open);
                                itemClickListener.onLevelSwitchClick(section, v, plate.getSectionSubList(), selectedIndex);
                            }
                        }
                    });
                } else {
                    twentyViewHolder.levelSwitchView.setVisibility(View.GONE);
                }
                break;
            case 21: //模板二十一 金刚区
                if (TextUtil.isEmpty(plate.getTitle())) {
                    plate.setTitle("金刚区");
                }
                bindSortPlate(plate, (TempSortViewHolder) holder, section, itemClickListener, exposureHelper);
                break;
            case 22: //模板二十二 视频/影视
                TempFeedPlayViewHolder feedPlayViewHolder = (TempFeedPlayViewHolder) holder;
                // Only these two subtypes fill the text and poster. Any other subtype leaves the
                // views as they are but still wires mute and click.
                if (plate.getSubType().equals("video_play_animation")) {
                    FeedVideoEntity feedVideo = plate.getFeedVideo();
                    if (feedVideo == null) {
                        // Returning here also skips the mute and click wiring below for this row.
                        return;
                    }
                    feedPlayViewHolder.exposureLinearLayout.setExposureBindData(buildVideoExposureData(feedVideo, section, plate));
                    feedPlayViewHolder.tvMovieName.setText(TextUtil.renderString(feedVideo.getName()));
                    feedPlayViewHolder.tvPlayCount.setText(TextUtil.renderString(feedVideo.getPlayCtStr()));
                    feedPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, feedVideo.getCoverUrl(), resolutionUtil.px2dp2pxWidthNew(335),
                            resolutionUtil.px2dp2pxHeightNew(188));
                    feedPlayViewHolder.tvLabelList.setText(joinLabels(splitTags(TextUtil.renderString(feedVideo.getTags()))));
                } else if (plate.getSubType().equals("video_play_film")) {
                    FeedMovieEntity feedMovie = plate.getFeedMovie();
                    if (feedMovie == null) {
                        return;
                    }
                    feedPlayViewHolder.tvMovieName.setText(TextUtil.renderString(feedMovie.getCnName()));
                    feedPlayViewHolder.tvPlayCount.setText(TextUtil.renderString(feedMovie.getPlayCtStr()));
                    feedPlayViewHolder.ilvPoster.setPlayEpisodeImg(context, feedMovie.getHistoryImg(), resolutionUtil.px2dp2pxWidthNew(335),
                            resolutionUtil.px2dp2pxHeightNew(188));
                    feedPlayViewHolder.tvLabelList.setText(joinLabels(feedMovie.getLabels()));
                }
                if (isFeedMute()) {
                    feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                } else {
                    feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                }
                feedPlayViewHolder.ivMute.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (feedPlayController == null) {
                            return;
                        }
                        // The mute flag is on the shared controller, so toggling it on one card
                        // changes the volume for whatever the controller plays, between 0 and
                        // full.
                        feedPlayController.isMute = !feedPlayController.isMute;
                        if (feedPlayController.isMute) {
                            feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_close);
                            feedPlayController.setVolume(0.0F, 0.0F);
                        } else {
                            feedPlayViewHolder.ivMute.setImageResource(R.drawable.voice_normal);
                            feedPlayController.setVolume(1.0F, 1.0F);
                        }
                    }
                });
                feedPlayViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (feedPlayController == null) {
                            return;
                        }
                        feedPlayViewHolder.getAdapterPosition();
                        int playPosition = feedPlayController.playPosition;
                        if (itemClickListener != null) {
                            // The entity is null for feed cards, so the listener must work from
                            // the plate alone.
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                break;
            case 23: //模板二十三 IP形象
                TempIpInfoVideoViewHolder ipInfoViewHolder = (TempIpInfoVideoViewHolder) holder;
                FeedVideoEntity ipFeedVideo = plate.getFeedVideo();
                if (ipFeedVideo == null) {
                    return;
                }
                ipInfoViewHolder.exposureLinearLayout.setExposureBindData(buildVideoExposureData(ipFeedVideo, section, plate));
                // A missing bColor falls back to "#72C7E9".
                setContainerColor(TextUtil.renderString(ipFeedVideo.getbColor()), "#72C7E9", ipInfoViewHolder.lineaContainer);
                ipInfoViewHolder.tvIpName.setText(TextUtil.renderString(ipFeedVideo.getName()));
                ipInfoViewHolder.tvIpLabelStr.setText(joinLabels(splitTags(TextUtil.renderString(ipFeedVideo.getTags()))));
                ipInfoViewHolder.tvTitle.setText(TextUtil.renderString(ipFeedVideo.getSubName()));
                ipInfoViewHolder.tvContent.setText(TextUtil.renderString(ipFeedVideo.getDescp()));
                // The avatar is requested at 52 through resolutionUtil and cropped to a circle.
                ipInfoViewHolder.ivIpAvatar.setHeadImg(context, TextUtil.renderString(ipFeedVideo.getHeadImg()),
                        resolutionUtil.px2dp2pxWidthNew(52), new CircleCropTransformation());
                ipInfoViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                break;
            case 24: //模板二十四
                TempFeedHintViewHolder feedHintViewHolder = (TempFeedHintViewHolder) holder;
                bindPlateTitle(feedHintViewHolder.plateTopContainer, feedHintViewHolder.plateTitle, feedHintViewHolder.plateArrow, plate, section + 1);
                break;
            case 25: //模板二十五 轮播
                TemplateSssBannerView sssBannerView = (TemplateSssBannerView) holder.itemView;
                sssBannerView.setImageLoaderInterface((ctx, url, imageView) -> displaySssBannerImage(ctx, url, imageView));
                sssBannerView.setOnItemClickListener(itemClickListener);
                sssBannerView.setPlateIndex(section);
                sssBannerView.setBannerData(plate, plate.getSectionSubList());
                break;
            case 26: //模板二十六
                TempTwentySixViewHolder twentySixViewHolder = (TempTwentySixViewHolder) holder;
                bindTitleWithIcon(twentySixViewHolder.plateTopContainer, twentySixViewHolder.plateTitle, twentySixViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, twentySixViewHolder.plateTaglib);
                twentySixViewHolder.adapter.setSectionIndex(section);
                twentySixViewHolder.adapter.setItemClickListener(itemClickListener);
                twentySixViewHolder.adapter.setData(plate, plate.getSectionSubList());
                break;
            case 27: //模板二十七 广告
                TempBannerAdViewHolder bannerAdViewHolder = (TempBannerAdViewHolder) holder;
                bannerAdViewHolder.mBanner.setImageLoaderInterface(new ParentHomeAdBannerView.ImageLoaderInterface() {
                    @Override
                    public void displayImage(Context context, String url, ImageLoadView view) {
                        view.setCustomPlaceholderImg(context, url,
                                resolutionUtil.px2dp2pxWidthNew(335), resolutionUtil.px2dp2pxHeightNew(80),
                                R.drawable.place_choice, R.drawable.place_choice);
                    }
                });
                bannerAdViewHolder.mBanner.setOnItemClickListener(itemClickListener);
                bannerAdViewHolder.mBanner.setPlateIndex(section);
                bannerAdViewHolder.mBanner.setOnChildScrollListener(exposureHelper);
                bannerAdViewHolder.mBanner.setData(plate, plate.getSectionSubList());
                // Indicator dots are shown only for more than one banner item. The selection is
                // reset before the new data so a recycled row does not keep the previous page's
                // dot.
                if (plate.getSectionSubList() != null && plate.getSectionSubList().size() > 1) {
                    bannerAdViewHolder.bannerAdPoints.setVisibility(View.VISIBLE);
                    bannerAdViewHolder.pointsAdapter.resetSelection();
                    bannerAdViewHolder.pointsAdapter.setNewData(plate.getSectionSubList());
                    bannerAdViewHolder.mBanner.setBannerChangeListener(new ParentHomeAdBannerView.BannerChangeListener() {
                        @Override
                        public void Change(int index) {
                            // Keeps the highlighted dot in step with the banner page index.
                            bannerAdViewHolder.pointsAdapter.setSelectedPosition(index);
                        }
                    });
                } else {
                    bannerAdViewHolder.bannerAdPoints.setVisibility(View.GONE);
                }
                break;
            case 28: //模板二十八 横向滚动
                TempDubRowSlidingViewHolder dubRowSlidingViewHolder = (TempDubRowSlidingViewHolder) holder;
                dubRowSlidingViewHolder.plateTitle.setText(TextUtil.renderString(plate.getSubtitle()));
                bindTitleWithIcon(dubRowSlidingViewHolder.plateTopContainer, dubRowSlidingViewHolder.plateTitle, dubRowSlidingViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, dubRowSlidingViewHolder.plateTaglib);
                dubRowSlidingViewHolder.adapter.setSectionIndex(section);
                dubRowSlidingViewHolder.adapter.setItemClickListener(itemClickListener);
                dubRowSlidingViewHolder.adapter.setData(plate, plate.getSectionSubList());
                // A horizontal scroll does not move the outer list, so exposure is checked again
                // from inside the row.
                dubRowSlidingViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (exposureHelper != null) {
                            exposureHelper.checkExposure();
                        }
                    }
                });
                break;
            case 29: //模板二十九
                TempSeatDiamondViewHolder seatDiamondViewHolder = (TempSeatDiamondViewHolder) holder;
                seatDiamondViewHolder.adapter.setSectionIndex(section);
                seatDiamondViewHolder.adapter.setItemClickListener(itemClickListener);
                seatDiamondViewHolder.adapter.setData(plate, plate.getSectionSubList());
                seatDiamondViewHolder.mRvContent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        if (exposureHelper != null) {
                            exposureHelper.checkExposure();
                        }
                    }
                });
                break;
            case 30: //模板三十 UGC
                TempUgcViewHolder ugcViewHolder = (TempUgcViewHolder) holder;
                bindTitleWithIcon(ugcViewHolder.plateTopContainer, ugcViewHolder.plateTitle, ugcViewHolder.plateArrow, plate, section + 1);
                bindTagIcon(plate, ugcViewHolder.plateTaglib);
                if (TextUtil.isEmpty(plate.getSubtitle())) {
                    ugcViewHolder.plateDesc.setVisibility(View.GONE);
                } else {
                    ugcViewHolder.plateDesc.setVisibility(View.VISIBLE);
                    ugcViewHolder.plateDesc.setText(TextUtil.renderString(plate.getSubtitle()));
                }
                ugcViewHolder.adapter.setSectionIndex(section);
                ugcViewHolder.adapter.setItemClickListener(itemClickListener);
                ugcViewHolder.adapter.setData(plate, plate.getSectionSubList());
                break;
            case 31: // 模板三十一
                TempListenHolder listenHolder = (TempListenHolder) holder;
                logD("---onBindViewHolder--TempListenHolder---setCommonCornersImg---" + TextUtil.renderString(plate.getValnedorCover()));
                bindListenCover(listenHolder, plate);
                listenHolder.title.setText(TextUtil.renderString(plate.getTitle()));

                listenHolder.content.setText(TextUtil.renderString(plate.getSubtitle()));
                bindListenState(plate, listenHolder.ivFlag,listenHolder.playLottie);

                listenHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onSectionItemClick(section, plate, null, section);
                        }
                    }
                });
                //点击标签
                listenHolder.ivFlag.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rapid repeat taps are dropped before anything is dispatched.
                        if (ScreenUtils.isFastClick()) {
                            return;
                        }
                        // The first argument tells the listener the login state: -1 when not
                        // logged in, 0 when logged in.
                        if (!UserConfigHelper.isLoggedIn()) {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionMoreClick(-1, plate, section);
                            }
                        } else {
                            if (itemClickListener != null) {
                                itemClickListener.onSectionMoreClick(0, plate, section);
                            }
                        }
                    }
                });
                //播放动画
                listenHolder.playLottie.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (plate.isValnedorPlaying()) {
                            logD("---isValnedorPlaying--click---return---");
                        }
                    }
                });
                break;
            default:
                break;
        }

    }


    // 模板(金刚区拖拽排序)

    class TempSortViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tab_sort)
        TabLayout parentSortTab;
        @BindView(R.id.linea_sort)
        LinearLayout lineaSort;
        @BindView(R.id.parent_sortView)
        ParentSortView parentSortView;

        LinearLayout.LayoutParams sortLayoutParams;

        public TempSortViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come first, since the lines below read the bound views.
            ButterKnife.bind(this, itemView);

            // The casts require the parent of these views to be a LinearLayout. The params are
            // changed before the first layout, so no further layout request is needed.
            sortLayoutParams = (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70);

            LinearLayout.LayoutParams tabParams = (LinearLayout.LayoutParams) parentSortTab.getLayoutParams();
            tabParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12);

            // The tab row is always hidden when the holder is created.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    //模板1

    class TempOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.common_content_recycler_template_one)
        RecyclerView mRvContent;

        ParentTemplateOneAdapter adapter;

        public TempOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // initRecyclerView runs before the adapter is attached, so the list is configured
            // before it first lays out.
            initRecyclerView(mRvContent);
            adapter = new ParentTemplateOneAdapter(context);
            mRvContent.setAdapter(adapter);
        }
    }


}

package com.zalnenia.client.phone.parent.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.google.android.material.tabs.TabLayout;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.GreenChildEntity;
import com.zalnenia.client.phone.exposure.RecyclerViewExposureHelper;
import com.zalnenia.client.phone.utils.ChildInfoDbManager;
import com.zalnenia.client.phone.utils.TopLabelUtils;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.widget.ParentGrowthPhaseView;
import com.zalnenia.client.phone.widget.home.FilmCommentBannerView;
import com.zalnenia.client.phone.widget.home.ParentSortView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.EnlightenmentChanEntity;
import com.zalnenia.library.bean.parent.ParentHomeEntity;
import com.zalnenia.library.bean.parent.SectionSubListEntity;
import com.zalnenia.library.utils.LogUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.parent.callback.ParentHomeListener;

public class ParentEnlightenmentChanListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private int currentPosition2;
    private int currentPosition;

    private ParentHomeListener itemClickListener;
    private List<ParentHomeEntity> entities;
    private final Context context;
    private EnlightenmentChanEntity enlightenmentChan;
    private final int ipInfoType;
    private final int templateDescHeight;
    private final int cardMarginPx;
    private final int cardPaddingPx;
    private final int cardRadiusPx;
    private final LayoutInflater inflater;
    private final ResolutionUtil resolutionUtil;
    private final boolean compact;
    private final int plateTopMargin;
    private final int plateBottomMargin;
    private LifecycleOwner lifecycleOwner;
    private RecyclerViewExposureHelper<Map<String, Object>> exposureHelper;

    private void adjustCardLayout(int pageType,
                                  CardView cardLayout,
                                  ImageLoadView cardImg,
                                  TextView cardTitle,
                                  TextView titleTip,
                                  ImageLoadView titleTipIcon,
                                  FilmCommentBannerView filmBanner,
                                  RecyclerView seatRecycler) {

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) cardLayout.getLayoutParams();
        params.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        // pageType 2 makes both the card and its image 50 units taller: 302 vs 252 for the card
        // and 188 vs 138 for the image. The area below the image stays 114 units either way, so
        // the title, banner and seat row keep their offsets.
        params.height = resolutionUtil.px2dp2pxHeightNew(pageType == 2 ? 302.0F : 252.0F);

        params.bottomMargin = resolutionUtil.px2dp2pxHeightNew(1.0F);
        params.topMargin = resolutionUtil.px2dp2pxHeightNew(12.0F);


        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) cardImg.getLayoutParams();
        params2.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        params2.height = resolutionUtil.px2dp2pxHeightNew(pageType == 2 ? 188.0F : 138.0F);

        RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        params3.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        params3.leftMargin = resolutionUtil.px2dp2pxWidthNew(15.0F);
        params3.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        RelativeLayout.LayoutParams params4 = (RelativeLayout.LayoutParams) titleTip.getLayoutParams();
        params4.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        params4.rightMargin = resolutionUtil.px2dp2pxWidthNew(10.0F);
        params4.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        titleTip.setTextSize(resolutionUtil.px2sp2pxNew(14.0F));

        RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) titleTipIcon.getLayoutParams();
        params5.width = resolutionUtil.px2dp2pxWidthNew(20.0F);
        // The height is scaled with the width factor on purpose, so the icon stays square on
        // screens with a different aspect ratio.
        params5.height = resolutionUtil.px2dp2pxWidthNew(20.0F);
        params5.rightMargin = resolutionUtil.px2dp2pxWidthNew(7.0F);
        params5.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);


        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) filmBanner.getLayoutParams();
        params6.width = resolutionUtil.px2dp2pxWidthNew(305.0F);
        params6.height = resolutionUtil.px2dp2pxHeightNew(44.0F);
        params6.topMargin = resolutionUtil.px2dp2pxHeightNew(40.0F);


        RelativeLayout.LayoutParams params7 = (RelativeLayout.LayoutParams) seatRecycler.getLayoutParams();
        params7.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);

        // A horizontal layout manager is attached before setupRecycler configures the list.
        seatRecycler.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        setupRecycler(seatRecycler, false);
    }


    private void bindBigBannerHolder(TempFourteenViewHolder holder, ParentHomeEntity entity, List<SectionSubListEntity> bannerList, int plateIndex) {
        List<String> filmData = new ArrayList<>();
        // A null or empty banner list leaves the holder untouched, including any listener from an
        // earlier bind.
        if (bannerList != null && bannerList.size() > 0) {
            for (SectionSubListEntity bannerEntity : bannerList) {
                filmData.add(TextUtil.renderString(bannerEntity.getSubtitle()));
            }

            int size = filmData.size();

            // With a single subtitle there is nothing to page between, so the indicator dots are
            // hidden.
            if (filmData.size() == 1) {
                holder.filmPoints.setVisibility(View.GONE);
            }
            // The previous selection is cleared before the dot list is replaced, so a recycled
            // holder does not start on a stale dot.
            holder.pointsAdapter.resetSelected();
            holder.pointsAdapter.setNewData(filmData);

            holder.filmBanner.setData(filmData);
            logBanner("---BannerBigViewData---");
            // The first entry's info is bound right away. The change listener below only updates
            // it for later pages.
            bindBannerInfo(holder.title, holder.ivUser, holder.tvUser, bannerList, 0, plateIndex, entity, 1);
            holder.filmBanner.setBannerChangeListener(new FilmCommentBannerView.BannerChangeListener() {
                @Override
                public void Change(int currentPosition) {
                    // The listener captures this bind's bannerList and plateIndex, so page changes
                    // always read the list that was bound last.
                    logBanner("---BannerBigViewData---CurrentPosition: " + currentPosition);
                    holder.pointsAdapter.setSelectedPosition(currentPosition);
                    bindBannerInfo(holder.title, holder.ivUser, holder.tvUser, bannerList, currentPosition, plateIndex, entity, 2);
                }
            });
        }
    }

    /**
     * This does the same as bindBigBannerHolder, but for the normal-size banner holder.
     */
    private void bindNormalBannerHolder(TempFifteenViewHolder holder, ParentHomeEntity entity, List<SectionSubListEntity> bannerList, int plateIndex) {
        List<String> filmData = new ArrayList<>();
        if (bannerList != null && bannerList.size() > 0) {
            for (SectionSubListEntity bannerEntity : bannerList) {
                filmData.add(TextUtil.renderString(bannerEntity.getSubtitle()));
            }

            int size = filmData.size();

            if (filmData.size() == 1) {
                holder.filmPoints.setVisibility(View.GONE);
            }
            holder.pointsAdapter.resetSelected();
            holder.pointsAdapter.setNewData(filmData);
            holder.filmBanner.setData(filmData);

            logBanner("---BannerNormalViewData---");
            bindBannerInfo(holder.title, holder.ivUser, holder.tvUser, bannerList, 0, plateIndex, entity, 1);
            holder.filmBanner.setBannerChangeListener(new FilmCommentBannerView.BannerChangeListener() {
                @Override
                public void Change(int currentPosition) {
                    logBanner("---BannerNormalViewData---CurrentPosition: " + currentPosition);
                    holder.pointsAdapter.setSelectedPosition(currentPosition);
                    bindBannerInfo(holder.title, holder.ivUser, holder.tvUser, bannerList, currentPosition, plateIndex, entity, 2);
                }
            });
        }
    }

    private void bindTitleWithClick(RelativeLayout rootLayout, TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        bindSubTypeTitle(cardTitle, cardIcon, entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    private void bindTitleWithIcon(RelativeLayout rootLayout, TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        bindPlainTitle(cardTitle, cardIcon, entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    /**
     * marginTop is used as given, so the caller must pass a value already in pixels rather than
     * design units.
     */
    private void adjustTitleLayout(RelativeLayout rootLayout,
                                   TextView cardTitle,
                                   ImageView cardIcon,
                                   int marginTop) {

        // The cast requires rootLayout to sit directly in a LinearLayout. Any other parent throws
        // ClassCastException.
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = marginTop;

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(5.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(9.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);
    }

    private void adjustArrowIcon(ImageView imgView) {
        // A null view is tolerated, for layouts that have no arrow icon.
        if (imgView == null) {
            return;
        }
        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) imgView.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(32.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(17.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);
    }

    private void bindTagIcon(ParentHomeEntity entity, ImageView titleIconImageView) {
        if (!TextUtil.isEmpty(entity.getTaglib())) {
            String taglib = TextUtil.renderString(entity.getTaglib());
            logBanner("---initPlateTopOneTagLibData--taglib: " + taglib);

            // Only the first comma-separated tag picks the icon; for "a,b" only "a" is looked up.
            // A taglib made only of commas splits into an empty array, and then the icon's
            // visibility is left as it was.
            String[] taglibs = taglib.split(",");
            if (taglibs != null && taglibs.length > 0) {
                // getLabelIcon returns a drawable resource id, and a value of zero or below means
                // the tag has no icon.
                if (!TextUtil.isEmpty(taglibs[0]) && TopLabelUtils.getLabelIcon(taglibs[0]) > 0) {

                    titleIconImageView.setVisibility(View.VISIBLE);
                    titleIconImageView.setImageResource(TopLabelUtils.getLabelIcon(taglibs[0]));

                } else {
                    titleIconImageView.setVisibility(View.GONE);
                }
            }
        } else {
            titleIconImageView.setVisibility(View.GONE);
        }
    }

    private void bindMoreLink(RelativeLayout rootLayout, TextView cardTitle, TextView cardMore, ImageView cardIcon, ParentHomeEntity entity, int plateIndex) {
        String title = TextUtil.renderString(entity.getTitle());
        cardTitle.setText(title);

        // This is a fixed label meaning "complete baby info". It does not depend on the entity.
        String more = "完善宝贝信息";
        cardMore.setText(more);
        cardMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding is still used. The
                // "more" tag sets this link apart from the "" that a whole-card click sends.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(plateIndex, entity, 0, "more");
                }
            }
        });

    }

    private void adjustTitleWithIcon(RelativeLayout rootLayout,
                                     TextView cardTitle,
                                     TextView cardTitle2,
                                     ImageView cardIcon) {

        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        titleParams.bottomMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(16.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(16.0F);


        RelativeLayout.LayoutParams titleParams2 = (RelativeLayout.LayoutParams) cardTitle2.getLayoutParams();
        titleParams2.height = resolutionUtil.px2dp2pxHeightNew(20.0F);
        cardTitle2.setTextSize(resolutionUtil.px2sp2pxNew(12.0F));

    }


    private void bindGrowthVipTitle(RelativeLayout rootLayout,
                                    TextView cardTitle,
                                    ImageView cardIcon,
                                    ImageView cardTip,
                                    ParentGrowthPhaseView growthPhaseView,
                                    ParentHomeEntity entity,
                                    int plateIndex) {
        bindSubTypeTitle(cardTitle, cardIcon, entity);

        // The VIP flag is always shown for this title type, whatever bindSubTypeTitle decided for
        // the title itself.
        cardTip.setVisibility(View.VISIBLE);
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.icon_growth_plan_vip_flag);
        cardTip.setImageDrawable(drawable);

        growthPhaseView.setLearnData(entity);
        bindItemClick(rootLayout, entity, plateIndex);
    }

    private void adjustTitleWithSmallIcon(RelativeLayout rootLayout,
                                          TextView cardTitle,
                                          ImageView cardIcon,
                                          ImageView cardIcon2,
                                          int marginTop) {
        // The shared title layout is applied first, with cardIcon2 in the arrow slot. cardIcon is
        // then sized as a wider 44x17 badge.
        adjustTitleLayout(rootLayout, cardTitle, cardIcon2, marginTop);

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(44.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(17.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(5.0F);
    }

    private void adjustTitleWithSubtitle(RelativeLayout rootLayout,
                                         TextView cardTitle,
                                         ImageView cardIcon,
                                         TextView cardTip) {
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) rootLayout.getLayoutParams();
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        rootParams.topMargin = resolutionUtil.px2dp2pxHeightNew(15.0F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) cardTitle.getLayoutParams();
        titleParams.height = resolutionUtil.px2dp2pxHeightNew(25.0F);
        titleParams.topMargin = resolutionUtil.px2dp2pxHeightNew(10.0F);
        cardTitle.setTextSize(resolutionUtil.px2sp2pxNew(18.0F));

        RelativeLayout.LayoutParams iconParams = (RelativeLayout.LayoutParams) cardIcon.getLayoutParams();
        iconParams.width = resolutionUtil.px2dp2pxWidthNew(5.0F);
        iconParams.height = resolutionUtil.px2dp2pxHeightNew(9.0F);
        iconParams.leftMargin = resolutionUtil.px2dp2pxWidthNew(6.0F);


        // The tip is a sibling of rootLayout in the same LinearLayout, which is why its params are
        // LinearLayout params.
        LinearLayout.LayoutParams tipParams = (LinearLayout.LayoutParams) cardTip.getLayoutParams();
        tipParams.width = resolutionUtil.px2dp2pxWidthNew(335.0F);
        tipParams.height = resolutionUtil.px2dp2pxHeightNew(18.0F);
        tipParams.topMargin = resolutionUtil.px2dp2pxHeightNew(4.0F);

        cardTip.setTextSize(resolutionUtil.px2sp2pxNew(13.0F));

    }


    private void bindSeatDiamondAd(TempSeatDiamondViewHolder holder1, ParentHomeEntity entity, RecyclerViewExposureHelper<Map<String, Object>> exposureHelper1) {
        logBanner("---initSeatDiamondAd---11--");
        // The whole entity goes with its sub-list, so the seat adapter can reach plate-level
        // fields.
        holder1.seatContentAdapter.setData(entity, entity.getSectionSubList());
    }

    class TempSortViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tab_sort)
        TabLayout parentSortTab;

        @BindView(R.id.parent_sortView)
        ParentSortView parentSortView;

        @BindView(R.id.linea_sort)
        LinearLayout lineaSort;

        LinearLayout.LayoutParams sortLayoutParams;

        public TempSortViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
            sortLayoutParams =
                    (LinearLayout.LayoutParams) parentSortView.getLayoutParams();
            // The sort view's height is set here for a fresh holder, and set again on each bind.
            sortLayoutParams.height = resolutionUtil.px2dp2pxHeightNew(70.0F);
            LinearLayout.LayoutParams sortTabLayoutParams = (LinearLayout.LayoutParams) parentSortTab.getLayoutParams();
            sortTabLayoutParams.topMargin = resolutionUtil.px2dp2pxHeightNew(12.0F);
            // The tab strip starts hidden. bindSortView decides whether it shows, based on the
            // number of sort entries.
            parentSortTab.setVisibility(View.GONE);
        }
    }

    private void bindSortView(ParentHomeEntity entity, TempSortViewHolder holder, int plateIndex,
                              ParentHomeListener itemPopupClickListener,
                              RecyclerViewExposureHelper<Map<String, Object>> exposureHelper2) {
        holder.parentSortView.setPlateIndex(plateIndex);

        holder.parentSortView.setOnItemClickListener(itemPopupClickListener);
        // The height is set again on every bind because recycled holders share this params object.
        // Changing the params object alone does not request a layout, so setLayoutParams on the
        // next line is what makes the new height take effect.
        holder.sortLayoutParams.height =
                resolutionUtil.px2dp2pxHeightNew(70.0F);
        holder.parentSortView.setLayoutParams(holder.sortLayoutParams);
        holder.parentSortView.setOnPageChangeCountHeight(new ParentSortView.OnClickPosition() {
            @Override
            public void onClick(int pixNummber) {
                LogUtil.LogI("ParentSortView", "--onPageSelected--onClick: " + plateIndex);
                // The row is refreshed through its adapter position, so plateIndex must equal this
                // holder's position in the adapter. The "small" and "big" payloads are handed to
                // the payload form of onBindViewHolder. Without an override that reads payloads,
                // RecyclerView falls back to a full rebind.
                if (pixNummber == 0) {
                    notifyItemChanged(plateIndex, "small");
                    holder.parentSortTab.getTabAt(0).select();
                } else {
                    notifyItemChanged(plateIndex, "big");
                    holder.parentSortTab.getTabAt(plateIndex).select();
                    Log.e("sendLog", "---onScrollStateChanged---initSortData---handlerListToSend----");
                }

            }
        });

        holder.parentSortView.setData(entity, entity.getSortEntityList(), 0, exposureHelper2);

        // The tab strip is shown only when there are at least two sort entries. With a null list
        // or a single entry it is hidden, because there is nothing to switch between.
        if (entity.getSortEntityList() != null && entity.getSortEntityList().size() > 1) {
            holder.parentSortTab.setVisibility(View.VISIBLE);
            setupTabLayout(holder.parentSortTab);
            for (int tabIndex = 0; tabIndex < entity.getSortEntityList().size(); tabIndex++) {
                View customIndicator = LayoutInflater.from(context).inflate(R.layout.tab_indicator_item_englis_grade, null);
                TabLayout.Tab tab = holder.parentSortTab.newTab();
                TextView textView = customIndicator.findViewById(R.id.tab_indicator_item_name);
                styleTabText(textView);
                textView.setText("");
                tab.setCustomView(customIndicator);

                // The last argument selects only the first tab while the tabs are being added.
                holder.parentSortTab.addTab(tab, tabIndex, tabIndex == 0);
            }
            // The tabs only mirror the sort view's page; touches on them are swallowed
            for (int i = 0; i < holder.parentSortTab.getTabCount(); i++) {
                holder.parentSortTab.getTabAt(i).getCustomView().setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View view, MotionEvent motionEvent) {
                        return true;
                    }
                });
            }
            // The first tab is selected again once all tabs exist, so the strip starts on the
            // first page.
            holder.parentSortTab.getTabAt(0).select();

        } else {
            holder.parentSortTab.setVisibility(View.GONE);
        }

    }

    /**
     * This triggers a full refresh only when the current item count equals size. A null list
     * counts as zero.
     */
    private void compatibilityDataSizeChanged(int size) {
        List<ParentHomeEntity> list = entities;
        if ((list == null ? 0 : list.size()) == size) {
            notifyDataSetChanged();
        }
    }

    private void bindItemClick(RelativeLayout rootLayout, ParentHomeEntity entity, int plateIndex) {
        rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no listener is set, the click is dropped.
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(plateIndex, entity, 0, "");
                }
            }
        });
    }

    private void bindSubTypeTitle(TextView cardTitle, ImageView cardIcon, ParentHomeEntity entity) {
        // The title is chosen by subType. A null subType is matched here as whatever renderString
        // turns it into.
        if (TextUtil.renderString(entity.getSubType()).equals("child_age_recommend")) {
            GreenChildEntity child = ChildInfoDbManager.getInstance()
                    .queryChild(TokenPrefs.getInstance(ZalneNiaApplication.getAppContext()).getCurrentChildId());
            // If there is no record for the current child, both views are left exactly as the
            // previous bind set them.
            if (child != null) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                // The title is prefixed with the child's nickname and the possessive "的". For
                // nickname "Mia" and title "Songs" this gives "Mia的Songs". An empty nickname shows
                // the plain title.
                cardTitle.setText(TextUtil.isEmpty(child.getNickName()) ? TextUtil.renderString(entity.getTitle())
                        : TextUtil.renderString(child.getNickName()).concat("的")
                        .concat(TextUtil.renderString(entity.getTitle())));
            }
        } else if (TextUtil.renderString(entity.getSubType()).equals("history")) {
            List<SectionSubListEntity> sectionSubList = entity.getSectionSubList();
            // A history plate hides its header when it has no entries, so an empty row shows no
            // title.
            if (sectionSubList != null && sectionSubList.size() > 0) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                cardTitle.setText(TextUtil.renderString(entity.getTitle()));
            } else {
                cardTitle.setVisibility(View.GONE);
                cardIcon.setVisibility(View.GONE);
            }
        } else if (TextUtil.renderString(entity.getSubType()).equals("growth_svip")) {
            String growthTitle = buildGrowthTitle(entity);
            if (!TextUtil.isEmpty(growthTitle)) {
                cardTitle.setVisibility(View.VISIBLE);
                cardIcon.setVisibility(View.VISIBLE);
                cardTitle.setText(growthTitle);
            } else {
                cardTitle.setVisibility(View.GONE);
                cardIcon.setVisibility(View.GONE);
            }
        } else if (TextUtil.isEmpty(entity.getTitle())) {
            cardTitle.setVisibility(View.GONE);
            cardIcon.setVisibility(View.GONE);
        } else {
            cardTitle.setVisibility(View.VISIBLE);
            // In the default case the arrow icon appears only when the plate offers a "more"
            // action.
            cardIcon.setVisibility(entity.isOpenMore() ? View.VISIBLE : View.GONE);
            cardTitle.setText(TextUtil.renderString(entity.getTitle()));
        }
    }


}

/*
 * Feeds a home-page RecyclerView in which each row is one HomeDataEntity module drawn by one of
 * many templates. getItemViewType picks the template from the content type (20 or 21) first and
 * otherwise from the model type. onCreateViewHolder inflates a layout and builds a holder whose
 * constructor sizes views through ResolutionUtil and attaches nested RecyclerViews and their
 * adapters. onBindViewHolder then fills the shared plate header, the left decorate list and the
 * template's own content. Partial refreshes for the play list, growth plan and history rows travel
 * as String payloads from the update methods through notifyItemChanged into refreshPartial, so
 * those rows are not fully rebound. Image sizes measured in holder constructors are kept in
 * adapter fields and read later at bind time, and click listeners reach rows either at bind or,
 * for some holders, only when the holder is built.
 */
package com.zalnenia.client.phone.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.DivisionUtil;
import com.zalnenia.client.phone.utils.LabelTypeUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.GridMixSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.TemplateSixSpaceItemDecoration;
import com.zalnenia.client.phone.widget.home.HomeBannerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.client.phone.widget.listener.HomeItemClickListener;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.SysUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页模板适配器
 */
public class HomeV4ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // 成长计划
    private final static int TYPE_GROWTH_PLAN = 13;
    // 树一
    private final static int TYPE_TREE_ONE = 100000;
    //树二
    private final static int TYPE_TREE_TWO = 12;
    // 默认
    private final static int TYPE_DEFAULT = 0;
    // 播单
    private final static int TYPE_PLAY_LIST = 14;

    /**
     * Model types 1 to 11 map one-to-one onto these view types in getItemViewType.
     * onCreateViewHolder switches on the same numbers to pick the holder, so each TYPE_ constant
     * must stay distinct from every other one, including 12, 13, 14 and 100000 above.
     */
    private final static int TYPE_ONE = 1;
    private final static int TYPE_TWO = 2;
    private final static int TYPE_THREE = 3;
    private final static int TYPE_FOUR = 4;
    private final static int TYPE_FIVE = 5;
    private final static int TYPE_SIX = 6;
    private final static int TYPE_SEVEN = 7;
    // 轮播
    private final static int TYPE_EIGHT = 8;
    private final static int TYPE_NINE = 9;
    private final static int TYPE_TEN = 10;
    private final static int TYPE_ELEVEN = 11;
    /**
     * Built from the constructor's context. Each onCreateViewHolder call inflates with
     * attachToRoot false, so RecyclerView attaches the row view itself.
     */
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * Converts design-pixel sizes such as 34.56f or 619.2f into the values written to layout
     * params and text sizes. It is fetched for the application context, not for the context passed
     * to the constructor.
     */
    private final ResolutionUtil resolution;
    /**
     * treeImageWidth and treeImageHeight are written by the TreeOneViewHolder and
     * TreeTwoViewHolder constructors and read when a tree image loads at bind. Both holders write
     * the same values, and the fields stay 0 until one of those holders has been built.
     */
    private int treeImageHeight;
    private int treeImageWidth;
    /**
     * Handed to sub-adapters and click handlers, and every call site checks it for null. Most rows
     * read it at bind time, but TemplateNineViewHolder passes it to its content adapter in the
     * constructor, so set it before the list starts creating holders.
     */
    private HomeItemClickListener itemClickListener;
    /**
     * Starts as an empty list so getItemCount is 0 before setData. setData, updateGrowthPlan and
     * updateHistory replace this reference with the caller's list without copying it, so later
     * changes the caller makes to that list show up here.
     */
    private List<HomeDataEntity> dataList = new ArrayList<>();
    /**
     * Written by the TemplateOneViewHolder and TemplateTenViewHolder constructors from the
     * first-data image size and read by loadSubjectImage. Both constructors write the same width
     * and height.
     */
    private int bannerImageWidth;
    private int bannerImageHeight;
    private boolean placeholderFlag = false;
    /**
     * Read in one place, the GrowthPlanEnGradeViewHolder constructor. A listener set after that
     * holder exists does not reach it.
     */
    private HomeGrowthPlanItemClickListener growthPlanClickListener;
    /**
     * Read by the tree-two bind. When it is null that row's item view is set GONE.
     */
    private UserAttrEntity userAttr;

    public HomeV4ListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        this.context = context;
        // ResolutionUtil comes from the application context, while the constructor's context is
        // kept for inflating and for building nested layout managers and adapters.
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    //移除第一个分割线
    private void removeFirstItemDecoration(RecyclerView v) {
        // The guard stops removeItemDecorationAt from throwing IndexOutOfBoundsException on a
        // RecyclerView that has no decorations. The setup helpers call this before adding their
        // own decoration, so a RecyclerView rebound many times keeps one decoration instead of
        // piling up spacing. This assumes the decoration at index 0 is the one added earlier.
        if (v.getItemDecorationCount() != 0) {
            v.removeItemDecorationAt(0);
        }
    }

    //去掉第一个分类
    private List<HomeDataEntity.subject> skipFirstSubject(List<HomeDataEntity.subject> subs) {
        // Returns a subList view backed by subs without its first element, so [A, B, C] gives [B,
        // C]. A null list, or one with zero or one element, gives null, and callers treat that as
        // nothing left for the grid.
        return subs != null && subs.size() > 1 ? subs.subList(1, subs.size()) : null;
    }

    /**
     * Stops at the first recommendation whose isHistory is true, and an empty list gives false.
     * The list must not be null, so callers check for null or a positive size before calling.
     */
    private boolean hasHistory(List<HomeDataEntity.recommend> rcmds) {
        boolean flag = false;
        for (HomeDataEntity.recommend rcmd : rcmds) {
            if (rcmd.isHistory()) {
                flag = true;
                break;
            }
        }
        return flag;
    }

    private void applyTopMargin(RecyclerView v) {
        // The cast to RelativeLayout.LayoutParams requires the RecyclerView to sit directly in a
        // RelativeLayout, or it throws ClassCastException. Only the field changes, and the new
        // 34.56 design-pixel margin takes effect when the view is next laid out.
        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) v.getLayoutParams();
        contentParams.topMargin = resolution.px2dp2pxHeight(34.56f);
    }

    /**
     * When moduleType is 1 the grid is horizontal with two rows. Any other value gives a vertical
     * GridLayoutManager whose span count is DivisionUtil.divideRoundUp(itemCount, 2), and that
     * same count goes to GridMixSpacingItemDecoration so the spacing matches the columns. Every
     * caller here passes 2, so a new manager sized to the current item count is built on each
     * bind.
     */
    private void setupGridLayout(RecyclerView v, int itemCount, int moduleType) {
        applyTopMargin(v);
        GridLayoutManager mLayoutManager;
        GridMixSpacingItemDecoration mItemDecoration;
        // For example, a call with itemCount 7 and moduleType 2 takes the else branch and passes
        // divideRoundUp(7, 2) as both the span count and the decoration's column count.
        if (moduleType == 1) {
            mLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.HORIZONTAL, false);
            mItemDecoration = new GridMixSpacingItemDecoration(2, resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxHeight(30f), false);
        } else {
            mLayoutManager = new GridLayoutManager(context, DivisionUtil.divideRoundUp(itemCount, 2));
            mItemDecoration = new GridMixSpacingItemDecoration(DivisionUtil.divideRoundUp(itemCount, 2),
                    resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxHeight(30f), false);
        }
        // The previous decoration is dropped before the new one is added, so a rebind swaps the
        // spacing for the new column count instead of stacking a second copy.
        removeFirstItemDecoration(v);
        v.setLayoutManager(mLayoutManager);
        v.addItemDecoration(mItemDecoration);
        applyRecyclerDefaults(v);
    }

    private void setupHorizontalLinear(RecyclerView v) {
        // Unlike applyTopMargin, this casts to FrameLayout.LayoutParams, so the left decorate list
        // passed in needs a FrameLayout parent or a ClassCastException follows.
        FrameLayout.LayoutParams leftParams = (FrameLayout.LayoutParams) v.getLayoutParams();
        leftParams.topMargin = resolution.px2dp2pxHeight(34.56f);
        removeFirstItemDecoration(v);
        v.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Puts 86.4 design pixels between decorate items. The arguments 1 and false are passed to
        // LinearSpacingItemDecoration unchanged.
        v.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(86.4f), 1, false));
        applyRecyclerDefaults(v);
    }


    /**
     * Loads the subject's sub-model image at bannerImageWidth by bannerImageHeight, with
     * place_rank both as placeholder and as error image. The TemplateOne or TemplateTen
     * constructor that sets those sizes has already run by the time a bind reaches here.
     */
    private void loadSubjectImage(ImageLoadView iv, LabelTypeImageView lv, HomeDataEntity.subject subject) {
        iv.setCustomPlaceholderImg(context, subject.getSubModelImg(), bannerImageWidth, bannerImageHeight,
                R.drawable.place_rank, R.drawable.place_rank);
    }

    /**
     * Template six uses a fixed vertical grid of two columns, unlike setupGridLayout whose span
     * follows the item count. The decoration gets 43.2 and 35 design pixels of spacing and a
     * column count of 2 that must match the manager's.
     */
    private void setupSixGrid(RecyclerView v) {
        applyTopMargin(v);
        removeFirstItemDecoration(v);
        v.setLayoutManager(new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false));
        v.addItemDecoration(new TemplateSixSpaceItemDecoration(resolution.px2dp2pxWidth(43.2f), resolution.px2dp2pxHeight(35f), 2));
        applyRecyclerDefaults(v);
    }

    /**
     * Sizes the plate header of each holder that has one: margins, text sizes and the two arrow
     * icons, all scaled by resolution. Holder constructors run it once, and bindPlateHeader later
     * decides text and visibility for each row.
     */
    private void layoutPlateHeader(RelativeLayout plateRelateLayout, TextView plateTitle, TextView plateDesc, LabelTypeImageView labelText,
                                   ImageView plateArrow, TextView moreDesc, ImageView moreArrow) {
        // The header container's cast requires its parent in each layout to be a FrameLayout.
        FrameLayout.LayoutParams titleLayout = (FrameLayout.LayoutParams) plateRelateLayout.getLayoutParams();
        titleLayout.rightMargin = resolution.px2dp2pxWidth(10f);
        // Text sizes come from px2sp2px and go to setTextSize(float), which Android reads as
        // scaled pixels.
        plateTitle.setTextSize(resolution.px2sp2px(40.32f));

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) plateDesc.getLayoutParams();
        descParams.leftMargin = resolution.px2dp2pxWidth(14.4f);
        plateDesc.setTextSize(resolution.px2sp2px(34.56f));

        RelativeLayout.LayoutParams arrowParams = (RelativeLayout.LayoutParams) plateArrow.getLayoutParams();
        arrowParams.width = resolution.px2dp2pxWidth(35f);
        arrowParams.height = resolution.px2dp2pxWidth(25.92f);
        arrowParams.leftMargin = resolution.px2dp2pxWidth(14.4f);

        RelativeLayout.LayoutParams labelParams = (RelativeLayout.LayoutParams) labelText.getLayoutParams();
        labelParams.leftMargin = resolution.px2dp2pxWidth(28.8f);
        // Starts GONE, and bindPlateHeader shows it only when the row has model tags.
        labelText.setVisibility(View.GONE);

        moreDesc.setTextSize(resolution.px2sp2px(40.32f));
        RelativeLayout.LayoutParams moreParams = (RelativeLayout.LayoutParams) moreArrow.getLayoutParams();
        moreParams.width = resolution.px2dp2pxWidth(35f);
        moreParams.height = resolution.px2dp2pxWidth(25.92f);
        moreParams.leftMargin = resolution.px2dp2pxWidth(8.8f);
        moreParams.rightMargin = resolution.px2dp2pxWidth(27.52f);
    }

    /**
     * Horizontal list with 57.6 design pixels between items, used by templates two and four and by
     * the play list. It is called once from a constructor, unlike setupGridLayout, which runs
     * again on each bind.
     */
    private void setupLinearSpacing(RecyclerView v) {
        applyTopMargin(v);
        removeFirstItemDecoration(v);
        v.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        v.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(57.600002f)));
        applyRecyclerDefaults(v);
    }

    /**
     * Decides whether a row shows a decorate image. flag starts true when logoImg is empty. For
     * ornament type 12 outside the full dubbing list, flag is instead true exactly when the first
     * subject is missing or has an empty sub-model image. The result is true only when flag is
     * false and the ornament type is positive. Examples: logo set with ornament 3 gives true;
     * empty logo with ornament 3 gives false; ornament 12 with a first-subject image gives true
     * even without a logo; an ornament type of 0 or less gives false.
     */
    private boolean hasDecorateImage(HomeDataEntity dataEntity) {
        // Every call logs the logo and ornament type through recordFeedback before deciding.
        recordFeedback("logo==" + TextUtil.renderString(dataEntity.getLogoImg()) + "==OrnamentType==" + dataEntity.getOrnamentType());
        boolean flag = TextUtil.isEmpty(dataEntity.getLogoImg());
        if (12 == dataEntity.getOrnamentType() && !ZalneNiaApplication.isFullDubbingList()) {
            if (dataEntity.getSubs() == null || dataEntity.getSubs().isEmpty()
                    || dataEntity.getSubs().get(0) == null
                    || TextUtil.isEmpty(((HomeDataEntity.subject) dataEntity.getSubs().get(0)).getSubModelImg())) {
                flag = true;
            } else {
                flag = false;
            }
        }
        if (flag || dataEntity.getOrnamentType() <= 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Runs within the tap itself. It fires the U2_theme_3.0 event and then, if a listener is set,
     * reports the 1-based row position, the tapped subject and the 0-based banner index i. For
     * example, a tap on the second image of row 0 reports (1, entity, subs[1], 1).
     */
    private void dispatchBannerClick(int position, HomeDataEntity entity, List subs, int i) {
        UmengEventUtil.onEvent(ZalneNiaApplication.getAppContext(), "U2_theme_3.0");
        if (itemClickListener != null) {
            itemClickListener.onBannerClick(position + 1, entity,
                    (HomeDataEntity.subject) subs.get(i), i);
        }
    }

    /**
     * Makes the same call as TemplateElevenViewHolder.loadPlaceholderImage: a 28 design-pixel
     * value, then the holder's bannerWidth and bannerHeight read at load time, so sizes set later
     * in the bind are the ones used.
     */
    private void loadBannerImage(TemplateElevenViewHolder holder, Context context, String url, ImageLoadView view) {
        view.setCustomPlaceholderImg(context, url, resolution.px2dp2pxWidth(28), holder.bannerWidth, holder.bannerHeight,
                R.drawable.place_choice, R.drawable.place_choice);
    }

    /**
     * Reports a template-eleven banner tap by submitting a task to the executor returned by
     * SysUtil.getScheduledThreadPool, so onBannerClick runs after the tap callback returns, on
     * that executor's thread. If that is not the main thread, the listener must post view work
     * back to it. Unlike dispatchBannerClick, no event is fired, and the last argument is i + 1,
     * so a tap on the first image reports 1.
     */
    private void dispatchBannerClickAsync(int position, HomeDataEntity entity, List subs, int i) {
        if (itemClickListener != null) {
            //点击取空闲线程池的 线程处理click事件
            SysUtil.getScheduledThreadPool().submit(new Runnable() {
                @Override
                public void run() {
                    // subs.get(i) is evaluated when the task runs, not at the moment of the tap.
                    itemClickListener.onBannerClick(position + 1, entity,
                            (HomeDataEntity.subject) subs.get(i), i + 1);
                }
            });
        }
    }

    /**
     * Forwards a tap on the more text to onMoreClick with the row position and the fixed values 0
     * and 1. The position arrives already 1-based, because bindPlateHeader's callers add 1.
     */
    private void dispatchMoreDescClick(int position, HomeDataEntity entity, View v) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(position, entity, 0, 1);
        }
    }

    /**
     * Same call as dispatchMoreDescClick, wired to the more arrow.
     */
    private void dispatchMoreArrowClick(int position, HomeDataEntity entity, View v) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(position, entity, 0, 1);
        }
    }

    /**
     * Same call as dispatchMoreDescClick, wired to the plate arrow.
     */
    private void dispatchPlateArrowClick(int position, HomeDataEntity entity, View v) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(position, entity, 0, 1);
        }
    }

    /**
     * Same call as dispatchMoreDescClick, wired to the plate title.
     */
    private void dispatchPlateTitleClick(int position, HomeDataEntity entity, View v) {
        if (itemClickListener != null) {
            itemClickListener.onMoreClick(position, entity, 0, 1);
        }
    }

    /**
     * A null list counts as 0, so callers can compare the result with 0 before touching the list.
     */
    private <T> int sizeOf(List<T> list) {
        return list == null ? 0 : list.size();
    }

    /**
     * Settings applied to each nested RecyclerView passed in: fixed size, not focusable, and
     * nested scrolling off so scroll gestures are handled by the outer list. A fresh
     * RecycledViewPool means no pool is shared between rows.
     */
    private void applyRecyclerDefaults(RecyclerView v) {
        v.setHasFixedSize(true);
        v.setFocusable(false);
        v.setNestedScrollingEnabled(false);
        // 10 * 60 = 600 off-screen item views are kept per RecyclerView before they go to its
        // pool.
        v.setItemViewCacheSize(10 * 60);
        v.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    /**
     * Fills or clears a holder's left decorate adapter; moduleId is the 1-based row position and
     * is passed on as the adapter's more type. Content type 12 outside the full dubbing list uses
     * the first subject as the decorate item and resets the adapter when there are no subjects.
     * Every other row asks hasDecorateImage.
     */
    private void bindDecorate(int moduleId, LeftDecorateAdapter adapter, HomeDataEntity dataEntity) {
        recordFeedback("---setDecorateData--getContentType(): " + dataEntity.getContentType());
        // This test uses the content type, while hasDecorateImage tests the ornament type against
        // the same value 12; both also depend on isFullDubbingList.
        if (dataEntity.getContentType() == 12 && !ZalneNiaApplication.isFullDubbingList()) {// 配音
            if (dataEntity.getSubs() != null && !dataEntity.getSubs().isEmpty()) {
                recordFeedback("---"+ dataEntity.getName() + "--DUBBING--有装饰图--");
                // 有装饰图
                adapter.setMoreType(moduleId);
                adapter.setItemClickListener(itemClickListener);
                // Only the first subject is passed with the entity and its content type. This is
                // why template three's dubbing branch outside the full list starts its grid at the
                // second subject.
                adapter.setSubjectData(dataEntity, (HomeDataEntity.subject) dataEntity.getSubs().get(0), dataEntity.getContentType());
            } else {
                // 无装饰图
                adapter.reset();
            }
        } else {
            if (hasDecorateImage(dataEntity)) {
                recordFeedback("---"+ dataEntity.getName() + "----有装饰图");
                // 有装饰图
                adapter.setMoreType(moduleId);
                adapter.setItemClickListener(itemClickListener);
                adapter.setHomeData(dataEntity);
            } else {
                // 无装饰图
                adapter.reset();
            }
        }
    }

    /**
     * Switches a template-three header to its history style: a fixed title text, the more text and
     * more arrow hidden, and the title and plate arrow shown. It replaces the four onMoreClick
     * listeners set by bindPlateHeader, so it must run after bindPlateHeader. Every tap then goes
     * to onMoreHistory with the position given, which both callers pass already 1-based.
     */
    private void showHistoryPlate(int position, TemplateThreeViewHolder holder, HomeDataEntity dataEntity) {
        recordFeedback("设置有历史记录时显示样式");
        // Overwrites the row name. On a full rebind, bindPlateHeader sets the name back before
        // this runs again.
        holder.plateTitle.setText("最近观看");
        holder.moreDesc.setVisibility(View.GONE);
        holder.moreArrow.setVisibility(View.GONE);
        holder.plateTitle.setVisibility(View.VISIBLE);
        holder.plateArrow.setVisibility(View.VISIBLE);
        // The four listeners make the same call and differ only in their log text, so a tap on
        // either text or either arrow leads to the same place.
        holder.moreDesc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFeedback("有历史记录--点击文字---，更多跳转进我的历史");
                if (itemClickListener != null) {
                    itemClickListener.onMoreHistory(position, dataEntity);
                }
            }
        });
        holder.moreArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFeedback("有历史记录--点击箭头---，更多跳转进我的历史");
                if (itemClickListener != null) {
                    itemClickListener.onMoreHistory(position, dataEntity);
                }
            }
        });
        holder.plateTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFeedback("有历史记录--点击文字---，更多跳转进我的历史");
                if (itemClickListener != null) {
                    itemClickListener.onMoreHistory(position, dataEntity);
                }
            }
        });
        holder.plateArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recordFeedback("有历史记录--点击箭头---，更多跳转进我的历史");
                if (itemClickListener != null) {
                    itemClickListener.onMoreHistory(position, dataEntity);
                }
            }
        });
    }

    /**
     * Fills the shared header for one row; position is expected already 1-based. The title shows
     * the row name, or turns INVISIBLE (keeping its space) with the plate arrow GONE when the name
     * is empty. The subtitle appears only for content type 1 with a non-empty subtitle. A tap on
     * the more text, more arrow, plate arrow or title becomes onMoreClick(position, entity, 0, 1).
     */
    private void bindPlateHeader(int position, RelativeLayout plateRelateLayout, TextView plateTitle, TextView plateDesc, LabelTypeImageView labelText,
                                 ImageView plateArrow, TextView moreDesc, ImageView moreArrow, HomeDataEntity dataEntity) {
        // Logs each of the six fields the header reads, once per bind.
        recordFeedback("==getModelType==" + dataEntity.getModelType());
        recordFeedback("==getContentType==" + dataEntity.getContentType());
        recordFeedback("==getName==" + dataEntity.getName());
        recordFeedback("==getSubTitle==" + dataEntity.getSubTitle());
        recordFeedback("==getEntrance==" + dataEntity.getEntrance());
        recordFeedback("==getEntranceTitle==" + dataEntity.getEntranceTitle());
        if (!TextUtils.isEmpty(dataEntity.getName())) {
            plateTitle.setText(dataEntity.getName());
            plateTitle.setVisibility(View.VISIBLE);
        } else {
            plateTitle.setText("");
            plateTitle.setVisibility(View.INVISIBLE);
            // This GONE can be undone below: for any content type other than 3, the plate arrow is
            // shown again whenever the entrance is non-empty, whatever the name.
            plateArrow.setVisibility(View.GONE);
        }
        if (dataEntity.getContentType() == 1) {
            if (!TextUtils.isEmpty(dataEntity.getSubTitle())) {
                plateDesc.setText(dataEntity.getSubTitle());
                plateDesc.setVisibility(View.VISIBLE);
            } else {
                plateDesc.setVisibility(View.GONE);
            }
        } else {
            plateDesc.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataEntity.getModelTags())) {
            labelText.setVisibility(View.VISIBLE);
            // -1, 10f and true go to LabelTypeUtil.applyLabelType unchanged; the banner holders
            // call it with a scaled 28 design-pixel size and false instead.
            LabelTypeUtil.applyLabelType(labelText, -1, dataEntity.getModelTags(), 10f, true);
        } else {
            labelText.setVisibility(View.GONE);
        }

        // Both branches hide the more text and more arrow. Content type 3 leaves the plate arrow
        // as it was; other types show it only when an entrance is set. Example: content type 5
        // with name set and an empty entrance shows the title and sets the plate arrow GONE.
        if (dataEntity.getContentType() == 3) {
            moreDesc.setVisibility(View.GONE);
            moreArrow.setVisibility(View.GONE);
        } else {
            moreDesc.setVisibility(View.GONE);
            moreArrow.setVisibility(View.GONE);
            // plateArrow(箭头)是否显示
            plateArrow.setVisibility(TextUtils.isEmpty(dataEntity.getEntrance())
                    ? View.GONE : View.VISIBLE);

        }

        // An empty entrance title writes empty text, so a recycled view does not keep an earlier
        // row's text.
        if (TextUtil.isEmpty(dataEntity.getEntranceTitle())) {
            moreDesc.setText("");
        } else {
            moreDesc.setText(TextUtil.renderString(dataEntity.getEntranceTitle()));
        }
        // 文字、箭头点击都走更多点击回调

        moreDesc.setOnClickListener(v -> dispatchMoreDescClick(position, dataEntity, v));
        // The lambdas capture this bind's position and entity. Each bind replaces the listeners,
        // so a recycled holder never reports its old row.
        moreArrow.setOnClickListener(v -> dispatchMoreArrowClick(position, dataEntity, v));
        plateArrow.setOnClickListener(v -> dispatchPlateArrowClick(position, dataEntity, v));
        plateTitle.setOnClickListener(v -> dispatchPlateTitleClick(position, dataEntity, v));
    }

    /**
     * Handles the three payload strings sent by updatePlayList, updateGrowthPlan and
     * updateHistory, and updates only the affected part of the row. Each case checks the holder
     * type with instanceof, so a payload that reaches a row of another template does nothing, and
     * an unknown string matches no case. A null entity at the position also stops here.
     */
    private void refreshPartial(RecyclerView.ViewHolder holder, int position, String payload) {
        // Reads the entity at the position the payload was sent for, so the update methods must
        // keep the list and the index in step.
        HomeDataEntity dataEntity = dataList.get(position);
        if (dataEntity == null) {
            return;
        }
        switch (payload) {
            case "playList": {
                // 刷新播单
                recordFeedback("————刷新播单————");
                if (holder instanceof TemplatePlayListViewHolder) {
                    TemplatePlayListViewHolder viewHolder = (TemplatePlayListViewHolder) holder;
                    // The module id is the 1-based row position, as in the full bind.
                    viewHolder.b.setModuleId(position + 1);
                    // getSubs returns the list that updatePlayList has just stored on this entity.
                    viewHolder.b.setData(dataEntity, dataEntity.getSubs());
                }
            }
            break;
            case "growthEnGrade": {
                // 刷新成长计划英文分级
                recordFeedback("————刷新成长计划英文分级————");
                if (holder instanceof GrowthPlanEnGradeViewHolder) {
                    GrowthPlanEnGradeViewHolder viewHolder = (GrowthPlanEnGradeViewHolder) holder;
                    viewHolder.a.setPageIndex(position + 1);
                    viewHolder.a.setData(dataEntity, dataEntity.getHomeHpDataEntity());
                }
            }
            break;
            case "history": {
                // 刷新历史
                recordFeedback("————刷新历史及推荐————");
                if (holder instanceof TemplateThreeViewHolder) {
                    TemplateThreeViewHolder viewHolder = (TemplateThreeViewHolder) holder;
                    // The null check comes first because hasHistory iterates the list.
                    if (dataEntity.getRcmds() != null && hasHistory(dataEntity.getRcmds())) {
                        recordFeedback("有历史记录");
                        showHistoryPlate(position + 1, viewHolder, dataEntity);
                    } else {
                        // Without history the title follows the name and both arrows become
                        // INVISIBLE, keeping their space. The more text keeps whatever visibility
                        // it had.
                        recordFeedback("无历史记录");
                        if (TextUtil.isEmpty(dataEntity.getName())) {
                            viewHolder.plateTitle.setVisibility(View.INVISIBLE);
                        } else {
                            viewHolder.plateTitle.setVisibility(View.VISIBLE);
                        }

                        viewHolder.plateArrow.setVisibility(View.INVISIBLE);
                        viewHolder.moreArrow.setVisibility(View.INVISIBLE);
                    }
                    // The grid and its data are refreshed only for content type 3 with at least
                    // one recommendation. With zero recommendations the grid is not touched.
                    int len = sizeOf(dataEntity.getRcmds());
                    if (dataEntity.getContentType() == 3) {
                        if (len > 0) {
                            setupGridLayout(viewHolder.mRvContent, len, 2);
                            // This reuses viewHolder.b from an earlier full bind through the
                            // content type 3 branch, and creates it here when that bind had no
                            // recommendations. setupGridLayout runs first so the grid span
                            // matches the new count.
                            if (viewHolder.b == null || viewHolder.mRvContent.getAdapter() != viewHolder.b) {
                                viewHolder.b = new TemplateThreeContentAdapter(context, dataEntity, dataEntity.getRcmds(), itemClickListener);
                                viewHolder.mRvContent.setAdapter(viewHolder.b);
                            }
                            viewHolder.b.setChannelId(position + 1);
                            viewHolder.b.setData(dataEntity.getRcmds());
                        }
                    }
                }
            }
            break;
        }
    }

    /**
     * Returns the live list, not a copy. Changes made through it reach RecyclerView only when a
     * notify method runs.
     */
    public List<HomeDataEntity> getDataList() {
        return dataList;
    }

    /**
     * Adopts the caller's list and refreshes only the row at index, with the growthEnGrade
     * payload. Other rows are not rebound, so any change elsewhere in the list needs its own
     * notify call.
     */
    public void updateGrowthPlan(List<HomeDataEntity> moduleDataList,
                                 int index) {
        dataList = moduleDataList;
        notifyItemChanged(index, "growthEnGrade");
    }

    /**
     * The passed index is only a fallback: the loop overwrites it with the last position whose
     * content type is 3. With such rows at 2 and 5 the payload goes to row 5; with none it goes to
     * the index given.
     */
    public void updateHistory(List<HomeDataEntity> moduleDataList,
                              int index) {
        dataList = moduleDataList;
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i).getContentType() == 3) {
                index = i;
                recordFeedback("mHistoryIndex==" + i);
            }
        }
        notifyItemChanged(index, "history");
    }


    /**
     * A tempIndex outside 0 to size - 1 returns without any change. Otherwise the subject list is
     * set on the entity in place, the adapter's list reference stays the same, and only that row
     * gets the playList payload, which refreshPartial passes to the play list content adapter.
     */
    public void updatePlayList(List<HomeDataEntity.subject> cachePlayList, int tempIndex) {
        int dataListSize = dataList.size();
        recordFeedback("---notifyPlayListTemplateData--tempIndex: " + tempIndex);
        recordFeedback("---notifyPlayListTemplateData--dataListSize: " + dataListSize);
        if ((tempIndex >= dataListSize) || (tempIndex < 0)) {
            return;
        }
        HomeDataEntity dataEntity = dataList.get(tempIndex);
        dataEntity.setSubs(cachePlayList);
        notifyItemChanged(tempIndex, "playList");
    }

    /**
     * Each call hands one message to FeedBackUtil.save for the application context. The binds call
     * it many times per row. It is protected, so a subclass can override it and change where
     * messages go.
     */
    protected void recordFeedback(String msg) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(msg);
    }

    /**
     * Replaces the whole list and the user attributes, then rebinds every row through
     * notifyDataSetChanged. A null list is accepted, because getItemCount and getItemViewType
     * treat it as empty.
     */
    public void setData(List<HomeDataEntity> dataList, UserAttrEntity userAttr, boolean placeholderFlag) {
        this.dataList = dataList;
        this.userAttr = userAttr;
        notifyDataSetChanged();
    }

    /**
     * Call this before growth plan holders are created, since their constructors read the field
     * once.
     */
    public void setGrowthPlanClickListener(HomeGrowthPlanItemClickListener clickListener) {
        this.growthPlanClickListener = clickListener;
    }

    /**
     * Rows bound after this call pick up the new listener. A TemplateNineViewHolder built earlier
     * keeps the listener it was built with.
     */
    public void setItemClickListener(HomeItemClickListener clickListener) {
        this.itemClickListener = clickListener;
    }

    /**
     * Rebinds every row, although only the tree-two bind reads userAttr.
     */
    public void setUserAttr(UserAttrEntity userAttr) {
        this.userAttr = userAttr;
        notifyDataSetChanged();
    }

    /**
     * A null list counts as zero rows, matching the null check in getItemViewType.
     */
    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Content type takes priority over model type: 20 gives the growth plan view and 21 the play
     * list, whatever the model type. Otherwise model types 1 to 11 give view types 1 to 11, and
     * any other model type gives TYPE_DEFAULT, which onCreateViewHolder builds as a
     * FallbackViewHolder. Example: content type 21 with model type 3 gives TYPE_PLAY_LIST, not
     * TYPE_THREE.
     */
    @Override
    public int getItemViewType(int position) {
        // With a null or empty list getItemCount is 0, so RecyclerView itself never calls this for
        // those cases.
        if (dataList == null) {
            return TYPE_DEFAULT;
        }
        if (dataList.isEmpty()) {
            return TYPE_DEFAULT;
        }

        switch (dataList.get(position).getContentType()) {
            case 20: // 成长计划
                return TYPE_GROWTH_PLAN;
            case 21: // 播单
                return TYPE_PLAY_LIST;
        }

        int type = TYPE_DEFAULT;
        switch (dataList.get(position).getModelType()) {
            case 1:
                type = TYPE_ONE;
                break;
            case 2:
                type = TYPE_TWO;
                break;
            case 3:
                type = TYPE_THREE;
                break;
            case 4:
                type = TYPE_FOUR;
                break;
            case 5:
                type = TYPE_FIVE;
                break;
            case 6:
                type = TYPE_SIX;
                break;
            case 7:
                type = TYPE_SEVEN;
                break;
            case 8:
                type = TYPE_EIGHT;
                break;
            case 9:
                type = TYPE_NINE;
                break;
            case 10:
                type = TYPE_TEN;
                break;
            case 11:
                type = TYPE_ELEVEN;
                break;

        }
        return type;
    }

    /**
     * Empty payloads mean a full bind. Otherwise only the first payload is read and cast to
     * String, so a payload of another type throws ClassCastException. RecyclerView can gather
     * several payloads for one row before binding, and those after the first are not read.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            //开始绑定
            onBindViewHolder(holder, position);
        } else {
            refreshPartial(holder, position, (String) payloads.get(0));
        }
    }


    /**
     * Builds the holder for a view type. Most templates share module_common_layout and differ only
     * in the holder class that wires it; templates eight and eleven, the growth plan and the two
     * tree types use their own layouts. Holders size their views in their constructors, so the
     * adapter-level image sizes are written here, before the first bind that reads them.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        switch (viewType) {
            case TYPE_GROWTH_PLAN:
                // 成长计划
                View v8 = inflater.inflate(R.layout.module_home_growth_plan_en_grade_layout, parent, false);
                holder = new GrowthPlanEnGradeViewHolder(v8);
                break;
            case TYPE_TREE_ONE:
                // 树1
                View v0 = inflater.inflate(R.layout.home_tree_one, parent, false);
                holder = new TreeOneViewHolder(v0);
                break;
            case TYPE_ONE:
                View v1 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateOneViewHolder(v1);
                break;
            case TYPE_TWO:
                View v2 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateTwoViewHolder(v2);
                break;
            case TYPE_THREE:
                View v3 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateThreeViewHolder(v3);
                break;
            case TYPE_FOUR:
                View v4 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateFourViewHolder(v4);
                break;
            case TYPE_FIVE:
                View v5 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateFiveViewHolder(v5);
                break;
            case TYPE_SIX:
                View v6 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateSixViewHolder(v6);
                break;
            case TYPE_SEVEN:
                View v7 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateSevenViewHolder(v7);
                break;
            case TYPE_EIGHT:
                // 轮播
                View v9 = inflater.inflate(R.layout.module_common_banner_layout, parent, false);
                holder = new TemplateEightViewHolder(v9);
                break;
            case TYPE_NINE:
                View v10 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateNineViewHolder(v10);
                break;
            case TYPE_TEN:
                View v11 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplateTenViewHolder(v11);
                break;
            case TYPE_ELEVEN:
                View v12 = inflater.inflate(R.layout.module_common_recommend_banner_layout, parent, false);
                holder = new TemplateElevenViewHolder(v12);
                break;
            case TYPE_TREE_TWO:
                // 树2
                View v13 = inflater.inflate(R.layout.home_tree_two, parent, false);
                holder = new TreeTwoViewHolder(v13);
                break;
            case TYPE_PLAY_LIST:
                // 播单
                View v15 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new TemplatePlayListViewHolder(v15);
                break;
            // An unmatched view type, including TYPE_DEFAULT, still inflates the common layout so
            // the row has a view. FallbackViewHolder wires nothing into it.
            default:
                View v16 = inflater.inflate(R.layout.module_common_layout, parent, false);
                holder = new FallbackViewHolder(v16);
                break;
        }

        return holder;
    }


    /**
     * Full bind. Every templated branch except the growth plan first fills the plate header
     * through bindPlateHeader, and most then call bindDecorate before filling the template's
     * content. Listeners and sub-adapters get position + 1, while the item view's tag holds the
     * 0-based position. A null entity returns before anything changes, so a recycled holder keeps
     * showing its previous row.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        HomeDataEntity dataEntity = dataList.get(position);
        if (dataEntity == null) {
            return;
        }
        // Both sizes are computed once here, with null counted as 0, logged, and reused by the
        // branches below.
        int recommendListSize = sizeOf(dataEntity.getRcmds());
        int subjectListSize = sizeOf(dataEntity.getSubs());
        recordFeedback("moduleType==" + dataEntity.getModelType() +
                "==recommendListSize==" + recommendListSize +
                "==subjectListSize==" + subjectListSize);
        holder.itemView.setTag(position);
        // getItemViewType(position) returns the type this holder was created for, so each cast
        // below matches the holder's class.
        switch (getItemViewType(position)) {
            case TYPE_DEFAULT:
                break;
            case TYPE_TREE_ONE:// 树1
                TreeOneViewHolder viewHolderTreeOne = (TreeOneViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderTreeOne.plateRelateContainer,
                        viewHolderTreeOne.plateTitle, viewHolderTreeOne.plateDesc, viewHolderTreeOne.labelText, viewHolderTreeOne.plateArrow,
                        viewHolderTreeOne.moreDesc, viewHolderTreeOne.moreArrow, dataEntity);

                // Uses the image size that a tree holder's constructor stored in treeImageWidth
                // and treeImageHeight.
                viewHolderTreeOne.treeImage.setCustomPlaceholderImg(context, dataEntity.getZalneniaImg(), treeImageWidth, treeImageHeight,
                        R.drawable.place_rank, R.drawable.place_rank);


                viewHolderTreeOne.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.onTreeClickDefault();
                        }
                    }
                });
                break;
            case TYPE_ONE:
                TemplateOneViewHolder viewHolder = (TemplateOneViewHolder) holder;

                bindPlateHeader(position + 1, viewHolder.plateRelateContainer,
                        viewHolder.plateTitle, viewHolder.plateDesc, viewHolder.labelText, viewHolder.plateArrow,
                        viewHolder.moreDesc, viewHolder.moreArrow, dataEntity);


                bindDecorate(position + 1, viewHolder.a, dataEntity);

                removeFirstItemDecoration(viewHolder.mRvContent);
                List<HomeDataEntity.subject> subs = dataEntity.getSubs();
                // The first subject goes into the large card, whose tap reports index 1; with no
                // subjects the card is GONE.
                if (subs != null && subs.size() > 0) {
                    viewHolder.mFirstDataCardView.setVisibility(View.VISIBLE);
                    loadSubjectImage(viewHolder.mFirstDataIvBig, viewHolder.mFirstDataLabelType, subs.get(0));
                    viewHolder.mFirstDataCardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onBannerClick(position + 1, dataEntity, subs.get(0), 1);
                            }
                        }
                    });
                } else {
                    viewHolder.mFirstDataCardView.setVisibility(View.GONE);
                }

                // 第一个subject已单独显示
                List<HomeDataEntity.subject> newList = skipFirstSubject(subs);
                // Example: five subjects put subject 0 in the card and the other four in the grid,
                // through setupGridLayout(content, 4, 2). With a single subject skipFirstSubject
                // returns null and the grid is left as it was.
                if (newList != null && !newList.isEmpty()) {
                    setupGridLayout(viewHolder.mRvContent, newList.size(), 2);
                    viewHolder.b.setModuleId(position + 1);
                    viewHolder.b.setItemClickListener(itemClickListener);
                    viewHolder.b.setData(dataEntity, newList);
                }
                break;
            case TYPE_TWO:
                TemplateTwoViewHolder viewHolderTwo = (TemplateTwoViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderTwo.plateRelateContainer,
                        viewHolderTwo.plateTitle, viewHolderTwo.plateDesc, viewHolderTwo.labelText, viewHolderTwo.plateArrow,
                        viewHolderTwo.moreDesc, viewHolderTwo.moreArrow, dataEntity);


                bindDecorate(position + 1, viewHolderTwo.a, dataEntity);

                // Template two has no grid step, because its content list was made horizontal in
                // the constructor; only the id, listener and data change here.
                viewHolderTwo.b.setBannerId(position + 1);
                viewHolderTwo.b.setClickListener(itemClickListener);
                viewHolderTwo.b.setData(dataEntity, dataEntity.getSubs());
                break;
            case TYPE_THREE:
                TemplateThreeViewHolder viewHolderThree = (TemplateThreeViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderThree.plateRelateContainer,
                        viewHolderThree.plateTitle, viewHolderThree.plateDesc, viewHolderThree.labelText, viewHolderThree.plateArrow,
                        viewHolderThree.moreDesc, viewHolderThree.moreArrow, dataEntity);
                bindDecorate(position + 1, viewHolderThree.a, dataEntity);
                // Template three has two content modes. Content type 3 lists recommendations
                // through a TemplateThreeContentAdapter created on each full bind and stored in b,
                // where refreshPartial can reuse it. Any other content type lists subjects through
                // a new TemplateThreeSubContentAdapter stored in c.
                if (dataEntity.getContentType() == 3) {
                    if (recommendListSize > 0) {
                        setupGridLayout(viewHolderThree.mRvContent, recommendListSize, 2);
                        // setupGridLayout runs before setAdapter, so the grid's span already
                        // matches the new count when the adapter is attached.
                        viewHolderThree.b= new TemplateThreeContentAdapter(context, dataEntity, dataEntity.getRcmds(), itemClickListener);
                        viewHolderThree.b.setChannelId(position + 1);
                        viewHolderThree.mRvContent.setAdapter(viewHolderThree.b);
                        // The history style is applied after bindPlateHeader, so its title and
                        // listeners replace the defaults set there.
                        if (hasHistory(dataEntity.getRcmds())) {
                            recordFeedback("--TYPE_HISTORY_RECOMMEND--first---hasHistory--");
                            showHistoryPlate(position + 1, viewHolderThree, dataEntity);//有历史记录样式
                        }
                    }
                } else {
                    if (subjectListSize > 0) {
                        // Dubbing rows: with the full dubbing list every subject goes into the
                        // grid. Otherwise subject 0 is the decorate item that bindDecorate already
                        // used, and the grid shows subjects 1 onward; four subjects give a grid of
                        // three, and a single subject gives no grid.
                        if (dataEntity.getContentType() == 12) {// 是配音
                            if (ZalneNiaApplication.isFullDubbingList()) {
                                setupGridLayout(viewHolderThree.mRvContent, subjectListSize, 2);
                                viewHolderThree.c= new TemplateThreeSubContentAdapter(context, dataEntity, dataEntity.getSubs(), itemClickListener);
                                // setPositionOffset receives this row's hasDecorateImage result,
                                // which is computed again here rather than reused from
                                // bindDecorate.
                                viewHolderThree.c.setPositionOffset(hasDecorateImage(dataEntity));
                                viewHolderThree.c.setBannerId(position + 1);
                                viewHolderThree.mRvContent.setAdapter(viewHolderThree.c);
                            } else {
                                // 第一个subject用作装饰图
                                if (subjectListSize > 1) {
                                    setupGridLayout(viewHolderThree.mRvContent, subjectListSize - 1, 2);
                                    viewHolderThree.c= new TemplateThreeSubContentAdapter(context, dataEntity, dataEntity.getSubs().subList(1, subjectListSize), itemClickListener);
                                    viewHolderThree.c.setPositionOffset(hasDecorateImage(dataEntity));
                                    viewHolderThree.c.setBannerId(position + 1);
                                    viewHolderThree.mRvContent.setAdapter(viewHolderThree.c);
                                }
                            }
                        } else {
                            setupGridLayout(viewHolderThree.mRvContent, subjectListSize, 2);
                            viewHolderThree.c = new TemplateThreeSubContentAdapter(context, dataEntity, dataEntity.getSubs(), itemClickListener);
                            viewHolderThree.c.setPositionOffset(hasDecorateImage(dataEntity));
                            viewHolderThree.c.setBannerId(position + 1);
                            viewHolderThree.mRvContent.setAdapter(viewHolderThree.c);
                        }
                    }
                }
                break;
            case TYPE_FOUR:
                TemplateFourViewHolder viewHolderFour = (TemplateFourViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderFour.plateRelateContainer,
                        viewHolderFour.plateTitle, viewHolderFour.plateDesc, viewHolderFour.labelText, viewHolderFour.plateArrow,
                        viewHolderFour.moreDesc, viewHolderFour.moreArrow, dataEntity);

                bindDecorate(position + 1, viewHolderFour.a, dataEntity);

                // Template four also has no grid step; its content list was made horizontal in the
                // constructor.
                viewHolderFour.b.setClickListener(itemClickListener);
                viewHolderFour.b.setPosition(position + 1);
                viewHolderFour.b.setData(dataEntity);
                break;
            case TYPE_FIVE:
                TemplateFiveViewHolder viewHolderFive = (TemplateFiveViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderFive.plateRelateContainer,
                        viewHolderFive.plateTitle, viewHolderFive.plateDesc, viewHolderFive.labelText, viewHolderFive.plateArrow,
                        viewHolderFive.moreDesc, viewHolderFive.moreArrow, dataEntity);

                bindDecorate( position + 1, viewHolderFive.a, dataEntity);

                // 加载数据集
                if (subjectListSize > 0) {
                    // The grid is sized for all subjects. With none, neither the grid nor the
                    // adapter is updated.
                    setupGridLayout(viewHolderFive.mRvContent, subjectListSize, 2);
                    viewHolderFive.b.setClickListener(itemClickListener);
                    viewHolderFive.b.setPosition(position + 1);
                    viewHolderFive.b.setData(dataEntity);
                }
                break;
            case TYPE_SIX:
                TemplateSixViewHolder viewHolderSix = (TemplateSixViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderSix.plateRelateContainer,
                        viewHolderSix.plateTitle, viewHolderSix.plateDesc, viewHolderSix.labelText, viewHolderSix.plateArrow,
                        viewHolderSix.moreDesc, viewHolderSix.moreArrow, dataEntity);

                bindDecorate(position + 1, viewHolderSix.a, dataEntity);

                // Template six uses the fixed two-column grid from its constructor, so the data is
                // set without a size check.
                viewHolderSix.b.setModuleId(position + 1);
                viewHolderSix.b.setItemClickListener(itemClickListener);
                viewHolderSix.b.setData(dataEntity, dataEntity.getSubs());
                break;
            case TYPE_SEVEN:
                TemplateSevenViewHolder viewHolderSeven = (TemplateSevenViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderSeven.plateRelateContainer,
                        viewHolderSeven.plateTitle, viewHolderSeven.plateDesc, viewHolderSeven.labelText, viewHolderSeven.plateArrow,
                        viewHolderSeven.moreDesc, viewHolderSeven.moreArrow, dataEntity);

                bindDecorate(position + 1, viewHolderSeven.a, dataEntity);

                // Template seven's content list gets its layout manager and top margin here, from
                // setupGridLayout, because its constructor only attaches the adapter.
                if (subjectListSize > 0) {

                    setupGridLayout(viewHolderSeven.mRvContent, subjectListSize, 2);
                    viewHolderSeven.b.setModuleId(position + 1);
                    viewHolderSeven.b.setItemClickListener(itemClickListener);
                    viewHolderSeven.b.setData(dataEntity);
                }
                break;
            case TYPE_EIGHT:// 轮播
                TemplateEightViewHolder viewHolderEight = (TemplateEightViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderEight.plateRelateContainer,
                        viewHolderEight.plateTitle, viewHolderEight.plateDesc, viewHolderEight.labelText, viewHolderEight.plateArrow,
                        viewHolderEight.moreDesc, viewHolderEight.moreArrow, dataEntity);

                // In this holder b is the decorate adapter and a is the banner points adapter, the
                // reverse of the other templates.
                bindDecorate(position + 1, viewHolderEight.b, dataEntity);

                // Hides the subtitle even when bindPlateHeader showed it; the subtitle is shown in
                // bannerDesc instead.
                viewHolderEight.plateDesc.setVisibility(View.GONE);

                // This is the same entry as dataEntity, held in a final local for the click
                // lambda.
                final HomeDataEntity bannerDataEntity = dataList.get(position);
                viewHolderEight.bannerDesc.setText(bannerDataEntity.getSubTitle());
                final List bannerList = bannerDataEntity.getSubs();
                final List<String> images = new ArrayList<>();
                final List<String> tagLists = new ArrayList<>();
                // images and tagLists are built in the same order, so banner index i matches
                // subject i. The title shows the first subject's name.
                if (bannerList != null && !bannerList.isEmpty()) {
                    viewHolderEight.bannerTitle.setText(((HomeDataEntity.subject) bannerList.get(0)).getName());
                    for (Object o : bannerList) {
                        HomeDataEntity.subject subject = (HomeDataEntity.subject) o;
                        images.add(subject.getSubModelImg());
                        // Each subject's model tags pass through TextUtil.getStrBySplit with ","
                        // before they reach the label loader.
                        tagLists.add(TextUtil.getStrBySplit(subject.getModelTags(), ","));
                    }
                    // The points adapter receives the same image list as the banner, and
                    // onPageChanged moves its selection as pages turn.
                    viewHolderEight.a.setNewData(images);
                    viewHolderEight.bannerList.setData(images, tagLists);
                    viewHolderEight.bannerList.setOnClickPosition(i -> dispatchBannerClick(position, bannerDataEntity, bannerList, i));
                }
                break;
            case TYPE_NINE:
                TemplateNineViewHolder viewHolderNine = (TemplateNineViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderNine.plateRelateContainer,
                        viewHolderNine.plateTitle, viewHolderNine.plateDesc, viewHolderNine.labelText, viewHolderNine.plateArrow,
                        viewHolderNine.moreDesc, viewHolderNine.moreArrow, dataEntity);

                // Template nine has no decorate step, and its content adapter received the click
                // listener when the holder was built.
                viewHolderNine.a.setPosition(position + 1);
                viewHolderNine.a.setData(dataEntity);
                break;
            case TYPE_TEN:
                TemplateTenViewHolder viewHolderTen = (TemplateTenViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderTen.plateRelateContainer,
                        viewHolderTen.plateTitle, viewHolderTen.plateDesc, viewHolderTen.labelText, viewHolderTen.plateArrow,
                        viewHolderTen.moreDesc, viewHolderTen.moreArrow, dataEntity);

                bindDecorate(position + 1, viewHolderTen.a, dataEntity);

                // Same split as template one: subject 0 in the large card, whose tap reports index
                // 1, and the rest in the grid when two or more subjects exist.
                List<HomeDataEntity.subject> subjects0 = dataEntity.getSubs();
                if (subjects0 != null && !subjects0.isEmpty()) {
                    viewHolderTen.mFirstDataCardView.setVisibility(View.VISIBLE);
                    loadSubjectImage(viewHolderTen.mFirstDataIvBig, viewHolderTen.mFirstDataLabelType, subjects0.get(0));
                    viewHolderTen.mFirstDataCardView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onBannerClick(position + 1, dataEntity, subjects0.get(0), 1);
                            }
                        }
                    });
                } else {
                    viewHolderTen.mFirstDataCardView.setVisibility(View.GONE);
                }
                List<HomeDataEntity.subject> subjects = skipFirstSubject(subjects0);
                if (subjects != null && !subjects.isEmpty()) {
                    setupGridLayout(viewHolderTen.mRvContent, subjects.size(), 2);
                    viewHolderTen.b.setClickListener(itemClickListener);
                    viewHolderTen.b.setChannelId(position + 1);
                    viewHolderTen.b.setData(dataEntity, subjects);
                }
                break;
            case TYPE_ELEVEN:
                TemplateElevenViewHolder viewHolderEleven = (TemplateElevenViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderEleven.plateRelateContainer,
                        viewHolderEleven.plateTitle, viewHolderEleven.plateDesc, viewHolderEleven.labelText, viewHolderEleven.plateArrow,
                        viewHolderEleven.moreDesc, viewHolderEleven.moreArrow, dataEntity);

                final List elevenBannerList = dataEntity.getSubs();
                final List<String> elevenImages = new ArrayList<>();
                final List<String> elevenTapLists = new ArrayList<>();
                if (elevenBannerList != null && !elevenBannerList.isEmpty()) {
                    for (Object o : elevenBannerList) {
                        HomeDataEntity.subject subject = (HomeDataEntity.subject) o;
                        elevenImages.add(subject.getSubModelImg());
                        elevenTapLists.add(TextUtil.getStrBySplit(subject.getModelTags(), ","));
                    }
                    // A single-image banner uses the wider 934.84 width, fills the full 619.2
                    // height and hides the points. Several images use a width of 887.0109, a
                    // shorter 587.51996 list height and visible points. Each bind sets the width,
                    // height and stored params, so a holder reused for another row gets the sizes
                    // for that row's image count.
                    if (!elevenImages.isEmpty()) {
                        if (elevenImages.size() == 1) {
                            viewHolderEleven.bannerWidth = resolution.px2dp2pxWidth(934.84f);
                            viewHolderEleven.bannerParams.width = viewHolderEleven.bannerWidth;
                            viewHolderEleven.bannerParams.height = resolution.px2dp2pxHeight(619.2f);
                            viewHolderEleven.bannerHeight = resolution.px2dp2pxHeight(619.2f);
                            viewHolderEleven.bannerListParams.height = viewHolderEleven.bannerHeight;
                            viewHolderEleven.bannerPoints.setVisibility(View.GONE);
                            // This loader makes the same call as the one set in the holder's
                            // constructor, reading bannerWidth and bannerHeight from the holder
                            // when each image loads.
                            viewHolderEleven.bannerList.setImageLoaderInterface((context,
                                                                                 url, v) -> loadBannerImage(viewHolderEleven, context, url, v));
                        } else {
                            viewHolderEleven.bannerWidth = resolution.px2dp2pxWidth(887.0109f);
                            viewHolderEleven.bannerParams.width = viewHolderEleven.bannerWidth;
                            viewHolderEleven.bannerParams.height = resolution.px2dp2pxHeight(619.2f);
                            viewHolderEleven.bannerHeight = resolution.px2dp2pxHeight(587.51996f);
                            viewHolderEleven.bannerListParams.height = viewHolderEleven.bannerHeight;
                            viewHolderEleven.bannerPoints.setVisibility(View.VISIBLE);
                        }
                        viewHolderEleven.a.setNewData(elevenImages);
                        viewHolderEleven.bannerList.setData(elevenImages, elevenTapLists);
                        // Taps go through dispatchBannerClickAsync, unlike template eight's direct
                        // dispatchBannerClick.
                        viewHolderEleven.bannerList.setOnClickPosition(i -> dispatchBannerClickAsync(position, dataEntity, elevenBannerList, i));
                    }
                }
                break;
            case TYPE_TREE_TWO:// 树二
                TreeTwoViewHolder viewHolderTreeTwo = (TreeTwoViewHolder) holder;

                bindPlateHeader(position + 1, viewHolderTreeTwo.plateRelateContainer,
                        viewHolderTreeTwo.plateTitle, viewHolderTreeTwo.plateDesc, viewHolderTreeTwo.labelText, viewHolderTreeTwo.plateArrow,
                        viewHolderTreeTwo.moreDesc, viewHolderTreeTwo.moreArrow, dataEntity);

                // userAttr comes from setData or setUserAttr. Without it the whole row is set
                // GONE, and with it the row is made VISIBLE again.
                if (userAttr != null) {
                    // Both fonts are loaded through ResourcesCompat.getFont on every bind of this
                    // row.
                    Typeface fzBoldTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_bold_typeface);
                    Typeface fzLightTypeface = ResourcesCompat.getFont(ZalneNiaApplication.getAppContext(), R.font.fz_light_typeface);
                    viewHolderTreeTwo.itemView.setVisibility(View.VISIBLE);
                    // The level text is "L" + stage + "-P" + phase number; for example, stage 2
                    // and phase 3 give L2-P3.
                    viewHolderTreeTwo.treeLevel.setText("L" + userAttr.getStage() + "-P" + userAttr.getPhaseNo());

                    // renderColors gets "#ffffff" as its second argument. Its result goes to
                    // Color.parseColor, which throws IllegalArgumentException for a string it
                    // cannot parse.
                    String textColor = TextUtil.renderColors(userAttr.getTextColor(), "#ffffff");
                    viewHolderTreeTwo.treeArrow.setColorFilter(Color.parseColor(textColor));
                    viewHolderTreeTwo.treeTitle.setTextColor(Color.parseColor(textColor));

                    viewHolderTreeTwo.buttonName.setText("已探索" + userAttr.getDays() + "天");
                    viewHolderTreeTwo.treeImage.setCustomPlaceholderImg(context, userAttr.getCoverUrl(), treeImageWidth, treeImageHeight,
                            R.drawable.place_rank, R.drawable.place_rank);

                    viewHolderTreeTwo.treeTitle.setTypeface(fzLightTypeface);
                    viewHolderTreeTwo.buttonName.setTypeface(fzLightTypeface);
                    viewHolderTreeTwo.treeLevel.setTypeface(fzBoldTypeface);
                    viewHolderTreeTwo.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (itemClickListener != null) {
                                itemClickListener.onTreeClickView();
                            }
                        }
                    });
                } else {
                    // 无数据的时候隐藏
                    viewHolderTreeTwo.itemView.setVisibility(View.GONE);
                }
                break;

            case TYPE_GROWTH_PLAN:// 成长计划
                GrowthPlanEnGradeViewHolder viewHolderGrowthPlan = (GrowthPlanEnGradeViewHolder) holder;
                recordFeedback("--GrowthPlan----GrowthPlanEnGradeViewHolder---");
                // Growth plan rows have no plate header and no decorate list. Missing growth data
                // clears the adapter so a recycled row does not keep old content.
                if (dataEntity.getHomeHpDataEntity() != null) {
                    viewHolderGrowthPlan.a.setPageIndex(position + 1);
                    viewHolderGrowthPlan.a.setData(dataEntity, dataEntity.getHomeHpDataEntity());
                } else {
                    viewHolderGrowthPlan.a.clearData();
                }
                break;
            case TYPE_PLAY_LIST: // 播单
                TemplatePlayListViewHolder viewHolderPlayList = (TemplatePlayListViewHolder) holder;
                bindPlateHeader(position + 1, viewHolderPlayList.plateRelateContainer,
                        viewHolderPlayList.plateTitle, viewHolderPlayList.plateDesc, viewHolderPlayList.labelText, viewHolderPlayList.plateArrow,
                        viewHolderPlayList.moreDesc, viewHolderPlayList.moreArrow, dataEntity);

                bindDecorate(position + 1, viewHolderPlayList.a, dataEntity);

                // Same module id and data as the playList case in refreshPartial, so a partial
                // refresh and a full bind show the same content.
                viewHolderPlayList.b.setModuleId(position + 1);
                viewHolderPlayList.b.setItemClickListener(itemClickListener);
                viewHolderPlayList.b.setData(dataEntity, dataEntity.getSubs());
                break;
        }
    }

    /**
     * Holder for the growth plan row: a horizontal list with a left spacing of 43.2 design pixels
     * and one content adapter built here. growthPlanClickListener is read during construction, so
     * it must be set on the outer adapter before this holder exists.
     */
    class GrowthPlanEnGradeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.content_recycler)
        RecyclerView mRvContent;
        GrowthPlanEnGradeContentAdapter a;

        GrowthPlanEnGradeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            removeFirstItemDecoration(mRvContent);
            applyRecyclerDefaults(mRvContent);
            mRvContent.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            mRvContent.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolution.px2dp2pxWidth(43.2f)));
            a = new GrowthPlanEnGradeContentAdapter(context);
            mRvContent.setAdapter(a);
            a.setItemClickListener(growthPlanClickListener);
        }
    }

    /**
     * Holder for view types without a template. It binds no views, and onBindViewHolder does
     * nothing for TYPE_DEFAULT.
     */
    static class FallbackViewHolder extends RecyclerView.ViewHolder {
        FallbackViewHolder(@NonNull View itemView) {
            super(itemView);

        }
    }

    /**
     * Holder for the first tree row: the plate header plus a card with one image sized 486.72 by
     * 619.2 design pixels. The same size is copied into treeImageWidth and treeImageHeight for the
     * image load at bind.
     */
    class TreeOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.tree_card)
        CardView treeCard;
        @BindView(R.id.tree_image)
        ImageLoadView treeImage;

        public TreeOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            FrameLayout.LayoutParams treeImageLayout = (FrameLayout.LayoutParams) treeImage.getLayoutParams();
            RelativeLayout.LayoutParams treeCardLayout = (RelativeLayout.LayoutParams) treeCard.getLayoutParams();
            // The chained assignment gives the layout param and the adapter field the same scaled
            // value.
            treeImageWidth = treeImageLayout.width = resolution.px2dp2pxWidth(486.72003f);
            treeImageHeight = treeImageLayout.height = resolution.px2dp2pxHeight(619.2f);
            treeCardLayout.topMargin = resolution.px2dp2pxHeight(34.56f);
            treeCardLayout.bottomMargin = resolution.px2dp2pxHeight(3);
            // The side margins are scaled with px2dp2pxHeight, as the bottom margin is.
            treeCardLayout.leftMargin = resolution.px2dp2pxHeight(3);
            treeCardLayout.rightMargin = resolution.px2dp2pxHeight(3);
        }
    }

    /**
     * Holder for the second tree row, which shows the user's level, day count and cover image over
     * the tree card. The constructor sets all fixed sizes and text sizes, and the bind fills text,
     * colour and fonts from userAttr.
     */
    class TreeTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.root_layout)
        RelativeLayout rootLayout;
        @BindView(R.id.tree_card)
        CardView treeCard;
        @BindView(R.id.connect_layout)
        RelativeLayout connectLayout;
        @BindView(R.id.tree_image)
        ImageLoadView treeImage;
        @BindView(R.id.title_layout)
        RelativeLayout titleLayout;
        @BindView(R.id.tree_title)
        TextView treeTitle;
        @BindView(R.id.tree_arrow)
        ImageView treeArrow;
        @BindView(R.id.button_layout)
        RelativeLayout buttonLayout;
        @BindView(R.id.tree_level)
        TextView treeLevel;
        @BindView(R.id.button_bg)
        ImageLoadView buttonBg;
        @BindView(R.id.button_name)
        TextView buttonName;

        public TreeTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            RelativeLayout.LayoutParams treeImageLayout = (RelativeLayout.LayoutParams) treeImage.getLayoutParams();
            treeImageWidth = treeImageLayout.width = resolution.px2dp2pxWidth(486.72003f);
            treeImageHeight = treeImageLayout.height = resolution.px2dp2pxHeight(619.2f);
            RelativeLayout.LayoutParams treeCardLayout = (RelativeLayout.LayoutParams) treeCard.getLayoutParams();
            FrameLayout.LayoutParams connectLayout1 = (FrameLayout.LayoutParams) connectLayout.getLayoutParams();
            treeCardLayout.topMargin = resolution.px2dp2pxHeight(34.56f);
            // The connect layout gets the same 486.72 by 619.2 size as the tree image.
            connectLayout1.width = resolution.px2dp2pxWidth(486.72003f);
            connectLayout1.height = resolution.px2dp2pxHeight(619.2f);
            treeCardLayout.bottomMargin = resolution.px2dp2pxHeight(3);
            treeCardLayout.leftMargin = resolution.px2dp2pxHeight(3);
            treeCardLayout.rightMargin = resolution.px2dp2pxHeight(3);
            treeCardLayout.rightMargin = resolution.px2dp2pxWidth(57.6f);
            RelativeLayout.LayoutParams titleLayoutLayout1 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
            titleLayoutLayout1.topMargin = resolution.px2dp2pxHeight(63.36f);
            RelativeLayout.LayoutParams treeTitleLayout = (RelativeLayout.LayoutParams) treeTitle.getLayoutParams();
            treeTitleLayout.setMarginEnd(resolution.px2dp2pxWidth(14.400001f));
            treeTitleLayout.setMarginStart(resolution.px2dp2pxWidth(23.04f));
            RelativeLayout.LayoutParams treeLevelLayout = (RelativeLayout.LayoutParams) treeLevel.getLayoutParams();
            treeLevelLayout.topMargin = resolution.px2dp2pxHeight(23.04f);
            RelativeLayout.LayoutParams buttonLayout = (RelativeLayout.LayoutParams) this.buttonLayout.getLayoutParams();
            buttonLayout.height = resolution.px2dp2pxHeight(97.920006f);
            treeTitle.setTextSize(resolution.px2sp2px(34.56f));
            treeLevel.setTextSize(resolution.px2sp2px(86.4f));
            buttonName.setTextSize(resolution.px2sp2px(40.32f));
        }
    }

    /**
     * Holder for template one: header, left decorate list, a large first-subject card and a
     * content grid. The card and its image are sized 452.16 by 619.2 design pixels, and the image
     * size is also kept in bannerImageWidth and bannerImageHeight for loadSubjectImage. The grid's
     * layout manager and spacing are chosen at bind by setupGridLayout.
     */
    class TemplateOneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        @BindView(R.id.common_first_data_cardView)
        CardView mFirstDataCardView;
        @BindView(R.id.common_first_data_big_iv)
        ImageLoadView mFirstDataIvBig;
        @BindView(R.id.common_first_data_label)
        LabelTypeImageView mFirstDataLabelType;
        LeftDecorateAdapter a;
        TemplateOneContentAdapter b;


        TemplateOneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);

            FrameLayout.LayoutParams bannerParams1 = (FrameLayout.LayoutParams) mFirstDataCardView.getLayoutParams();
            bannerParams1.width = resolution.px2dp2pxWidth(452.16f);
            bannerParams1.height = resolution.px2dp2pxHeight(619.2f);
            bannerParams1.bottomMargin = resolution.px2dp2pxHeight(3f);
            bannerParams1.topMargin = resolution.px2dp2pxHeight(34.56f);
            bannerParams1.rightMargin = resolution.px2dp2pxWidth(57.600002f);
            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) mFirstDataIvBig.getLayoutParams();
            bannerImageWidth = bannerParams.width = resolution.px2dp2pxWidth(452.16f);
            bannerImageHeight = bannerParams.height = resolution.px2dp2pxHeight(619.2f);

            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            // Only the margin is set now, because the layout manager depends on the subject count
            // and is chosen at bind.
            applyTopMargin(mRvContent);
            b = new TemplateOneContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template two: a decorate list and a horizontal content list, both fully set up
     * here, so the bind only passes data.
     */
    class TemplateTwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateTwoContentAdapter b;

        TemplateTwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            setupLinearSpacing(mRvContent);
            b = new TemplateTwoContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template three. It builds no content adapter here: the bind creates b for
     * recommendations or c for subjects and attaches the one that fits the row, and refreshPartial
     * may reuse b.
     */
    class TemplateThreeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateThreeContentAdapter b;
        TemplateThreeSubContentAdapter c;

        TemplateThreeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            applyTopMargin(mRvContent);
        }
    }

    /**
     * Same shape as template two, with TemplateFourContentAdapter in the horizontal content list.
     */
    class TemplateFourViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateFourContentAdapter b;

        TemplateFourViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            setupLinearSpacing(mRvContent);
            b = new TemplateFourContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template five. The content adapter is attached now, while the grid layout is
     * chosen at bind from the subject count.
     */
    class TemplateFiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateFiveContentAdapter b;

        TemplateFiveViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            applyTopMargin(mRvContent);
            b = new TemplateFiveContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template six. setupSixGrid sets up its fixed two-column vertical grid here, so
     * the bind needs no layout step.
     */
    class TemplateSixViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateSixContentAdapter b;

        TemplateSixViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            setupSixGrid(mRvContent);
            b = new TemplateSixContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template seven. The content adapter is attached without a layout manager or top
     * margin, and setupGridLayout adds both at bind when there are subjects.
     */
    class TemplateSevenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplateSevenContentAdapter b;

        TemplateSevenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            b = new TemplateSevenContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for template nine. Its content list is horizontal with 86.4 design pixels between
     * items, set up entirely in the constructor.
     */
    class TemplateNineViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        TemplateNineContentAdapter a;

        TemplateNineViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            applyTopMargin(mRvContent);
            removeFirstItemDecoration(mRvContent);
            mRvContent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            mRvContent.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(86.4f), 1, false));
            applyRecyclerDefaults(mRvContent);
            // itemClickListener is read once, here, so setting a new listener on the outer adapter
            // later does not reach this content adapter.
            a = new TemplateNineContentAdapter(context, itemClickListener);
            mRvContent.setAdapter(a);
        }
    }

    /**
     * Holder for the carousel template: a card of 1188 by 619.2 design pixels holding a banner
     * 436.32 high, a title and description below it, and a row of page points placed 407 down.
     * Page changes move the selected point, and the image and label loaders use the bannerWidth
     * and bannerHeight fixed here.
     */
    class TemplateEightViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_banner_parent)
        CardView bannerItemParent;
        @BindView(R.id.common_banner_list)
        HomeBannerView bannerList;
        @BindView(R.id.common_banner_title)
        TextView bannerTitle;
        @BindView(R.id.common_banner_desc)
        TextView bannerDesc;
        @BindView(R.id.common_banner_points)
        RecyclerView bannerPoints;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter b;
        BannerPointsAdapter a;
        private final int bannerWidth;
        private final int bannerHeight;

        TemplateEightViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            b = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(b);
            LinearLayout.LayoutParams itemParentLayout
                    = (LinearLayout.LayoutParams) bannerItemParent.getLayoutParams();
            itemParentLayout.topMargin = resolution.px2dp2pxHeight(34.56f);
            itemParentLayout.rightMargin = resolution.px2dp2pxWidth(43.2f);
            itemParentLayout.bottomMargin = resolution.px2dp2pxHeight(3);
            bannerWidth = resolution.px2dp2pxWidth(1188.0f);
            itemParentLayout.width = bannerWidth;
            itemParentLayout.height = resolution.px2dp2pxHeight(619.2f);

            RelativeLayout.LayoutParams bannerLayout
                    = (RelativeLayout.LayoutParams) bannerList.getLayoutParams();

            bannerHeight = resolution.px2dp2pxHeight(436.32f);
            bannerLayout.height = bannerHeight;

            RelativeLayout.LayoutParams titleLayout
                    = (RelativeLayout.LayoutParams) bannerTitle.getLayoutParams();
            titleLayout.topMargin = resolution.px2dp2pxHeight(20f);
            RelativeLayout.LayoutParams descLayout
                    = (RelativeLayout.LayoutParams) bannerDesc.getLayoutParams();
            descLayout.topMargin = resolution.px2dp2pxHeight(10f);
            int space = resolution.px2dp2pxWidth(43.2f);
            descLayout.rightMargin = space;
            descLayout.leftMargin = space;
            titleLayout.rightMargin = space;
            titleLayout.leftMargin = space;
            bannerTitle.setTextSize(resolution.px2sp2px(43.2f));
            bannerDesc.setTextSize(resolution.px2sp2px(34.56f));
            RelativeLayout.LayoutParams pointsLayout =
                    (RelativeLayout.LayoutParams) bannerPoints.getLayoutParams();
            pointsLayout.topMargin = resolution.px2dp2pxHeight(407f);
            bannerPoints.setLayoutManager(new LinearLayoutManager(context,
                    RecyclerView.HORIZONTAL, false));
            applyRecyclerDefaults(bannerPoints);
            a = new BannerPointsAdapter(R.layout.home_banner_point_item);
            bannerPoints.setAdapter(a);

            // Registered once; each page change calls onPageChanged, which selects the matching
            // point in the points adapter.
            bannerList.setBannerChangeListener(this::onPageChanged);
            // 设置图片加载器
            bannerList.setImageLoaderInterface((context, url, imageView)
                    -> loadPlaceholderImage(context, url, imageView));
            // 设置标签加载器
            bannerList.setImageLoaderLabelInterface((context, url, v)
                    -> loadLabelImage(context, url, v));
        }

        private void onPageChanged(int position) {
            a.setSelectedPosition(position);
        }

        /**
         * Every banner image loads at the width and height fixed in the constructor, with
         * place_choice as placeholder and error image.
         */
        private void loadPlaceholderImage(Context context, String url, ImageLoadView imageView) {
            imageView.setCustomPlaceholderImg(context, url, bannerWidth, bannerHeight,
                    R.drawable.place_choice, R.drawable.place_choice);
        }

        /**
         * Logs each tag string, then draws it at 28 design pixels on the width scale.
         */
        private void loadLabelImage(Context context, String url, LabelTypeImageView v) {
            recordFeedback("---TemplateEightViewHolder--initViews---tags: " + url);
            LabelTypeUtil.applyLabelType(v, -1, url, resolution.px2dp2pxWidth(28), false);
        }
    }

    /**
     * Same shape as template one, with TemplateTenContentAdapter in the grid. It writes the same
     * values into bannerImageWidth and bannerImageHeight.
     */
    class TemplateTenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        @BindView(R.id.common_first_data_cardView)
        CardView mFirstDataCardView;
        @BindView(R.id.common_first_data_big_iv)
        ImageLoadView mFirstDataIvBig;
        @BindView(R.id.common_first_data_label)
        LabelTypeImageView mFirstDataLabelType;
        LeftDecorateAdapter a;
        TemplateTenContentAdapter b;

        TemplateTenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);

            FrameLayout.LayoutParams bannerParams1 = (FrameLayout.LayoutParams) mFirstDataCardView.getLayoutParams();
            bannerParams1.width = resolution.px2dp2pxWidth(452.16f);
            bannerParams1.height = resolution.px2dp2pxHeight(619.2f);
            bannerParams1.bottomMargin = resolution.px2dp2pxHeight(3f);
            bannerParams1.topMargin = resolution.px2dp2pxHeight(34.56f);
            bannerParams1.rightMargin = resolution.px2dp2pxWidth(57.600002f);

            RelativeLayout.LayoutParams bannerParams = (RelativeLayout.LayoutParams) mFirstDataIvBig.getLayoutParams();
            bannerImageWidth = bannerParams.width = resolution.px2dp2pxWidth(452.16f);
            bannerImageHeight = bannerParams.height = resolution.px2dp2pxHeight(619.2f);

            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);

            applyTopMargin(mRvContent);
            b = new TemplateTenContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }

    /**
     * Holder for the recommend banner. bannerParams, bannerListParams, bannerWidth and
     * bannerHeight are kept as fields because the bind resizes them by image count; the values set
     * here are the sizes used for several images.
     */
    class TemplateElevenViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_banner_parent)
        RelativeLayout bannerItemParent;
        @BindView(R.id.common_banner_list)
        HomeBannerView bannerList;
        @BindView(R.id.common_banner_points)
        RecyclerView bannerPoints;
        HomeBannerPointsAdapter a;
        LinearLayout.LayoutParams bannerParams;
        RelativeLayout.LayoutParams bannerListParams;
        private int bannerWidth;
        private int bannerHeight;

        TemplateElevenViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);

            bannerParams = (LinearLayout.LayoutParams) bannerItemParent.getLayoutParams();
            bannerParams.topMargin = resolution.px2dp2pxHeight(34.56f);
            bannerParams.bottomMargin = resolution.px2dp2pxHeight(3);
            bannerWidth = resolution.px2dp2pxWidth(887.0109f);
            bannerParams.width = bannerWidth;
            bannerParams.height = resolution.px2dp2pxHeight(619.2f);

            bannerListParams = (RelativeLayout.LayoutParams) bannerList.getLayoutParams();
            bannerHeight = resolution.px2dp2pxHeight(587.51996f);
            bannerListParams.height = bannerHeight;
            bannerPoints.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            applyRecyclerDefaults(bannerPoints);
            a = new HomeBannerPointsAdapter(R.layout.home_banner_point_item);
            bannerPoints.setAdapter(a);

            bannerList.setBannerChangeListener(this::onPageChanged);
            // 设置图片加载器
            bannerList.setImageLoaderInterface((context, url, imageView)
                    -> loadPlaceholderImage(context, url, imageView));
            // 设置标签加载器
            bannerList.setImageLoaderLabelInterface((context, url, v)
                    -> loadLabelImage(context, url, v));
        }

        private void onPageChanged(int position) {
            a.setSelectedPosition(position);
        }

        /**
         * Reads bannerWidth and bannerHeight each time an image loads, so the sizes from the
         * latest bind apply.
         */
        private void loadPlaceholderImage(Context context, String url, ImageLoadView imageView) {
            imageView.setCustomPlaceholderImg(context, url, resolution.px2dp2pxWidth(28), bannerWidth, bannerHeight,
                    R.drawable.place_choice, R.drawable.place_choice);
        }

        private void loadLabelImage(Context context, String url, LabelTypeImageView v) {
            LabelTypeUtil.applyLabelType(v, -1, url, resolution.px2dp2pxWidth(28), false);
        }
    }
    /**
     * Same setup as template two, with TemplatePlayListContentAdapter in the horizontal list. Both
     * the full bind and the playList payload update b.
     */
    class TemplatePlayListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.label_text)
        LabelTypeImageView labelText;
        @BindView(R.id.plate_title_layout_id)
        RelativeLayout plateRelateContainer;
        @BindView(R.id.plate_title)
        TextView plateTitle;
        @BindView(R.id.plate_desc)
        TextView plateDesc;
        @BindView(R.id.more_desc)
        TextView moreDesc;
        @BindView(R.id.plate_arrow)
        ImageView plateArrow;
        @BindView(R.id.more_arrow)
        ImageView moreArrow;
        @BindView(R.id.common_content_recycler)
        RecyclerView mRvContent;
        @BindView(R.id.common_left_recycler)
        RecyclerView mRvDecorate;
        LeftDecorateAdapter a;
        TemplatePlayListContentAdapter b;

        TemplatePlayListViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            layoutPlateHeader(plateRelateContainer, plateTitle, plateDesc, labelText, plateArrow, moreDesc, moreArrow);
            setupHorizontalLinear(mRvDecorate);
            a = new LeftDecorateAdapter(context);
            mRvDecorate.setAdapter(a);
            setupLinearSpacing(mRvContent);
            b = new TemplatePlayListContentAdapter(context);
            mRvContent.setAdapter(b);
        }
    }
}

/*
 * Shows a user's growth-plan card and the English-grade animation block as rows of one
 * RecyclerView, in an order chosen from user type, VIP state, learn mode and login. setData stores
 * the source entity, and handlerData rebuilds the entities list with one wrapper entity per row,
 * each tagged with a view type. getItemViewType, onCreateViewHolder and onBindViewHolder map that
 * type to one of three holders. Each holder owns nested lists fed at bind time. Shared fields such
 * as pageIndex, homeData, dramaName and the cover sizes written by holder constructors tie the
 * bind code together, and clicks go out through an optional HomeGrowthPlanItemClickListener.
 */
package com.zalnenia.client.phone.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.braterio.todayrecommend.TodayRecommendUtil;
import com.zalnenia.client.phone.utils.DivisionUtil;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.client.phone.widget.CommonLineaLeftLayoutItemDecoration;
import com.zalnenia.client.phone.widget.GridMixSpacingItemDecoration;
import com.zalnenia.client.phone.widget.TypefaceTextView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.client.phone.widget.listener.HomeGrowthPlanItemClickListener;
import com.zalnenia.library.bean.home.GrowthCommonEntity;
import com.zalnenia.library.bean.home.GrowthGameEntity;
import com.zalnenia.library.bean.home.GrowthListenEntity;
import com.zalnenia.library.bean.home.GrowthTreeVOBean;
import com.zalnenia.library.bean.home.GrowthVideoEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Rows are not the caller's entity itself. Each row is a fresh HomeHpDataEntity that carries only
 * the part it shows, plus the learn mode and a type.
 */
public class GrowthPlanEnGradeContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rebuilt by handlerData on every setData. handlerData adds at most one plan row and one grade
     * row, so the list never holds more than two entries.
     */
    private final List<HomeHpDataEntity> entities = new ArrayList<>();
    /**
     * Used to load drawables at bind and to build the nested adapters inside each holder.
     */
    private Context context;
    private final LayoutInflater inflater;
    /**
     * Scales the design-size numbers used by the holder constructors and the grid spacing to this
     * device.
     */
    private final ResolutionUtil resolution;
    /**
     * The entity last given to setData. The grade row reads user type and phase number from it,
     * because the grade row's own wrapper carries no plan bean.
     */
    private HomeHpDataEntity homeHpData;
    /**
     * The four cover sizes are written by holder constructors and read at bind. A holder is always
     * created before it is bound, so each bind sees the sizes its own row type wrote.
     */
    private int vipCoverWidth;
    private int vipCoverHeight;
    private int notVipCoverWidth;
    private int notVipCoverHeight;
    /**
     * Page position passed to listener calls and nested adapters.
     */
    private int pageIndex;
    /**
     * Passed unchanged to the nested adapters and the listener; handlerData never reads it.
     */
    private HomeDataEntity homeData;
    /**
     * Scratch value shared by all VIP binds. buildGrowthItems writes it and the same bind reads it
     * right after, so it is only meaningful between those two steps.
     */
    private String dramaName;

    /**
     * These values match the type handlerData stores on each wrapper. getItemViewType maps any
     * other stored type to VIEW_TYPE_NOT_VIP.
     */
    public static final int VIEW_TYPE_VIP = 1; // 付费成长计划
    public static final int VIEW_TYPE_ENGLISH_GRADE = 2; // 英文分级
    public static final int VIEW_TYPE_NOT_VIP = 3; // 非付费成长计划

    /**
     * May stay null, and every use checks for that. Set it before setData, or handlerData's
     * renderGrowthPlateHasBanner call has no receiver.
     */
    private HomeGrowthPlanItemClickListener itemClickListener;

    /**
     * Package-private. The inflater comes from the given context, so rows inflate with that
     * context's theme.
     */
    GrowthPlanEnGradeContentAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // ResolutionUtil is obtained for the application context rather than the passed one.
        this.resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    /**
     * Prepares a nested list to sit inside the outer one: nested scrolling and focus are off, so
     * scrolling and focus stay with the outer list. It is called on every bind, so each bind also
     * gives the nested list a fresh RecycledViewPool of its own.
     */
    private void setupRecyclerView(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        // Up to 600 off-screen child views stay cached instead of being recycled. This overrides
        // the smaller cache set in the VIP holder's constructor.
        recyclerView.setItemViewCacheSize(600);
        // A pool per list keeps the nested list's recycled views from being shared with any other
        // row.
        recyclerView.setRecycledViewPool(new RecyclerView.RecycledViewPool());
    }

    /**
     * Wraps the drawable so it accepts a tint, then applies the colour. Callers must use the
     * returned drawable, which can be a different object from the one passed in.
     */
    public static Drawable tintDrawable(@NonNull Drawable drawable, int color) {
        Drawable finalDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTint(finalDrawable, color);
        return finalDrawable;
    }

    /**
     * Forwards one report to the listener; without a listener nothing happens.
     */
    private void reportGrowthTreeInfo(String title, String smallTitle, String growthMode,
                                      String gradeName, String level, String btnText) {
        if (itemClickListener != null) {
            itemClickListener.toReportGrowthTreeInfo(title, smallTitle, growthMode, gradeName, level, btnText);
        }
    }

    /**
     * Appends a plan row only for a logged-in user, so a logged-out user sees at most the grade
     * row. The bean goes into the slot that matches the learn mode, because bind reads it back by
     * the same rule. For example, "customer" stores it with setGrowThVOBean and bind later calls
     * getGrowThVOBean.
     */
    private void addGrowthBean(List<HomeHpDataEntity> entities, GrowthTreeVOBean growthTreeVOBean, int type, String learnModes) {
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---addGrowthBean---type: " + type);
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---addGrowthBean---learnMode: " + learnModes);
        if (UserConfigHelper.isLoggedIn()) {
            HomeHpDataEntity hpDataEntity = new HomeHpDataEntity();
            // customer 模式下成长计划存放在 growThVOBean 中
            if ("customer".equals(learnModes)) {
                hpDataEntity.setGrowThVOBean(growthTreeVOBean);
            } else {
                hpDataEntity.setGrowthTreeVO(growthTreeVOBean);
            }
            // The learn mode is copied onto the row so bind can pick the slot and click handlers
            // can pass the mode on.
            hpDataEntity.setLearnMode(learnModes);
            hpDataEntity.setType(type);
            entities.add(hpDataEntity);
        }
    }

    /**
     * Adds the grade row as VIEW_TYPE_ENGLISH_GRADE. Unlike the plan row, it does not depend on
     * login.
     */
    private void addVideAreaBean(List<HomeHpDataEntity> entities, HomeHpDataEntity.VideAreaVOBean videAreaVO, String learnModes) {
        // A null area adds nothing, so the list ends up one row shorter.
        if (videAreaVO == null) return;
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---addVideAreaVOBean---");
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---addVideAreaVOBean---learnMode: " + learnModes);

        HomeHpDataEntity hpDataEntity = new HomeHpDataEntity();
        hpDataEntity.setVideAreaVO(videAreaVO);
        hpDataEntity.setLearnMode(learnModes);
        hpDataEntity.setType(VIEW_TYPE_ENGLISH_GRADE);
        entities.add(hpDataEntity);
    }

    /**
     * Stores both inputs, then rebuilds the rows and redraws the whole list. Nothing diffs old
     * rows against new ones.
     */
    public void setData(HomeDataEntity homeData, HomeHpDataEntity data) {
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData--- ");
        this.homeData = homeData;
        homeHpData = data;
        handlerData(data);
        // A full refresh is needed because both the row count and the row order can change between
        // calls.
        notifyDataSetChanged();
    }

    /**
     * Removes only the first decoration. Each setup path removes one and then adds exactly one, so
     * a recycled list keeps a single spacing decoration instead of stacking a new one on every
     * bind.
     */
    private void removeItemDecorations(RecyclerView recyclerView) {
        if (0 != recyclerView.getItemDecorationCount()) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * 查找英文分级列表数据中，获取当前正在看的级别与位置
     */
    private int findCurrentLevelIndex(List<HomeHpDataEntity.VideAreaVOBean.LevelListBean> levelList) {
        // Example: current flags false, true, true give 1, the first match. No true flag, a null
        // list or an empty list all give 0.
        int curVal = 0; // 默认为第一个
        if (levelList != null && levelList.size() > 0) {
            // 查找出第一个isCurLevel为true的
            for (int i = 0; i < levelList.size(); i++) {
                // The loop breaks on the first match, so any later flagged level is ignored.
                if (levelList.get(i).isCurLevel()) {
                    curVal = i;
                    break;
                }
            }
        }
        return curVal;
    }

    /**
     * Rebuilds entities from one source entity. With no plan bean nothing is added, not even the
     * grade block. User types 1 and 3 get a non-VIP plan row, types 2 and 4 a VIP plan row, and
     * any other type only the grade row. The grade row comes first when sVipState is 2, or for
     * types 1 and 3 in customer mode; otherwise the plan row leads.
     */
    private void handlerData(HomeHpDataEntity homeHpDataEntity) {
        saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData---handlerData----");
        // 清除旧数据
        entities.clear();
        if (homeHpDataEntity != null) {
            GrowthTreeVOBean growthTreeVOBean;
            // Learn mode "customer" keeps the plan in getGrowThVOBean and every other mode in
            // getGrowthTreeVO. The same choice is repeated in bind and in both resolve helpers.
            if ("customer".equals(homeHpDataEntity.getLearnMode())) {
                growthTreeVOBean = homeHpDataEntity.getGrowThVOBean();
            } else {
                growthTreeVOBean = homeHpDataEntity.getGrowthTreeVO();
            }
            HomeHpDataEntity.VideAreaVOBean videAreaVO = homeHpDataEntity.getVideAreaVO();
            int sVipState = homeHpDataEntity.getsVipState();
            saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData---growthTreeVOBean == null==" + (growthTreeVOBean == null));
            saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData---videAreaVO == null==" + (videAreaVO == null));
            saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData---sVipState==" + sVipState);

            // 按用户类型和 VIP 状态决定英文分级与成长计划的顺序
            if (growthTreeVOBean != null) {
                int userType = growthTreeVOBean.getUserType();
                saveFeedbackLog("--GrowthPlan----GrowthPlanEnGradeContentAdapter---setData---userType: " + userType);
                // Types 1 and 3 always show the plan as the non-VIP card, whatever their VIP
                // state.
                if (userType == 1 || userType == 3) {
                    if ("customer".equals(homeHpDataEntity.getLearnMode())) {
                        addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                        addGrowthBean(entities, growthTreeVOBean, VIEW_TYPE_NOT_VIP, homeHpDataEntity.getLearnMode());
                        // The banner callback fires only when addGrowthBean has really added a
                        // plan row, because both depend on the same login check.
                        if (UserConfigHelper.isLoggedIn()) {
                            if (itemClickListener != null) {
                                itemClickListener.renderGrowthPlateHasBanner();
                            }
                        }
                    } else {
                        if (sVipState == 2) {
                            addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                            addGrowthBean(entities, growthTreeVOBean, VIEW_TYPE_NOT_VIP, homeHpDataEntity.getLearnMode());
                        } else {
                            // This login check gates the banner callback; addGrowthBean checks
                            // login again before adding the row.
                            if (UserConfigHelper.isLoggedIn()) {
                                addGrowthBean(entities, growthTreeVOBean, VIEW_TYPE_NOT_VIP, homeHpDataEntity.getLearnMode());
                                if (itemClickListener != null) {
                                    itemClickListener.renderGrowthPlateHasBanner();
                                }
                            }
                            addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                        }
                    }
                }
                else if (userType == 4 || userType == 2) {
                    // Example: user type 4, sVipState 1, logged in, area present gives the VIP
                    // plan row at 0 and the grade row at 1. With sVipState 2 the order flips.
                    if (sVipState == 2) {
                        addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                        addGrowthBean(entities, growthTreeVOBean, VIEW_TYPE_VIP, homeHpDataEntity.getLearnMode());
                    } else {
                        addGrowthBean(entities, growthTreeVOBean, VIEW_TYPE_VIP, homeHpDataEntity.getLearnMode());
                        addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                    }
                } else {
                    // Any other user type, 0 included, shows only the grade block.
                    addVideAreaBean(entities, videAreaVO, homeHpDataEntity.getLearnMode());
                }
            }
        }
    }

    private void bindPayload(final RecyclerView.ViewHolder holder, final int position, final String payload) {

    }

    /**
     * Turns a plan bean into child items in fixed order: videos (type 1), then the game (type 2),
     * then listening (type 3). The bean must not be null. It writes the plan's phase number and
     * stage into the bean's own child entities. dramaName is cleared when there are no
     * videos. Example: two videos and a game give three items of types 1, 1, 2.
     */
    private List<GrowthCommonEntity> buildGrowthItems(String learnMode, GrowthTreeVOBean growthTreeVOBean) {

        List<GrowthCommonEntity> list = new ArrayList<>();
        // Reset before the loop because the field is shared by every VIP bind. Without the reset,
        // a plan with no videos would show the name from the plan bound before it.
        dramaName = null;

        // 1.视频
        if (growthTreeVOBean.getDramaVOList() != null && !growthTreeVOBean.getDramaVOList().isEmpty()) {
            for (int i = 0; i < growthTreeVOBean.getDramaVOList().size(); i++) {
                GrowthVideoEntity videoEntity = growthTreeVOBean.getDramaVOList().get(i);
                if (i == 0) {
                    // Only the first video's drama name is kept; the VIP bind renders it again
                    // when it shows it.
                    dramaName = TextUtil.renderString(videoEntity.getDramaName());
                }
                // This writes into the plan bean's own child objects, so every rebind writes the
                // same phase and stage again. The nested adapter receives only these children, not
                // the plan.
                videoEntity.setPhaseNo(growthTreeVOBean.getPhaseNo());
                videoEntity.setStage(growthTreeVOBean.getStage());
                final GrowthCommonEntity commonEntity = new GrowthCommonEntity();
                commonEntity.setVideoEntity(videoEntity);
                commonEntity.setType(1);
                commonEntity.setLearNode(learnMode);
                list.add(commonEntity);
            }
        }

        // 2.游戏
        if (growthTreeVOBean.getInteractVO() != null) {
            final GrowthCommonEntity commonEntity = new GrowthCommonEntity();
            GrowthGameEntity gameEntity = growthTreeVOBean.getInteractVO();
            gameEntity.setPhaseNo(growthTreeVOBean.getPhaseNo());
            gameEntity.setStage(growthTreeVOBean.getStage());
            commonEntity.setGameEntity(gameEntity);
            commonEntity.setType(2);
            commonEntity.setLearNode(learnMode);
            list.add(commonEntity);
        }

        // 3.听
        if (growthTreeVOBean.getListenVO() != null) {
            final GrowthCommonEntity commonEntity = new GrowthCommonEntity();
            GrowthListenEntity listenEntity = growthTreeVOBean.getListenVO();
            listenEntity.setPhaseNo(growthTreeVOBean.getPhaseNo());
            listenEntity.setStage(growthTreeVOBean.getStage());
            commonEntity.setListenEntity(listenEntity);
            commonEntity.setType(3);
            commonEntity.setLearNode(learnMode);
            list.add(commonEntity);
        }

        return list;
    }

    /**
     * The span count and the decoration's column count both come from
     * DivisionUtil.divideRoundUp(size, 2), so spacing and columns agree. GridLayoutManager's
     * default vertical orientation is used. The old decoration is removed before the new one is
     * added.
     */
    private void setupVipGrid(RecyclerView recyclerView, int size) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, DivisionUtil.divideRoundUp(size, 2));
        final GridMixSpacingItemDecoration decoration = new GridMixSpacingItemDecoration(DivisionUtil.divideRoundUp(size, 2),
                resolution.px2dp2pxWidth(57.6f), resolution.px2dp2pxHeight(30F), false);
        removeItemDecorations(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        setupRecyclerView(recyclerView);
    }

    /**
     * A fixed four-column grid; orientation 1 is vertical. Scrolling is off in both directions, so
     * the nested grid lays out all its rows and the outer list does the scrolling.
     */
    private void setupVideoGrid(RecyclerView recyclerView, int size) {
        GridLayoutManager layoutManager = new GridLayoutManager(context, 4, 1, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        // The 4 here must stay equal to the span count given to the layout manager above, or the
        // spacing is computed for the wrong column count.
        final GridMixSpacingItemDecoration decoration = new GridMixSpacingItemDecoration(4, // 每行多少个
                resolution.px2dp2pxWidth(57.6f),
                resolution.px2dp2pxHeight(30F),
                false);
        removeItemDecorations(recyclerView);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(decoration);
        setupRecyclerView(recyclerView);
    }

    /**
     * Takes effect for rows bound afterwards. Rows bound earlier keep the listener their nested
     * adapters were given.
     */
    public void setItemClickListener(HomeGrowthPlanItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Bound rows' click handlers read this field when tapped, so a later change reaches them too.
     * Nested adapters get the new value only on their next bind.
     */
    public void setPageIndex(int position) {
        this.pageIndex = position;
    }

    @Override
    public int getItemCount() {
        return entities.size();
    }

    /**
     * Always returns one of the three constants, so onCreateViewHolder and the bind switch never
     * see anything else.
     */
    @Override
    public int getItemViewType(int position) {
        // The guard avoids indexing into an empty list and falls back to the non-VIP type.
        if (entities.isEmpty()) return VIEW_TYPE_NOT_VIP;
        int type = entities.get(position).getType();
        if (type == VIEW_TYPE_VIP) {
            return VIEW_TYPE_VIP;
        } else if (type == VIEW_TYPE_ENGLISH_GRADE) {
            return VIEW_TYPE_ENGLISH_GRADE;
        } else {
            return VIEW_TYPE_NOT_VIP;
        }
    }

    /**
     * An empty payload list means a full bind. Otherwise only the first payload is used, and it
     * must be a String or the cast throws ClassCastException.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            bindPayload(holder, position, (String) payloads.get(0));
        }
    }

    /**
     * Each holder's constructor sizes its views and creates its nested adapters once, so bind only
     * feeds data.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_VIP) {
            final View inflate = inflater.inflate(R.layout.growth_plan_vip_item, parent, false);
            return new GrowthPlanVipItemHolder(inflate);
        } else if (viewType == VIEW_TYPE_ENGLISH_GRADE) {
            final View inflate = inflater.inflate(R.layout.english_grade_item, parent, false);
            return new EnglishGradeItemHolder(inflate);
        } else {
            // The fallback matches getItemViewType's fallback, so any type other than VIP and
            // grade gets the non-VIP card.
            final View inflate = inflater.inflate(R.layout.growth_plan_not_vip_item, parent, false);
            return new GrowthPlanNotVipItemHolder(inflate);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A null entry returns before the holder is touched.
        final HomeHpDataEntity entity = entities.get(position);
        if (entity == null) return;
        // Tags the row view with the adapter position it had at this bind.
        holder.itemView.setTag(position);

        // The switch uses getItemViewType, so the holder cast in each case matches the holder
        // onCreateViewHolder built for that type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_VIP: {
                saveFeedbackLog("--GrowthPlan----GROWTH_PLAN_VIP---onBindViewHolder---");
                final GrowthPlanVipItemHolder vipItemHolder = (GrowthPlanVipItemHolder) holder;
                GrowthTreeVOBean growthTreeVOBean;
                // Reads the plan from the slot addGrowthBean filled; with no plan the method
                // returns before any view is set.
                if ("customer".equals(TextUtil.renderString(entity.getLearnMode()))) {
                    growthTreeVOBean = entity.getGrowThVOBean();
                } else {
                    growthTreeVOBean = entity.getGrowthTreeVO();
                }
                if (growthTreeVOBean == null) return;
                // Must run before tvName is set, because it refreshes dramaName, which that line
                // reads.
                List<GrowthCommonEntity> growthItems = buildGrowthItems(entity.getLearnMode(), growthTreeVOBean);
                // An empty title falls back to "我的成长计划".
                vipItemHolder.topTitle.setText(TextUtil.isEmpty(growthTreeVOBean.getTitle()) ? "我的成长计划" : TextUtil.renderString(growthTreeVOBean.getTitle()));
                // Example: phase number 3 shows as "P3".
                vipItemHolder.tvPhaseNo.setText(String.format("P%s", growthTreeVOBean.getPhaseNo()));
                // The stage colour from TodayRecommendUtil tints the phase badge, the enter text
                // and the enter arrow. Color.parseColor throws IllegalArgumentException on a
                // string it cannot parse, and requireNonNull throws if the drawable fails to load.
                vipItemHolder.tvPhaseNo.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.circle_phaes_number_shape)),
                        Color.parseColor(TodayRecommendUtil.getStageColor(growthTreeVOBean.getStage()))));
                // Loads the cover at the size the holder constructor computed, not at the view's
                // measured size.
                vipItemHolder.ivBgCover.setCommonImg(context, TextUtil.renderString(growthTreeVOBean.getIpImage()), vipCoverWidth, vipCoverHeight);
                vipItemHolder.tvName.setText(TextUtil.renderString(dramaName));
                vipItemHolder.tvIpName.setText(TextUtil.renderString(growthTreeVOBean.getIpName()));
                vipItemHolder.tvEnterRecommend.setTextColor(Color.parseColor(TodayRecommendUtil.getStageColor(growthTreeVOBean.getStage())));
                vipItemHolder.ivEnterRecommend.setImageDrawable(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.growth_plan_enter_recommend_flag)),
                        Color.parseColor(TodayRecommendUtil.getStageColor(growthTreeVOBean.getStage()))));
                // The background uses getStageBgColor, which is separate from the colour on the
                // badge and text.
                vipItemHolder.stageBgCover.setBackground(tintDrawable(Objects.requireNonNull(ContextCompat.getDrawable(context, R.drawable.corners_bg_for_growth_plan_left_bottom_parent)),
                        Color.parseColor(TodayRecommendUtil.getStageBgColor(growthTreeVOBean.getStage()))));
                // 设置列表数据
                if (!growthItems.isEmpty()) {
                    // The grid is rebuilt for this item count before the nested adapter gets the
                    // items, so the columns fit the new data.
                    this.setupVipGrid(vipItemHolder.mRvContent, growthItems.size());
                    vipItemHolder.contentAdapter.setPlanPosition(pageIndex);
                    vipItemHolder.contentAdapter.setItemClickListener(itemClickListener);
                    vipItemHolder.contentAdapter.updateData(this.homeData, growthItems, TextUtil.renderString(growthTreeVOBean.getStatisKey()));
                } else {
                    // An empty plan calls clearItems and skips the grid setup.
                    vipItemHolder.contentAdapter.clearItems();
                }
                // The top bar and the left card both open the plan through toGrowthAction and
                // differ only in the last argument: 1 for the top bar, 0 for the card. Each bind
                // installs a new listener that replaces the old one.
                vipItemHolder.topLineaParent.setOnClickListener(new View.OnClickListener() { // 查看更多
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.toGrowthAction(pageIndex, homeData, entity.getLearnMode(), growthTreeVOBean, 1, 1);
                        }
                    }
                });
                // pageIndex and homeData are adapter fields, so the values used are the ones
                // current at click time.
                vipItemHolder.relateLeftParent.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.toGrowthAction(pageIndex, homeData, entity.getLearnMode(), growthTreeVOBean, 1, 0);
                        }
                    }
                });
                break;
            }

            case VIEW_TYPE_NOT_VIP: {
                saveFeedbackLog("--GrowthPlan----GROWTH_PLAN_NO_VIP---onBindViewHolder---");
                final GrowthPlanNotVipItemHolder notVipItemHolder = (GrowthPlanNotVipItemHolder) holder;
                saveFeedbackLog("--GrowthPlan----GROWTH_PLAN_NO_VIP---onBindViewHolder---getLearnMode: " + TextUtil.renderString(entity.getLearnMode()));
                GrowthTreeVOBean growthTreeVOBean;
                if ("customer".equals(TextUtil.renderString(entity.getLearnMode()))) {
                    growthTreeVOBean = entity.getGrowThVOBean();
                } else {
                    growthTreeVOBean = entity.getGrowthTreeVO();
                }
                if (growthTreeVOBean == null) return;

                // Unlike the VIP card, the title has no fallback text here.
                notVipItemHolder.topTitle.setText(TextUtil.renderString(growthTreeVOBean.getTitle()));
                // Loads at the size stored by the holder constructor, and passes place_class for
                // both drawable arguments.
                notVipItemHolder.coverImage.setCustomPlaceholderImg(context, TextUtil.renderString(growthTreeVOBean.getCoverUrl()), notVipCoverWidth, notVipCoverHeight, R.drawable.place_class, R.drawable.place_class);
                // Only user type 2 gets the unlock headline; for example, stage 2 and phase 5 give
                // "开启L2—P5成长计划". Other types set it to GONE explicitly, because a recycled holder
                // may still be showing it from an earlier bind.
                if (growthTreeVOBean.getUserType() == 2) {
                    notVipItemHolder.noGradeTopTitle.setVisibility(View.VISIBLE);
                    notVipItemHolder.noGradeTopTitle.setText("开启L" + growthTreeVOBean.getStage() + "—P" + growthTreeVOBean.getPhaseNo() + "成长计划");
                } else {
                    notVipItemHolder.noGradeTopTitle.setVisibility(View.GONE);
                }
                // The whole card is the click target. It sends last argument 0, the same as the
                // VIP card's left area.
                notVipItemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (itemClickListener != null) {
                            itemClickListener.toGrowthAction(pageIndex, homeData, entity.getLearnMode(), growthTreeVOBean, 1, 0);
                        }
                    }
                });
                break;
            }
            case VIEW_TYPE_ENGLISH_GRADE: {
                // English grade
                saveFeedbackLog("--GrowthPlan----ENGLISH_GRADE---onBindViewHolder---");
                EnglishGradeItemHolder englishGradeItemHolder = (EnglishGradeItemHolder) holder;
                final HomeHpDataEntity.VideAreaVOBean videAreaVO = entity.getVideAreaVO();
                // With no area data, the method returns before the row is touched.
                if (videAreaVO == null) return;

                // An empty title falls back to "英文分级动画".
                englishGradeItemHolder.enGradeTopTitle.setText(!TextUtil.isEmpty(videAreaVO.getTitle()) ? TextUtil.renderString(videAreaVO.getTitle()) : "英文分级动画");
                // The listener is notified first if present. The all-animation list then opens
                // regardless.
                englishGradeItemHolder.enGradeTopTitle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.toAllAnimationPage(pageIndex, homeData);
                        }
                        // Opens the route through ARouter with fromPage "home" and a pageCode
                        // extra, even when no listener is set.
                        ARouter.getInstance()
                                .build("/activity/animation/all_animation_list")
                                .withString("fromPage", "home")
                                .withString("pageCode", "D0")
                                .navigation();
                    }
                });

                // 1. 设置英文分级列表数据
                if ((videAreaVO.getLevelList() != null) && (videAreaVO.getLevelList().size() > 0)) {
                    // The same remove-then-add pattern as the grids keeps a single spacing
                    // decoration on the level list across rebinds.
                    this.removeItemDecorations(englishGradeItemHolder.levelListRv);
                    englishGradeItemHolder.levelListRv.addItemDecoration(new CommonLineaLeftLayoutItemDecoration(resolution.px2dp2pxWidth(23.04f)));
                    this.setupRecyclerView(englishGradeItemHolder.levelListRv);
                    // The listener is passed on every bind, replacing the one set when the holder
                    // was built, which may have been null.
                    englishGradeItemHolder.levelAdapter.setData(videAreaVO.getLevelList());
                    englishGradeItemHolder.levelAdapter.setClickListener(itemClickListener);
                } else {
                    englishGradeItemHolder.levelAdapter.clearData();
                }

                // 2. 设置列表数据
                if ((videAreaVO.getVideoList() != null) && (videAreaVO.getVideoList().size() > 0)) {
                    // The grid is set up before the nested adapter gets its data, so a recycled
                    // holder switches layout first.
                    setupVideoGrid(englishGradeItemHolder.mRvContent, videAreaVO.getVideoList().size());
                    englishGradeItemHolder.contentAdapter.setClickListener(itemClickListener);
                    englishGradeItemHolder.contentAdapter.setContentType(pageIndex);
                    englishGradeItemHolder.contentAdapter.setRowIndex(findCurrentLevelIndex(videAreaVO.getLevelList()));//英文分级包含当前看的某级位置
                    // User type and phase come from homeHpData, the entity given to setData,
                    // because this row's wrapper holds only the video area. With no plan they are
                    // 0 and "0".
                    englishGradeItemHolder.contentAdapter.setData(this.homeData, videAreaVO.getVideoList(),
                            TextUtil.renderString(videAreaVO.getStatisKey()), resolveUserType(homeHpData), String.valueOf(resolvePhaseNo(homeHpData)));
                } else {
                    englishGradeItemHolder.contentAdapter.clearData();
                }
                break;
            }
        }
    }

    /**
     * Picks the plan by learn mode, as bind does, and returns its phase number. Returns 0 when the
     * entity or its plan is missing.
     */
    private int resolvePhaseNo(HomeHpDataEntity homeHpData) {
        if (homeHpData == null) return 0;
        GrowthTreeVOBean growthTreeVOBean;
        if ("customer".equals(homeHpData.getLearnMode())) {
            growthTreeVOBean = homeHpData.getGrowThVOBean();
        } else {
            growthTreeVOBean = homeHpData.getGrowthTreeVO();
        }
        return (growthTreeVOBean != null) ? growthTreeVOBean.getPhaseNo() : 0;
    }

    /**
     * Same lookup as resolvePhaseNo but returns the user type. Returns 0 when there is no data;
     * handlerData would treat 0 as grade-only.
     */
    private int resolveUserType(HomeHpDataEntity entity) {
        if (entity == null) return 0;
        GrowthTreeVOBean growthTreeVOBean;
        if ("customer".equals(entity.getLearnMode())) {
            growthTreeVOBean = entity.getGrowThVOBean();
        } else {
            growthTreeVOBean = entity.getGrowthTreeVO();
        }
        return (growthTreeVOBean != null) ? growthTreeVOBean.getUserType() : 0;
    }

    /**
     * Empties the rows but keeps homeHpData, homeData and the listener. A later setData rebuilds
     * everything from scratch.
     */
    public void clearData() {
        saveFeedbackLog("--GrowthPlan----clean()---");
        entities.clear();
        notifyDataSetChanged();
    }

    /**
     * An inner, non-static class, so its constructor reads the adapter's resolution and context
     * and writes the adapter's VIP cover-size fields.
     */
    class GrowthPlanVipItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.growth_top_linea)
        LinearLayout topLineaParent;
        @BindView(R.id.growth_top_title)
        TextView topTitle;
        @BindView(R.id.growth_top_label)
        ImageView topLabel;
        @BindView(R.id.growth_top_more_arrow)
        ImageView topMoreArrow;
        @BindView(R.id.content_recycler)
        RecyclerView mRvContent;
        /**
         * Not a bound view: created once in the constructor and reused across binds.
         */
        GrowthPlanVipContentAdapter contentAdapter;

        @BindView(R.id.relateLeftParent)
        RelativeLayout relateLeftParent;
        @BindView(R.id.ivBgCover)
        ImageLoadView ivBgCover;
        @BindView(R.id.stageBgColor)
        ImageView stageBgCover;
        @BindView(R.id.frameEnterRecommend)
        FrameLayout frameEnterRecommend;
        @BindView(R.id.tvEnterRecommend)
        TypefaceTextView tvEnterRecommend;
        @BindView(R.id.ivEnterRecommendFlag)
        ImageView ivEnterRecommend;
        @BindView(R.id.tvIpName)
        TypefaceTextView tvIpName;
        @BindView(R.id.tvName)
        TypefaceTextView tvName;
        @BindView(R.id.tvPhaseNo)
        TypefaceTextView tvPhaseNo;

        /**
         * Runs once per holder. All sizing happens here, so bind never has to resize views.
         */
        GrowthPlanVipItemHolder(View itemView) {
            super(itemView);
            // Must come first, because every line below reads a bound view.
            ButterKnife.bind(this, itemView);
            // 成长计划 标题
            LinearLayout.LayoutParams topLabelLayout = (LinearLayout.LayoutParams) topLabel.getLayoutParams();
            // Each change rescales one design-size value through ResolutionUtil. Each cast must
            // match the view's parent layout type, or it throws ClassCastException.
            topLabelLayout.width = resolution.px2dp2pxWidth(92.16f);
            topLabelLayout.height = resolution.px2dp2pxHeight(48.96f);
            topLabelLayout.leftMargin = resolution.px2dp2pxWidth(11.52f);
            topTitle.setTextSize(resolution.px2sp2px(40.32f));
            LinearLayout.LayoutParams topMoreArrowLayout = (LinearLayout.LayoutParams) topMoreArrow.getLayoutParams();
            topMoreArrowLayout.width = resolution.px2dp2pxWidth(14.4f);
            topMoreArrowLayout.height = resolution.px2dp2pxWidth(20.16f);
            topMoreArrowLayout.leftMargin = resolution.px2dp2pxWidth(11.52f);
            FrameLayout.LayoutParams layoutParamsLeft = (FrameLayout.LayoutParams) relateLeftParent.getLayoutParams();
            layoutParamsLeft.width = resolution.px2dp2pxWidth(486.72f);
            layoutParamsLeft.height = resolution.px2dp2pxHeight(619.2f);
            layoutParamsLeft.topMargin = resolution.px2dp2pxHeight(34.56f);
            // 封面
            RelativeLayout.LayoutParams ivCoverLayoutParams = (RelativeLayout.LayoutParams) ivBgCover.getLayoutParams();
            // The chained assignment also stores the size in the adapter fields that bind passes
            // to the image loader. Every VIP holder writes the same values.
            ivCoverLayoutParams.width = vipCoverWidth = resolution.px2dp2pxWidth(486.72f);
            ivCoverLayoutParams.height = vipCoverHeight = resolution.px2dp2pxHeight(357.12f);
            // 背景色
            RelativeLayout.LayoutParams stageBgCoverLayoutParams = (RelativeLayout.LayoutParams) stageBgCover.getLayoutParams();
            stageBgCoverLayoutParams.width = resolution.px2dp2pxWidth(486.72f);
            stageBgCoverLayoutParams.height = resolution.px2dp2pxHeight(293.76f);
            // 进入推荐层
            RelativeLayout.LayoutParams frameEnterLayoutParams = (RelativeLayout.LayoutParams) frameEnterRecommend.getLayoutParams();
            frameEnterLayoutParams.width = resolution.px2dp2pxWidth(288f);
            frameEnterLayoutParams.height = resolution.px2dp2pxHeight(69.12f);
            frameEnterLayoutParams.bottomMargin = resolution.px2dp2pxHeight(23.04f);

            tvEnterRecommend.setTextSize(resolution.px2sp2px(34.56f));

            LinearLayout.LayoutParams ivEnterLayout = (LinearLayout.LayoutParams) ivEnterRecommend.getLayoutParams();
            ivEnterLayout.width = resolution.px2dp2pxWidth(28.8f);
            ivEnterLayout.height = resolution.px2dp2pxWidth(28.8f);
            ivEnterLayout.leftMargin = resolution.px2dp2pxWidth(5.76f);

            RelativeLayout.LayoutParams tvIpNameLayoutParams = (RelativeLayout.LayoutParams) tvIpName.getLayoutParams();
            tvIpNameLayoutParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
            tvIpNameLayoutParams.bottomMargin = resolution.px2dp2pxHeight(51.84f);
            tvIpName.setTextSize(resolution.px2sp2px(28.8f));

            RelativeLayout.LayoutParams tvNameLayoutParams = (RelativeLayout.LayoutParams) tvName.getLayoutParams();
            tvNameLayoutParams.leftMargin = resolution.px2dp2pxWidth(43.2f);
            tvNameLayoutParams.bottomMargin = resolution.px2dp2pxHeight(23.04f);
            tvName.setTextSize(resolution.px2sp2px(40.32f));

            RelativeLayout.LayoutParams tvPhaseNoLayoutParams = (RelativeLayout.LayoutParams) tvPhaseNo.getLayoutParams();
            tvPhaseNoLayoutParams.width = resolution.px2dp2pxWidth(92.16f);
            // Width and height both use the width scale, so the phase badge stays square.
            tvPhaseNoLayoutParams.height = resolution.px2dp2pxWidth(92.16f);
            tvPhaseNoLayoutParams.leftMargin = resolution.px2dp2pxWidth(37.44f);
            // The negative top margin is half the badge's 92.16 design size, 46.08, and shifts the
            // badge upward by that much.
            tvPhaseNoLayoutParams.topMargin = -resolution.px2dp2pxHeight(46.08f);
            tvPhaseNo.setTextSize(resolution.px2sp2px(40.32f));

            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            contentLayoutParams.topMargin = resolution.px2dp2pxHeight(34.56f);
            contentLayoutParams.leftMargin = resolution.px2dp2pxWidth(57.6f);
            // These nested-list settings are set once here. At each bind, setupVipGrid calls
            // setupRecyclerView, which raises the cache to 600 and installs another pool.
            mRvContent.setHasFixedSize(true);
            mRvContent.setFocusable(false);
            mRvContent.setNestedScrollingEnabled(false);
            mRvContent.setItemViewCacheSize(50);
            final RecyclerView.RecycledViewPool pools = new RecyclerView.RecycledViewPool();
            mRvContent.setRecycledViewPool(pools);
            // The nested adapter is attached now; its listener, page position and items arrive at
            // bind.
            contentAdapter = new GrowthPlanVipContentAdapter(context);
            mRvContent.setAdapter(contentAdapter);
        }
    }

    /**
     * Sizes the non-VIP plan card and stores its cover size for bind. The card's parent, the
     * CardView and the cover all share one design size of 486.72 by 619.2.
     */
    class GrowthPlanNotVipItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.growth_not_vip_top_title)
        TextView topTitle;
        @BindView(R.id.growth_not_vip_top_label)
        ImageView topLabel;
        @BindView(R.id.growth_plan_not_vip_relate)
        RelativeLayout relateParent;
        @BindView(R.id.growth_plan_not_vip_cardView)
        CardView cardView;
        @BindView(R.id.growth_plan_not_vip_cover)
        ImageLoadView coverImage;
        @BindView(R.id.noGradeTopTitle)
        TypefaceTextView noGradeTopTitle;

        GrowthPlanNotVipItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 成长计划 标题
            LinearLayout.LayoutParams topLabelLayout = (LinearLayout.LayoutParams) topLabel.getLayoutParams();
            topLabelLayout.width = resolution.px2dp2pxWidth(92.16f);
            topLabelLayout.height = resolution.px2dp2pxHeight(48.96f);
            topLabelLayout.leftMargin = resolution.px2dp2pxWidth(11.52f);
            topTitle.setTextSize(resolution.px2sp2px(40.32f));

            FrameLayout.LayoutParams layoutParamsLeft = (FrameLayout.LayoutParams) relateParent.getLayoutParams();
            layoutParamsLeft.width = resolution.px2dp2pxWidth(486.72f);
            layoutParamsLeft.height = resolution.px2dp2pxHeight(619.2f);
            layoutParamsLeft.topMargin = resolution.px2dp2pxHeight(34.56f);
            layoutParamsLeft.rightMargin = resolution.px2dp2pxWidth(43.2f);
            RelativeLayout.LayoutParams cardViewLayoutParams = (RelativeLayout.LayoutParams) cardView.getLayoutParams();
            cardViewLayoutParams.width = resolution.px2dp2pxWidth(486.72f);
            cardViewLayoutParams.height = resolution.px2dp2pxHeight(619.2f);

            // 非vip封面
            FrameLayout.LayoutParams coverParams = (FrameLayout.LayoutParams) coverImage.getLayoutParams();
            // The chained assignment also stores the cover size in the adapter fields that the
            // non-VIP bind passes to the image loader.
            coverParams.width = notVipCoverWidth = resolution.px2dp2pxWidth(486.72f);
            coverParams.height = notVipCoverHeight = resolution.px2dp2pxHeight(619.2f);

            FrameLayout.LayoutParams noGradeTopTitleParams = (FrameLayout.LayoutParams) noGradeTopTitle.getLayoutParams();

            // The headline is placed by a top margin inside its FrameLayout. Its visibility is
            // decided at bind.
            noGradeTopTitleParams.topMargin = resolution.px2dp2pxHeight(72f);
            noGradeTopTitle.setTextSize(resolution.px2sp2px(46.08f));
        }
    }

    /**
     * Creates the level and content adapters once. Bind supplies their data, listeners and
     * decorations.
     */
    class EnglishGradeItemHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.en_grade_top_title)
        TextView enGradeTopTitle;
        @BindView(R.id.en_grade_top_recyclerView)
        RecyclerView levelListRv;
        @BindView(R.id.content_recycler)
        RecyclerView mRvContent;
        EnglishGradeContentAdapter contentAdapter;
        EnglishGradeLevelListAdapter levelAdapter;

        /**
         * The content grid's layout manager is not set here; setupVideoGrid installs it at bind
         * when there are videos.
         */
        EnglishGradeItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            enGradeTopTitle.setTextSize(resolution.px2sp2px(40.32f));

            LinearLayout.LayoutParams englishLevelLayoutParams = (LinearLayout.LayoutParams) levelListRv.getLayoutParams();
            englishLevelLayoutParams.leftMargin = resolution.px2dp2pxWidth(51.84f);

            // 英文分级列表
            levelAdapter = new EnglishGradeLevelListAdapter(context);
            levelListRv.setAdapter(levelAdapter);
            RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) mRvContent.getLayoutParams();
            contentLayoutParams.topMargin = resolution.px2dp2pxHeight(21f);
            // 英文分级内容列表
            contentAdapter = new EnglishGradeContentAdapter(context);
            mRvContent.setAdapter(contentAdapter);
            // Uses whatever listener is set when the holder is built, possibly null. Bind passes
            // the current one again.
            contentAdapter.setClickListener(itemClickListener);

        }
    }

    /**
     * Writes one line to the feedback log through the FeedBackUtil instance for the application
     * context. handlerData, both add helpers and each bind case call it.
     */
    protected void saveFeedbackLog(String log) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(log);
    }
}

/*
 * Abstract base fragment for the parent-side video filter screens, where subclasses supply
 * loading, list refresh and UI updates through the abstract hooks. Filter choices reach it from
 * two adapters that share screenEntities: the head list shown as a header of the main list, and
 * the filter list in a slide-in panel. Each choice is stored in conditionMap (one per conType) and
 * in requestParams (one int per entity key). Cross-group rules run on each choice: a language
 * choice disables and resets the level group (conType 15), and some audio choices disable and
 * reset the theme group (conType 5). ScreenFilterHandler posts the load calls, and the rest of the
 * class covers grid spacing, span sizes, the empty view and event reporting.
 */
package com.zalnenia.client.phone.parent.screen;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Message;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.adapter.HeaderFooterAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.adapter.VideoScreenTypeHeadViewAdapter;
import com.zalnenia.client.phone.parent.common.ParentBaseFragment;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.widget.CommonLineaManagerLeftIpDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.ParentVideoScreenGesturesRecyclerView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.parent.Conditions;
import com.zalnenia.library.bean.parent.ScreenEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.TextUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

import app.parent.callback.ActionCallback;
import androidx.viewbinding.ViewBinding;

/**
 * 家长端 视频筛选 公用Fragment
 */
public abstract class ParentVideoScreenFilterFragment<VB extends ViewBinding> extends ParentBaseFragment<VB> {
    /**
     * Values for screenType; reportPageEvent and reportFilterEvent map TYPE_AUDIO and TYPE_MOVIE
     * to their own labels and every other value to the cartoon label.
     */
    public static final int TYPE_MOVIE = 1;
    public static final int TYPE_AUDIO = 2;
    public static final int TYPE_CARTOON = 3;
    public int screenType = 0;//视频筛选类型  1=电影 2=音频 3=动漫
    public String pageTitle;
    public String tag;
    public boolean loading = false;
    public int lastPosition;
    public int lastChildPosition;
    /**
     * Page number sent as "page.offset" by putPageOffset; resetPage puts it back to 1.
     */
    public int page = 1;
    public boolean refreshing = false;
    public boolean hasMore = true;
    /**
     * Last type chosen in the conType 6 group; onConditionChanged writes it.
     */
    public int langType = 0;
    /**
     * Condition groups shown by both adapters; saveLocation and the disable/reset helpers change
     * entries here in place, then ask headAdapter to redraw.
     */
    public List<ScreenEntity> screenEntities = new ArrayList<>();
    /**
     * Because the map is a LinkedHashMap, picking again within a group replaces the value but
     * keeps the group's first position, and getSelectedConditionText joins names in that order.
     */
    public Map<Integer, Conditions> conditionMap = new LinkedHashMap<>();//按条件类型保存选中的筛选条件
    public int selectedAudio;
    public int selectedTheme;
    public int selectedLevel;
    /**
     * Query values keyed by entity key or fixed names such as "vip" and "page.limit"; a group that
     * is reset holds 0 rather than being removed.
     */
    public Map<String, Integer> requestParams = new HashMap<>();
    public ResolutionUtil resolutionUtil;
    public GridLayoutManager gridLayoutManager;
    public int spanCount;
    public View headView;
    public VideoScreenTypeHeadViewAdapter headAdapter;
    /**
     * Becomes true when the panel's slide-in animation in showDeviceListPopupWindow ends; nothing
     * shown here sets it back to false.
     */
    public boolean animationEnded = false;
    public String subtitle;
    public ParentVideoScreenGesturesRecyclerView headRecyclerView;
    public VideoScreenTypeHeadViewAdapter filterAdapter;
    public LoadingView loadingView;
    public View emptyView;//空布局

    /**
     * Turns message codes into calls on the fragment, so that loads triggered by clicks or panel
     * opening run later on the handler's looper and not inside the caller.
     */
    public static class ScreenFilterHandler extends WeakHandler<ParentVideoScreenFilterFragment> {
        public static final int LOAD_FIRST_DATA_MESSAGE = 1;
        public static final int REFRESH_FIRST_DATA_MESSAGE = 2;
        public static final int LOAD_DATA_MESSAGE = 3;

        ScreenFilterHandler(ParentVideoScreenFilterFragment owner) {
            super(owner);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            ParentVideoScreenFilterFragment activity = (ParentVideoScreenFilterFragment) getWeakReference();
            if (activity != null) {
                switch (msg.what) {
                    case LOAD_FIRST_DATA_MESSAGE:
                        // Drops any queued copies of the same code before running, so bursts merge
                        // into one call: with two LOAD_DATA_MESSAGE queued, the first removes the
                        // second and loadData runs once.
                        removeMessages(LOAD_FIRST_DATA_MESSAGE);
                        activity.loadFirstPage();
                        break;
                    case REFRESH_FIRST_DATA_MESSAGE:
                        removeMessages(REFRESH_FIRST_DATA_MESSAGE);
                        activity.refreshFilterList();
                        break;
                    case LOAD_DATA_MESSAGE:
                        removeMessages(LOAD_DATA_MESSAGE);
                        activity.loadData();
                        break;
                    default:
                        break;
                }
            }
            // Runs for every message, including those ignored when getWeakReference returns null.
            super.handleMessage(msg);
        }
    }

    /**
     * Built while the fragment is being constructed, so it exists before any view setup posts to
     * it.
     */
    public final ScreenFilterHandler handler = new ScreenFilterHandler(this);

    /**
     * Run by the handler for LOAD_FIRST_DATA_MESSAGE.
     */
    protected abstract void loadFirstPage();

    /**
     * Builds the header that carries the head filter list and adds it to the main list. The header
     * is inflated with no parent, so its layout params come from the list. initHeadRecyclerView
     * must run before setAdapter because it assigns headRecyclerView. Item clicks go to
     * onFilterItemClick. Head-child callbacks become view types: onStart gives 2, onEnd gives 1,
     * and onItem gives 4 for an index above 0 and 3 for index 0.
     */
    @SuppressLint("InflateParams")
    public void initHeadView(WrapRecyclerView wrapRecyclerView) {
        headView = LayoutInflater.from(mContext).inflate(R.layout.head_parent_video_screen_view, null);
        initHeadRecyclerView(headView);
        wrapRecyclerView.addHeaderView(headView);
        headAdapter = new VideoScreenTypeHeadViewAdapter(mContext, screenEntities);
        headRecyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((entity, conditions, groupIndex, childIndex) -> {
            onFilterItemClick(entity, conditions, groupIndex, childIndex);
        });
        headAdapter.setOnHeadChildClickListener(new ActionCallback() {
            @Override
            public void onStart() {
                onHeadChildClick(2);
            }

            @Override
            public void onItem(int childIndex) {
                onHeadChildClick(childIndex > 0 ? 4 : 3);
            }

            @Override
            public void onEnd() {
                onHeadChildClick(1);
            }
        });
    }

    /**
     * Sets up the head list inside the header: a vertical list that refuses to scroll itself, so
     * the outer list does all scrolling, with 16dp-based decoration on each row.
     */
    private void initHeadRecyclerView(View view) {
        headRecyclerView = view.findViewById(R.id.rv_screen_head);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        headRecyclerView.setLayoutManager(linearLayoutManager);
        headRecyclerView.setFocusable(false);
        headRecyclerView.setHasFixedSize(true);
        headRecyclerView.addItemDecoration(
                new CommonLineaManagerLeftIpDecoration(
                        getDimenPX(R.dimen.sw_16dp)
                        , getDimenPX(R.dimen.sw_16dp)
                        , getDimenPX(R.dimen.sw_16dp))
        );
    }

    /**
     * Gets the codes 1 to 4 from the head-child callbacks in initHeadView and
     * initFilterRecyclerView.
     */
    public abstract void onHeadChildClick(int viewType);

    /**
     * Click path for the head list in the header: apply the disable rules, store the child index
     * on its group, then record the choice. Unlike onHeadItemClick, it does no adapter refresh or
     * list reset of its own.
     */
    private void onFilterItemClick(ScreenEntity entity, Conditions conditions, int groupIndex, int childIndex) {
        saveLocalLog("筛选点击事件=一级列表位置=" + groupIndex + "==二级列表位置==" + childIndex);
        // Both disable rules run before the location is saved, so the redraws they trigger already
        // show the new disabled flags.
        applyLevelDisable(conditions);
        applyThemeDisable(conditions);
        saveLocation(groupIndex, childIndex);
        onConditionChanged(entity, conditions);
    }

    /**
     * Click path for the filter panel list: after the same disable and location steps, it redraws
     * the clicked row in the head list, lets the subclass reset its items and refresh the filter
     * list, and records the new condition last.
     */
    private void onHeadItemClick(ScreenEntity entity, Conditions conditions, int groupIndex, int childIndex) {
        applyLevelDisable(conditions);
        applyThemeDisable(conditions);
        saveLocation(groupIndex, childIndex);
        refreshHeadItem(groupIndex, childIndex);
        resetAllItems();
        refreshFilterList();
        onConditionChanged(entity, conditions);
    }

    /**
     * Records a choice and applies reset rules. conType 4 with type 3 or 4 clears any stored theme
     * (conType 5) choice. conType 6 with any type other than 2 clears any stored level (conType
     * 15) choice and always sets langType. The resets run before the new value is stored, and
     * notifyDataChanged and updateFilterUi run last, so they see the finished state.
     */
    public void onConditionChanged(ScreenEntity entity, Conditions conditions) {
        int tempConType = conditions.getConType();
        String conditionName = TextUtil.renderString(conditions.getName());
        saveLocalLog("--toChangeClassData==tempConType: " + tempConType);
        saveLocalLog("--toChangeClassData==typeName: " + conditionName);
        switch (tempConType) {
            case 4:
                if (conditions.getType() == 3 || conditions.getType() == 4) {
                    resetThemeType();
                }
                break;
            case 6:
                if (conditions.getType() != 2) {
                    resetLevelType();
                }
                langType = conditions.getType();
                break;
            default:
                break;
        }
        saveLocalLog("--toChangeClassData==mLangType: " + langType);
        // The request key comes from the group entity, but the value is the chosen condition's
        // type; for example, choosing type 3 under an entity keyed "level" stores level=3.
        putRequestParam(TextUtil.renderString(entity.getKey()), conditions.getType());
        // Keyed by conType, so each group keeps only its latest choice.
        putCondition(conditions.getConType(), conditions);//保存搜索条件
        notifyDataChanged();
        updateFilterUi();
    }

    /**
     * Restores the map if it was set to null, so a choice is never lost; note that the new map is
     * a HashMap.
     */
    private void putCondition(int conType, Conditions conditions) {
        if (conditionMap == null) {
            conditionMap = new HashMap<>();
        }
        conditionMap.put(conType, conditions);
    }

    public abstract void notifyDataChanged();

    /**
     * 筛选条件整体更新
     */
    public abstract void onConditionsUpdated(Map<Integer, Conditions> conditionMap);

    public abstract void showLoading();

    /**
     * Run by the handler for LOAD_DATA_MESSAGE, which showDeviceListPopupWindow posts.
     */
    public abstract void loadData();

    /**
     * Run by the handler for REFRESH_FIRST_DATA_MESSAGE, and directly by onHeadItemClick.
     */
    protected abstract void refreshFilterList();

    public abstract void updateFilterUi();

    protected abstract void resetAllItems();

    /**
     * Removes emptyView from the list's footers when both exist; it does nothing before
     * initEmptyView has run.
     */
    public void addEmptyView(WrapRecyclerView wrapRecyclerView) {
        if (emptyView != null) {
            if (wrapRecyclerView != null) {
                wrapRecyclerView.removeFooterView(emptyView);
            }
        }
    }

    /**
     * Builds the "no data" footer and adds it to the list. Margins, icon size and text sizes are
     * set in pixels from dimension resources. resolutionUtil must already be set, which onCreate
     * does.
     */
    public void initEmptyView(WrapRecyclerView wrapRecyclerView) {
        emptyView = LayoutInflater.from(mContext).inflate(R.layout.no_data_parent_video_screen_enpty, null);
        RelativeLayout relateContainer = emptyView.findViewById(R.id.relate_container);
        ImageLoadView ivHint = emptyView.findViewById(R.id.ivHint);
        TextView tvHintOne = emptyView.findViewById(R.id.tvHintOne);
        TextView tvHintTwo = emptyView.findViewById(R.id.tvHintTwo);
        resolutionUtil.px2dp2pxWidthNew(375);
        ViewGroup.LayoutParams layoutParams = relateContainer.getLayoutParams();
        // The casts need the layout to place relate_container in a FrameLayout and the icon and
        // texts in a LinearLayout; any other parent type throws ClassCastException.
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
        frameLayoutParams.topMargin = getDimenPX(R.dimen.sw_100dp);
        frameLayoutParams.bottomMargin = getDimenPX(R.dimen.sw_100dp);
        LinearLayout.LayoutParams ivHintLayoutParams = (LinearLayout.LayoutParams) ivHint.getLayoutParams();
        ivHintLayoutParams.width = getDimenPX(R.dimen.sw_141dp);
        ivHintLayoutParams.height = getDimenPX(R.dimen.sw_141dp);
        ivHint.setDrawableImg(mContext, getResources().getDrawable(R.drawable.history_not_data_image));
        LinearLayout.LayoutParams tvOneTextLayoutParams = (LinearLayout.LayoutParams) tvHintOne.getLayoutParams();
        tvOneTextLayoutParams.topMargin = getDimenPX(R.dimen.sw_15dp);
        tvHintOne.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_14sp));
        tvHintOne.setText(getText(R.string.parent_video_screen_empty_hint_one));
        LinearLayout.LayoutParams tvTwoTextLayoutParams = (LinearLayout.LayoutParams) tvHintTwo.getLayoutParams();
        tvTwoTextLayoutParams.topMargin = getDimenPX(R.dimen.sw_5dp);
        tvHintTwo.setTextSize(TypedValue.COMPLEX_UNIT_PX, getDimenPX(R.dimen.sw_12sp));
        tvHintTwo.setText(getText(R.string.parent_video_screen_empty_hint_two));
        // The params were changed in place before the view was attached, so the footer's first
        // layout already uses the new margins and sizes.
        wrapRecyclerView.addFooterView(emptyView);
    }

    /**
     * Each put helper returns quietly when requestParams is null instead of throwing.
     */
    public void putVipParam() {
        if (requestParams == null) {
            return;
        }
        requestParams.put("vip", getVipState());
    }

    public void putVipTypeParam() {
        if (requestParams == null) {
            return;
        }
        requestParams.put("vipType", getVipType());
    }

    public void putPageLimit() {
        if (requestParams == null) {
            return;
        }
        // Fixed page size of 16 items.
        requestParams.put("page.limit", 16);
    }

    public void putPageOffset() {
        if (requestParams == null) {
            return;
        }
        // Sends the page number itself as the offset, so page 1 gives page.offset=1.
        requestParams.put("page.offset", page);
    }

    /**
     * Also clears hasMore.
     */
    public void resetPage() {
        this.page = 1;
        this.hasMore = false;
    }

    /**
     * Gives every entry in the list the same disabled flag and disableType; a null or empty list
     * is ignored.
     */
    private void setConditionsDisabled(List<Conditions> conditions, boolean disabled, int disableType) {
        if (conditions == null || conditions.isEmpty()) {
            return;
        }
        for (int i = 0; i < conditions.size(); i++) {
            Conditions levelConditions = conditions.get(i);
            levelConditions.setDisabled(disabled);
            levelConditions.setDisableType(disableType);
        }
    }

    /**
     * Sets or clears the disabled state on every level group (conType 15) and on each of its
     * conditions, with disableType 0. Only the last matching group index is passed to headAdapter,
     * and there is no redraw when no level group exists.
     */
    private void toggleLevelConditionsDisabled(boolean disabled) {
        saveLocalLog("---checkLevelConditionByAnimation--disable: " + disabled);
        if (screenEntities == null || screenEntities.isEmpty()) {
            return;
        }
        int conditionIndex;
        conditionIndex = -1;
        for (int i = 0; i < screenEntities.size(); i++) {
            ScreenEntity conditionScreenEntity = screenEntities.get(i);
            int tempConType = conditionScreenEntity.getConType();
            if (15 == tempConType) {
                conditionScreenEntity.setLevelDisable(disabled);
                setConditionsDisabled(conditionScreenEntity.getList(), disabled, 0);
                conditionIndex = i;
            }
        }
        saveLocalLog("---checkLevelConditionByAnimation--tempIndex: " + conditionIndex);
        // A value above -1 means at least one level group was found and changed.
        if (conditionIndex > -1) {
            if (headAdapter != null) {
                headAdapter.setDataAndRefresh(screenEntities, conditionIndex, 101);
            }
        }
    }

    /**
     * Only language choices (conType 6) affect the level group: type 2 enables it and any other
     * type disables it.
     */
    private void applyLevelDisable(Conditions conditions) {
        if (conditions == null) {
            return;
        }
        if (conditions.getConType() != 6) {
            return;
        }
        toggleLevelConditionsDisabled(conditions.getType() != 2);
    }

    /**
     * Sets the disabled state and disableType on every condition of each theme group (conType 5),
     * then redraws only the last such group in the head list.
     */
    private void setThemeConditionsDisabled(boolean disabled, int disableType) {
        saveLocalLog("---setAllThemeConditionIsDisable--disable: " + disabled + "--disableType: " + disableType);
        if (screenEntities == null || screenEntities.isEmpty()) {
            return;
        }
        int conditionIndex = -1;
        for (int i = 0; i < screenEntities.size(); i++) {
            ScreenEntity conditionScreenEntity = screenEntities.get(i);
            int tempConType = conditionScreenEntity.getConType();
            if (5 == tempConType) {//更新音乐主题数据
                setConditionsDisabled(conditionScreenEntity.getList(), disabled, disableType);
                conditionIndex = i;
            }
        }
        saveLocalLog("---checkThemeConditionByAnimation--tempIndex: " + conditionIndex);
        if (conditionIndex > -1) {
            if (headAdapter != null) {
                headAdapter.setDataAndRefresh(screenEntities, conditionIndex, 101);
            }
        }
    }

    private void applyThemeDisable(Conditions conditions) {
        if (conditions == null) {
            return;
        }
        if (conditions.getConType() != 4) {
            return;
        }
        // Example: type 3 gives disabled=true with disableType 0, type 4 gives disabled=true with
        // disableType 1, and type 1 gives disabled=false with disableType 1.
        setThemeConditionsDisabled(conditions.getType() == 3 || conditions.getType() == 4, conditions.getType() != 3 ? 1 : 0);
    }

    /**
     * Moves every theme group's stored selection back to index 0 and redraws the last one in the
     * head list.
     */
    private void resetAudioThemeIndex() {
        saveLocalLog("---changeAudioThemeAdapterIndex---");
        if (screenEntities == null || screenEntities.isEmpty()) {
            return;
        }
        int conditionIndex = -1;
        //通知heardView 刷新UI
        for (int i = 0; i < screenEntities.size(); i++) {
            ScreenEntity conditionScreenEntity = screenEntities.get(i);
            int tempConType = conditionScreenEntity.getConType();
            if (5 == tempConType) {//更新音乐主题数据
                conditionScreenEntity.setLocation(0);//设置搜索条件为未选中
                conditionIndex = i;
            }
        }
        saveLocalLog("---changeAudioThemeAdapterIndex--tempIndex: " + conditionIndex);
        if (conditionIndex > -1) {
            if (headAdapter != null) {
                headAdapter.setDataAndRefresh(screenEntities, conditionIndex, 102);
            }
        }
    }

    /**
     * Clears a stored theme choice: the Conditions kept under conType 5 gets type 0 and its
     * request key is set to 0. After that, getSelectedConditionText skips it, because it only
     * joins entries whose type is not 0.
     */
    private void resetThemeType() {
        saveLocalLog("---changeThemeType----");
        if (conditionMap == null || conditionMap.isEmpty()) {
            return;
        }
        Conditions conditionsTemp;
        Set<Map.Entry<Integer, Conditions>> entrySet = conditionMap.entrySet();
        for (Map.Entry<Integer, Conditions> entry : entrySet) {
            conditionsTemp = entry.getValue();
            if (conditionsTemp != null) {
                if (conditionsTemp.getConType() == 5) {
                    // Changes the object stored in conditionMap in place; the entry itself stays
                    // in the map.
                    conditionsTemp.setType(0);//设置搜索条件为未选中
                    // Keys the request by the condition's own key, not by the entity key used in
                    // onConditionChanged.
                    putRequestParam(conditionsTemp.getKey(), 0);
                    resetAudioThemeIndex();
                }
            }
        }
    }

    /**
     * Moves every level group's stored selection back to index 0 and redraws the last one in the
     * head list with code 102.
     */
    private void resetLevelIndex() {
        int conditionIndex;
        saveLocalLog("---changeLevelAdapterIndex---");
        if (screenEntities == null || screenEntities.isEmpty()) {
            return;
        }
        conditionIndex = -1;
        //通知heardView 刷新UI
        for (int i = 0; i < screenEntities.size(); i++) {
            ScreenEntity conditionScreenEntity = screenEntities.get(i);
            int tempConType = conditionScreenEntity.getConType();
            if (15 == tempConType) {//更新等级主题数据
                conditionScreenEntity.setLocation(0);//设置搜索条件为未选中
                conditionIndex = i;
            }
        }
        saveLocalLog("---changeLevelAdapterIndex--tempIndex: " + conditionIndex);
        if (conditionIndex > -1) {
            if (headAdapter != null) {
                headAdapter.setDataAndRefresh(screenEntities, conditionIndex, 102);
            }
        }
    }

    /**
     * Level version of resetThemeType: the Conditions stored under conType 15 gets type 0, its
     * request key gets 0, and the head list's level selection returns to index 0.
     */
    private void resetLevelType() {
        saveLocalLog("---changeLevelType----");
        if (conditionMap == null || conditionMap.isEmpty()) {
            return;
        }
        Conditions conditionsTemp;
        Set<Map.Entry<Integer, Conditions>> entrySet = conditionMap.entrySet();
        for (Map.Entry<Integer, Conditions> entry : entrySet) {
            conditionsTemp = entry.getValue();
            if (conditionsTemp != null) {
                if (conditionsTemp.getConType() == 15) {//等级点击文字内容重置
                    conditionsTemp.setType(0);//设置搜索条件为未选中
                    putRequestParam(conditionsTemp.getKey(), 0);
                    resetLevelIndex();
                }
            }
        }
    }

    /**
     * Every request value passes through here and is logged first; a null map drops the value.
     */
    private void putRequestParam(String key, int type) {
        saveLocalLog("--key--" + key + "--type: " + type);
        if (requestParams == null) {
            return;
        }
        requestParams.put(key, type);
    }

    /**
     * Removes only the decoration at index 0. With no decorations it returns, since
     * removeItemDecorationAt throws IndexOutOfBoundsException for an invalid index.
     */
    private void removeFirstItemDecoration(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getItemDecorationCount() == 0) {
            return;
        }
        recyclerView.removeItemDecorationAt(0);
    }

    /**
     * Returns -1 for any layout manager other than a grid or staggered grid, and also when there
     * is none.
     */
    private int getSpanCount2(RecyclerView parent) {
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }

    /**
     * Sets grid item spacing. The decoration at index 0 is removed first, so calling this again
     * replaces that decoration instead of stacking another one. Header and footer rows get no
     * offset. spanCount is computed only for the log.
     */
    public void setItemDecoration(WrapRecyclerView recyclerView) {
        int topMargin = 0;
        int leftMargin = 0;
        int rightMargin = 0;
        saveLocalLog("---setGridLayoutManager----mPage: " + page + "--screenType: " + screenType);
        if (recyclerView == null) {
            return;
        }
        removeFirstItemDecoration(recyclerView);
        // Non-zero screenType: each item gets 20dp above and 7dp on each side.
        if (screenType != 0) {
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int spacingPosition = parent.getChildAdapterPosition(view);
                    int spanCount = getSpanCount2(parent);
                    saveLocalLog("--11--spanCount: " + spanCount);
                    boolean isHeader;
                    // Header and footer checks only work through HeaderFooterAdapter; any other
                    // adapter treats every row as an item.
                    if (parent.getAdapter() instanceof HeaderFooterAdapter) {
                        HeaderFooterAdapter mHeaderFooterAdapter = (HeaderFooterAdapter) recyclerView.getAdapter();
                        isHeader = mHeaderFooterAdapter.isHeaderPosition(spacingPosition) ||
                                mHeaderFooterAdapter.isFooterPosition(spacingPosition);
                        if (isHeader) {
                            outRect.top = topMargin;
                            outRect.left = leftMargin;
                            outRect.right = rightMargin;
                        } else {
                            outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                            outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_7dp);
                            outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_7dp);
                        }
                    } else {
                        outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                        outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_7dp);
                        outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_7dp);
                    }
                }
            });
        } else {
            // screenType 0: 8dp on each side, with 20dp above when the adapter is a
            // HeaderFooterAdapter and 16dp above otherwise.
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    int spacingPosition = parent.getChildAdapterPosition(view);
                    int spanCount = getSpanCount2(parent);
                    saveLocalLog("--22--spanCount: " + spanCount);
                    boolean isHeader;
                    if (parent.getAdapter() instanceof HeaderFooterAdapter) {
                        HeaderFooterAdapter mHeaderFooterAdapter = (HeaderFooterAdapter) recyclerView.getAdapter();
                        isHeader = mHeaderFooterAdapter.isHeaderPosition(spacingPosition) ||
                                mHeaderFooterAdapter.isFooterPosition(spacingPosition);
                        if (isHeader) {
                            outRect.top = topMargin;
                            outRect.left = leftMargin;
                            outRect.right = rightMargin;
                        } else {
                            outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.sw_20dp);
                            outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                            outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                        }
                    } else {
                        outRect.top = mContext.getResources().getDimensionPixelSize(R.dimen.sw_16dp);
                        outRect.left = mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                        outRect.right = mContext.getResources().getDimensionPixelSize(R.dimen.sw_8dp);
                    }
                }
            });
        }
        recyclerView.setHasFixedSize(true);
    }

    /**
     * Opens the filter panel: posts a data load, shows tvBottom, gives filterAdapter the shared
     * screenEntities, and runs the top slide-in animation, whose end sets animationEnded. It does
     * nothing when either view is null.
     */
    public void showDeviceListPopupWindow(RecyclerView recyclerView, LinearLayout tvBottom) {
        if (recyclerView == null) {
            return;
        }
        if (tvBottom == null) {
            return;
        }
        saveLocalLog("showDeviceListDataPopupWindow");
        // The message is only queued, so loadData runs after this method returns.
        handler.sendEmptyMessage(ScreenFilterHandler.LOAD_DATA_MESSAGE);
        tvBottom.setVisibility(View.VISIBLE);
        if (filterAdapter != null) {
            filterAdapter.setData(screenEntities);
        }
        ViewAnimHelper.animateVisibilityWithCallback(ZalneNiaApplication.getInstance(), tvBottom,
                R.anim.anim_top_in, false, new ViewAnimHelper.AnimationEndCallback() {
                    @Override
                    public void onAnimationEnd() {
                        animationEnded = true;
                    }
                });
    }

    /**
     * Reads the "filterLang" request value and returns 0 when requestParams is null or the key is
     * missing.
     */
    public int getRequestLang() {
        Integer langValue = 0;
        if (requestParams != null) {
            langValue = requestParams.getOrDefault("filterLang", 0);
        }
        saveLocalLog("---getReqLang()---langValue: " + langValue);
        if (langValue != null) {
            return langValue;
        }
        return 0;
    }

    /**
     * Same as getRequestLang, for the "level" key.
     */
    public int getRequestLevel() {
        Integer levelValue = 0;
        if (requestParams != null) {
            levelValue = requestParams.getOrDefault("level", 0);
        }
        saveLocalLog("---getReqLevel()---levelValue: " + levelValue);
        if (levelValue != null) {
            return levelValue;
        }
        return 0;
    }

    /**
     * Drops the trailing "·" separator; the caller only passes a non-empty string.
     */
    private String trimLastChar(String value) {
        return value.substring(0, value.length() - 1);
    }

    /**
     * Builds the summary of active choices: names of stored conditions whose type is not 0, joined
     * by "·" in conditionMap order. For example, A with type 2, B with type 0 and C with type 1
     * give "A·C". When nothing is stored, or every type is 0, it returns "全部".
     */
    public String getSelectedConditionText() {
        String conditionStr = "全部";
        if (conditionMap == null || conditionMap.isEmpty()) {
            return conditionStr;
        }
        StringBuilder sb = new StringBuilder();
        Conditions conditionsTemp;
        Set<Map.Entry<Integer, Conditions>> entrySet = conditionMap.entrySet();
        for (Map.Entry<Integer, Conditions> entry : entrySet) {
            saveLocalLog("---setLeftHintListData--key: " + entry.getKey());
            conditionsTemp = entry.getValue();
            if (conditionsTemp != null) {
                saveLocalLog("---setLeftHintListData--getType: " + conditionsTemp.getType());
                if (conditionsTemp.getType() != 0) {
                    sb.append(conditionsTemp.getName()).append("·");
                }
            }
        }
        if (!TextUtil.isEmpty(sb.toString())) {
            conditionStr = trimLastChar(sb.toString());
        }
        return conditionStr;
    }

    /**
     * Name of the condition stored for a conType, or "" when that group has no stored choice; the
     * stored type is not checked.
     */
    public String getConditionName(int conType) {
        if (conditionMap == null || conditionMap.isEmpty()) {
            return "";
        }
        if (conditionMap.containsKey(conType)) {
            Conditions conditions = conditionMap.get(conType);
            return TextUtil.renderString(conditions.getName());
        } else {
            return "";
        }
    }

    /**
     * Stores which child is selected in a group. An index past the end of screenEntities is
     * ignored; a negative groupIndex is not checked.
     */
    public void saveLocation(int groupIndex, int childIndex) {
        if (screenEntities == null || screenEntities.isEmpty()) {
            return;
        }
        saveLocalLog("saveRecordInList===parentIndex: " + groupIndex + "==childIndex: " + childIndex);
        if (groupIndex > screenEntities.size() - 1) {
            return;
        }
        ScreenEntity classData = screenEntities.get(groupIndex);
        classData.setLocation(childIndex);//根据一级列表位置 设置保存二级列表位置索引
    }

    /**
     * Redraws one head list cell after a choice made in the filter panel, keeping the two lists in
     * step.
     */
    public void refreshHeadItem(int groupIndex, int childIndex) {
        if (headAdapter == null) {
            return;
        }
        headAdapter.notifyPayloadChanged(groupIndex, childIndex);
    }

    /**
     * Sets up the panel's filter list. It cannot scroll itself, and its spacing is computed with
     * resolutionUtil, so onCreate must have run first. The adapter starts with no data;
     * showDeviceListPopupWindow supplies it. Clicks go to onHeadItemClick, and head-child
     * callbacks are turned into the same codes 1 to 4 as in initHeadView.
     */
    public void initFilterRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        recyclerView.setLayoutManager(linearLayoutManager);
        filterAdapter = new VideoScreenTypeHeadViewAdapter(mContext);
        recyclerView.setAdapter(filterAdapter);
        recyclerView.setFocusable(false);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(
                new CommonLineaManagerLeftIpDecoration(
                        resolutionUtil.px2dp2pxHeightNew(15)
                        , resolutionUtil.px2dp2pxHeightNew(10)
                        , resolutionUtil.px2dp2pxHeightNew(15))
        );
        filterAdapter.setOnItemClickListener((entity, conditions, groupIndex, childIndex) -> {
            onHeadItemClick(entity, conditions, groupIndex, childIndex);
        });
        filterAdapter.setOnHeadChildClickListener(new ActionCallback() {
            @Override
            public void onStart() {
                onHeadChildClick(2);
            }

            @Override
            public void onItem(int childIndex) {
                onHeadChildClick(childIndex > 0 ? 4 : 3);
            }

            @Override
            public void onEnd() {
                onHeadChildClick(1);
            }
        });
    }

    /**
     * Makes header and footer rows fill a whole grid row while other items take one span; with
     * spanCount 3, a header gets 3 and an item gets 1. The adapter must be a HeaderFooterAdapter,
     * because getSpanSize casts it without checking.
     */
    public void applySpanSizeLookup(WrapRecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        if (recyclerView.getLayoutManager() == null) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {//头布局或尾布局占满一行
                    HeaderFooterAdapter mHeaderFooterAdapter = (HeaderFooterAdapter) recyclerView.getAdapter();
                    boolean isHeaderOrFooter = mHeaderFooterAdapter.isHeaderPosition(position) ||
                            mHeaderFooterAdapter.isFooterPosition(position);
                    return isHeaderOrFooter ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    /**
     * Creates the loading view with its background hidden.
     */
    @Override
    protected void initViews() {
        loadingView = new LoadingView(mContext);
        loadingView.hindBackgroundColor();
    }

    /**
     * Gets resolutionUtil, which initEmptyView and initFilterRecyclerView need, and sets
     * mCurrentPage.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        mCurrentPage = "content_all";
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Sends a page event with the screen type label and the stored choice names for conType 6
     * (language), 1 (age), 15 (level) and 4 (audio). The category conType is 5 for audio, 12 for
     * movie and 14 otherwise. A group with no stored choice is sent as "".
     */
    public void reportPageEvent() {
        EventLogReporter.getInstance().logPageEvent(
                TextUtil.renderString(pageTitle),
                "content_all",
                "type",
                screenType==TYPE_AUDIO?"audio":(screenType==TYPE_MOVIE?"movie":"cartoon"),
                "language",
                getConditionName(6),
                "age",
                getConditionName(1),
                "level",
                getConditionName(15),
                "audio",
                getConditionName(4),
                "category",
                getConditionName(screenType==TYPE_AUDIO?5:(screenType==TYPE_MOVIE?12:14))
        );
    }

    /**
     * Sends a poster click event with the same filter fields as reportPageEvent plus the position
     * and the IP and season values passed in.
     */
    public void reportFilterEvent(String ipName, String ipId, String seasonName, String seasonId, String discoverySource,
                                     String position) {
        EventLogReporter.getInstance().logClickEvent(
                TextUtil.renderString(pageTitle),
                "content_all",
                "type",
                screenType==TYPE_AUDIO?"audio":(screenType==TYPE_MOVIE?"movie":"cartoon"),
                "language",
                getConditionName(6),
                "age",
                getConditionName(1),
                "level",
                getConditionName(15),
                "audio",
                getConditionName(4),
                "category",
                getConditionName(screenType==TYPE_AUDIO?5:(screenType==TYPE_MOVIE?12:14)),
                "position",
                position,
                "button",
                "poster",
                "IP_name",
                ipName,
                "IP_id",
                ipId,
                "season_name",
                seasonName,
                "season_id",
                seasonId);
    }

}

/*
 * Shows a filterable, paged album list: a header of filter rows built from server condition
 * groups, a two-row horizontal grid of albums, and a left side panel that lists the chosen filter
 * names. onCreate runs initViews and then initData, which requests either the user setting or the
 * filter groups. bindScreenData builds the rows and posts a delayed message that makes
 * RefreshHandler call loadAudioList. Filter clicks, language switches and the setting callback
 * change the shared filter fields and the page counter before reloading. conditionNames, keyed by
 * filter row index, feeds the side panel and every analytics report.
 */
package com.zalnenia.client.phone.activity.audio;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.animation.presenter.AnimationPresenter;
import com.zalnenia.client.phone.activity.audio.presenter.AudioPresenter;
import com.zalnenia.client.phone.adapter.AnimationHeadViewAdapter;
import com.zalnenia.client.phone.adapter.AudioSeasonListAdapter;
import com.zalnenia.client.phone.adapter.LeftHintRecyclerViewAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.BaseContentHomeActivity;
import com.zalnenia.client.phone.entity.MessageEvent;
import com.zalnenia.client.phone.entity.SettingInfo;
import com.zalnenia.client.phone.utils.ClickUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.LoginSyncHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.AnalyticsEvents;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.utils.prefs.LanguagePrefs;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.EnScreenSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LineaVerticalSpaceItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.audio.AgeEntity;
import com.zalnenia.library.bean.audio.AudioSeasonEntity;
import com.zalnenia.library.bean.audio.AudioSongEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.bean.video.PlayAuthEntity;
import com.zalnenia.library.utils.GsonUtils;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.audio.AudioView;
import classlist.ClassListView;
import app.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 音频列表页面
 */
@Route(path = "/activity/audio/screen")
public class AudioListPageActivity extends BaseContentHomeActivity implements AudioView, ClassListView {


    /**
     * Filled from the intent by the generated injector in onCreate. applyAge, type, classId and
     * filterLang are later overwritten by selectDefaultIndex, filter clicks and language switches,
     * and are passed to loadAlbumListV2.
     */
    @Autowired(name = "pageCode")
    String pageCode;
    /**
     * Compared against each filter row's kind in selectDefaultIndex when state is above 0; the
     * matching row takes the value of the conType field as its selection.
     */
    @Autowired(name = "conditionType")
    int conditionType;
    @Autowired(name = "conType")
    int conType;
    @Autowired(name = "type")
    int type;
    @Autowired(name = "classId")
    int classId;
    @Autowired(name = "filterLang")
    int filterLang;
    @Autowired(name = "applyAge")
    int applyAge;
    /**
     * Read by finishOrGoHome: when true the recommend tab only closes this page, otherwise it
     * first routes to the song home.
     */
    @Autowired(name = "isFromAudioHome")
    boolean isFromAudioHome = false;
    @Autowired(name = "fromPage")
    String fromPage;
    /**
     * A value above 0 makes selectDefaultIndex use conditionType and conType; 0 or less uses only
     * type, classId and filterLang.
     */
    @Autowired(name = "state")
    int state;
    /**
     * Message code posted by bindScreenData and handled by RefreshHandler to request the first
     * album page.
     */
    private static final int MSG_LOAD_MORE = 1;
    /**
     * 1-based page sent to loadAlbumListV2. It is reset to 1 on every filter change and setting
     * callback, and incremented by the scroll listener. showSeasonList replaces data when it is 1
     * and appends otherwise.
     */
    private int page = 1;
    /**
     * Row index of the classification filter (conType 5), recorded by selectDefaultIndex.
     * resetThemeType writes the all-classifications label under this key.
     */
    private int themeParentIndex;
    /**
     * Row index of the language filter (conType 6); switchLanguageFilter writes the new language
     * label under this key.
     */
    private int langParentIndex;
    /**
     * Buffer handed to the left hint adapter, rebuilt from conditionNames on each refreshLeftHint.
     */
    private List<String> themeNames = new ArrayList<>();
    /**
     * 筛选栏的二级分类 - key对应parentIndex
     */
    private SparseArray<String> conditionNames = new SparseArray<>();
    /**
     * Added over the content view in initViews; showLoading and hideLoading start and stop it.
     */
    private LoadingView loadingView;

    /**
     * True once filter rows exist. showScreenAnimation only animates and sets header data while it
     * is true, and getSettingCallBack uses it to choose between reloading the list and fetching
     * filters.
     */
    private boolean hasScreenData = false;
    /**
     * Filter rows in server order. Each row's location is its selected entry, and rows of conType
     * 5 are the classification rows touched by refreshThemeIndex and setThemeDisabled.
     */
    private List<ScreenEntity> screenList = new ArrayList<>();
    /**
     * Page identifier sent with analytics, login and mode toggle calls, and passed as fromPage
     * when an animation album is opened.
     */
    private String pageTag = "album_all";
    private AudioPresenter audioPresenter;
    private AnimationPresenter animationPresenter;
    /**
     * Delivers the delayed first-page request; onDestroy removes its pending messages.
     */
    private AudioListPageActivity.RefreshHandler handler = new AudioListPageActivity.RefreshHandler(this);
    /**
     * 屏幕高度与1080设计高度之差的一半
     */
    private int headTopOffset;
    private int screenWidth;
    /**
     * Notch length from GuidePrefs, added to the back button's left margin and subtracted in
     * computeAvailableWidth.
     */
    private int edgePadding;
    /**
     * Filter value for the conType 3 row. It is not injected, starts at 0 and changes only in
     * changeClassData.
     */
    private int vipType;
    /**
     * Scaled 345.6 width used as the scroll distance that shows the left panel and subtracted in
     * computeAvailableWidth.
     */
    private int leftPanelWidth;
    /**
     * Whether the left panel is shown. onScrolled uses it so the show or hide animation runs only
     * once each time the threshold is crossed.
     */
    private boolean buttonShown;
    private View emptyView;
    /**
     * VIP state seen at the last check; onResume compares it with isVipValid to detect a change.
     */
    private boolean notVip;
    /**
     * Server's hasMore flag for the last response; the scroll listener asks for another page only
     * while it is true.
     */
    private boolean hasMore;

    @BindView(R.id.leftHintRecyclerView)
    RecyclerView mLeftHintRecyclerView;
    @BindView(R.id.rv_content_screen)
    WrapRecyclerView mRecyclerView;
    private AudioSeasonListAdapter seasonAdapter;
    private AnimationHeadViewAdapter headAdapter;
    private LeftHintRecyclerViewAdapter leftHintAdapter;
    private Animation itemAnimation;
    /**
     * 监听RecyclerView的滚动状态和滑动事件
     */
    RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // No paging is triggered once the activity is destroyed.
            if (isDestroyed()) return;
            // The cast also holds for the grid because GridLayoutManager extends
            // LinearLayoutManager.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int totalItemCount = recyclerView.getAdapter().getItemCount();
            int lastVisible = layoutManager.findLastVisibleItemPosition();
            int visibleCount = recyclerView.getChildCount();
            // 停止滚动时触发加载下一页逻辑
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                // The next page loads only when scrolling stops with the adapter's last item
                // visible and hasMore set. For example, after two pages of 16 items, position 31
                // visible on idle moves page from 2 to 3 and requests it.
                if (lastVisible == (totalItemCount - 1) && visibleCount > 0) {
                    if (hasMore) {
                        page++;
                        loadAudioList();
                    }
                }
            }
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            LinearLayoutManager layoutManager;
            int newPosition;
            View firstVisibleItemView;
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // 获取第一个可见的项目位置
                newPosition = layoutManager.findFirstVisibleItemPosition();
                // Acts only while position 0 is the first visible item; the left offset of its
                // view measures how far the horizontal grid has scrolled.
                if (newPosition == 0) {
                    firstVisibleItemView = layoutManager.findViewByPosition(newPosition);
                    // Shows the panel once item 0 has moved left by at least leftPanelWidth and
                    // hides it when scrolled back under that distance. The panel is also made
                    // clickable and focusable only while shown.
                    if (Math.abs(firstVisibleItemView.getLeft()) >= leftPanelWidth) {
                        if (!buttonShown) {
                            saveLocalLog("显示按钮");
                            showLeftPanel();
                            setLeftHintEnabled(true);
                            buttonShown = true;
                        }
                    } else {
                        if (buttonShown) {
                            saveLocalLog("隐藏按钮");
                            hideLeftPanel();
                            setLeftHintEnabled(false);
                            buttonShown = false;
                        }
                    }
                }
            }
        }
    };

    @BindView(R.id.tvRecommend)
    TextView tvRecommend;
    @BindView(R.id.tvAll)
    TextView tvAll;
    /**
     * Used by the left cover click. Scrolling back to position 0 brings item 0's offset under the
     * threshold, so onScrolled hides the panel again.
     */
    private void scrollToTop() {
        if (mRecyclerView != null) {
            mRecyclerView.smoothScrollToPosition(0);
        }
    }
    /**
     * 切换到双语化模型
     */
    private void setBilingualModel() {
        saveLocalLog("---toSetBilingualContentModel----");
        LanguagePrefs.getInstance(application).setContentModelSelect(0);
        // The switch is set from getContentModel after the write, and postContentModelChange then
        // posts MessageEvent(1) on EventBus.
        updateModelSwitch(getContentModel() == 2);
        postContentModelChange();
    }
    /**
     * 切换到全英模型
     */
    private void setEnglishModel() {
        saveLocalLog("---toSetEnglishContentModel----");
        LanguagePrefs.getInstance(application).setContentModelSelect(2);
        // Same steps as setBilingualModel but stores content model 2, which turns the switch on.
        updateModelSwitch(getContentModel() == 2);
        postContentModelChange();
    }
    @SuppressLint("InflateParams")
    private void showNoDataView() {
        // A new empty-state view is inflated on each call and added as a header of the grid;
        // removeNoDataView removes the one held in emptyView.
        emptyView = LayoutInflater.from(this).inflate(R.layout.no_data_class_tip, null);
        RelativeLayout relateContainer = emptyView.findViewById(R.id.relate_container);
        LinearLayout lineaError = emptyView.findViewById(R.id.linea_error);
        ImageLoadView ivCover = emptyView.findViewById(R.id.ivCover);
        TextView tvHint =  emptyView.findViewById(R.id.tvHint);
        int autoWidth = resolution.px2dp2pxWidth(430.2f);
        int w = computeAvailableWidth();
        // The container is widened only when the width left after notch, left panel and three item
        // widths is above the scaled 430.2 base; in that branch Math.max returns w.
        if (w > autoWidth) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) relateContainer.getLayoutParams();
            params.width = Math.max(w, autoWidth);
        }
        RelativeLayout.LayoutParams paramsError = (RelativeLayout.LayoutParams) lineaError.getLayoutParams();
        paramsError.width = autoWidth;
        LinearLayout.LayoutParams paramsCover = (LinearLayout.LayoutParams) ivCover.getLayoutParams();
        paramsCover.width = resolution.px2dp2pxWidth(403.20f);
        paramsCover.height = resolution.px2dp2pxHeight(403.20f);
        LinearLayout.LayoutParams paramsTip = (LinearLayout.LayoutParams) tvHint.getLayoutParams();
        paramsTip.topMargin = resolution.px2dp2pxHeight(10);
        tvHint.setTextSize(resolution.px2sp2px(43.20f));
        ivCover.setDrawableImg(this, getResources().getDrawable(R.drawable.history_not_data_image));
        tvHint.setText(getText(R.string.common_class_hint_no_data));
        mRecyclerView.addHeaderView(emptyView);
    }
    private void initHeadView() {
        // Builds the filter header once rows exist. The view is attached to mRecyclerView through
        // addFooterView, and row clicks go to onScreenItemClick.
        View headView = LayoutInflater.from(this).inflate(R.layout.head_screen_view, null);
        initHeadRecycler(headView);
        mRecyclerView.addFooterView(headView);
        headAdapter = new AnimationHeadViewAdapter(this);
        screenHeadRecyclerView.setAdapter(headAdapter);
        headAdapter.setOnItemClickListener((bean, parentIndex, childIndex) -> {
            onScreenItemClick(bean, parentIndex, childIndex);
        });
    }

    /**
     * Filter rows list inside the header view; assigned in initHeadRecycler and null until filter
     * data is bound.
     */
    BetterGesturesRecyclerView screenHeadRecyclerView;
    /**
     * 将分类筛选项的选中位置重置为第一项
     */
    private void refreshThemeIndex() {
        saveLocalLog("---changeAudioThemeAdapterIndex---");
        // Resets every classification row (conType 5) to position 0, the inserted all entry, and
        // notifies the header adapter with code 102 for the last such row found.
        if (screenList != null && !screenList.isEmpty()) {
            int tempIndex = -1;
            for (int i = 0; i < screenList.size(); i++) {
                ScreenEntity entity = screenList.get(i);
                if (5 == entity.getConType()) {
                    entity.setLocation(0);
                    tempIndex = i;
                }
            }
            saveLocalLog("---changeAudioThemeAdapterIndex--tempIndex: " + tempIndex);
            if (tempIndex > -1) {
                if (headAdapter != null) {
                    headAdapter.notifyScreenTypeChanged(screenList, tempIndex, 102);
                }
            }
        }
    }

    /**
     * 重置分类类型
     */
    private void resetThemeType() {
        saveLocalLog("---changeThemeType---themeParentIndex: " + themeParentIndex);
        // Clearing classId drops the classification filter. The label write is checked against the
        // count of stored names, so it runs only when themeParentIndex is below that count.
        classId = 0;
        if (conditionNames != null && conditionNames.size() > 0) {
            saveLocalLog("---changeThemeType---sparseSize: " + conditionNames.size());
            if (themeParentIndex >= 0 && themeParentIndex < conditionNames.size()) {
                conditionNames.put(themeParentIndex, "全部分类");
            }
        }
        refreshThemeIndex();
    }

    private void updateVipFlag() {
        if (mIvVipFlag != null) {
            // The VIP badge is visible for SVIP users and for users whose VIP is not valid, and
            // hidden otherwise.
            mIvVipFlag.setVisibility(isSvip() || !isVipValid() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Only type-row clicks (conType 4) change the classification rows: type 3 or 4 disables them,
     * any other type enables them. The disable type is 0 for type 3 and 1 otherwise, so type 4
     * gives (true, 1) and type 2 gives (false, 1).
     */
    private void applyDisableByType(ConditionsBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getConType() != 4) {
            return;
        }
        setThemeDisabled(bean.getType() == 3 || bean.getType() == 4, bean.getType() != 3 ? 1 : 0);
    }

    private void removeNoDataView() {
        if (emptyView != null) {
            mRecyclerView.removeHeaderView(emptyView);
        }
    }

    /**
     * 移除分割线
     *
     * @param recyclerView
     */
    private void removeItemDecoration(RecyclerView recyclerView) {
        // Only the decoration at index 0 is removed, which is enough for initGridRecycler to
        // replace its single spacing decoration.
        if (recyclerView != null && recyclerView.getItemDecorationCount() != 0) {
            recyclerView.removeItemDecorationAt(0);
        }
    }

    /**
     * 取消列表动画
     */
    private void cancelItemAnimation() {
        // Called from onDestroy; the field is cleared so a second call does nothing.
        if (itemAnimation != null) {
            itemAnimation.cancel();
            itemAnimation = null;
        }
    }

    /**
     * 事件上报
     */
    private void reportEvent(String result, String resultId, String name) {
        // Sends a single pair, resultId mapped to name, under the event named result.
        HashMap<String, String> map = new HashMap<>();
        map.put(resultId, name);
        UmengEventUtil.onEventWithParams(application, result, map);
    }

    /**
     * 拉取数据
     */
    private void loadScreenData() {
        // When the stored content model is 2, the language filter is forced to 2 before the filter
        // groups are requested.
        if (LanguagePrefs.getInstance(application).getContentModelSelect() == 2) {
            // 全英化模式, 筛选'英文'
            filterLang = 2;
        }
        audioPresenter.loadAudioTypes();
    }

    private void loadAudioList() {
        // Requests one page of 16 albums with the current filter fields; each filter change resets
        // page to 1 before reaching here.
        saveLocalLog("听听数据==mPage==" + page + "==mApplyAge===mType=" + type + "==mInitiationId=" + classId
                + "==mVipType=" + vipType + "==mFilterLang=" + filterLang);
        audioPresenter.loadAlbumListV2(page, 16, applyAge, type, classId, vipType, filterLang, lifecycleOwner);
    }

    private String getConditionName(int index) {
        // Looks up by key, not position: it returns an empty string when fewer names are stored
        // than index + 1, otherwise the value under key index, which is null if that key has no
        // entry.
        if (conditionNames != null && conditionNames.size() > index) {
            return conditionNames.get(index);
        }
        return "";
    }

    private String getContentModelCode() {
        // Maps content model 2 to "1" and every other model to "2" for analytics.
        return getContentModel() != 2 ? "2" : "1";
    }

    /**
     * Returns the position of the first entry whose type equals value and records its name under
     * parentIndex. When nothing matches it returns 0, the all entry, and records nothing.
     */
    private int findConditionIndex(List<ConditionsBean> list, int value, int parentIndex) {
        int selectPosition = 0;
        for (int j = 0; j < list.size(); j++) {
            if (list.get(j).getType() == value) {
                selectPosition = j;
                conditionNames.put(parentIndex, list.get(j).getName());
                break;
            }
        }
        return selectPosition;
    }

    /**
     * The all entry takes the group's own type, name and conType; an empty group name falls back
     * to the whole string resource.
     */
    private ConditionsBean buildAllConditionBean(ClassScreenEntity entity) {
        ConditionsBean conditionsBean = new ConditionsBean();
        conditionsBean.setType(entity.getType());
        String entityName = TextUtil.isEmpty(entity.getName()) ? getResources().getString(R.string.whole) : entity.getName();
        conditionsBean.setName(entityName);
        conditionsBean.setConType(entity.getConType());
        return conditionsBean;
    }

    private ScreenEntity buildScreenEntity(List<ConditionsBean> tempList, int conType, int parentIndex) {
        // bindScreenData always passes a list holding at least the all entry, so these null
        // returns are not reached from there.
        if (tempList == null) {
            return null;
        }
        if (tempList.isEmpty()) {
            return null;
        }
        ScreenEntity screenEntity = new ScreenEntity();
        screenEntity.setConType(conType);
        int tempSize = tempList.size();
        saveLocalLog("处理前tempList的个数==" + tempSize);
        for (int j = 0; j < tempSize; j++) {
            // A placeholder bean with id -1 is inserted at every position that is a positive
            // multiple of 3, shifting later items; tempSize grows so the loop still reaches them.
            // Seven items a to g become a b c P d e P f g, and only the real items get conType.
            if (j == 0 || j % 3 != 0) {
                tempList.get(j).setConType(conType);
            } else {
                ConditionsBean conditionsBean = new ConditionsBean();
                conditionsBean.setId(-1);
                tempList.add(j, conditionsBean);
                tempSize++;
            }
        }
        saveLocalLog("处理后tempList的个数==" + tempList.size());
        screenEntity.setDataList(tempList);
        // The default is chosen after padding, so the returned position indexes the padded list.
        screenEntity.setLocation(selectDefaultIndex(tempList, conType, parentIndex));
        return screenEntity;
    }

    /**
     * Picks the initially selected position for one filter row and, as side effects, sets the
     * matching filter field and the theme or language row index. The parameter conType is the
     * row's kind, while this.conType is the injected field.
     */
    private int selectDefaultIndex(List<ConditionsBean> tempList, int conType, int parentIndex) {
        int selectDefault = 0;
        saveLocalLog("----------------------------------------------------");
        saveLocalLog("-----mConditionType: " + conditionType);
        saveLocalLog("-----mConType: " + this.conType);
        saveLocalLog("-----conType: " + conType);
        saveLocalLog("-----mState: " + state);
        // With state above 0, the row whose kind equals conditionType takes this.conType as its
        // value and copies it into the matching field; the other rows fall back to the current
        // field values.
        if (state > 0) {
            if (conditionType == conType) {
                //如果是进行点击的类型,程序按点击位置显示
                if (conType == 1) {
                    applyAge = this.conType;
                    selectDefault = findConditionIndex(tempList, applyAge, parentIndex);
                } else if (conType == 4) {
                    type = this.conType;
                    selectDefault = findConditionIndex(tempList, type, parentIndex);
                } else if (conType == 5) {
                    selectDefault = findConditionIndex(tempList, this.conType, parentIndex);
                    classId = this.conType;
                    themeParentIndex = parentIndex;
                } else if (conType == 6) {
                    filterLang = this.conType;
                    if (filterLang > 0) {
                        selectDefault = findConditionIndex(tempList, filterLang, parentIndex);
                    }
                    langParentIndex = parentIndex;
                    saveLocalLog("---langParentIndex: " + langParentIndex);
                }
            } else {
                //非点击类型时显示
                if (conType == 4) {
                    if (type > 0) {
                        selectDefault = findConditionIndex(tempList, type, parentIndex);
                    }
                }
                if (conType == 5) {
                    themeParentIndex = parentIndex;
                    saveLocalLog("---CLASSIFY_TYPE--11--themeParentIndex: " + themeParentIndex);
                    // When the injected choice is type 3 or 4 on the type row, classId is cleared
                    // and every entry of this row is disabled, with disable type 0 for 3 and 1 for
                    // 4, matching applyDisableByType.
                    if (conditionType == 4 && (this.conType == 3 || this.conType == 4)) {
                        saveLocalLog("---CLASSIFY_TYPE--11--themeParentIndex: " + themeParentIndex);
                        classId = 0;
                        setConditionsDisabled(tempList, true,  this.conType == 3 ? 0 : 1);
                    } else {
                        if (classId > 0) {
                            selectDefault = findConditionIndex(tempList, classId, parentIndex);
                        }
                    }
                }

                if (conType == 6) {
                    if (filterLang > 0) {
                        selectDefault = findConditionIndex(tempList, filterLang, parentIndex);
                    }
                    langParentIndex = parentIndex;
                    saveLocalLog("---langParentIndex: " + langParentIndex);
                }
            }
        } else {
            //默认情况下全显示默认值
            if (conType == 4) {
                if (type > 0) {
                    selectDefault = findConditionIndex(tempList, type, parentIndex);
                }
            }
            if (conType == 5) {
                saveLocalLog("---CLASSIFY_TYPE--00--");
                themeParentIndex = parentIndex;
                saveLocalLog("---CLASSIFY_TYPE--00--themeParentIndex: " + themeParentIndex);
                if (classId > 0) {
                    selectDefault = findConditionIndex(tempList, classId, parentIndex);
                } else {
                    // With classId 0 or less, type 3 or 4 disables the classification row the same
                    // way; otherwise findConditionIndex searches for classId's value and falls
                    // back to position 0.
                    if (type == 3 || type == 4) {
                        classId = 0;
                        setConditionsDisabled(tempList, true,  type == 3 ? 0 : 1);
                    } else {
                        selectDefault = findConditionIndex(tempList, classId, parentIndex);
                    }
                }
            }
            if (conType == 6) {
                if (filterLang > 0) {
                    selectDefault = findConditionIndex(tempList, filterLang, parentIndex);
                }
                langParentIndex = parentIndex;
                saveLocalLog("---langParentIndex: " + langParentIndex);
            }
        }
        // The selected name is always recorded under parentIndex, even when nothing matched.
        // tempList is never empty here, so get(selectDefault) has an entry.
        conditionNames.put(parentIndex, tempList.get(selectDefault).getName());
        saveLocalLog("----------------------------------------------------");
        return selectDefault;
    }

    /**
     * Rebuilds screenList from the server groups, inserting an all entry at the front of each
     * group's conditions so position 0 means no filter. The loop index i is also the row's
     * conditionNames key.
     */
    private void bindScreenData(List<ClassScreenEntity> list) {
        if (list != null) {
            screenList.clear();
            for (int i = 0; i < list.size(); i++) {
                ClassScreenEntity entity = list.get(i);
                // Null groups are skipped but i still advances, so row keys follow the server list
                // positions.
                if (entity == null) {
                    continue;
                }
                List<ConditionsBean> tempList = entity.getConditions();
                if (tempList != null) {
                    //添加全部, 并选中默认全部
                    ConditionsBean bean = buildAllConditionBean(entity);
                    tempList.add(0, bean);
                } else {
                    tempList = new ArrayList<>();
                    ConditionsBean conditionsBean = buildAllConditionBean(entity);
                    tempList.add(conditionsBean);
                }
                screenList.add(buildScreenEntity(tempList, entity.getConType(), i));
            }
            // Header and side panel are built only when at least one row exists.
            if (screenList != null && screenList.size() > 0) {
                hasScreenData = true;
                initHeadView();
                refreshLeftHint();
            }
        }
        // The first album page is requested 500 ms later through the handler. By then
        // selectDefaultIndex has set the filter fields that loadAudioList sends.
        handler.sendEmptyMessageDelayed(MSG_LOAD_MORE,500);
    }

    private void hideLeftPanel() {
        ViewAnimHelper.slideOutLeftHide(this, mFrameLeftContainer);
    }

    @Override
    public void showScreenClasses(List<ClassScreenEntity> list) {
        // Null or empty results stop here, so no delayed first-page request is posted from this
        // path.
        if (list != null && list.size() > 0) {
            bindScreenData(list);
        }
    }

    private void initSeasonList() {
        seasonAdapter = new AudioSeasonListAdapter(this);
        mRecyclerView.setAdapter(seasonAdapter);
        seasonAdapter.setOnItemClickListener(new OnItemClickListener<AudioSeasonEntity>() {
            @Override
            public void onItemClickListener(AudioSeasonEntity data, int position) {
                //点击事件上报
                trackAlbumClick(String.valueOf(data.getId()), TextUtil.renderString(data.getName()), TextUtil.renderString(data.getLabelStr()), String.valueOf(position + 1));
                // Song types 3 and 4 open the animation route with resource and pricing extras and
                // this page's tag as fromPage. Every other type opens the album detail route with
                // pageCode suffixed by -T5. The click report uses the 1-based position as scene.
                if (data.getSongType() == 3 || data.getSongType() == 4) {
                    ARouter.getInstance().build("/activity/child/valnedor_animation").withInt("resourceId", data.getId()).withInt("newType", data.getNewType()).withInt("songType", data.getSongType())
                            .withInt("limitedFree", data.getLimitImmunit())
                            .withString("rssType", data.getRssType())
                            .withString("fromPage", pageTag).navigation();
                } else {
                    ARouter.getInstance().build("/activity/audio/detail").withInt("albumId", data.getId()).withInt("newType", data.getNewType())
                            .withString("pageCode", pageCode + "-T5").navigation();
                }
            }
        });
    }

    private void initLayoutAnimation() {
        // Each item slides in with a 0.2 delay factor in adapter order. The animation plays only
        // when showScreenAnimation calls scheduleLayoutAnimation, and itemAnimation is kept so
        // onDestroy can cancel it.
        itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
        LayoutAnimationController controller = new LayoutAnimationController(itemAnimation);
        controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
        controller.setDelay(0.2f);
        mRecyclerView.setLayoutAnimation(controller);
    }

    @BindView(R.id.frame_left_contain)
    FrameLayout mFrameLeftContainer;
    @BindView(R.id.leftCover)
    View leftCover;

    @BindView(R.id.lineaTopHint)
    LinearLayout lineaTopHint;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.ivOpenOrClose)
    ImageView mIvModelIsOpen;
    @BindView(R.id.ivVipFlag)
    ImageView mIvVipFlag;
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.frame_right_container)
    RelativeLayout mRelateRightContainer;
    @BindView(R.id.title)
    TextView mTitle;
    @BindView(R.id.tvModelHint)
    TextView mTvModelHint;

    private void initLeftHintList() {
        leftHintAdapter = new LeftHintRecyclerViewAdapter(this);
        mLeftHintRecyclerView.setAdapter(leftHintAdapter);
    }

    private void initHeadRecycler(View headView) {
        // Vertical, non-focusable list of filter rows with fixed size and scaled spacing between
        // rows.
        screenHeadRecyclerView = headView.findViewById(R.id.rv_screen_head);
        RelativeLayout.LayoutParams paramsScreen = (RelativeLayout.LayoutParams) screenHeadRecyclerView.getLayoutParams();
        paramsScreen.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        LinearLayoutManager headLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        screenHeadRecyclerView.setLayoutManager(headLayoutManager);
        screenHeadRecyclerView.setFocusable(false);
        screenHeadRecyclerView.setHasFixedSize(true);
        screenHeadRecyclerView.addItemDecoration(new SubjectItemDecoration(resolution.px2dp2pxHeight(69.12f)));
    }

    private void initViews() {
        // Needs ButterKnife.bind to have run, and edgePadding and headTopOffset to be set, since
        // the margins below use them.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        RelativeLayout.LayoutParams paramsBack = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        paramsBack.topMargin = resolution.px2dp2pxHeight(77.76f);
        paramsBack.leftMargin = resolution.px2dp2pxWidth(90) + edgePadding;

        LinearLayout.LayoutParams paramsBackIcon = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        paramsBackIcon.width = resolution.px2dp2pxWidth(86.4f);
        paramsBackIcon.height = resolution.px2dp2pxHeight(86.4f);
        LinearLayout.LayoutParams paramsTitle = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
        paramsTitle.leftMargin = resolution.px2dp2pxWidth(12.96f);
        mTitle.setTextSize(resolution.px2sp2px(46.08f));
        mTitle.setText("全部熏听");

        RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) mRelateRightContainer.getLayoutParams();
        paramsRight.topMargin = resolution.px2dp2pxHeight(74.880005f);
        paramsRight.rightMargin = resolution.px2dp2pxWidth(126.72f);

        RelativeLayout.LayoutParams paramsModelSwitch = (RelativeLayout.LayoutParams) mIvModelIsOpen.getLayoutParams();
        paramsModelSwitch.width = resolution.px2dp2pxWidth(123.840004f);
        paramsModelSwitch.height = resolution.px2dp2pxHeight(74.880005f);

        RelativeLayout.LayoutParams paramsModelHint = (RelativeLayout.LayoutParams) mTvModelHint.getLayoutParams();
        paramsModelHint.rightMargin = resolution.px2dp2pxWidth(14.400001f);
        mTvModelHint.setTextSize(resolution.px2sp2px(34.56f));
        mTvModelHint.setText(getString(R.string.only_english));
        RelativeLayout.LayoutParams paramsVipFlag = (RelativeLayout.LayoutParams) mIvVipFlag.getLayoutParams();
        paramsVipFlag.width = resolution.px2dp2pxWidth(66.240005f);
        paramsVipFlag.height = resolution.px2dp2pxHeight(36);
        paramsVipFlag.rightMargin = resolution.px2dp2pxWidth(5.76f);
        mIvVipFlag.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_vip));
        updateVipFlag();

        //最新推荐栏适配
        RelativeLayout.LayoutParams paramsChange = (RelativeLayout.LayoutParams) lineaTopHint.getLayoutParams();
        paramsChange.topMargin = resolution.px2dp2pxHeight(57.600002f);

        LinearLayout.LayoutParams paramsRecommend = (LinearLayout.LayoutParams) tvRecommend.getLayoutParams();
        LinearLayout.LayoutParams paramsAll = (LinearLayout.LayoutParams) tvAll.getLayoutParams();
        // Both tabs share one scaled size; the all tab starts selected and the recommend tab
        // leaves the page when clicked.
        paramsRecommend.width = paramsAll.width = resolution.px2dp2pxWidth(374.40002f);
        paramsRecommend.height = paramsAll.height = resolution.px2dp2pxHeight(103.68001f);
        paramsAll.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        tvRecommend.setTextSize(resolution.px2sp2px(48.960003f));
        tvAll.setTextSize(resolution.px2sp2px(48.960003f));
        tvRecommend.setSelected(false);
        tvAll.setSelected(true);

        //适配左侧过渡栏
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mFrameLeftContainer.getLayoutParams();
        params.width = resolution.px2dp2pxWidth(406.08002f);
        FrameLayout.LayoutParams leftHintParams = (FrameLayout.LayoutParams) mLeftHintRecyclerView.getLayoutParams();
        leftHintParams.leftMargin = resolution.px2dp2pxWidth(115.200005f);
        mLeftHintRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mLeftHintRecyclerView.addItemDecoration(new LineaVerticalSpaceItemDecoration(0, resolution.px2dp2pxWidth(57.600002f)));
        initLeftHintList();

        //底部列表适配
        RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        // On devices where IS_XM_PAD_TWO is true the grid top is headTopOffset plus a scaled
        // 123.84; elsewhere it is a fixed scaled 247.68.
        params2.topMargin = resolution.IS_XM_PAD_TWO() ? headTopOffset + resolution.px2dp2pxHeight(123.840004f) : resolution.px2dp2pxHeight(247.68001f);
        initGridRecycler();
        //设置滑动监听
        mRecyclerView.addOnScrollListener(scrollListener);
        initLayoutAnimation();
        initSeasonList();
        // The switch image starts in step with the stored content model.
        updateModelSwitch(getContentModel() == 2);
    }

    private void onScreenItemClick(ConditionsBean bean, int parentIndex, int childIndex) {
        saveLocalLog("筛选点击事件=一级列表位置=" + parentIndex + "==二级列表位置==" + childIndex);
        // Enable state of the classification rows is applied before the filter change, so their
        // disabled flags are set when resetThemeType later notifies the header adapter.
        applyDisableByType(bean);
        changeClassData(bean, parentIndex);
    }

    private void initData() {
        // Offline, a toast and the error view are shown and nothing is requested. Logged-in users
        // request their setting through animationPresenter; other users fetch filter groups at
        // once.
        if (!NetworkUtil.isNetworkAvailable(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        if (isLogin()) {
            animationPresenter.requestSetting(lifecycleOwner,false);
        } else {
            loadScreenData();
        }
    }

    /**
     * 听听专辑模块内容点击事件上报
     *
     * @param contentId
     * @param contentName
     * @param rssType
     * @param scene
     */
    private void trackAlbumClick(String contentId, String contentName, String rssType, String scene) {
        // Reports an open-content event with operation "0", the first four filter names, and the
        // album's id, name, label and 1-based position.
        AnalyticsEvents.reportOpenContentEvent(fromPage, pageTag, getContentModelCode(), "0",
                getConditionName(0), getConditionName(1), getConditionName(2), getConditionName(3),
                contentId, contentName, rssType, scene);
    }

    /**
     * 页面按钮点击事件上报
     *
     * @param opType 操作类型
     */
    private void trackFilterClick(String opType) {
        // Same report as trackAlbumClick but with an operation code and empty content fields.
        AnalyticsEvents.reportOpenContentEvent(fromPage, pageTag, getContentModelCode(), opType,
                getConditionName(0), getConditionName(1), getConditionName(2), getConditionName(3),
                "", "", "", "");

    }

    /**
     * 页面显示后上报事件
     */
    private void trackPageShow() {
        // Sent after each first page, with or without data, using the current filter names.
        AnalyticsEvents.reportBasicEvent(fromPage, pageTag,
                getConditionName(0), getConditionName(1), getConditionName(2), getConditionName(3));
    }

    private void finishOrGoHome() {
        saveLocalLog("---onFinishTwo--isFromAudioHome: " + isFromAudioHome);
        // Reached from the recommend tab: it only closes when opened from the audio home,
        // otherwise it opens the song home first.
        if (isFromAudioHome) {
            onFinish();
        } else {
            ARouter.getInstance().build("/activity/song/home").navigation();
            finish();
        }
    }

    /**
     * 计算可用width
     * **/
    private int computeAvailableWidth() {
        // Screen width minus notch length, left panel width and three scaled item widths of 331.2.
        // A result at or under the scaled 430.2 base leaves the empty view's container width
        // unchanged.
        int itemDecor = resolution.px2dp2pxWidth(331.20f);
        return screenWidth - edgePadding - leftPanelWidth - (itemDecor * 3);
    }

    /**
     * 内容模式变化
     * */
    private void postContentModelChange() {
        EventBus.getDefault().post(new MessageEvent(1));
    }

    private void onFinish() {
        finish();
    }

    @Override
    public void showSeasonList(HttpListResult<AudioSeasonEntity> listResult) {
        // hasMore follows the page info even when the result is not OK.
        if (listResult != null) {
            // This local page hides the field only inside the block; the page checks below read
            // the field.
            BaseEntity.Page page = listResult.getPage();
            if (page != null) {
                hasMore = page.isHasMore();
                saveLocalLog("听听全部列表hasMore===" + hasMore);
            }
        }
        if (HttpUtils.isCheckHttpListResultOk(listResult)) {
            saveLocalLog("听听全部列表数据个数===" + listResult.getData().size());
            // Page 1 plays the layout animation, replaces the adapter data and reports page show;
            // later pages append.
            if (page == 1) {
                showScreenAnimation();
                seasonAdapter.replaceData(listResult.getData());
                trackPageShow();
            } else {
                seasonAdapter.addData(listResult.getData());
            }
        } else {
            // An empty or failed first page clears hasMore and shows the empty view. On later
            // pages the list is left as it is.
            if (page == 1) {
                hasMore = false;
                showScreenAnimation();
                showNoDataView();
                trackPageShow();
            }
        }
    }

    private void setConditionsDisabled(List<ConditionsBean> tempList, boolean isDisable, int conditionsDisableType) {
        // Sets the same flag and disable type on every entry, placeholders included.
        if (tempList == null || tempList.isEmpty()) {
            return;
        }
        for (int i = 0; i < tempList.size(); i++) {
            tempList.get(i).setDisabled(isDisable);
            tempList.get(i).setDisableType(conditionsDisableType);
        }
    }

    /**
     * 设置分类筛选项是否禁用
     *
     * @param isDisable
     * @param disableType
     */
    private void setThemeDisabled(boolean isDisable, int disableType) {

        saveLocalLog("---setAllThemeConditionIsDisable--disable: " + isDisable);
        // Applies the disabled state to every classification row and notifies the header adapter
        // with code 101 for the last such row.
        if (screenList == null || screenList.isEmpty()) {
            return;
        }
        int tempIndex = -1;
        for (int i = 0; i < screenList.size(); i++) {
            ScreenEntity entity = screenList.get(i);
            if (5 == entity.getConType()) {
                setConditionsDisabled(entity.getDataList(), isDisable, disableType);
                tempIndex = i;
            }
        }
        saveLocalLog("---checkThemeConditionByAnimation--tempIndex: " + tempIndex);
        if (tempIndex > -1) {
            if (headAdapter != null) {
                headAdapter.notifyScreenTypeChanged(screenList, tempIndex, 101);
            }
        }
    }

    private void initGridRecycler() {
        // Two rows scrolling horizontally; the old decoration is removed first so spacing
        // decorations do not stack.
        removeItemDecoration(mRecyclerView);
        GridLayoutManager manager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(manager);
        mRecyclerView.addItemDecoration(new EnScreenSpaceItemDecoration(resolution.px2dp2pxWidth(57.600002f), resolution.px2dp2pxWidth(86.4f),1));
        mRecyclerView.setHasFixedSize(true);
    }

    private void showScreenAnimation() {
        // headAdapter exists whenever hasScreenData is true, because bindScreenData sets the flag
        // and then calls initHeadView.
        if (hasScreenData) {
            mRecyclerView.scheduleLayoutAnimation();
            headAdapter.setData(screenList);
        }
    }

    /**
     * 更新模式开关按钮状态
     *
     * @param isOpen
     */
    private void updateModelSwitch(boolean isOpen) {
        mIvModelIsOpen.setBackgroundResource(isOpen ? R.drawable.animation_en_switch_open : R.drawable.animation_en_switch_close);
    }

    /**
     * 设置左侧过渡栏点击状态
     * @param isEnabled
     */
    private void setLeftHintEnabled(boolean isEnabled) {
        // The panel only takes clicks and focus while shown, so leftCover cannot be hit while it
        // is hidden.
        saveLocalLog("---setLeftHintAreaIsEnabled--isEnabled: " + isEnabled);
        if (mFrameLeftContainer != null) {
            mFrameLeftContainer.setClickable(isEnabled);
            mFrameLeftContainer.setFocusable(isEnabled);
        }
    }

    private void refreshLeftHint() {
        // Names are copied in ascending key order, as SparseArray keeps keys sorted, so the panel
        // lists filters in row order.
        if (conditionNames != null && conditionNames.size() > 0 && leftHintAdapter != null) {
            themeNames.clear();
            for (int i = 0; i < conditionNames.size(); i++) {
                themeNames.add(conditionNames.valueAt(i));
            }
            leftHintAdapter.setData(themeNames);
        }
    }

    /**
     * 显示过渡区域
     */
    private void showLeftPanel() {
        ViewAnimHelper.showFromLeft(this, mFrameLeftContainer);
    }

    /**
     * 切换分类筛选
     *
     * @param conditionsBean
     * @param parentIndex
     */
    private void changeClassData(ConditionsBean conditionsBean, int parentIndex) {
        // The bean's conType picks which filter field receives its type; any other conType changes
        // only the stored name.
        int classType = conditionsBean.getConType();
        String typeName = TextUtil.renderString(conditionsBean.getName());
        saveLocalLog("--toChangeClassData==parentIndex: " + parentIndex);
        saveLocalLog("--toChangeClassData==typeName: " + typeName);
        switch (classType) {
            case 1:
                applyAge = conditionsBean.getType();
                break;
            case 4:
                type = conditionsBean.getType();
                // Type 3 or 4 also clears classId and resets the classification row to its all
                // entry.
                if (conditionsBean.getType() == 3 || conditionsBean.getType() == 4) {
                    //重置分类类型
                    resetThemeType();
                }
                break;
            case 5:
                classId = conditionsBean.getType();
                break;
            case 3:
                vipType = conditionsBean.getType();
                break;
            case 6:
                filterLang = conditionsBean.getType();
                break;
        }
        //收集点击信息
        conditionNames.put(parentIndex, typeName);
        resetAndReload();
        refreshLeftHint();
    }

    /**
     * 切换筛选项后重置并重新加载数据
     **/
    private void resetAndReload() {
        // Clearing hasScreenData means the next first page is shown without replaying the layout
        // animation or resetting header data; page 1 makes showSeasonList replace data.
        hasScreenData = false;
        page = 1;
        removeNoDataView();
        seasonAdapter.clearData();
        loadAudioList();
    }

    private void switchLanguageFilter() {
        // Only a current value of 2 turns English off (to 0, all languages). Any other value,
        // including 3 set by applyJustEnglishMode, turns English on (2). The label, list and
        // header adapter are updated to match.
        if (filterLang == 2 && filterLang != 3) {
            filterLang = 0;
            conditionNames.put(langParentIndex, "全部语言");
        } else {
            filterLang = 2;
            conditionNames.put(langParentIndex, "英文");
        }
        resetAndReload();
        if (headAdapter != null) {
            headAdapter.notifyEnglishOnlyChanged(filterLang);
        }
        refreshLeftHint();
    }

    @Override
    public void gotoLogin() {
        // Callbacks are registered before login starts: a successful login reloads the setting and
        // a VIP success refreshes the badge.
        syncInfoUtils.setLoginListener(new LoginSyncHelper.VipListener() {
            @Override
            public void loginSuccess(LoginUserInfo info) {
                animationPresenter.loadSetting(lifecycleOwner);
            }

            @Override
            public void vipSuccess() {
                updateVipFlag();
            }
        });
        loginAction("23", pageTag);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_audio_list_page);
        // Injection runs before the fields are logged and used below.
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        //屏幕高度与1080设计高度之差的一半
        headTopOffset = (resolution.getHeight() - resolution.px2dp2pxHeight(1080)) / 2;
        leftPanelWidth = resolution.px2dp2pxWidth(345.6f);
        audioPresenter = new AudioPresenter(this, this);
        animationPresenter = new AnimationPresenter(this);
        screenWidth = resolution.getWidth();
        edgePadding = GuidePrefs.getInstance(application).getNotchLength();
        // Snapshot that onResume compares with the current VIP state.
        notVip = !isVipValid();
        saveLocalLog("是否VIP: " + !notVip);
        saveLocalLog("---mFilterLang: " + filterLang + "--isFromAudioHome: " + isFromAudioHome);
        initViews();
        initData();
    }

    @Override
    public void showAges(List<AgeEntity> listResult) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (conditionNames != null) {
            conditionNames.clear();
        }
        // Drops a pending delayed load so RefreshHandler does not call loadAudioList after
        // destruction.
        handler.removeCallbacksAndMessages(null);
        cancelItemAnimation();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void showMoreSeasons(HttpListResult<AudioSeasonEntity> listResult) {

    }

    @Override
    public void showSongs(List<AudioSongEntity> karaokeEntities) {

    }

    @Override
    public void showPlayAuth(PlayAuthEntity playAuthEntity) {

    }

    @Override
    public void showError(Throwable error) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back calls onFinish and still passes the key on to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 登录成功的事件触发
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo loginUserInfo) {
        saveLocalLog("--onLoginEvent---AnimationListPageActivity--isCanReceive: " + isCanReceive);
        // isCanReceive makes the login event handled once; it is cleared before the user info goes
        // to syncInfoUtils.
        if (isCanReceive) {
            isCanReceive = false;
            saveLocalLog("--onLoginEvent---AnimationListPageActivity--登录成功-------");
            syncInfoUtils.handleLoginSuccess(loginUserInfo);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        saveLocalLog("onResume, vip==" + notVip);
        boolean vipValid = isVipValid();
        // Equal values mean the state flipped since the last check, e.g. notVip true and vipValid
        // true after VIP becomes valid; the flag is inverted and the badge refreshed.
        if (notVip == vipValid)  {
            notVip = !notVip;
            saveLocalLog("会员状态发生变化, vip: " + !notVip);
            updateVipFlag();
        }
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @OnClick({R.id.tvRecommend, R.id.linea_back, R.id.ivOpenOrClose, R.id.leftCover})
    public void onViewClicked(View view) {
        // Repeated fast clicks are dropped. The recommend tab leaves the page, the switch toggles
        // full-English mode, back closes, and the left cover scrolls to the top.
        if (ClickUtils.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tvRecommend:
                finishOrGoHome();
                break;
            case R.id.ivOpenOrClose:
                //全英&对话模式切换
                toggleJustEnglishModel(pageTag);
                break;
            case R.id.linea_back:
                onFinish();
                break;
            case R.id.leftCover:
                //回到列表顶部
                scrollToTop();
                break;
        }
    }


    @Override
    public void onJustEnglishSkipped() {
        // Skipping full-English mode opens payment with the source "AD".
        toPay(this, "AD", "");
    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
        if (settingEntity != null && !TextUtil.isEmpty(settingEntity.getSettingInfo())) {
            SettingInfo settingInfo = null;
            try {
                // A parse failure is printed and handled as if no setting was returned.
                settingInfo = GsonUtils.fromJson(settingEntity.getSettingInfo(), SettingInfo.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (settingInfo != null) {
                // This local filterLang hides the field inside the block. It holds a content model
                // number, stored and broadcast only when it differs from the current model.
                String filterLang = settingInfo.getFilterLang();
                if (!TextUtil.isEmpty(filterLang)) {
                    saveLocalLog("---getSettingCallBack--filterLang: " + filterLang);
                    saveLocalLog("---getSettingCallBack--getContentModel: " + getContentModel());
                    if (!filterLang.equals(String.valueOf(getContentModel()))) {
                        LanguagePrefs.getInstance(application).setContentModelSelect(Integer.parseInt(filterLang));
                        //通知主页
                        postContentModelChange();
                    }
                }
            }
        }
        // Here filterLang is the field again, forced to English under content model 2.
        if (getContentModel() == 2) {
            // 全英化模式, 筛选'英文'
            filterLang = 2;
        }
        updateModelSwitch(getContentModel() == 2);
        // With filters already built only page 1 is reloaded; otherwise the filter groups are
        // fetched first.
        page = 1;
        if (hasScreenData) {
            loadAudioList();
        } else {
            loadScreenData();
        }
    }

    @Override
    protected void toggleJustEnglishModel(String tagDeliver) {
        // Reports operation "6" when the content model is currently two, else "7", before the base
        // class toggles the mode.
        if (LanguagePrefs.getInstance(application).isContentModelTwo()) {
            trackFilterClick("6");
        } else {
            trackFilterClick("7");
        }
        super.toggleJustEnglishModel(tagDeliver);
    }

    @Override
    public void refreshContentAfterUnlock() {
        // Returns to the bilingual model, then toggles the language filter, which turns English
        // off when it was 2.
        setBilingualModel();
        switchLanguageFilter();
    }

    @Override
    public void applyJustEnglishMode() {
        setEnglishModel();
        // Setting 3 first sends switchLanguageFilter into its English branch, so filterLang ends
        // at 2 with the English label.
        filterLang = 3;
        switchLanguageFilter();
    }

    /**
     * Reaches the activity through WeakHandler; when getWeakReference returns null the message is
     * ignored.
     */
    private static class RefreshHandler extends WeakHandler<AudioListPageActivity> {

        RefreshHandler(AudioListPageActivity weakReference) {
            super(weakReference);
        }

        @Override
        public void handleMessage(@NotNull Message msg) {
            AudioListPageActivity context = getWeakReference();
            if (context != null) {
                if (msg.what == MSG_LOAD_MORE) {
                    // Queued copies are removed first, so several posts lead to a single load.
                    removeMessages(MSG_LOAD_MORE);
                    context.loadAudioList();
                }
            }
            super.handleMessage(msg);
        }
    }

}

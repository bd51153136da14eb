/*
 * Shows a sideways-scrolling, two-row grid of Chinese classes that can be narrowed by age,
 * category and membership type, with the filter panel as the grid's first item. On start, if the
 * network is up, the presenter fetches the filter groups. showClassScreens turns them into the
 * panel and, 500 ms later through the handler, asks for the first page of classes. Class pages
 * arrive in showCnClasses, which replaces or appends items, fills the panel on page 1 and updates
 * hasMore for paging from the scroll listener. Picking a filter stores its value in applyAge,
 * initiationId or vipType, rewrites the hint text and reloads from page 1; the same three fields
 * feed every page request and the click analytics.
 */
package com.zalnenia.client.phone.activity.classChildren.cn;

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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.classChildren.ClassNavigator;
import com.zalnenia.client.phone.adapter.CnScreenAdapter;
import com.zalnenia.client.phone.adapter.EnScreenHeadViewAdapter;
import com.zalnenia.client.phone.adapter.WrapRecyclerView;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.WeakHandler;
import com.zalnenia.client.phone.utils.prefs.GuidePrefs;
import com.zalnenia.client.phone.widget.BetterGesturesRecyclerView;
import com.zalnenia.client.phone.widget.CnClassScreenGridListItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.SubjectItemDecoration;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.BaseEntity;
import com.zalnenia.library.bean.cn_en_class.ClassScreenEntity;
import com.zalnenia.library.bean.cn_en_class.CnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ConditionsBean;
import com.zalnenia.library.bean.cn_en_class.EnClassEntity;
import com.zalnenia.library.bean.cn_en_class.ScreenEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.utils.HttpUtils;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import classlist.ClassListView;
import presenter.ClassListPresenter;

@Route(path = "/activity/classChildren/cn/cn_screen")
public class CnScreenActivity extends BaseActivity implements ClassListView {
  /**
   * Message code that makes CnScreenHandler call requestPage.
   */
  private static final int MSG_LOAD_PAGE = 1;
  @BindView(R.id.linea_back) LinearLayout mLineaBack;
  @BindView(R.id.ivBack) ImageView mIvBack;
  @BindView(R.id.title) TextView mTitle;
  @BindView(R.id.frame_hint) RelativeLayout mRelateScreen;
  @BindView(R.id.tvScreen) TextView mTvHintScreen;
  @BindView(R.id.rv_content_screen) WrapRecyclerView mRecyclerView;

  private ClassListPresenter presenter;
  private LoadingView loadingView;
  /**
   * 1-based page number of the class list: raised by the scroll listener, reset to 1 on each new
   * filter, and stepped back when a later page fails.
   */
  private int page = 1;
  /**
   * Both are read once in onCreate and used only by getAvailableWidth to size the no-data view.
   */
  private int mScreenWidth;
  private int mNotchLength;
  /**
   * Current filter values sent with each page request; they start at 0 and change only in
   * applyCondition.
   */
  private int applyAge;
  private int initiationId;
  private int vipType;
  /**
   * Display name of the chosen option per filter group, keyed by the group's position in the
   * panel, so a new pick in a group replaces the old one; empty names are left out of the hint.
   */
  private SparseArray<String> selectedConditions = new SparseArray<>();
  /**
   * Set once the panel has been built; updateHeadData pushes screenEntities into the panel only
   * while it is set, and applyCondition clears it so later reloads leave the panel as it is.
   */
  private boolean hasScreenData = false;
  private EnScreenHeadViewAdapter headViewAdapter;
  private List<ScreenEntity> screenEntities = new ArrayList<>();
  BetterGesturesRecyclerView headRecyclerView;
  private CnScreenAdapter cnScreenAdapter;
  /**
   * Copied from each class page response; the scroll listener loads the next page only while it is
   * true.
   */
  private boolean hasMore;
  private View noDataView;
  private CnScreenHandler handler = new CnScreenHandler(this);
  /**
   * Width of the panel item as last measured in onScrolled; stays 0 until item 0 has been seen
   * there.
   */
  private int firstItemWidth;
  private Animation itemAnimation;
  private List<String> selectedNames = new ArrayList<>();
  /**
   * Tracks whether the hint button is visible, so its show and hide animations each run once per
   * change.
   */
  private boolean buttonShown;

  private void initLayoutAnimation() {//设置动画
    itemAnimation = AnimationUtils.loadAnimation(this, R.anim.item_from_right_anim);
    LayoutAnimationController controller = new LayoutAnimationController(itemAnimation);
    controller.setOrder(LayoutAnimationController.ORDER_NORMAL);
    // Children animate in order, each starting 0.2 of the animation's length after the previous
    // one; updateHeadData replays this through scheduleLayoutAnimation.
    controller.setDelay(0.2f);
    mRecyclerView.setLayoutAnimation(controller);
  }

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_en_screen);
    ARouter.getInstance().inject(this);
    // Injection and binding must run before initViews touches the bound views.
    ButterKnife.bind(this);
    presenter = new ClassListPresenter(this);
    mScreenWidth = resolution.getWidth();
    mNotchLength = GuidePrefs.getInstance(application).getNotchLength();
    saveLocalLog("mScreenWidth==" + mScreenWidth + "==notchLength==" + mNotchLength);
    initViews();
    initData();
  }

  @Override protected void onDestroy() {
    super.onDestroy();
    if (selectedConditions != null) {
      selectedConditions.clear();
    }
    // Drops a pending delayed page request, so requestPage never runs after the activity is gone.
    handler.removeCallbacksAndMessages(null);
    cancelAnimation();
  }

  //=======================
  // Init views
  //=======================
  private void initViews() {//设置相关布局
    loadingView = new LoadingView(this);
    // The loading overlay is laid over the window's content so showLoading and hideLoading can
    // cover the whole screen.
    ViewGroup contentView = (ViewGroup) this.findViewById(android.R.id.content);
    contentView.addView(loadingView);

    RelativeLayout.LayoutParams mLineaParams =
        (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
    // Sizes and margins below are design-pixel values scaled to the device by the resolution
    // helpers.
    mLineaParams.topMargin = resolution.px2dp2pxHeight(72.0f);
    mLineaParams.leftMargin = resolution.px2dp2pxWidth(90.0f);

    LinearLayout.LayoutParams mIvBackParams = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
    mIvBackParams.width = resolution.px2dp2pxWidth(86.4F);
    mIvBackParams.height = resolution.px2dp2pxHeight(86.4f);

    LinearLayout.LayoutParams mTitleParams = (LinearLayout.LayoutParams) mTitle.getLayoutParams();
    mTitleParams.leftMargin = resolution.px2dp2pxWidth(12.96f);
    mTitle.setTextSize(resolution.px2sp2px(48.96f));
    mTitle.setText(getResources().getString(R.string.screen));

    RelativeLayout.LayoutParams mRelateParams =
        (RelativeLayout.LayoutParams) mRelateScreen.getLayoutParams();
    mRelateParams.topMargin = resolution.px2dp2pxHeight(72.0f);
    mRelateParams.rightMargin = resolution.px2dp2pxWidth(115.2f);
    RelativeLayout.LayoutParams mTvHintParams =
        (RelativeLayout.LayoutParams) mTvHintScreen.getLayoutParams();
    mTvHintParams.leftMargin = resolution.px2dp2pxWidth(46.08f);
    mTvHintParams.topMargin = resolution.px2dp2pxHeight(24.0f);
    mTvHintParams.rightMargin = resolution.px2dp2pxWidth(46.08f);
    mTvHintParams.bottomMargin = resolution.px2dp2pxHeight(24.0f);
    mTvHintScreen.setTextSize(resolution.px2sp2px(37.44f));
    mTvHintScreen.setText(R.string.whole);

    RelativeLayout.LayoutParams mRVContentParams =
        (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
    mRVContentParams.topMargin = resolution.px2dp2pxHeight(230.4f);

    //设置筛选内容的列表
    mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2, LinearLayoutManager.HORIZONTAL, false));
    // Two spans with a horizontal orientation give two rows that scroll sideways; the decoration
    // gets the same span count and a scaled spacing.
    mRecyclerView.addItemDecoration(
        new CnClassScreenGridListItemDecoration(2, resolution.px2dp2pxWidth(0.0f),
            resolution.px2dp2pxHeight(115.2F)));
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.addOnScrollListener(scrollListener);
    initLayoutAnimation();
    initAdapter();
    // No condition is selected yet, so the hint starts with the whole text.
    updateScreenHint();
  }

  RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
    @Override public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      super.onScrollStateChanged(recyclerView, newState);
      // Scroll callbacks that arrive after destruction are ignored.
      if (isDestroyed()) return;
      //先获取recyclerView的layout
      LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
      //recyclerView的itemCount，你列表当前总长度
      int itemCount = recyclerView.getAdapter().getItemCount();
      //获取最后一条展示的position
      int lastPosition = layoutManager.findLastVisibleItemPosition();
      //列表当前展示的列表长度
      int visibleItemCount = recyclerView.getChildCount();
      //只在列表滑动结束时才触发
      if (newState == RecyclerView.SCROLL_STATE_IDLE
          && lastPosition + 1 - 3 == itemCount - 3
          && visibleItemCount > 0
          && hasMore) {
        // The condition above reduces to lastPosition + 1 == itemCount. For example, with 20 items
        // it fires only when position 19 is visible once scrolling stops. page is raised first
        // because requestPage sends the field as it is.
        page += 1;
        requestPage();
      }
    }

    // Acts only while item 0, the filter panel, is the first visible item. Its width is remembered
    // for getAvailableWidth, and the size of its X offset compared with that width decides whether
    // the hint button is shown or hidden.
    @Override public void onScrolled(RecyclerView rv, int dx, int dy) {
      super.onScrolled(rv, dx, dy);
      RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
      if (layoutManager instanceof LinearLayoutManager) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
        //第一个可见view的索引值（可以通过索引值拿到当前view，于是有了以下的寻找view）
        int firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
        //如果是第一个的话
        if (firstVisibleItem == 0) {
          View firstVisiblityView = layoutManager.findViewByPosition(firstVisibleItem);
          firstItemWidth = firstVisiblityView.getWidth();
          saveLocalLog("筛选页第一Item宽度==" + firstItemWidth);
          int moveView = (int) Math.abs(firstVisiblityView.getX());
          if (moveView > firstItemWidth) {
            if (!buttonShown) {
              saveLocalLog("显示按钮");
              showScreenButton();
              buttonShown = true;
            }
          } else {
            if (buttonShown) {
              saveLocalLog("隐藏按钮");
              hideScreenButton();
              buttonShown = false;
            }
          }
        }
      }
    }
  };

  /**
   * Width left beside the panel: screen width minus notch length, panel width and three scaled
   * gaps. For example, 1920 − 0 − 600 − 3 × 115 = 975 if the gap scales to 115 px; a negative
   * result leaves showNoDataView at its default width.
   */
  private int getAvailableWidth() {
    int space = resolution.px2dp2pxWidth(115.2f);
    return mScreenWidth - mNotchLength - firstItemWidth - space * 3;
  }

  /**
   * A type of 0 yields an empty name, which updateScreenHint skips, so that group drops out of the
   * hint; any other type uses the option's name.
   */
  private String getConditionName(int type, ConditionsBean bean) {
    return type == 0 ? "" : TextUtil.renderString(bean.getName());
  }

  /**
   * Called only from showCnClasses for page 1; it replays the item animation and refreshes the
   * panel's groups while hasScreenData is set.
   */
  private void updateHeadData() {
    if (hasScreenData) {
      mRecyclerView.scheduleLayoutAnimation();
      headViewAdapter.setData(screenEntities);
    }
  }

  private void initData() {//请求数据
    // Without a network the error view is shown and nothing is requested; otherwise the error view
    // is removed and the filter groups are requested first.
    boolean isAvailable = NetworkUtil.isNetworkAvailable(application);
    if (!isAvailable) {
      ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
      showNetErrorView();
      return;
    }
    removeNetErrorView();
    requestClassList();
  }

  private void initAdapter() {//设置mRecyclerView的适配器和点击事件
    cnScreenAdapter = new CnScreenAdapter(this);
    mRecyclerView.setAdapter(cnScreenAdapter);
    cnScreenAdapter.setOnItemClickListener(
        (entity, position) -> onItemClick(entity, position));
  }

  /**
   * Sends one analytics event per current filter value and one for the clicked class's ipId, then
   * opens its detail page.
   */
  private void onItemClick(CnClassEntity entity, int position) {//筛选列表的点击
    trackEvent("U55_select_age", "age", String.valueOf(applyAge));
    trackEvent("U55_category", "category", String.valueOf(initiationId));
    trackEvent("U55_select_type", "type", String.valueOf(vipType));
    trackEvent("U55_select_ip", "ipid", String.valueOf(entity.getIpId()));
    openClassDetail(entity);
  }

  private void updateScreenHint() {//更新筛选名称
    selectedNames.clear();//清空上次选中的数据内容
    // SparseArray values are read in ascending key order, so names appear in the order of their
    // group positions, not the order they were picked.
    if (selectedConditions != null && selectedConditions.size() > 0) {
      int count = selectedConditions.size();
      for (int i = 0; i < count; i++) {
        String condition = selectedConditions.valueAt(i);
        if (!TextUtil.isEmpty(condition)) {
          selectedNames.add(condition);
        }
      }
    }
    showSelectedText(selectedNames);
  }

  private void showScreenButton() {
    ViewAnimHelper.showFromRight(this, mRelateScreen);
  }

  private void hideScreenButton() {
    ViewAnimHelper.slideOutRightHide(this, mRelateScreen);
  }

  private void addHeadView() {//筛选全列表
    // Inflated without a parent, so the root's own layout attributes are not applied.
    View head = LayoutInflater.from(this).inflate(R.layout.head_screen_view, null);
    initScreenHead(head);
    // Added as a header, so the filter panel is item 0, before the results in the horizontal list.
    mRecyclerView.addHeaderView(head);
    // The panel adapter starts empty; updateHeadData sets its data when the first class page
    // arrives.
    headViewAdapter = new EnScreenHeadViewAdapter(this);
    headRecyclerView.setAdapter(headViewAdapter);
    headViewAdapter.setOnItemClickListener((bean, position, tag) -> {
      onHeadItemClick(bean, position, tag);
    });
  }

  private void onHeadItemClick(ConditionsBean bean, int position, int tag) {
    // Only the group position is used; tag is logged and otherwise ignored.
    saveLocalLog("筛选点击事件=" + "一级列表位置=" + position + "==二级列表位置==" + tag);
    applyCondition(bean, position);
  }

  private void initScreenHead(View head) {//设置筛选相关
    headRecyclerView = head.findViewById(R.id.rv_screen_head);
    RelativeLayout.LayoutParams params =
        (RelativeLayout.LayoutParams) headRecyclerView.getLayoutParams();
    params.leftMargin = resolution.px2dp2pxWidth(115.2f);
    headRecyclerView.setLayoutManager(new LinearLayoutManager(this,
        LinearLayoutManager.VERTICAL, false));
    // Row spacing doubles when IS_XM_PAD_TWO reports true.
    int itemDecoration =
        resolution.IS_XM_PAD_TWO() ? resolution.px2dp2pxHeight(86.4F)
            : resolution.px2dp2pxHeight(43.2F);
    headRecyclerView.addItemDecoration(
        new SubjectItemDecoration(itemDecoration));
  }

  private void applyCondition(ConditionsBean bean, int position) {//返回筛选条件
    switch (bean.getConType()) {//getConType 外层的筛选类型：1年龄，2类别，3会员类型
      case 1:
        applyAge = bean.getType();//内部列表筛选的类型
        saveLocalLog("中文年龄==" + applyAge);
        selectedConditions.put(position, getConditionName(applyAge, bean));
        break;
      case 2:
        initiationId = bean.getType();
        selectedConditions.put(position, getConditionName(initiationId, bean));
        break;
      case 3:
        vipType = bean.getType();
        selectedConditions.put(position, getConditionName(vipType, bean));
        break;
    }
    // A conType outside 1 to 3 changes no filter but still reloads. Clearing hasScreenData keeps
    // the coming page-1 result from resetting the panel. The old results and any no-data view are
    // removed before the reload, so the new page starts from an empty list.
    hasScreenData = false;
    updateScreenHint();
    page = 1;
    removeNoDataView();
    cnScreenAdapter.clearItems();
    requestPage();
  }

  private void openClassDetail(CnClassEntity entity) {
    // The current category filter is passed along with the class.
    ClassNavigator.openCnClassDetail(entity, initiationId, "", "");
  }

  private void trackEvent(String eventId, String key, String value) {
    HashMap<String, String> mapTag = new HashMap<>();
    mapTag.put(key, value);//这里可以加多个
    UmengEventUtil.onEventWithParams(application, eventId, mapTag);
  }

  /**
   * 请求列表信息
   */
  private void requestClassList() {
    // Asks only for the filter groups; class pages follow from handleScreenResult.
    presenter.loadScreenConditions();//请求获取列表及筛选条件
  }

  /**
   * 请求页数
   */
  private void requestPage() {
    saveLocalLog("中文动画数据==mPage==" + page + "==mApplyAge=" + applyAge + "==mInitiationId=" + initiationId + "==mVipType=" + vipType);
    // Requests 16 classes per page, filtered by the three current condition values.
    presenter.loadCnClassList(page, 16, applyAge, initiationId, vipType);
  }

  //==============================
  // Button actions
  //==============================

  /**
   * 返回上一个Activity.
   */
  private void onFinish() {
    finish();
  }

  private void scrollToTop() {
    if (mRecyclerView != null) {
      mRecyclerView.smoothScrollToPosition(0);
    }
  }

  @OnClick({ R.id.linea_back, R.id.tvScreen })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.linea_back:
        onFinish();
        break;
      case R.id.tvScreen:
        // Tapping the hint scrolls back to position 0, the filter panel.
        scrollToTop();
        break;
    }
  }

  @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Finishes on the back key and still passes the event on to the default handling.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onFinish();
    }
    return super.onKeyDown(keyCode, event);
  }

  /**
   * Builds a new no-data view each time and adds it as a header after the panel; removeNoDataView
   * removes only the most recent one.
   */
  @SuppressLint("InflateParams") private void showNoDataView() {
    noDataView = LayoutInflater.from(this)
        .inflate(R.layout.no_data_class_tip, null);
    RelativeLayout noDataContainView = noDataView.findViewById(R.id.relate_container);
    LinearLayout llError = noDataView.findViewById(R.id.linea_error);
    ImageLoadView ivCover = noDataView.findViewById(R.id.ivCover);
    TextView tvHint = noDataView.findViewById(R.id.tvHint);
    int defaultWidth = resolution.px2dp2pxWidth(430.2f);
    int availableWidth = getAvailableWidth();
    // The container is widened to the space beside the panel only when that space is larger than
    // the default width.
    if (availableWidth > defaultWidth) {
      FrameLayout.LayoutParams params =
          (FrameLayout.LayoutParams) noDataContainView.getLayoutParams();
      params.width = Math.max(availableWidth, defaultWidth);
    }
    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) llError.getLayoutParams();
    layoutParams.width = defaultWidth;
    LinearLayout.LayoutParams ivCoverParams =
        (LinearLayout.LayoutParams) ivCover.getLayoutParams();
    ivCoverParams.width = resolution.px2dp2pxWidth(403.2f);
    ivCoverParams.height = resolution.px2dp2pxHeight(403.2f);
    LinearLayout.LayoutParams tvHintParams =
        (LinearLayout.LayoutParams) tvHint.getLayoutParams();
    tvHintParams.topMargin = resolution.px2dp2pxHeight(10f);
    tvHint.setLineSpacing(resolution.px2dp2pxHeight(17.28F), 1.0F);
    tvHint.setTextSize(resolution.px2sp2px(43.2f));
    ivCover.setDrawableImg(this, getResources().getDrawable(R.drawable.history_not_data_image));
    tvHint.setText(getText(R.string.common_class_hint_no_data));
    mRecyclerView.addHeaderView(noDataView);
  }

  private void removeNoDataView() {
    // Does nothing when no no-data view has been built.
    if (noDataView != null) {
      mRecyclerView.removeHeaderView(noDataView);
    }
  }

  private ConditionsBean toConditionBean(ClassScreenEntity entity) {
    // Builds the group's default first option from the group itself: its type, its conType, and
    // its name, or the whole text when the name is empty.
    ConditionsBean bean = new ConditionsBean();
    bean.setType(entity.getType());
    String screenHint =
        !TextUtil.isEmpty(entity.getName()) ? entity.getName()
            : getResources().getString(R.string.whole);
    bean.setName(screenHint);
    bean.setConType(entity.getConType());
    return bean;
  }

  /**
   * Returns null for a null or empty list; handleScreenResult always passes at least the default
   * option.
   */
  private ScreenEntity buildScreenEntity(List<ConditionsBean> conditions, int type) {
    if (conditions == null) return null;
    if (conditions.isEmpty()) return null;
    ScreenEntity screenEntity = new ScreenEntity();
    screenEntity.setConType(type);
    int count = conditions.size();
    for (int i = 0; i < count; i++) {
      //如果除以4是整数的话则插入一个空实体
      if (i != 0 && i % 4 == 0) {
        // The insert shifts later items right and count grows, so the loop still reaches them. Six
        // options a0–a5 become a0 a1 a2 a3 blank a4 a5, and nine become a0–a3 blank a4–a6 blank a7
        // a8. Blanks keep the default conType, and the list is changed in place.
        conditions.add(i, new ConditionsBean());
        count += 1;
      } else {
        conditions.get(i).setConType(type);
      }
    }
    screenEntity.setDataList(conditions);
    screenEntity.setLocation(0);
    return screenEntity;
  }

  private void cancelAnimation() {
    if (itemAnimation != null) {
      itemAnimation.cancel();
      itemAnimation = null;
    }
  }

  private void showSelectedText(List<String> names) {
    // Joins names with " | ", so [A, B] gives "A | B"; a null or empty list shows the whole text.
    StringBuilder stringBuilder = new StringBuilder();
    if (names != null && names.size() > 0) {
      for (int i = 0; i < names.size(); i++) {
        stringBuilder.append(names.get(i));//获取筛选列表的名字
        if (i < names.size() - 1) {
          stringBuilder.append(" | ");
        }
      }
    } else {
      stringBuilder.append(getResources().getText(R.string.whole));
    }
    saveLocalLog("stringBuilder==" + stringBuilder.toString());
    mTvHintScreen.setText(stringBuilder.toString());
  }

  //================================
  // Loading views
  //================================
  @Override public void showLoading() {
    loadingView.start();//开始
  }

  @Override public void hideLoading() {//隐藏
    loadingView.stop();
  }

  @Override public void showEnClasses(HttpListResult<EnClassEntity> data) {//英文

  }

  /**
   * The local Page variable exists only inside the null check, so the later page == 1 tests read
   * the int field.
   */
  @Override public void showCnClasses(HttpListResult<CnClassEntity> data) {
    if (data != null) {
      BaseEntity.Page page = data.getPage();
      if (page != null) {
        hasMore = page.isHasMore();
        saveLocalLog("中文动画列表hasMore===" + hasMore);
      }
    }
    boolean isCheckResultOk = HttpUtils.isCheckHttpListResultOk(data);
    // On page 1 the panel is refreshed and the items are replaced; later pages are appended.
    if (isCheckResultOk) {
      saveLocalLog("中文动画数据个数===" + data.getData().size());
      if (page == 1) {
        updateHeadData();//更新UI数据----#listScreen
        cnScreenAdapter.replaceItems(data.getData());//动画列表
      } else {
        cnScreenAdapter.addData(data.getData());
      }
    } else {
      // An empty or failed first page stops paging and shows the no-data view. A later one rolls
      // the page counter back so it is requested again.
      if (page == 1) {
        hasMore = false;
        updateHeadData();//更新UI数据----#listScreen
        showNoDataView();
      } else {
        page--;
      }
    }
  }

  @Override public void updateClassScreens(HttpListResult<ClassScreenEntity> data) {

  }

  @Override public void showClassScreens(HttpListResult<ClassScreenEntity> data) {
    // A failed filter response stops here, so no panel is built and no class page is requested.
    boolean isCheckResultOk = HttpUtils.isCheckHttpListResultOk(data);
    if (!isCheckResultOk) return;
    handleScreenResult(data.getData());
  }

  private void handleScreenResult(List<ClassScreenEntity> classScreenEntityList) {
    // Each group gets its default option at index 0 of its own conditions list, which is changed
    // in place; a null list is replaced by one holding only that option.
    if (classScreenEntityList != null) {
      screenEntities.clear();
      for (int i = 0; i < classScreenEntityList.size(); i++) {
        ClassScreenEntity entity = classScreenEntityList.get(i);
        if (entity != null) {
          //筛选条件列表
          List<ConditionsBean> conditionsBeanList = entity.getConditions();
          //添加第一个不限选项
          if (conditionsBeanList != null) {
            conditionsBeanList.add(0, toConditionBean(entity));
          } else {
            conditionsBeanList = new ArrayList<>();
            conditionsBeanList.add(toConditionBean(entity));
          }

          ScreenEntity result = buildScreenEntity(conditionsBeanList, entity.getConType());
          screenEntities.add(result);
        }
      }
      if (screenEntities != null && screenEntities.size() > 0) {
        hasScreenData = true;
        // The panel is added only when at least one group was built.
        addHeadView();//筛选
      }
    }
    // The first class page is requested 500 ms later through the handler, even when the group list
    // is null.
    handler.sendEmptyMessageDelayed(MSG_LOAD_PAGE, 500);
  }

  @Override public void finish() {
    super.finish();
  }

  /**
   * Holds the activity through WeakHandler's reference, so a message that arrives after the
   * activity is gone does nothing.
   */
  private static class CnScreenHandler extends WeakHandler<CnScreenActivity> {
    CnScreenHandler(CnScreenActivity activity) {
      super(activity);
    }

    @Override public void handleMessage(Message msg) {
      CnScreenActivity activity = getWeakReference();
      if (activity != null) {
        switch (msg.what) {
          case MSG_LOAD_PAGE:
            // Drops any other queued load message before requesting, so stacked messages lead to
            // one request.
            removeMessages(MSG_LOAD_PAGE);
            activity.requestPage();//请求获取列表数据
            break;
        }
      }
      super.handleMessage(msg);
    }
  }
}

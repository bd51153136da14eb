/*
 * Screen for adding animation IPs to a play list, where one RecyclerView switches between three
 * adapters: the full IP list, keyword suggestions while typing, and search results. The search bar
 * listener and the adapters' add-click listeners pass user actions to a
 * TelbeNixContract.Presenter. The presenter answers through the View2 methods, and each of these
 * swaps in its adapter, sets its data and toggles the two empty-state views. initData relies on
 * the presenter and adapters that initView creates, so initView has to run first.
 */
package com.zalnenia.client.phone.parent.parentCenter.telbenix;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter.TelbeNixIpAdapter;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter.TelbeNixIpEntryStrAdapter;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.adapter.TelbeNixSearchIpAdapter;
import com.zalnenia.client.phone.parent.parentCenter.telbenix.presenter.TelbeNixPresenter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.StatusBarUtil;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.client.phone.widget.search.PlaylistSearchTopView;
import com.zalnenia.library.bean.parent.AppIpESVO;
import com.zalnenia.library.bean.telbenix.IPCustomEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加动画IP页面
 *
 */
@Route(path = "/activity/parent/play_list_add")
public class PlaySheetddActivity extends BaseParentClientActivity implements TelbeNixContract.View2 {
    /**
     * Created in initView; it receives every user action and is told to release through onDestroy.
     */
    private TelbeNixContract.Presenter presenter;
    /**
     * Overlay spinner started by showLoading and stopped by hideLoading, and also stopped again in
     * onDestroy.
     */
    private LoadingView loadingView;

    // IP列表适配器（自定义播单）
    private TelbeNixIpAdapter ipAdapter;
    // IP列表适配器（联想词结果）
    private TelbeNixIpEntryStrAdapter keywordAdapter;
    // 搜索页IP列表适配器
    private TelbeNixSearchIpAdapter searchAdapter;

    /**
     * The bound views below are filled in and cleared by PlaySheetddActivity_ViewBinding, which
     * finds them by these ids.
     */
    @BindView(R.id.topLayout)
    RelativeLayout topLayout;

    @BindView(R.id.backBtn)
    ImageView backBtn;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.topSearchView)
    PlaylistSearchTopView topSearchView;

    @BindView(R.id.ipRecyclerView)
    RecyclerView ipRecyclerView;

    @BindView(R.id.keywordNullView)
    TextView keywordNullView;

    @BindView(R.id.searchNullView)
    NotContentWidget searchNullView;

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_play_sheet_add;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarLightMode(this, true);
    }

    @Override
    protected void initView() {
        // The presenter gets this activity as its view and, through View2, as a LifecycleOwner;
        // fromPage comes from the base class.
        presenter = new TelbeNixPresenter(this);
        presenter.setFromPage(fromPage);

        loadingView = new LoadingView(this);
        // Adding the spinner to android.R.id.content places it over the inflated layout rather
        // than inside it.
        ViewGroup contentView = findViewById(android.R.id.content);
        contentView.addView(loadingView);

        // Sizes are written as design values and scaled by the resolution helper, for example a 44
        // header height and a 36 square back button.
        topLayout.getLayoutParams().height = resolution.px2dp2pxHeightNew(44.0F);
        RelativeLayout.LayoutParams backParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        backParams.width = backParams.height = resolution.px2dp2pxWidthNew(36.0F);
        backParams.leftMargin = resolution.px2dp2pxWidthNew(12.0F);
        title.setTextSize(resolution.px2sp2pxNew(16.0F));
        backBtn.setOnClickListener(this::onBackClicked);

        ((ConstraintLayout.LayoutParams) topSearchView.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44.0F);
        ipRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        keywordNullView.setTextSize(resolution.px2sp2pxNew(14.0F));
        ((ConstraintLayout.LayoutParams) keywordNullView.getLayoutParams()).topMargin = resolution.px2dp2pxHeightNew(28.0F);

        // 搜索结果为空view
        searchNullView.setImg(getResources().getDrawable(R.drawable.parent_search_not_data_image));
        searchNullView.setImgSize(resolution.px2dp2pxWidthNew(140.0F), resolution.px2dp2pxWidthNew(140.0F));
        searchNullView.setDescText(getString(R.string.search_keyword_result_play_sheet_add_none));
        searchNullView.setDescTextSize(resolution.px2sp2pxNew(15.0F));
        searchNullView.setDescTextColor(getResources().getColor(R.color.color_999999));

        // Each adapter starts with an empty list and gets data later through setNewData; none is
        // attached to the RecyclerView until a show method runs.
        ipAdapter = new TelbeNixIpAdapter(new ArrayList<>());
        ipAdapter.addAllAnimationHeader(this);

        keywordAdapter = new TelbeNixIpEntryStrAdapter(new ArrayList<>());
        searchAdapter = new TelbeNixSearchIpAdapter(new ArrayList<>());

        // Listeners are attached only once all three adapters exist, because setupListeners
        // registers click handlers on them.
        setupListeners();

        backBtn.requestFocus();
    }

    private void setupListeners() {
        topSearchView.setOnSearchListener(new PlaylistSearchTopView.OnSearchListener() {
            @Override
            public void onEditorAction(String input, int actionId) {
                // Only the keyboard's search action starts a search; blank input shows a toast
                // asking for an animation name and sends nothing.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    saveLocalLog("搜索播单 onEditorAction" + input);
                    if (!TextUtils.isEmpty(input)) {
                        hideKeyboard();
                        // Focus moves to the list so the search box stops holding it after the
                        // keyboard closes.
                        ipRecyclerView.requestFocus();
                        // Typed text goes in the first argument with the word left empty, the
                        // reverse of a suggestion tap.
                        presenter.searchIps(input, "");
                    } else {
                        ToastUtil.showToast("请输入动画名称");
                    }
                }
            }

            @Override
            public void onTextChanged(String input) {
                saveLocalLog("搜索播单 onTextChanged" + input);
                // Every edit, including one that empties the box, is passed to the presenter
                // unfiltered.
                presenter.onKeywordChanged(input);
            }

            @Override
            public void clear() {
                saveLocalLog("搜索播单 clear");
                // Clearing the box goes back to the full IP list.
                presenter.loadIpList();
            }

            // Voice search does nothing on this screen.
            @Override
            public void voiceSearch() {}

            @Override
            public void cancel() {
                // When the soft keyboard is reported hidden, cancel only hides the keyboard
                // and keeps the current results. Otherwise it clears the text and reloads the full
                // list.
                if (isSoftInputHidden()) {
                    hideKeyboard();
                    ipRecyclerView.requestFocus();
                } else {
                    topSearchView.clear();
                    presenter.loadIpList();
                }
            }
        });

        ipAdapter.setOnAddPlayListClickListener(new TelbeNixIpAdapter.OnAddPlayListClickListener() {
            @Override
            public void onAddClick(IPCustomEntity entity, int position) {
                // The row position is sent with the request, matching the index that
                // notifyIpItemChanged takes to refresh a single row.
                presenter.addIpToPlayList(entity.getCheckedType(), entity.getId(), position);
            }
        });

        searchAdapter.setOnAddPlayListClickListener(new TelbeNixSearchIpAdapter.OnAddPlayListClickListener() {
            @Override
            public void onAddClick(AppIpESVO esvo, int position) {
                // Same as the IP list, but works against the search adapter and its
                // notifySearchItemChanged index.
                presenter.addSearchIpToPlayList(esvo.getCheckedType(), esvo.getId(), position);
            }
        });

        keywordAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Tapping a suggestion copies its title into the search box and searches by that word,
            // leaving the typed-input argument empty.
            AppIpESVO esvo = keywordAdapter.getData().get(position);
            topSearchView.setText(esvo.getTitle());
            hideKeyboard();
            presenter.searchIps("", esvo.getTitle());
        });
    }

    // 是否软键盘隐藏
    public boolean isSoftInputHidden() {
        // Reads the IME visibility from the root window insets.
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(getWindow().getDecorView());
        // Null insets, as when the decor view is not attached, count as hidden.
        return insets == null || !insets.isVisible(WindowInsetsCompat.Type.ime());
    }

    private void hideKeyboard() {
        ScreenUtils.hideSoftKeyboard(this);
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    protected void initData() {
        presenter.loadIpList();
    }

    @Override
    public void showIpList(List<IPCustomEntity> list) {
        // The full list hides both empty views whatever its size, so an empty IP list shows only a
        // blank list.
        searchNullView.setVisibility(View.GONE);
        keywordNullView.setVisibility(View.GONE);
        ipRecyclerView.setAdapter(ipAdapter);
        ipAdapter.setNewData(list);
    }

    @Override
    public void showKeywordResults(List<AppIpESVO> list) {
        searchNullView.setVisibility(View.GONE);
        // Null counts as empty; the search empty view is hidden first so only one empty state is
        // ever shown.
        if (list == null || list.isEmpty()) {
            keywordNullView.setVisibility(View.VISIBLE);
        } else {
            keywordNullView.setVisibility(View.GONE);
        }
        ipRecyclerView.setAdapter(keywordAdapter);
        keywordAdapter.setNewData(list);
    }

    @Override
    public void showSearchResults(List<AppIpESVO> list) {
        keywordNullView.setVisibility(View.GONE);
        // Mirrors showKeywordResults with the roles of the two empty views swapped.
        if (list == null || list.isEmpty()) {
            searchNullView.setVisibility(View.VISIBLE);
        } else {
            searchNullView.setVisibility(View.GONE);
        }
        ipRecyclerView.setAdapter(searchAdapter);
        searchAdapter.setNewData(list);
    }

    @Override
    public void notifyIpItemChanged(int position) {
        // Expects an index into the IP adapter's current data, as handed out by its onAddClick.
        ipAdapter.refreshItemState(position);
    }

    @Override
    public void notifySearchItemChanged(int position) {
        searchAdapter.refreshItemState(position);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each press, a touch outside the focused view closes the keyboard and moves focus to
        // the list, and then the event is dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (ScreenUtils.isTouchOutsideView(v, ev)) {
                hideKeyboard();
                ipRecyclerView.requestFocus();
            }
            return super.dispatchTouchEvent(ev);
        }
        // Other events go straight to the window and then to onTouchEvent; Activity's own dispatch
        // adds only onUserInteraction for presses, and presses already went through super above.
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The keyboard, spinner and presenter are shut down after the base class has run its own
        // teardown.
        hideKeyboard();
        if (loadingView != null) {
            loadingView.stop();
        }
        presenter.onDestroy();
    }

    @Override
    public void onNetDisconnected() {
        super.onNetDisconnected();
        showUnNetDialog(false);
    }

    @Override
    public void on4GToWifi() {
        super.on4GToWifi();
        // Switching between Wi-Fi and mobile data means a connection exists again, so both the
        // error view and the no-network dialog are removed.
        removeNetErrorView();
        hideUnNetDialog();
    }

    @Override
    public void onWifiTo4G() {
        super.onWifiTo4G();
        removeNetErrorView();
        hideUnNetDialog();
    }
}

/*
 * Shows an English content screen: a horizontal row of class tabs above a horizontal list of
 * content items, both driven by EnglishPresenter through the EnglishView callbacks. onCreate binds
 * the views, builds the presenter and sizes the layout. When the device is online, it asks the
 * presenter to load items and installs the item adapter. The presenter then pushes classes, items,
 * loading and empty or error states back through the show and hide methods. Selecting a tab clears
 * the list and asks the presenter for that class. Tapping an item logs an analytics event and
 * routes to a detail screen chosen by the item's type.
 */
package com.zalnenia.client.phone.activity.english;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.EnglishCustomAdapter;
import com.zalnenia.client.phone.adapter.EnglishTabListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.EpisodeItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.english.EnglishClass;
import com.zalnenia.library.bean.english.EnglishCustom;
import com.zalnenia.library.utils.ResolutionUtil;

import java.util.HashMap;
import java.util.List;

import app.english.EnglishPresenter;
import app.english.view.EnglishView;

/**
 * Opened by path through ARouter rather than by class name, so the route string must match what
 * callers build.
 */
@Route(path = "/activity/english")
public class EnglishCustomActivity extends BaseActivity implements EnglishView {


    @BindView(R.id.back_btn)
    ImageView backBtn;

    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.english_list)
    RecyclerView englishList;

    private String className = this.getClass().getName();
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.subject_tab_list)
    RecyclerView subjectTabList;
    private EnglishPresenter presenter;
    private ResolutionUtil resolutionUtil;
    private LoadingView loadingView;
    private LinearLayoutManager tabLayoutManager;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here: the layout must be set before ButterKnife.bind can find views, and
        // the presenter and resolutionUtil must exist before initView and initData use them.
        setContentView(R.layout.module_activity_english);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new EnglishPresenter(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        // initView runs before initData so the loading view and both layout managers exist before
        // the load is issued.
        initView();
        initData();
        Log.d("EnglishCustomActivityss", "-->getEnglishClass");
    }

    private void closeActivity() {
        finish();
    }

    // Keeps the selected tab in view when it sits at the first or last visible position
    private void scrollTabToPosition(int position) {
        // Horizontal shift scaled from a 129.6 design value, used to pull the selected tab away
        // from the screen edge.
        final int offset = resolutionUtil.px2dp2pxHeight(129.6f);
        int first = tabLayoutManager.findFirstVisibleItemPosition();
        int last = tabLayoutManager.findLastVisibleItemPosition();
        // The selected tab is the leftmost visible one: jump so it starts at offset plus the 57.6
        // tab spacing from the left, which reveals the tab before it.
        if (first == position) {
            tabLayoutManager.scrollToPositionWithOffset(position, offset + resolutionUtil.px2dp2pxWidth(57.6f));
        } else if (last == position) {
            subjectTabList.smoothScrollToPosition(position);
            Handler handler = new Handler();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    subjectTabList.scrollBy(offset, 0);
                }
            });
        }
    }

    /**
     * Maps an item's type to a detail route and an analytics key. Example: type 3 with typeId 5
     * and contentId 12 logs category2_ip_theme_id = 5_44_theme_12 and opens the sss detail with
     * ipId 44, sssClassifyType 15 and customId 12. Type 4 gives sssClassifyType 18 instead.
     */
    private void onSubItemClick(EnglishCustom.SubVOSBean customBean) {
        HashMap<String, String> englishMap = new HashMap<>();

        if(customBean.getType()==3||customBean.getType()==4){
            englishMap.put("category2_ip_theme_id",customBean.getTypeId()+"_44_theme_"+customBean.getContentId());
            ARouter.getInstance().build("/activity/subject/sss/detail")
                    .withInt("ipId", 44)
                    .withInt("sssClassifyType", customBean.getType()==3?15:18)
                    .withInt("customId", customBean.getContentId())
                    .withString("viewSource","d|a")
                    .navigation();
        }else if (customBean.getType() == 1) {
            englishMap.put("category2_ipid",customBean.getTypeId()+"_"+customBean.getContentId());
            // contentId 44 goes to the sss detail route instead of the normal one, the same fixed
            // ipId that types 3 and 4 send.
            if(customBean.getContentId()==44){
                ARouter.getInstance().build("/activity/subject/sss/detail")
                        .withInt("ipId", customBean.getContentId())
                        .withString("viewSource","d|a")
                        .navigation();
            }else {
                ARouter.getInstance().build("/activity/subject/normal/detail")
                        .withInt("ipId", customBean.getContentId())
                        .withString("viewSource","d|a")
                        .navigation();
            }
        } else if (customBean.getType() == 2) {
            // Type 2 also passes vdId as seasonId; for example typeId 5, contentId 12 and vdId 3
            // give the key 5_12_season_3.
            englishMap.put("category2_ip_season_id",customBean.getTypeId()+"_"+customBean.getContentId()+"_season_"+customBean.getVdId());
            ARouter.getInstance().build("/activity/subject/normal/detail")
                    .withInt("ipId", customBean.getContentId())
                    .withInt("seasonId",customBean.getVdId())
                    .withString("viewSource","d|a")
                    .navigation();
        }
        // Runs for every type: a type outside 1 to 4 navigates nowhere and still logs the event,
        // with an empty map.
        UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(),"U36_ip",englishMap);


    }

    private void initData() {
        // hasNet comes from BaseActivity; when it is false the list is hidden, the network error
        // view is shown, and neither the load nor the adapter is set up.
        if (!hasNet) {
            englishList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        }
        englishList.setVisibility(View.VISIBLE);
        removeNetErrorView();
        // The load is requested before the adapter is built, and showCustoms writes into
        // englishAdapter, so the adapter must be assigned by the time results arrive.
        presenter.loadCustoms();
        englishAdapter = new EnglishCustomAdapter(this);
        englishAdapter.setOnItemClickListener(new EnglishCustomAdapter.EnglishCustomItemListener() {
            @Override
            public void onItemClick(EnglishCustom.SubVOSBean customBean) {
                onSubItemClick(customBean);
            }
        });
        englishList.setAdapter(englishAdapter);
    }

    private void initView() {
        // Added to the window's content root so it sits above the whole inflated layout;
        // showLoading and hideLoading start and stop it.
        loadingView = new LoadingView(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.addView(loadingView);
        titleName.setTextSize(resolutionUtil.px2sp2px(48.96f));
        titleName.setText("英语专区");
        // Margins and sizes are design pixel values scaled by resolutionUtil and written into the
        // existing layout params.
        RelativeLayout.LayoutParams titleRP = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        titleRP.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        titleRP.leftMargin = resolutionUtil.px2dp2pxWidth(90f);
        RelativeLayout.LayoutParams btnRP = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        btnRP.width = btnRP.height = resolutionUtil.px2dp2pxWidth(86.4f);

        RelativeLayout.LayoutParams tabRP = (RelativeLayout.LayoutParams) subjectTabList.getLayoutParams();
        tabRP.topMargin = resolutionUtil.px2dp2pxHeight(72f);
        tabRP.leftMargin = resolutionUtil.px2dp2pxWidth(79.2f);
        tabLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        subjectTabList.setLayoutManager(tabLayoutManager);
        // Both lists scroll horizontally; the 57.6 spacing here is the same value
        // scrollTabToPosition adds to its offset.
        subjectTabList.addItemDecoration(new EpisodeItemDecoration(resolutionUtil.px2dp2pxWidth(57.6f), 1));
        englishList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // Right padding keeps the last item clear of the screen edge.
        englishList.setPadding(0, 0, resolutionUtil.px2dp2pxWidth(79.2f), 0);
    }

    @Override
    public void showEmpty() {
        showNotDataView();
    }

    EnglishTabListAdapter tabAdapter;

    @Override
    public void showClasses(List<EnglishClass> classList) {
        // Each call replaces the tab adapter and its listener with ones built from the new class
        // list.
        tabAdapter = new EnglishTabListAdapter(EnglishCustomActivity.this, classList);
        subjectTabList.setAdapter(tabAdapter);
        tabAdapter.setOnSelectListener(new EnglishTabListAdapter.OnSelectListener() {
            @Override
            public void onSelect(int position, int categoryId) {
                HashMap<String, String> englishMap = new HashMap<>();
                englishMap.put("categoryid",String.valueOf(categoryId));
                UmengEventUtil.onEventWithParams(ZalneNiaApplication.getAppContext(),"U36_category",englishMap);
                // The list is emptied and the no-data view removed first, so neither the old items
                // nor an earlier empty state stays on screen while the chosen class loads.
                englishAdapter.clearData();
                removeNotDataView();
                // position indexes the class list given to the tab adapter, and the presenter
                // takes that same index.
                presenter.selectClass(position);
                scrollTabToPosition(position);
            }
        });
    }

    @Override
    public void showError() {
        // On error only the no-data view is removed; whatever the list already shows stays.
        removeNotDataView();
    }

    EnglishCustomAdapter englishAdapter;


    @OnClick(R.id.back_btn)
    public void back() {
        // Finishes only after the bounce animation stops, so the press feedback plays out before
        // the screen closes.
        ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                closeActivity();
            }
        });
    }


    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showCustoms(List<EnglishCustom.SubVOSBean> englishCustoms) {
        // Fills the adapter created in initData with the presenter's items.
        englishAdapter.setData(englishCustoms);
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }
}

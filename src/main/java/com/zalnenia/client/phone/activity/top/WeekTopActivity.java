/*
 * Shows a weekly ranking list with two tabs, picked by weekType: 2 selects the second tab and any
 * other value selects the first. onCreate binds the views, reads the route extras, sizes the
 * layout, highlights the tab and then calls initData. initData builds the adapter and presenter
 * only when the network is up, then asks for the ranking. The presenter answers through
 * WeekTopView: showLoading and hideLoading drive an overlay LoadingView, and showWeekTop fills the
 * adapter or shows a no-data view. A tab tap reruns selectType and reloadData, and a row tap opens
 * a subject or audio detail page by route.
 */
package com.zalnenia.client.phone.activity.top;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.WeekTopListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.ChildTextView;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.library.bean.video.WeekTopEntity;
import com.zalnenia.library.bean.video.WeekTopInfo;
import com.zalnenia.library.utils.TextUtil;

import app.top.WeekTopPresenter;
import app.weektop.WeekTopView;

import java.util.List;

@Route(path = "/activity/week/top")
public class WeekTopActivity extends BaseActivity implements WeekTopView {

    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.title_name)
    ChildTextView titleName;
    @BindView(R.id.top_desc)
    TextView topDesc;
    @BindView(R.id.type_line)
    View typeLine;
    @BindView(R.id.type1)
    TextView type1;
    @BindView(R.id.type2)
    TextView type2;
    @BindView(R.id.type_view)
    LinearLayout typeView;
    @BindView(R.id.top_controller_view)
    RelativeLayout topControllerView;
    @BindView(R.id.ranking_title)
    TextView rankingTitle;
    @BindView(R.id.name_title)
    TextView nameTitle;
    @BindView(R.id.score_title)
    TextView scoreTitle;
    @BindView(R.id.second_title_view)
    RelativeLayout secondTitleView;
    @BindView(R.id.content_list)
    RecyclerView contentList;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;

    /**
     * Stays 0 when no "type" extra is passed, and selectType treats 0 like tab 1: no extra gives
     * weekType 0, so type1 is highlighted and loadWeekTop(1, ...) is requested.
     */
    @Autowired(name = "type")
    int weekType;
    /**
     * May stay null or empty, in which case initView shows its built-in default title.
     */
    @Autowired(name = "title")
    String title;

    /**
     * The adapter and presenter are created only by initData after the network check, and
     * reloadData does nothing while either is null.
     */
    private WeekTopListAdapter adapter;
    private WeekTopPresenter presenter;

    /**
     * Holds the last non-empty list delivered to showWeekTop.
     */
    private List<WeekTopEntity> weekTops;
    private LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.module_activity_week_top);
        ButterKnife.bind(this);
        // Inject must run before initView and selectType, which read title and weekType.
        // ButterKnife.bind comes first because initView and selectType both use the bound views.
        ARouter.getInstance().inject(this);
        initView();
        selectType(this.weekType);
        initData();
    }

    private void initData() {
        // With no network the list is hidden and the method returns before the adapter and
        // presenter exist, so tab taps reload nothing until a later initData, for example through
        // refreshData, gets past this check.
        if (!hasNet) {
            contentList.setVisibility(View.INVISIBLE);
            showNetErrorView();
            return;
        } else {
            removeNetErrorView();
            contentList.setVisibility(View.VISIBLE);
        }
        // Each call builds a fresh adapter and presenter that replace any earlier ones.
        adapter = new WeekTopListAdapter(this);
        contentList.setAdapter(adapter);
        adapter.setOnItemClickListener(new WeekTopListAdapter.WeekTopItemClickListener() {
            @Override
            public void onItemClick(int type, WeekTopEntity data) {
                // The type here comes from the adapter's callback, not from weekType: 2 opens the
                // audio detail with albumId, and any other value opens a subject detail with ipId.
                if (type != 2) {
                    // this IP opens its own detail page
                    if (data.getId() == 44) {
                        ARouter.getInstance().build("/activity/subject/sss/detail")
                                .withInt("ipId", data.getId())
                                .withString("pageCode", "D10")
                                .navigation();
                    } else {

                        ARouter.getInstance().build("/activity/subject/normal/detail")
                                .withInt("ipId", data.getId())
                                .withInt("filterLang", 2)
                                .withString("pageCode", "D10")
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/activity/audio/detail")
                            .withInt("albumId", data.getId())
                            .withString("pageCode", "D10")
                            .navigation();
                }
            }
        });
        presenter = new WeekTopPresenter(this);
        reloadData();
    }

    private void initView() {
        // Added to the window's content view so it overlays the whole layout, and showLoading and
        // hideLoading start and stop it.
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);
        // The sizes below are design values passed through the BaseActivity resolution helpers.
        // Each LayoutParams cast needs the view's parent to be the matching layout type, or a
        // ClassCastException is thrown.
        titleName.setTextSize(resolution.px2sp2px(48.96F));
        if (TextUtil.isEmpty(title)) {
            titleName.setText("一周热播榜");
        } else {
            titleName.setText(title);
        }
        RelativeLayout.LayoutParams topControllerlp = (RelativeLayout.LayoutParams) topControllerView.getLayoutParams();
        topControllerlp.topMargin = resolution.px2dp2pxHeight(72.0F);
        topControllerlp.leftMargin = resolution.px2dp2pxWidth(90.0F);
        RelativeLayout.LayoutParams blp = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        blp.width = blp.height = resolution.px2dp2pxWidth(86.4F);
        RelativeLayout.LayoutParams dlp = (RelativeLayout.LayoutParams) topDesc.getLayoutParams();
        dlp.leftMargin = resolution.px2dp2pxWidth(11.52F);
        RelativeLayout.LayoutParams alp = (RelativeLayout.LayoutParams) typeView.getLayoutParams();
        // The same side margin is used for the tab row's right margin, the column header's margins
        // and the list padding, so the header and rows line up.
        int sideMargin = resolution.px2dp2pxWidth(172.8F);
        alp.rightMargin = sideMargin;
        LinearLayout.LayoutParams lllp = (LinearLayout.LayoutParams) typeLine.getLayoutParams();
        lllp.width = resolution.px2dp2pxWidth(2.0F);
        lllp.height = resolution.px2dp2pxHeight(33.12F);
        lllp.leftMargin = lllp.rightMargin = resolution.px2dp2pxWidth(35.0F);
        RelativeLayout.LayoutParams sllp = (RelativeLayout.LayoutParams) secondTitleView.getLayoutParams();
        sllp.topMargin = resolution.px2dp2pxHeight(57.6F);
        sllp.rightMargin = sllp.leftMargin = sideMargin;
        sllp.height = resolution.px2dp2pxHeight(103.68F);
        // The header's background must be a GradientDrawable for this cast, and its corner radius
        // is changed in place.
        GradientDrawable drawable = (GradientDrawable) secondTitleView.getBackground();
        drawable.setCornerRadius(resolution.px2dp2pxWidth(23.04F));
        secondTitleView.setPadding(resolution.px2dp2pxWidth(57.6F), 0, resolution.px2dp2pxWidth(99.36F), 0);
        RelativeLayout.LayoutParams nlp = (RelativeLayout.LayoutParams) nameTitle.getLayoutParams();
        nlp.leftMargin = resolution.px2dp2pxWidth(115.2F);
        topDesc.setTextSize(resolution.px2sp2px(31.68F));
        type1.setTextSize(resolution.px2sp2px(37.44F));
        type2.setTextSize(resolution.px2sp2px(37.44F));
        rankingTitle.setTextSize(resolution.px2sp2px(34.56F));
        nameTitle.setTextSize(resolution.px2sp2px(34.56F));
        scoreTitle.setTextSize(resolution.px2sp2px(34.56F));
        contentList.setPadding(sideMargin, resolution.px2dp2pxHeight(14.4F), sideMargin, 0);
        contentList.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void refreshData() {
        // Rerunning initData redoes the network check, replaces the adapter and presenter, and
        // reloads the current tab.
        initData();
    }

    private void selectType(int type) {
        // Stored so that reloadData requests the ranking that matches the highlighted tab.
        this.weekType = type;
        // Disabling the selected tab keeps taps on it from reaching onViewClicked, so the list
        // that is already shown is not reloaded.
        if (type != 2) {
            type1.setEnabled(false);
            type2.setEnabled(true);
            type1.setTextColor(Color.parseColor("#ff4344"));
            type1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            type2.setTextColor(Color.parseColor("#666666"));
            type2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            // The label of the name column header changes with the tab.
            nameTitle.setText("动画名称");
        } else {
            type1.setEnabled(true);
            type2.setEnabled(false);
            type2.setTextColor(Color.parseColor("#ff4344"));
            type2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            type1.setTextColor(Color.parseColor("#666666"));
            type1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            nameTitle.setText("听听专辑");
        }
    }

    //数据重载
    private void reloadData() {
        if (presenter == null || adapter == null) return;
        presenter.loadData();
        // The header stays hidden and the list empty until showWeekTop receives a non-empty list,
        // so a failed or empty load leaves both hidden.
        secondTitleView.setVisibility(View.INVISIBLE);
        adapter.clearData();
        removeNotDataView();
        // Maps weekType to the request value 1 or 2, for example weekType 0 requests 1.
        presenter.loadWeekTop(weekType != 2 ? 1 : 2, getCourseApplyAge());
    }

    @Override
    public void showWeekTop(WeekTopInfo info) {
        // A null info, a null list or an empty list all fall through to the no-data view.
        if (info != null && info.getWeekTops() != null && !info.getWeekTops().isEmpty()) {
            weekTops = info.getWeekTops();
            secondTitleView.setVisibility(View.VISIBLE);
            topDesc.setText(info.getUpdateTime());
            // The adapter gets the current weekType along with the rows.
            adapter.setRankData(weekType, weekTops);
        } else {
            showNotDataView();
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.loadData();
    }

    @OnClick({R.id.back_btn, R.id.type1, R.id.type2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                // The back button first plays a bounce, and finish runs only when that animation
                // stops.
                ViewAnimHelper.bounceWithStop(backBtn, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        finish();
                    }
                });
                break;
            case R.id.type1:
                // selectType must run before reloadData, because reloadData reads weekType to
                // choose the request.
                selectType(1);
                reloadData();
                break;
            case R.id.type2:
                selectType(2);
                reloadData();
                break;
        }
    }
}

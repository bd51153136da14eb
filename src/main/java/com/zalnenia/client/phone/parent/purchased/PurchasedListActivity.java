/*
 * Lists the courses the user has bought. initView adds a loading overlay, scales the header and
 * the list spacing, and creates the adapter and the presenter. initData uses that presenter to
 * start loading, so it relies on initView having run first. The presenter then reports back
 * through the PurchasedView methods. Tapping a course that has a jump type opens an in-app route
 * parsed from its URL for type "1", or a mini program through WXUtils for type "2". The retry
 * state calls loadPurchasedList again, so every refresh takes the same presenter path.
 */
package com.zalnenia.client.phone.parent.purchased;

import android.graphics.Rect;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tencent.mm.opensdk.utils.Log;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.purchased.adapter.PurchasedListAdapter;
import com.zalnenia.client.phone.parent.purchased.presenter.MyCoursePresenter;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.WXUtils;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.NotContentWidget;
import com.zalnenia.library.bean.parent.AppCourseVO;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/activity/parent/purchased_list")
public class PurchasedListActivity extends BaseParentClientActivity implements PurchasedContract.PurchasedView {
    /**
     * Passed to ParentRouter.openObtenoCourseHome as the page the user came from.
     */
    private static final String pageName = "my purchase";
    @BindView(R.id.topLayout)
    ConstraintLayout topLayout;
    @BindView(R.id.icBack)
    ImageView icBack;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.courseList)
    RecyclerView courseList;
    @BindView(R.id.notContentWidget)
    NotContentWidget notContentWidget;
    private PurchasedListAdapter adapter;
    private PurchasedContract.PurchasedPresenter presenter;
    private LoadingView loadingView;
    private WXUtils wxUtils;

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_purchased;
    }

    @Override
    protected void initView() {
        loadingView = new LoadingView(this);
        ViewGroup rootView = findViewById(android.R.id.content);
        // Adding the view to the content root places it above the inflated layout as an overlay.
        rootView.addView(loadingView);

        wxUtils = new WXUtils(application);

        //设置顶部高度
        ConstraintLayout.LayoutParams topLayoutParams = (ConstraintLayout.LayoutParams) topLayout.getLayoutParams();
        topLayoutParams.height = resolution.px2dp2pxHeightNew(44f);
        //返回布局
        ConstraintLayout.LayoutParams icBackLayoutParams = (ConstraintLayout.LayoutParams) icBack.getLayoutParams();
        icBackLayoutParams.width = icBackLayoutParams.height = resolution.px2dp2pxHeightNew(36f);
        icBackLayoutParams.leftMargin = resolution.px2dp2pxWidthNew(12f);

        //标题文字
        topTitle.setTextSize(resolution.px2sp2pxNew(17f));


        // The adapter starts empty, and the courses arrive later through showCourses.
        adapter = new PurchasedListAdapter(new ArrayList<>());
        courseList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Every row, the header included, gets 20 scaled units above it. Only the last
                // adapter position gets an extra 40 below. For example, with a header and two
                // courses the item count is 3, so position 2 gets the bottom gap.
                outRect.top = resolution.px2dp2pxHeightNew(20f);
                if (null != parent.getAdapter() && parent.getAdapter().getItemCount() - 1 == parent.getChildAdapterPosition(view)) {
                    outRect.bottom = resolution.px2dp2pxHeightNew(40f);
                }
            }
        });

        courseList.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.i("itemIII","--->"+position);
                AppCourseVO courseVO = (AppCourseVO) adapter.getData().get(position);
                // Items without a jump type are ignored: there is no navigation and no click log.
                if (null!=courseVO.getJumpType()){
                    showParentTvFloat  = false;
                    jumpByType(courseVO.getJumpType(),courseVO.getJumpUrl());
                    EventLogReporter.getInstance().sendClickFields2("set","my purchase","button","banner","content_name",courseVO.getName());
                }
            }
        });

        presenter = new MyCoursePresenter(this);
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
        presenter.loadPurchasedList();
    }


    private void jumpByType(String type, String jumpUrl) {
        // Type values other than "1" and "2" do nothing.
        switch (type) {
            case "1":
                if (jumpUrl.toLowerCase().startsWith("ukidsapp://page/okido/home")){
                    String id = Uri.parse(jumpUrl.toLowerCase()).getQueryParameter("id");
                    // An empty id stops without navigating. An id that is not a number makes
                    // Integer.parseInt throw NumberFormatException.
                    if (TextUtil.isEmpty(id)) return;

                    int lessonId = Integer.parseInt(id);
                    ARouter.getInstance()
                            .build("/activity/okido/okido_map")
                            .withInt("id", lessonId)
                            .navigation();
                }else if (jumpUrl.toLowerCase().startsWith("ukidsapp://page/ssscourse/home")){
                    ARouter.getInstance()
                            .build("/activity/jallevel/course/map")
                            .withBoolean("isNeedSync", true)
                            .navigation();
                }else if (jumpUrl.toLowerCase().startsWith("ukidsapp://page/sss_spelling/home")){
                    ParentRouter.openObtenoCourseHome(pageName,"");
                }

                break;
            case "2":
                openMimiPage(jumpUrl);
                break;
        }
    }

    private void openMimiPage(String path) {
        // The log entry is saved before the network check, so an attempt is recorded even when the
        // device is offline.
        saveLocalLog("toMimiPAction");
        // When offline, the user sees a toast and no mini program is opened.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            return;
        }
        wxUtils.openMiniProgramWithPath(getToken(), path);
    }

    @Override
    public void showRefreshState() {
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showParentRefreshStyle();
        // The listener is set again each time this state is shown, and a retry repeats the same
        // presenter load.
        notContentWidget.setRefreshListener(new NotContentWidget.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.loadPurchasedList();
            }
        });
    }

    @Override
    public void showEmptyState() {
        notContentWidget.setVisibility(View.VISIBLE);
        notContentWidget.showPurchasedListEmpty();
    }

    @Override
    public void showCourses(List<AppCourseVO> appCourseList) {
        // The empty or retry widget is hidden first, so it does not cover the list.
        notContentWidget.setVisibility(View.GONE);
        adapter.addExtensionHeader(this);
        // setNewData replaces the adapter's list instead of appending to it, so a refresh shows
        // only the latest result.
        adapter.setNewData(appCourseList);
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }

    @Override
    public void showLoading() {
        loadingView.start();
    }
}

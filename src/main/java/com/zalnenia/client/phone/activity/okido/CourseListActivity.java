/*
 * Shows a horizontal list of course entries fetched from the server and sends a tapped entry to a
 * screen chosen from its jump URL. onCreate sets the layout and binds the views. initView then
 * sizes the header and bottom image and wires the adapter and back button. initData shows the
 * loading overlay and requests the list, and the response both fills the adapter and picks the
 * item spacing. The adapter calls back into onItemClick, which rewrites the entry URL, adds the
 * token and navigates through ARouter or ParentRouter, logging page and click events along the
 * way.
 */
package com.zalnenia.client.phone.activity.okido;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.florent37.viewanimator.AnimationListener;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.CourseListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.widget.LinearSpacingItemDecoration;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.paging.PagingRecyclerView;
import com.zalnenia.library.bean.okido.CourseListEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.TextUtil;

import io.reactivex.disposables.Disposable;

import java.util.List;

@Route(path = "/activity/okido/course_list")
public class CourseListActivity extends BaseActivity implements CourseListAdapter.OnItemClickListener, View.OnClickListener {

    /**
     * Page id used by the exposure event, the click event and the course-home route opened for
     * spelling entries.
     */
    private final static String CLASS_HOME_PAGE_ID = "class_home";

    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.back)
    ImageView back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.rvList)
    PagingRecyclerView rvList;
    @BindView(R.id.bottomImage)
    ImageView bottomImage;

    /**
     * Created in initView and added on top of the whole content view; initData relies on it, so
     * initView must run first.
     */
    private LoadingView loadingView;
    private CourseListAdapter adapter;

    /**
     * The loading overlay stays up until the request reports data or an error; a null list only
     * hides it and leaves the adapter empty.
     */
    private void initData() {
        loadingView.start();
        RetrofitManager.getInstance().getCourseListData(new ZalneniaObserver<List<CourseListEntity>>(){
            @Override
            public void onError(Throwable e) {
                super.onError(e);
                loadingView.stop();
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                super.onSubscribe(disposable);
            }

            @Override
            public void onNext(List<CourseListEntity> list) {
                super.onNext(list);
                loadingView.stop();
                if (list != null) {
                    // With more than two items the spacing depends on the layout mode, e.g.
                    // compact gives 30*2*1.44 = 86.4 and otherwise 40*2*1.44 = 115.2 before
                    // px2dp2pxWidth; with two or fewer a fixed 276.48 is used and 2 is passed
                    // instead of the list size.
                    if (list.size() > 2) {
                        rvList.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth((ZalneNiaApplication.isCompactLayout()?30:40) * 2 * 1.44f), list.size(), false));
                    } else {
                        rvList.addItemDecoration(new LinearSpacingItemDecoration(resolution.px2dp2pxWidth(276.48f), 2, false));
                    }
                    adapter.setData(list);
                }
            }
        }, this);
    }

    private void initView() {
        loadingView = new LoadingView(this);
        ((ViewGroup) findViewById(android.R.id.content)).addView(loadingView);

        // Each margin and size goes through resolution's converters, with heights using the height
        // converter and widths the width converter.
        RelativeLayout.LayoutParams backLayoutLp = (RelativeLayout.LayoutParams) backLayout.getLayoutParams();
        backLayoutLp.topMargin = resolution.px2dp2pxHeight(74.880005f);
        backLayoutLp.bottomMargin = resolution.px2dp2pxHeight(69.12f);
        backLayoutLp.leftMargin = resolution.px2dp2pxWidth(103.68001f);
        LinearLayout.LayoutParams backLp = (LinearLayout.LayoutParams) back.getLayoutParams();
        backLp.width = backLp.height = resolution.px2dp2pxWidth(103.68001f);
        title.setTextSize(resolution.px2sp2px(48.960003f));
        RelativeLayout.LayoutParams bottomImageLp = (RelativeLayout.LayoutParams) bottomImage.getLayoutParams();
        // The bottom image spans the screen width and its height is 198/2436 of that width before
        // conversion, e.g. a width of 1218 gives 99.
        bottomImageLp.height = resolution.px2dp2pxHeight(resolution.getWidth() / 2436F * 198);
        bottomImageLp.width = resolution.getWidth();

        bottomImage.setImageResource(R.drawable.course_home_bottom_image);
        rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        adapter = new CourseListAdapter(this);
        rvList.setAdapter(adapter);
        // initData fetches the list once and never asks for more, so paging load-more is turned
        // off.
        rvList.setLoadMoreEnable(false);
        adapter.setOnItemClickListener(this);

        back.setOnClickListener(this);
    }

    @Override
    public void onItemClick(CourseListEntity entity, int pos) {
        // Repeated taps that ScreenUtils reports as too fast are dropped, as are entries with no
        // jump URL, before any sound or broadcast runs.
        if (ScreenUtils.isFastClick()) {
            return;
        }
        String fu = entity.getJumpUrl();
        if (TextUtil.isEmpty(fu)) {
            return;
        }
        showTvFloat = false;
        sendReleaseMusicFloatBroadcast();
        playEnterAudio();
        // Only jump type "1" is handled; other types get the audio and broadcast above but no
        // navigation and no click event.
        if (entity.getJumpType().equals("1")) {
            //特殊内部跳转处理
            String encodedUrl = fu;
            if (fu.contains("#")) {
                // '#' is swapped for %23 so Uri.parse keeps everything after it in the query
                // instead of splitting it off as a fragment.
                encodedUrl = fu.replace("#", "%23");
            }
            if (fu.toLowerCase().startsWith("ukidsapp://page/okido/home")) {
                Uri uri = Uri.parse(encodedUrl);
                String productUrl = uri.getQueryParameter("url");
                // Any %23 in the embedded product URL is turned back into '#', then the user token
                // and from_page=app are appended.
                if (productUrl.contains("%23")) {
                    productUrl = productUrl.replace("%23", "#");
                }
                productUrl += "&token=" + getToken() + "&from_page=app";
                // The id is read from a lower-cased copy so the key matches in any case, e.g.
                // ...?ID=12 yields 12; without an id the tap ends here, with no navigation or
                // logging.
                Uri lowerCaseUri = Uri.parse(encodedUrl.toLowerCase());
                String strId = lowerCaseUri.getQueryParameter("id");
                if (TextUtil.isEmpty(strId)) {
                    return;
                }
                int id = Integer.parseInt(strId);
                ARouter.getInstance()
                        .build("/activity/okido/okido_map")
                        .withInt("id", id)
                        .withString("productUrl",productUrl)
                        .navigation();
            } else if (fu.toLowerCase().startsWith("ukidsapp://page/ssscourse/home")) {
                // The course map opens with isNeedSync set and takes nothing from the URL.
                ARouter.getInstance()
                        .build("/activity/jallevel/course/map")
                        .withBoolean("isNeedSync", true)
                        .navigation();
            }else if (fu.toLowerCase().startsWith("ukidsapp://page/sss_spelling/home")){
                Uri uri = Uri.parse(encodedUrl);
                String productUrl = uri.getQueryParameter("url");
                if (productUrl.contains("%23")) {
                    productUrl = productUrl.replace("%23", "#");
                }
                productUrl += "&token=" + getToken() + "&from_page=app";
                ParentRouter.openObtenoCourseHome(CLASS_HOME_PAGE_ID, productUrl);
            }
            // Logged for every type-1 entry that gets this far, including URLs that matched none
            // of the three prefixes.
            EventLogReporter.getInstance().sendClickFields1("home", CLASS_HOME_PAGE_ID, "button", entity.getName());
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                // finish runs in the animation's stop callback, so the bounce plays out and the
                // back sound starts before the screen closes.
                ViewAnimHelper.bounceWithStop(back, new AnimationListener.Stop() {
                    @Override
                    public void onStop() {
                        playBackAudio();
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: views are bound before initView uses them, and initView creates
        // loadingView and adapter before initData needs them.
        setContentView(R.layout.acticity_course_list);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        initView();
        initData();
        EventLogReporter.getInstance().sendExposePage("home", CLASS_HOME_PAGE_ID);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}

/*
 * A screen that lists audit entries, lets the user pick one, and saves the picked entry's id to
 * AuditConfigPrefs when the button is tapped. onCreate binds the views and creates the presenter.
 * initView scales the layout and attaches the adapter with this activity as its click listener.
 * initData then asks the presenter for the list, which comes back through onAuditLoaded. That
 * callback and onAuditClick keep selectedId and each entry's select flag in step, and
 * onViewClicked persists selectedId. The other HomeView callbacks are empty here.
 */
package com.zalnenia.client.phone.activity.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.home.presenter.HomePresenter;
import com.zalnenia.client.phone.adapter.AuditAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.utils.prefs.AuditConfigPrefs;
import com.zalnenia.library.bean.AuditEntity;
import com.zalnenia.library.bean.braterio.TodayRecommendV2Entity;
import com.zalnenia.library.bean.braterio.UserAttrEntity;
import com.zalnenia.library.bean.home.HomeDataEntity;
import com.zalnenia.library.bean.home.HomeEnGradeEntity;
import com.zalnenia.library.bean.home.HomeHpDataEntity;
import com.zalnenia.library.bean.http.HttpListResult;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.utils.ToastUtil;

import java.util.List;

import app.home2.HomeView;

/**
 * Description :审核
 */
@Route(path = "/activity/audit")
public class AuditActivity extends BaseActivity implements HomeView, AuditAdapter.OnAuditClickListener {
    /**
     * The views below are filled in by ButterKnife.bind in onCreate; they are null before that
     * call and after the binding is unbound.
     */
    @BindView(R.id.linea_back)
    LinearLayout mLineaBack;
    @BindView(R.id.ivBack)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.connect_layout)
    RelativeLayout connect_layout;
    @BindView(R.id.title_layout)
    LinearLayout title_layout;
    @BindView(R.id.schedule)
    TextView schedule;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.connect_rv)
    RecyclerView connect_rv;
    @BindView(R.id.button_layout)
    RelativeLayout button_layout;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.hint)
    TextView hint;

    /**
     * Created in initView. onAuditLoaded and onAuditClick both call it, so it must exist before
     * the presenter delivers data.
     */
    private AuditAdapter adapter;
    /**
     * Created in onCreate before initData, which is its first use; it reports back through the
     * HomeView methods of this class.
     */
    private HomePresenter presenter;
    //审核类型标志
    private int selectedId = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up each view
        // by id in this layout.
        setContentView(R.layout.audit_activity);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        presenter = new HomePresenter(this);
        // initView runs before initData so the adapter is already attached when the audit list
        // arrives.
        initView();
        initData();
    }

    private void initData() {
        // Only starts the request. The result is handled in onAuditLoaded, not here.
        presenter.loadAuditList(20);

    }


    private void initView() {
        //适配R.id.linea_back（View)
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mLineaBack.getLayoutParams();
        // Each margin and size below is a fixed design value passed through the resolution helper.
        // The layout params are changed in place before the first layout pass, so the new values
        // take effect when the screen is first drawn.
        layoutParams.topMargin = resolution.px2dp2pxHeight(72);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(90);
        // 128 * 0.36F gives 46.08 design units before conversion.
        layoutParams.rightMargin = resolution.px2dp2pxWidth(128 * 0.36F);
        //适配R.id.ivBack（View)
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) mIvBack.getLayoutParams();
        layoutParams1.width = resolution.px2dp2pxWidth(86.4F);
        layoutParams1.height = resolution.px2dp2pxHeight(86.4F);
        //适配R.id.title（TextView)
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) title.getLayoutParams();
        layoutParams2.topMargin = resolution.px2dp2pxHeight(80.64F);
        // The text size goes through the sp conversion, unlike the margins and sizes.
        title.setTextSize(resolution.px2sp2px(48.960003F));

        //适配R.id.connect_layout （View)
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) connect_layout.getLayoutParams();
        layoutParams3.width = resolution.px2dp2pxWidth(1440);
        // The height uses the width converter, so the box keeps the 1440:720 (2:1) ratio whatever
        // the screen's height.
        layoutParams3.height = resolution.px2dp2pxWidth(720);
        /*适配R.id.title_layout*/
        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();

        //适配R.id.schedule （View）
        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) schedule.getLayoutParams();
        layoutParams4.width = resolution.px2dp2pxWidth(720);

        //适配R.id.time （View）
        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) time.getLayoutParams();
        layoutParams5.width = resolution.px2dp2pxWidth(720);


        //适配R.id.connect_rv （View）
        RelativeLayout.LayoutParams layoutParams8 = (RelativeLayout.LayoutParams) connect_rv.getLayoutParams();

        //适配R.id.button_layout （View）
        RelativeLayout.LayoutParams layoutParams9 = (RelativeLayout.LayoutParams) button_layout.getLayoutParams();
        // The button row sits 57.6 height-scaled units above the bottom.
        layoutParams9.bottomMargin = resolution.px2dp2pxHeight(57.600002F);
        //适配R.id.button （View）
        RelativeLayout.LayoutParams layoutParams10 = (RelativeLayout.LayoutParams) button.getLayoutParams();
        layoutParams10.width = resolution.px2dp2pxWidth(288);
        // The button is also sized only by width scaling, keeping its 288:100.8 proportion.
        layoutParams10.height = resolution.px2dp2pxWidth(100.8F);

        //适配R.id.hint （View）
        RelativeLayout.LayoutParams layoutParams7 = (RelativeLayout.LayoutParams) hint.getLayoutParams();
        layoutParams7.topMargin = resolution.px2dp2pxHeight(14.400001F);
        //recycleView
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // A default LinearLayoutManager lays the entries out in one vertical column.
        connect_rv.setLayoutManager(manager);
        //添加适配器
        adapter = new AuditAdapter(this);
        connect_rv.setAdapter(adapter);
        // Taps on list rows come back to onAuditClick below.
        adapter.setOnAuditClickListener(this);

    }

    /**
     * RecycleView:点击事件回调
     *
     * @param listTemp
     * @param position
     */
    @Override
    public void onAuditClick(List<AuditEntity> listTemp, int position) {
        // A null list is ignored, and the current selection and selectedId stay unchanged.
        if (listTemp != null) {
            // Only the entry at position is marked selected and its id stored; every other entry
            // is cleared. For example, with 3 entries and position 1, entries 0 and 2 become
            // false, entry 1 becomes true, and selectedId becomes entry 1's id. If position is out
            // of range, every entry is cleared and selectedId keeps its old value. Null entries
            // are skipped.
            for (int i = 0; i < listTemp.size(); i++) {
                if (i == position) {
                    AuditEntity temp = listTemp.get(position);
                    if (temp != null) {
                        selectedId = temp.getId();
                        temp.setSelect(true);
                    }
                } else {
                    AuditEntity temp = listTemp.get(i);
                    if (temp != null) {
                        temp.setSelect(false);
                    }
                }
            }
            // Redraws every row so the old and new selection marks both update.
            adapter.notifyDataSetChanged();

        } else {
            return;
        }
    }

    /**
     * 按钮：保存所选审核类型；返回键：关闭页面
     * @param view
     */
    @OnClick({R.id.button, R.id.linea_back})
    public void onViewClicked(View view) {
        // The button saves selectedId, which is 0 if no list has loaded yet. The toast tells the
        // user the new home page appears after restarting the app. The back area closes the
        // screen.
        switch (view.getId()) {
            case R.id.button:
                ToastUtil.showShortToast(AuditActivity.this, "请重启应用查看新首页，同时获取最新首页版本内容");
                Log.i("AuditActivity", "onViewClicked: +id" + selectedId);
                // Only the preference is written here; nothing on this screen reloads after the
                // save.
                AuditConfigPrefs.getInstance(this).setAuditType(selectedId);

                break;

            case R.id.linea_back:
                finish();
                return;

        }

    }


    /**
     * The HomeView callbacks from here on do nothing on this screen, except onAuditLoaded.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onLoadFailed(Throwable e) {

    }

    @Override
    public void onRequestFailed(Throwable e, int pageId) {

    }

    @Override
    public void onGradeLoaded(HttpListResult<HomeEnGradeEntity> homeEnGradeEntityHttpListResult, int pageId) {

    }

    @Override
    public void onHomeDataLoaded(List<HomeDataEntity> dataEntities) {

    }


    @Override
    public void onHomeHpDataLoaded(HomeHpDataEntity homeHpDataEntity) {

    }

    @Override
    public void onUserAttrLoaded(UserAttrEntity entity, int pageId) {

    }

    @Override
    public void onSubjectsLoaded(List<HomeDataEntity.subject> entity, int pageId) {

    }

    /**
     * 获得审核信息
     * @param httpListResult
     */
    @Override
    public void onAuditLoaded(HttpListResult<AuditEntity> httpListResult) {

        // A null result is ignored. Otherwise the first entry becomes the default selection and
        // its id goes into selectedId, so tapping the button without choosing saves the first
        // entry. With an empty list, selectedId keeps its previous value.
        if (httpListResult != null) {
            List<AuditEntity> listTemp = httpListResult.getData();
            for (int i = 0; i < listTemp.size(); i++) {
                AuditEntity temp = listTemp.get(i);
                if (i == 0) {
                    temp.setSelect(true);
                    selectedId = temp.getId();

                } else {
                    temp.setSelect(false);

                }
            }

            // The flags are set before the list is handed over, so the adapter first shows it with
            // the first row already selected.
            adapter.setData(listTemp);
        }

    }

    @Override
    public void onRecommendLoaded(TodayRecommendV2Entity mTodayRecommendV2Entity, int pageId) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void onRecommendUpdated(TodayRecommendV2Entity mTodayRecommendV2Entity, int pageId, boolean autoComplete) {

    }






    @Override
    protected void onDestroy() {
        super.onDestroy();
    }






}

/*
 * Shows a screen with a back button, two buttons that route to other screens, and a six-item share
 * grid. onCreate sets the layout, has ARouter fill name, coverUrl and accompanyNo from the intent,
 * binds the views and sizes them through ResolutionUtil. It then builds the share list, and hides
 * the share area when a feature flag is set. Button clicks go through onViewClicked, while grid
 * taps go through the adapter's item listener, where each position records an event and shares
 * using the injected fields.
 */
package com.zalnenia.client.phone.activity.media;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.SingShareAdpter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.constants.ShareFeatureFlags;
import com.zalnenia.client.phone.utils.ShareHelper;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.library.utils.ResolutionUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * 音视频保存成功后,展示页面
 */
@Route(path = "/activity/sing/save")
public class SingSaveActivity extends BaseActivity {

    @BindView(R.id.share_view)
    LinearLayout shareView;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.mine_btn)
    TextView mineBtn;
    @BindView(R.id.start_btn)
    TextView startBtn;
    @BindView(R.id.play_center_view)
    LinearLayout playCenterView;
    @BindView(R.id.play_bottom_view)
    LinearLayout playBottomView;
    @BindView(R.id.list_share_plame)
    RecyclerView listSharePlame;
    /**
     * Set in onCreate before initView, which uses it for every size and margin.
     */
    private ResolutionUtil resolutionUtil;

    private SingShareAdpter shareAdapter;
    /**
     * These three fields are written by ARouter injection from the intent extras, with name read
     * from the key "mName". Each keeps its prior value, null by default, when its key is absent.
     */
    @Autowired(name = "coverUrl")
    String coverUrl;
    @Autowired(name = "accompanyNo")
    String accompanyNo;
    @Autowired(name = "mName")
    String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sing_save_successful);
        // Fills the three @Autowired fields before any share click can read them.
        ARouter.getInstance().inject(this);
        // Must follow setContentView, because binding looks the views up in the inflated layout
        // and throws if a bound id is missing.
        ButterKnife.bind(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        initView();
        initShareList();

        // The list is built before this check, so when the flag is set the adapter still exists
        // but the share area is not shown.
        if(ShareFeatureFlags.HIDE_SHARE){
            shareView.setVisibility(View.GONE);
        }
    }

    private void initView() {

        // The casts assume backBtn, playCenterView and playBottomView sit in a RelativeLayout and
        // the two buttons sit in a LinearLayout; any other parent type throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) backBtn.getLayoutParams();
        int leftMarginPx = resolutionUtil.px2dp2pxWidth(50.4f);
        int topMarginPx = resolutionUtil.px2dp2pxHeight(72f);
        int wh = resolutionUtil.px2dp2pxWidth(86.4f);
        // Both sides get the same width-scaled value, so the back button stays square.
        layoutParams.width = layoutParams.height = wh;
        layoutParams.leftMargin = leftMarginPx;
        layoutParams.topMargin = topMarginPx;

        RelativeLayout.LayoutParams centerParams = (RelativeLayout.LayoutParams) playCenterView.getLayoutParams();
        centerParams.topMargin = resolutionUtil.px2dp2pxHeight(40f);

        RelativeLayout.LayoutParams contentParams = (RelativeLayout.LayoutParams) playBottomView.getLayoutParams();
        contentParams.topMargin = resolutionUtil.px2dp2pxHeight(69.6f);

        LinearLayout.LayoutParams mineParams = (LinearLayout.LayoutParams) mineBtn.getLayoutParams();
        LinearLayout.LayoutParams startParams = (LinearLayout.LayoutParams) startBtn.getLayoutParams();

        int btnWidth = resolutionUtil.px2dp2pxWidth(432f);
        int btnHeight = resolutionUtil.px2dp2pxHeight(123.84f);
        int btnLeft = resolutionUtil.px2dp2pxWidth(180.8f);

        mineParams.width = startParams.width = btnWidth;
        mineParams.height = startParams.height = btnHeight;
        // Both buttons share one size, and only the start button gets a left margin, which sets
        // the gap between the two buttons.
        startParams.leftMargin = btnLeft;
    }

    @OnClick({R.id.back_btn, R.id.start_btn, R.id.mine_btn})
    public void onViewClicked(View view) {
        // Only the three ids listed in @OnClick reach this method; any other id falls through the
        // switch and nothing happens.
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.mine_btn:
                UmengEventUtil.onEvent(application,"U27_my");
                ARouter.getInstance()
                        .build("/activity/baby_center")
                        .withInt("entrance",3)
                        .navigation();

                break;
            case R.id.start_btn:
                UmengEventUtil.onEvent(application,"U27_keep");
                ARouter.getInstance().build("/activity/sing/list").navigation();
                break;
        }
    }

    /**
     * 设置分享列表
     */
    private void initShareList() {

        // Two rows laid out horizontally, so the six items form three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        listSharePlame.setLayoutManager(layoutManager);
        List<Integer> list = new ArrayList<>();
        // The items are just the values 0 to 5. The click handler maps positions to share targets,
        // so this list's order and the switch cases must stay in step.
        for (int i = 0; i < 6; i++) {
            list.add(i);
        }
        shareAdapter = new SingShareAdpter(R.layout.sing_share_list_item, list);
        listSharePlame.setAdapter(shareAdapter);
        shareAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Recorded for every tapped position, before the event specific to that position.
                UmengEventUtil.onEvent(application,"U26_share");

                switch (position) {
                    case 0:
                        UmengEventUtil.onEvent(application,"U27_weibo");
                        // Each tap creates a new ShareHelper and passes name, accompanyNo and
                        // coverUrl as injected. These can still be null if the launching intent
                        // lacked them.
                        ShareHelper weibo = new ShareHelper();
                        weibo.shareDubbing(SingSaveActivity.this,name,accompanyNo, coverUrl, SHARE_MEDIA.SINA);
                        break;
                    case 1:
                        UmengEventUtil.onEvent(application,"U27_QQ2");
                        ShareHelper qzone = new ShareHelper();
                        qzone.shareDubbing(SingSaveActivity.this, name,accompanyNo, coverUrl, SHARE_MEDIA.QZONE);
                        break;
                    case 2:
                        UmengEventUtil.onEvent(application,"U27_wechat1");
                        ShareHelper friends = new ShareHelper();
                        friends.shareDubbing(SingSaveActivity.this,name,accompanyNo, coverUrl, SHARE_MEDIA.WEIXIN);
                        break;
                    case 3:
                        //QQ
                        UmengEventUtil.onEvent(application,"U27_QQ1");
                        ShareHelper qq = new ShareHelper();
                        qq.shareDubbing(SingSaveActivity.this,name,accompanyNo, coverUrl, SHARE_MEDIA.QQ);
                        break;
                    case 4:
                        //微信朋友圈
                        UmengEventUtil.onEvent(application,"U27_wechat2");
                        ShareHelper circle = new ShareHelper();
                        circle.shareDubbing(SingSaveActivity.this, name,accompanyNo, coverUrl, SHARE_MEDIA.WEIXIN_CIRCLE);
                        break;
                    case 5:
                        UmengEventUtil.onEvent(application,"U27_copy");
                        ShareHelper copy = new ShareHelper();
                        // Position 5 passes null in place of a SHARE_MEDIA value.
                        copy.shareDubbing(SingSaveActivity.this,name,accompanyNo, coverUrl, null);
                        break;
                }
            }
        });
    }
}

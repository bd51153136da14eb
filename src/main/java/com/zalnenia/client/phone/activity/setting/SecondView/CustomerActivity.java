/*
 * Shows a customer-service page with two instruction texts, an image and a QR code image that
 * SettingPresenter fetches. onCreate sizes and styles the views in initView. With a network, it
 * then asks the presenter for service info, and getServiceInfoCallBack loads the QR code at the
 * size stored in qrCodeSize before revealing the content block. Without a network it shows the
 * error view and keeps the content hidden. A logout flag, injected by ARouter from the launching
 * Intent, switches the title and second text to account-cancellation wording.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.LoadingView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.ResolutionUtil;

import app.api.SettingDetailView;

@Route(path = "/activity/setting/customer")
public class CustomerActivity extends BaseActivity implements SettingDetailView {

    @BindView(R.id.tv1_customer)
    TextView tv1Customer;
    @BindView(R.id.tv2_customer)
    TextView tv2Customer;
    @BindView(R.id.iv1_customer)
    ImageView iv1Customer;
    @BindView(R.id.iv2_customer)
    ImageLoadView iv2Customer;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private ResolutionUtil resolutionUtil;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Defaults to false; when true, initView switches to the account-cancellation texts.
     */
    @Autowired(name = "logout")
    boolean logout = false;
    private SettingPresenter presenter;
    /**
     * Side length in pixels of the square QR image view. It is set in initView and reused when
     * loading the image, so the image is fetched at the displayed size.
     */
    private int qrCodeSize;
    private LoadingView loadingView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //设置全屏
        setFullScreen(true);
        // Full-screen mode is requested before super.onCreate and before the content view is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_customer);
        ButterKnife.bind(this);
        // Injection comes after ButterKnife binding and before initView, because initView reads
        // the injected logout flag.
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getInstance());
        initView();
        // hasNet is inherited state. The presenter is created only on this branch, which is why
        // onDestroy checks it for null.
        if (hasNet) {
            presenter = new SettingPresenter(this);
            presenter.loadServiceInfo();
        } else {
            showNetErrorView();
            // INVISIBLE hides the content but keeps its space in the layout. Only a non-null
            // service-info callback makes it visible again.
            llContent.setVisibility(View.INVISIBLE);
        }
    }

    private void initView() {
        // The loading overlay is added on top of the activity's root content container, so
        // showLoading and hideLoading can cover the whole page.
        loadingView = new LoadingView(this);
        ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
        contentView.addView(loadingView);
        LinearLayout.LayoutParams rlTopLp = (LinearLayout.LayoutParams) rlTop.getLayoutParams();
        rlTopLp.height = resolution.px2dp2pxHeightNew(44);

        RelativeLayout.LayoutParams ivBackLp = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();

        ivBackLp.width = ivBackLp.height = resolution.px2dp2pxWidth(86.4f);
        ivBackLp.leftMargin = resolution.px2dp2pxWidth(35);
        tvTitle.setTextSize(resolution.px2sp2px(46.08f));

        LinearLayout.LayoutParams tv1TopLp = (LinearLayout.LayoutParams) tv1Customer.getLayoutParams();
        LinearLayout.LayoutParams tv2TopLp = (LinearLayout.LayoutParams) tv2Customer.getLayoutParams();
        // Both instruction texts get the same width and top margin, each computed once from fixed
        // design values.
        tv1TopLp.width = tv2TopLp.width = resolutionUtil.px2dp2pxWidth(734.4f);
        tv1TopLp.topMargin = tv2TopLp.topMargin = resolutionUtil.px2dp2pxHeight(69.12f);

        tv1Customer.setTextSize(resolutionUtil.px2sp2px(40.32f));
        tv2Customer.setTextSize(resolutionUtil.px2sp2px(40.32f));
        SpannableStringBuilder style = new SpannableStringBuilder(tv1Customer.getText().toString());
        // Colors the first four characters; setSpan throws if either text is shorter than four
        // characters.
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#494446")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv1Customer.setText(style);
        SpannableStringBuilder style2 = new SpannableStringBuilder(tv2Customer.getText().toString());
        style2.setSpan(new ForegroundColorSpan(Color.parseColor("#494446")), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv2Customer.setText(style2);

        RelativeLayout.LayoutParams iv1CustomerLp = (RelativeLayout.LayoutParams) iv1Customer.getLayoutParams();
        iv1CustomerLp.width = resolutionUtil.px2dp2pxWidth(803.52f);
        iv1CustomerLp.height = resolutionUtil.px2dp2pxWidth(1013.76f);
        iv1CustomerLp.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);

        RelativeLayout.LayoutParams iv2CustomerLp = (RelativeLayout.LayoutParams) iv2Customer.getLayoutParams();
        // The image view is square: one computed width serves as its width, its height and the QR
        // load size.
        int width = resolutionUtil.px2dp2pxWidth(432.00003f);
        iv2CustomerLp.width = iv2CustomerLp.height = width;
        qrCodeSize = width;
        iv2CustomerLp.bottomMargin = resolutionUtil.px2dp2pxHeight(144f);
        // Runs after the span styling, so the replacement texts are set as plain strings.
        if (logout) {
            tvTitle.setText("账号注销");
            tv2Customer.setText("第二步：公众号底部菜单栏点击了解更多，可联系在线客服注销账号");
        }
    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {
        // A null result leaves the content hidden and the QR image unloaded.
        if (settingServiceInfo != null) {
            iv2Customer.setQaImg(this, settingServiceInfo.getWechatQrCode(), qrCodeSize, qrCodeSize);
            llContent.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // presenter is null when onCreate found no network.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void showLoading() {
        // loadingView is created in initView, so these calls depend on onCreate having run it.
        loadingView.start();
    }

    @Override
    public void hideLoading() {
        loadingView.stop();
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * This callback and the ones below have empty bodies; the screen reacts only to service info,
     * so their results are dropped.
     */
    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity attrsEntity) {
    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfoCallBack) {
    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfoCallBack) {
    }

    @Override
    public void udLogoutCallBack(MsgInfo logoutSucessCallBack, String message) {
    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity udInfoCallBack) {
    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {
    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {
    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {
    }

    private void emptyHandler() {

    }


}

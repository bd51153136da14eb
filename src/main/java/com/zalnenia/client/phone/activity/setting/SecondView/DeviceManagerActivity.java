/*
 * Lists the devices tied to the user's token and lets the user sign one of them out. onCreate
 * binds the views, scales the layout through ResolutionUtil, then asks the presenter for device
 * info if hasNet is set; otherwise it hides the list and shows the error view. The presenter
 * reports back through the SettingDetailView callbacks. queryUdInfoCallBack fills the adapter. An
 * exit tap on a row calls udLogout, and its callback drops that device from deviceList and
 * refreshes the list. Most other callbacks of the interface are left empty here.
 */
package com.zalnenia.client.phone.activity.setting.SecondView;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.DeviceListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import app.api.SettingDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this screen by this path rather than by class.
 */
@Route(path = "/activity/device/manager")
public class DeviceManagerActivity extends BaseActivity implements SettingDetailView {

    @BindView(R.id.iv_back)
    ImageView ivBack;//返回

    @BindView(R.id.tv_title)
    TextView tvTitle;//标题

    @BindView(R.id.list_device)
    RecyclerView listDevice;//设备列表

    @BindView(R.id.rl_top)
    RelativeLayout rlTop;

    @BindView(R.id.tvBottomHint)
    TextView tvBottomHint;

    private ResolutionUtil resolutionUtil;

    private SettingPresenter presenter;

    /**
     * Holds the devices from the last query result. Each result replaces it, and a logout removes
     * one entry from it in place.
     */
    private List<DeviceInfo> deviceList = new ArrayList<>();
    /**
     * Created only in loadDeviceList when hasNet is set. Both presenter callbacks that use it rely
     * on this, because the query and the exit taps only start from that same branch.
     */
    private DeviceListAdapter deviceListAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Non-full-screen mode is chosen before super.onCreate runs the base class setup.
        setFullScreen(false);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_module_device_manager);
        // Binding must come before initView, which reads layout params from the bound views.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());
        // The presenter receives this activity as its view and answers through the callbacks
        // below. It is reset in onDestroy.
        presenter = new SettingPresenter(this);
        initView();
        loadDeviceList();
    }

    /**
     * Sizes are given as design pixel values and converted by ResolutionUtil for the current
     * screen. The results are written into each view's existing layout params.
     */
    private void initView() {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlTop.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxHeight(155);

        layoutParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Width and height get the same scaled value, so the back button stays square.
        layoutParams.width = layoutParams.height = resolution.px2dp2pxWidth(86.4f);
        layoutParams.leftMargin = resolution.px2dp2pxWidth(35);
        tvTitle.setTextSize(resolutionUtil.px2sp2px(46.08f));

        layoutParams = (RelativeLayout.LayoutParams) listDevice.getLayoutParams();
        layoutParams.topMargin = resolutionUtil.px2dp2pxHeight(46.08f);
        layoutParams.width = resolutionUtil.getHeight() - 2 * resolutionUtil.px2dp2pxWidth(46.08f);

        layoutParams = (RelativeLayout.LayoutParams) tvBottomHint.getLayoutParams();
        layoutParams.bottomMargin = resolutionUtil.px2dp2pxHeight(112.32001f);
        tvBottomHint.setTextSize(resolutionUtil.px2sp2px(34.56f));
    }

    private void loadDeviceList() {
        if (hasNet) {
            presenter.queryUdInfo(getToken(), String.valueOf(1), "");
            listDevice.setLayoutManager(new LinearLayoutManager(this));
            deviceListAdapter = new DeviceListAdapter(this,0);
            listDevice.setAdapter(deviceListAdapter);
            deviceListAdapter.setOnDeviceClickListener(new DeviceListAdapter.OnDeviceClickListener() {
                @Override
                public void onExit(DeviceInfo deviceInfo) {
                    UmengEventUtil.onEvent(ZalneNiaApplication.getContext(), "U5_exit_device");
                    // Connectivity is checked again at tap time. Without a network, a toast is
                    // shown and no logout request is sent.
                    if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())) {
                        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), ZalneNiaApplication.getContext().getString(R.string.net_error_toast_tip_text));
                        return;
                    }
                    // The row stays in the list until udLogoutCallBack comes back with this udid.
                    presenter.udLogout(getToken(), deviceInfo.getUdid());
                }
            });
        } else {
            listDevice.setVisibility(View.GONE);
            showNetErrorView();
        }
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is null only if onCreate stopped before it was assigned.
        if (presenter != null) {
            presenter.reset();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity) {
        // A null result leaves the current list and adapter untouched. A non-null result replaces
        // deviceList and hands it to the adapter.
        if (userDeviceEntity != null) {
            deviceList = userDeviceEntity.getList();
            deviceListAdapter.setData(deviceList);
        }
    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity tokenEntity) {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo serviceInfo) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {

    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udid) {
        // The toast is shown without looking at msgInfo.
        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "退出成功");
        if (deviceList != null) {
            // Only the first entry whose udid matches is removed, and the loop stops there because
            // removal shifts the later indices. For example, with devices A, B, C and udid B,
            // index 1 is removed and A, C remain. TextUtils.equals also treats two null udids as a
            // match.
            for (int i = 0; i < deviceList.size(); i++) {
                if (TextUtils.equals(udid, deviceList.get(i).getUdid())) {
                    deviceList.remove(i);
                    break;
                }
            }
        }
        // The refresh runs even when no entry matched.
        deviceListAdapter.notifyDataSetChanged();
    }
}

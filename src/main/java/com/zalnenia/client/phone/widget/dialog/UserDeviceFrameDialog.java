/*
 * Shows a dialog that lists the user's devices and lets the user log any of them out.
 * onCreateDialog binds the layout, then initView scales sizes and initData wires the list adapter,
 * creates SettingPresenter, fetches the list through RetrofitManager and sets the message via
 * updateState. An exit tap on a row calls settingPresenter.udLogout, and the presenter answers
 * through the SettingDetailView callbacks. udLogoutCallBack removes the matching udid from
 * deviceInfos and posts a FlagHolder on EventBus. deviceInfos is shared by the fetch and both
 * filled callbacks; onDismiss notifies the listener and resets the presenter.
 */
package com.zalnenia.client.phone.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import holder.FlagHolder;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.api.SettingDetailView;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.activity.setting.presenter.SettingPresenter;
import com.zalnenia.client.phone.adapter.DeviceListAdapter;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.common.BaseDialogFragment;
import com.zalnenia.client.phone.utils.ScreenUtils;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.prefs.TokenPrefs;
import com.zalnenia.client.phone.utils.UmengEventUtil;
import com.zalnenia.library.bean.MsgInfo;
import com.zalnenia.library.bean.custom.CustomAttrsEntity;
import com.zalnenia.library.bean.http.HttpResult;
import com.zalnenia.library.bean.setting.CouponsEntity;
import com.zalnenia.library.bean.setting.SettingEntity;
import com.zalnenia.library.bean.setting.SettingServiceInfo;
import com.zalnenia.library.bean.update.UpdateEntity;
import com.zalnenia.library.bean.user.DeviceInfo;
import com.zalnenia.library.bean.user.LogOssEntity;
import com.zalnenia.library.bean.user.UserDeviceEntity;
import com.zalnenia.library.http.RetrofitManager;
import com.zalnenia.library.http.ZalneniaObserver;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserDeviceFrameDialog extends BaseDialogFragment implements SettingDetailView {

    @BindView(R.id.title_view)
    TextView titleView;
    @BindView(R.id.desc_view)
    TextView descView;
    @BindView(R.id.device_list)
    RecyclerView deviceList;
    @BindView(R.id.dialog_dismiss_btn)
    ImageView dialogDismissBtn;
    @BindView(R.id.layout_root_view)
    RelativeLayout layoutRootView;
    private Context mContext;

    private UserDeviceEntity deviceEntity;
    private OnDialogListener onDialogListener;

    private SettingPresenter settingPresenter;
    /**
     * Replaced by each fetch or query result, and shortened in place by udLogoutCallBack after a
     * logout.
     */
    private List<DeviceInfo> deviceInfos;
    private DeviceListAdapter deviceListAdapter;

    private ResolutionUtil resolutionUtil;
    private boolean topLimit;//是否超过最大限度的设备限制
    private boolean exitSuccess;//是否退出成功

    public static UserDeviceFrameDialog getInstance(Context context, UserDeviceEntity deviceEntity, OnDialogListener onDialogListener) {
        UserDeviceFrameDialog dialog = new UserDeviceFrameDialog();
        dialog.mContext = context;
        dialog.deviceEntity = deviceEntity;
        dialog.onDialogListener = onDialogListener;
        return dialog;
    }

    /**
     * The exit listener is set before settingPresenter is created, which is fine because it runs
     * only on a later tap, after the presenter line below has run.
     */
    private void initData() {
        deviceList.setLayoutManager(new LinearLayoutManager(mContext));
        deviceListAdapter = new DeviceListAdapter(mContext, 1);
        deviceList.setAdapter(deviceListAdapter);

        deviceListAdapter.setOnDeviceClickListener(new DeviceListAdapter.OnDeviceClickListener() {
            @Override
            public void onExit(DeviceInfo deviceInfo) {
                UmengEventUtil.onEvent(ZalneNiaApplication.getContext(),"U5_exit_device");

                // With no network, a toast is shown and no logout request is sent.
                if (!NetworkUtil.isNetworkAvailable(ZalneNiaApplication.getContext())){
                    ToastUtil.showShortToast(ZalneNiaApplication.getContext(),ZalneNiaApplication.getContext().getString(R.string.net_error_toast_tip_text));
                    return;
                }

                // The answer comes back in udLogoutCallBack with this same udid.
                settingPresenter.udLogout(getToken(), deviceInfo.getUdid());
            }
        });

        settingPresenter = new SettingPresenter(this);
        getDeviceList();

        updateState();
    }

    private void initView() {
        LinearLayout.LayoutParams rootParams = (LinearLayout.LayoutParams) layoutRootView.getLayoutParams();
        // The root width uses px2dp2pxWidthNew with 295, while the other sizes here use
        // px2dp2pxWidth or px2dp2pxHeight.
        rootParams.width = resolutionUtil.px2dp2pxWidthNew(295f);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) titleView.getLayoutParams();
        titleParams.topMargin = resolutionUtil.px2dp2pxHeight(50f);

        RelativeLayout.LayoutParams descParams = (RelativeLayout.LayoutParams) descView.getLayoutParams();
        descParams.topMargin = resolutionUtil.px2dp2pxHeight(15f);
        descParams.leftMargin = descParams.rightMargin = resolutionUtil.px2dp2pxWidth(74f);

        RelativeLayout.LayoutParams deviceParams = (RelativeLayout.LayoutParams) deviceList.getLayoutParams();
        deviceParams.topMargin = deviceParams.bottomMargin = resolutionUtil.px2dp2pxHeight(30f);

        LinearLayout.LayoutParams dismissBtnParams = (LinearLayout.LayoutParams) dialogDismissBtn.getLayoutParams();
        dismissBtnParams.width = dismissBtnParams.height = resolutionUtil.px2dp2pxWidth(95f);

        titleView.setTextSize(resolutionUtil.px2sp2px(51.84f));//36*1.44
        descView.setTextSize(resolutionUtil.px2sp2px(34.56f));//24*1.44
    }

    /**
     * Clears topLimit and sets an empty list so deviceInfos is non-null until the response comes;
     * onNext then replaces it with the server's list.
     */
    private void getDeviceList() {
        topLimit = false;
        deviceInfos = new ArrayList<>();
        // The request is asynchronous, so updateState, called right after in initData, sees
        // topLimit as set above rather than anything from the response.
        RetrofitManager.getInstance().getUserUdInfo("overlimit", new ZalneniaObserver<HttpResult<UserDeviceEntity>>() {
            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }

            @Override
            public void onNext(HttpResult<UserDeviceEntity> result) {
                super.onNext(result);
                deviceInfos = result.getData().getList();
                deviceListAdapter.setData(deviceInfos);
            }
        }, null);
    }

    private String getToken() {
        return TokenPrefs.getInstance(ZalneNiaApplication.getContext()).getToken();
    }

    /**
     * Over the limit, this hides the close button and shows the limit message in red; otherwise
     * the close button is shown and the other message is grey.
     */
    private void updateState() {
        if (topLimit) {
            dialogDismissBtn.setVisibility(View.GONE);
            descView.setText(ZalneNiaApplication.getContext().getResources().getString(R.string.device_num_has_limit_tip));
            descView.setTextColor(Color.parseColor("#ff4344"));
        } else {
            dialogDismissBtn.setVisibility(View.VISIBLE);
            descView.setText(ZalneNiaApplication.getContext().getResources().getString(R.string.device_num_not_limit_tip));
            descView.setTextColor(Color.parseColor("#999999"));
        }
    }

    @OnClick(R.id.dialog_dismiss_btn)
    public void onViewClicked() {
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_user_device_view, null);
        Dialog dialog = new Dialog(getActivity(), R.style.MyFrameDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        // Outside taps do not close this dialog, so with the close button hidden it has no
        // on-screen close control.
        dialog.setCanceledOnTouchOutside(false);

        ScreenUtils.enableDisplayCutout(dialog.getWindow());

        ButterKnife.bind(this, layout);

        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getContext());

        initView();
        initData();

        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Null checks are needed because settingPresenter exists only once initData has run.
        super.onDismiss(dialog);
        if (onDialogListener != null) {
            onDialogListener.dismiss();
        }
        if (settingPresenter != null) {
            settingPresenter.reset();
        }
    }

    public interface OnDialogListener {
        void dismiss();
    }

    /**
     * 查询用户信息回调
     */
    @Override
    public void queryUdInfoCallBack(UserDeviceEntity userDeviceEntity) {
        // A null entity keeps the previous list, and that list is still passed to the adapter.
        if (userDeviceEntity != null) {
            deviceInfos = userDeviceEntity.getList();
        }
        deviceListAdapter.setData(deviceInfos);
    }

    @Override
    public void udLogoutCallBack(MsgInfo msgInfo, String udid) {
        // Removes only the first entry whose udid matches; TextUtils.equals also counts two nulls
        // as equal. For example, with devices A, B, C and udid B, index 1 is removed, leaving A,
        // C. If nothing matches, the list is unchanged but the adapter is still refreshed.
        ToastUtil.showShortToast(ZalneNiaApplication.getContext(), "退出成功");
        // Posts a FlagHolder on the default EventBus for any subscribers.
        EventBus.getDefault().post(new FlagHolder());
        if (deviceInfos != null) {
            for (int i = 0; i < deviceInfos.size(); i++) {
                if (TextUtils.equals(udid, deviceInfos.get(i).getUdid())) {
                    deviceInfos.remove(i);
                    break;
                }
            }
        }
        deviceListAdapter.notifyDataSetChanged();
    }

    /**
     * SettingDetailView requires these callbacks, but in this dialog only queryUdInfoCallBack and
     * udLogoutCallBack have bodies.
     */
    @Override
    public void getSettingCallBack(SettingEntity settingEntity) {

    }

    @Override
    public void saveSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void getServiceInfoCallBack(SettingServiceInfo settingServiceInfo) {

    }

    @Override
    public void getAppUpdateInfoCallBack(UpdateEntity updateEntity) {

    }

    @Override
    public void getSendLogOssCallBack(LogOssEntity logOssEntity) {

    }

    @Override
    public void getCustomAttrsCallBack(CustomAttrsEntity customAttrsEntity) {

    }

    @Override
    public void saveAnonSettingCallBack(MsgInfo msgInfo) {

    }

    @Override
    public void getCouponCallBack(CouponsEntity couponsEntity) {

    }
}

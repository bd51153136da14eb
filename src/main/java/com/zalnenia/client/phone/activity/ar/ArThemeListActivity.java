/*
 * Shows a horizontally scrolling list of three themes built in code, and opens the AR screen with
 * the tapped theme's pid. onCreate binds views and registers for EventBus. It then computes a
 * vertical offset, sizes the views through resolution, and checks the network before playing a
 * guide sound and filling the list. A tap stores the entry in selectedEntity. openArActivity runs
 * at once when the user is logged in; otherwise loginAction is called and onLoginEvent later
 * resumes with the stored entry. openArActivity needs AR support and camera permission, and the
 * EasyPermissions callbacks and the settings-screen result either call it again or finish the
 * activity.
 */
package com.zalnenia.client.phone.activity.ar;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.adapter.ArThemeListAdapter;
import com.zalnenia.client.phone.common.BaseActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.utils.NetworkUtil;
import com.zalnenia.client.phone.utils.PermissionRequester;
import com.zalnenia.client.phone.utils.ViewAnimHelper;
import com.zalnenia.client.phone.utils.sindsound.MediaPlayerUtil2;
import com.zalnenia.client.phone.widget.CommonLineaManagerJustLeftDecoration;
import com.zalnenia.library.bean.ar.ArThemeEntity;
import com.zalnenia.library.bean.user.LoginUserInfo;
import com.zalnenia.library.utils.ResolutionUtil;
import com.zalnenia.library.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.listener.OnItemClickListener;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

@Route(path = "/activity/ar_theme_list")
public class ArThemeListActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks, EasyPermissions.RationaleCallbacks {

    private static final int REQUEST_CODE = 0x65;
    @BindView(R.id.root_layout)
    RelativeLayout rootLayout;
    @BindView(R.id.top_layout)
    RelativeLayout topLayout;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.topTitle)
    TextView topTitle;
    @BindView(R.id.rv_list_contents)
    RecyclerView recyclerView;
    private ArThemeListAdapter adapter;
    /**
     * Half of the screen height left over after the scaled 1080 design height. It is added to the
     * top bar's margin so the content sits vertically centred. Example: a height of 1200 and a
     * scaled 1080 give (1200 - 1080) / 2 = 60. A shorter screen makes it negative.
     */
    private int topOffset;
    /**
     * The theme from the last tap. openArActivity reads its pid, including when it is reached
     * later from the permission, settings or login paths, so a tap must have set it before any of
     * those run.
     */
    private ArThemeEntity selectedEntity;

    /**
     * The list is built in code, with no fetch. Entries are added in display order, and each
     * carries the pid later sent to the AR screen.
     */
    private void loadThemes() {
        List<ArThemeEntity> list = new ArrayList<>();
        ArThemeEntity entity = new ArThemeEntity();
        entity.setPid(2487);
        entity.setDrawableId(R.drawable.cover_timmy_one);
        entity.setTitle("寻找Timmy");
        entity.setContent("比比谁有好眼力");
        list.add(entity);

        ArThemeEntity entity2 = new ArThemeEntity();
        entity2.setPid(2489);
        entity2.setDrawableId(R.drawable.cover_timmy_two);
        entity2.setTitle("疯狂收藏家");
        entity2.setContent("反应能力大考验");
        list.add(entity2);

        ArThemeEntity entity3 = new ArThemeEntity();
        entity3.setPid(2488);
        entity3.setDrawableId(R.drawable.cover_timmy_three);
        entity3.setTitle("一起来合影");
        entity3.setContent("发现身边的Timmy");
        list.add(entity3);

        // adapter exists here only because onCreate runs initView, which calls setupAdapter,
        // before initData.
        adapter.setData(list);
    }

    private void setupAdapter() {
        adapter = new ArThemeListAdapter(this);
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener<ArThemeEntity>() {
            @Override
            public void onItemClickListener(ArThemeEntity data, int position) {
                selectedEntity = data;
                // When not logged in, selectedEntity is still kept, so onLoginEvent can continue
                // to the same theme after login.
                if (isLogin()) {
                    openArActivity();
                } else {
                    loginAction("28");
                }
            }
        });
    }

    private void playSound(String fileName) {
        MediaPlayerUtil2.getInstance().playFromAssetsWithListener(ZalneNiaApplication.getAppContext(), false, fileName, null);
    }

    private void stopSound() {
        // Stop comes before release. onPause calls this, so the guide sound ends whenever the
        // screen leaves the foreground.
        MediaPlayerUtil2.getInstance().stop();
        MediaPlayerUtil2.getInstance().release();
    }

    private void openArActivity() {
        // Without AR support only a toast is shown, and no permission request is made.
        if (!ZalneNiaApplication.isArSupported) {
            ToastUtil.showLongToast(ZalneNiaApplication.getAppContext(), "该设备不支持AR");
        } else {
            // Navigation happens only when this returns true. Otherwise onPermissionsGranted or
            // onActivityResult call back into this method once the user has answered.
            if (PermissionRequester.requestCameraPermission(this)) {
                // The chosen theme reaches the AR screen only as the int extra "pid".
                ARouter.getInstance()
                        .build("/activity/ar")
                        .withInt("pid", selectedEntity.getPid())
                        .navigation();
            }
        }
    }

    private void initData() {
        // When offline, the error view is shown and the method returns before the sound and the
        // list, so the list stays empty.
        if (!NetworkUtil.isNetworkConnected(application)) {
            ToastUtil.showShortToast(application, getString(R.string.net_error_toast_tip_text));
            showNetErrorView();
            return;
        }
        removeNetErrorView();
        playSound("ar_theme_guide.mp3");
        loadThemes();
    }

    private void initView() {
        rootLayout.setBackgroundResource(R.drawable.activity_bg_ar_theme);
        RelativeLayout.LayoutParams topParams = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();
        // The scaled design margin plus topOffset shifts the whole bar down by the centring
        // offset.
        topParams.topMargin = resolution.px2dp2pxHeight(77.76F) + topOffset;

        RelativeLayout.LayoutParams ivBackParams = (RelativeLayout.LayoutParams) ivBack.getLayoutParams();
        // Width and height both use the width scale, so the back icon stays square on any aspect
        // ratio.
        ivBackParams.width = resolution.px2dp2pxWidth(72F);
        ivBackParams.height = resolution.px2dp2pxWidth(72F);
        ivBackParams.leftMargin = resolution.px2dp2pxWidth(115.200005F);
        ivBackParams.rightMargin = resolution.px2dp2pxWidth(8.64F);

        RelativeLayout.LayoutParams titleParams = (RelativeLayout.LayoutParams) topTitle.getLayoutParams();
        titleParams.width = resolution.px2dp2pxWidth(432.00003F);
        topTitle.setTextSize(resolution.px2sp2px(48.960003F));
        topTitle.setText("AR神秘屋");
        RelativeLayout.LayoutParams recyclerViewLayoutParams = (RelativeLayout.LayoutParams) recyclerView.getLayoutParams();
        recyclerViewLayoutParams.topMargin = resolution.px2dp2pxHeight(115.200005F);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new CommonLineaManagerJustLeftDecoration(0, resolution.px2dp2pxWidth(123.840004F), 0));
        recyclerView.setHasFixedSize(true);
        // This must stay last in initView, because loadThemes needs the adapter this creates.
        setupAdapter();
    }

    private void onFinish() {
        finish();
    }

    @Override
    public void onRationaleAccepted(int requestCode) {
        saveLocalLog("---onRationaleAccepted------requestCode: " + requestCode);
        Intent intent = new Intent();
        // NEW_TASK is added because the settings screen is started as an outside activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name opens this app's own details page.
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        openArActivity();
    }

    @Override
    public void onRationaleDenied(int requestCode) {
        // Declining the rationale closes the screen.
        finish();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only for a permanent denial. Otherwise nothing happens, and
        // the user stays on the list and can tap again.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setTitle("权限申请")
                    .setPositiveButton("去设置")
                    .setRationale("您已拒绝AR使用相机权限，请打开“应用程序设置”界面修改应用程序权限。")
                    .build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On return from the settings dialog, permission is checked again. Success continues to
        // the AR screen, and anything else closes this screen.
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            boolean cameraPermission = PermissionRequester.requestCameraPermission(this);
            if (cameraPermission) {
                openArActivity();
            } else {
                finish();
            }

        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ar_theme_list);
        ButterKnife.bind(this);
        // Injects ARouter-delivered arguments into this activity's fields after the views are
        // bound.
        ARouter.getInstance().inject(this);
        // Registered so onLoginEvent receives login results. It is unregistered in onDestroy.
        EventBus.getDefault().register(this);
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        int currentHeight = resolution.getHeight();
        // Both values come from the same resolution instance, so the offset is in the same pixel
        // scale as the margins in initView.
        topOffset =  (currentHeight - resolution.px2dp2pxHeight(1080F)) / 2;
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The activity finishes first, and the key is still passed on to the superclass.
            onFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginUserInfo userInfo) {
        saveLocalLog("--onLoginEvent---ArThemeListActivity--isCanReceive: " + isCanReceive);
        // The event is handled only while isCanReceive is set. Clearing it right away means a
        // second login event does not open the AR screen twice.
        if (!isCanReceive) {
            return;
        }
        isCanReceive = false;
        saveLocalLog("onLoginEvent");
        syncInfoUtils.onUserInfoRefreshed(userInfo);
        openArActivity();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopSound();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions maps the result onto onPermissionsGranted or onPermissionsDenied of this
        // activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @OnClick(R.id.ivBack)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ivBack) {
            // The activity finishes only after the click animation, through its callback.
            ViewAnimHelper.playClickAnimation(ivBack, () -> onFinish());
        }
    }
}

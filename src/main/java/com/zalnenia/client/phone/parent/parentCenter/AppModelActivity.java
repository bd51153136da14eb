/*
 * Settings screen for the app's default start mode, stored in SysConfigPrefs as "children",
 * "parents" or an empty string for neither. initData shows the stored choice with a checked image.
 * btnClick handles taps on either checkbox or its row: tapping the current choice clears it, and
 * tapping the other choice selects it and unchecks the first. Each change is saved, logged as a
 * click event and announced on EventBus as a "SetAppModel" message. When a mode is chosen, a toast
 * says it applies from the next launch.
 */
package com.zalnenia.client.phone.parent.parentCenter;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.entity.EventPlayMessage;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;
import com.zalnenia.client.phone.utils.EventLogReporter;
import com.zalnenia.client.phone.utils.prefs.SysConfigPrefs;
import com.zalnenia.library.utils.TextUtil;
import com.zalnenia.library.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Reached through ARouter by this path rather than by a direct class reference.
 */
@Route(path = "/activity/parent/app_model")
public class AppModelActivity extends BaseParentClientActivity {
    @BindView(R.id.baby_model_checkbox)
    ImageView babyModelCheckbox;
    @BindView(R.id.parent_model_checkbox)
    ImageView parentModelCheckbox;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the value is already in place while the base class's
        // onCreate runs.
        showAudioFloat = false;
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.parent_activity_app_model;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // isChild is false for any value other than "children", so any non-empty value, not only
        // "parents", checks the parent box. When the value is empty, neither image is changed
        // here.
        boolean isChild = SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("children");
        if(!TextUtil.isEmpty(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel()) ){
            if (isChild){
                babyModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_checked));
            }else {
                parentModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_checked));
            }
        }

    }

    /**
     * Each checkbox image and its surrounding layout share one branch, so a tap on either does the
     * same thing.
     */
    @OnClick({R.id.baby_model_checkbox,R.id.iv_back,R.id.baby_model_layout,R.id.parent_model_checkbox,R.id.parent_model_layout})
    public void btnClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.baby_model_checkbox:
            case R.id.baby_model_layout:
                // Example: with "children" stored, a tap on the child row stores "", unchecks the
                // child box, logs an empty mode suffix and shows no toast. With "" or "parents"
                // stored, the tap stores "children", checks the child box and unchecks the parent
                // box.
                if(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("children")){
                    babyModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_uncheck));
                    //save app model children,parents or empty
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppDefaultModel("");
                    EventLogReporter.getInstance().sendClickFields1("","set","button","mode_");
                }else {
                    babyModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_checked));
                    parentModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_uncheck));
                    //save app model children,parents or empty
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppDefaultModel("children");
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"设置成功，下次启动时为儿童模式");
                    saveLocalLog("--------->设置成功，下次启动时为儿童模式");
                    EventLogReporter.getInstance().sendClickFields1("","set","button","mode_儿童模式");
                }
                // Posted in both branches, whether the mode was set or cleared.
                EventBus.getDefault().post(new EventPlayMessage("SetAppModel", 0));
                break;
            case R.id.parent_model_checkbox:
            case R.id.parent_model_layout:
                // Mirrors the child branch with "parents" and the boxes swapped.
                if(SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getAppDefaultModel().equals("parents")){
                    parentModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_uncheck));
                    //save app model children,parents or empty
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppDefaultModel("");
                    EventLogReporter.getInstance().sendClickFields1("","set","button","mode_");
                }else {
                    parentModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_checked));
                    babyModelCheckbox.setImageDrawable(getResources().getDrawable(R.drawable.app_model_checkbox_uncheck));
                    //save app model children,parents or empty
                    SysConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).setAppDefaultModel("parents");
                    ToastUtil.showShortToast(ZalneNiaApplication.getAppContext(),"设置成功，下次启动时为家长模式");
                    saveLocalLog("--------->设置成功，下次启动时为家长模式");
                    EventLogReporter.getInstance().sendClickFields1("","set","button","mode_家长模式");
                }
                EventBus.getDefault().post(new EventPlayMessage("SetAppModel", 0));
                break;

        }
    }
}

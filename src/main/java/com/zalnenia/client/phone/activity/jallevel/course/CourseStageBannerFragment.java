/*
 * Displays a stage page with a title text and a class list, and reads its stage number, banner
 * flag and setting entity from the arguments or from saved state. On a fresh start, onCreate
 * parses the arguments. On recreation, it parses the saved state and then reloads the setting
 * entity from the arguments. initViews binds the views and gets the resolution helper before it
 * styles the title, and initData only logs the current fields. onSaveInstanceState writes back the
 * stage number and the banner flag.
 */
package com.zalnenia.client.phone.activity.jallevel.course;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.common.BaseLazyFragment;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.library.bean.jallevel.JalleVelSettingEntity;
import com.zalnenia.library.utils.ResolutionUtil;

/**
 * 年级页面
 *
 */

public class CourseStageBannerFragment  extends BaseLazyFragment {

    /**
     * Read from "stageNo"; 0 when the key is absent.
     */
    private int stageNo;
    private boolean isBanner;
    /**
     * Serializable entity read from "jalleVelSettingEntity"; it stays null if no bundle carries
     * it.
     */
    private JalleVelSettingEntity jalleVelSetting;

    private ResolutionUtil resolution;

    private FragmentActivity activity;

    @BindView(R.id.stage_title_text)
    TextView stageTitleText;
    @BindView(R.id.class_list)
    RecyclerView classList;

    /**
     * Uses resolution, so it must run after initViews assigns that field.
     */
    private void initView() {
        stageTitleText.setTextSize(resolution.dip2px(100));
        stageTitleText.setText("广告位");
    }



    private void parseArguments(Bundle bundle){
        // A null bundle leaves all three fields at their current values.
        if(bundle != null) {
            stageNo =  bundle.getInt("stageNo");
            isBanner =  bundle.getBoolean("isBanner");
            // The saved state has no "jalleVelSettingEntity" entry; restoreState takes it from the arguments.
            jalleVelSetting = (JalleVelSettingEntity)bundle.getSerializable("jalleVelSettingEntity");
            saveLocalLog("getDataIntent-->stageNo-->"+stageNo+"--isBannerModel-->"+isBanner);
        }
    }

    private void restoreState(Bundle savedInstanceState){
        // parseArguments first sets jalleVelSetting to null from the saved state, and the
        // arguments then overwrite it, so it ends up null unless the arguments carry the entity.
        parseArguments(savedInstanceState);
        Bundle args = getArguments();
        if(args != null) {
            jalleVelSetting = (JalleVelSettingEntity)args.getSerializable("jalleVelSettingEntity");
        }
    }

    /**
     * On recreation the saved state is read, with the setting entity taken from the arguments.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(savedInstanceState == null) {
            parseArguments(getArguments());
        } else {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.module_fragment_jallevel_course_stage;
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this, rootView);
        activity = getActivity();
        resolution = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
        initView();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onPause() {
        super.onPause();

    }
    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveLocalLog("onSaveInstanceState");
        outState.putInt("stageNo",stageNo);
        outState.putBoolean("isBanner",isBanner);
    }

    private void emptyHook() {
    }

    @Override
    protected void initData() {
        // Logs whether jalleVelSetting is null.
        saveLocalLog("initData stageNo: "+stageNo+", isBannerModel ==" +isBanner + ", boxSettingEntity == null==" + (jalleVelSetting == null));

    }
}

/*
 * Shows a loading screen with a NewBabyPlanLoading view for the child's current phase and its
 * level. When that view's animation ends, the screen posts an ExperienceClickEvent carrying the
 * routed type and finishes itself. The screen orientation is chosen from the app mode before the
 * base class's onCreate runs: landscape and full screen in "children" mode, portrait in any other
 * mode. initView builds and starts the loading view, and initData is left empty.
 */
package com.zalnenia.client.phone.parent.growth.level_map;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.common.BaseChildClientActivity;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.client.phone.parent.refine_baby_info.new_baby.loading.NewBabyPlanLoading;
import com.zalnenia.client.phone.utils.prefs.TreeConfigPrefs;

import org.greenrobot.eventbus.EventBus;

import app.binding.ChildGrowthUpdateLoadingBinding;

import com.zalnenia.client.phone.parent.event.ExperienceClickEvent;

@Route(path = "/activity/growth/child_growth_update_loading")
public class ChildGrowthUpdateLoadingActivity extends BaseChildClientActivity<ChildGrowthUpdateLoadingBinding> {
    /**
     * Filled from the "type" extra by the ARouter injector; if the extra is absent it stays 0, the
     * int default.
     */
    @Autowired(name = "type")
    int type;

    @Override
    protected ChildGrowthUpdateLoadingBinding bindView() {
        return ChildGrowthUpdateLoadingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Orientation and full screen are requested before super.onCreate, so they are in place
        // before the base activity does its own setup.
        if (ZalneNiaApplication.appMode.equals("children")) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            setFullScreen(true);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        super.onCreate(savedInstanceState);
        saveLocalLog("---mType: " + type);
    }

    @Override
    protected void initView() {
        // The last argument is true only when appMode is "parents".
        NewBabyPlanLoading planLoading = new NewBabyPlanLoading(this, 2, ZalneNiaApplication.appMode.equals("parents"));

        // The phase number comes from TreeConfigPrefs, and the level is derived from that phase,
        // so the view always receives a matching level and phase pair.
        int currentPhase = TreeConfigPrefs.getInstance(ZalneNiaApplication.getAppContext()).getPhaseNo();
        int level = GrowthPlanUtil.getLevelByPhase(currentPhase);
        planLoading.setLevelAndPhase(level, currentPhase);

        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        planLoading.setLayoutParams(layoutParams);

        // The loading view is added to the binding's layout with MATCH_PARENT size on both axes,
        // so it fills the container before its loading state is shown.
        binding.layout.addView(planLoading);
        planLoading.showLoadingState();
        planLoading.setOnAnimationEndListener(aBoolean -> onLoadingEnd(aBoolean));
    }

    /**
     * isSuccess is not read; the event is posted and the activity finishes whatever the animation
     * reports.
     */
    private void onLoadingEnd(boolean isSuccess) {
        EventBus.getDefault().post(new ExperienceClickEvent(type));
        finish();
    }

    @Override
    protected void initData() {

    }
}

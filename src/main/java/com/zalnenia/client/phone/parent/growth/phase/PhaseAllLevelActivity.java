/*
 * Hosts one fragment container that starts on the level list and swaps in the search and detail
 * screens as listener callbacks arrive. The activity sets itself as the PhaseLevelListener of
 * every fragment it shows, so search clicks, level picks and back clicks all return here. Every
 * screen after the first goes on the back stack, so back presses unwind toward the list and then
 * close the activity.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import android.view.KeyEvent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseSupportLearnMachineActivity;
import com.zalnenia.client.phone.parent.growth.phase.fragment.level.PhaseDetailFragment;
import com.zalnenia.client.phone.parent.growth.phase.fragment.level.PhaseLevelFragment;
import com.zalnenia.client.phone.parent.growth.phase.fragment.level.PhaseLevelListener;
import com.zalnenia.client.phone.parent.growth.phase.fragment.level.PhaseSearchFragment;

import io.reactivex.annotations.NonNull;

import app.binding.PhaseAllLevelBinding;

@Route(path = "/activity/parent/phase_all_level")
public class PhaseAllLevelActivity extends BaseSupportLearnMachineActivity<PhaseAllLevelBinding> implements PhaseLevelListener {

    /**
     * These three are filled from the intent extras of the same names, keep their defaults when an
     * extra is missing, and are passed unchanged to the initial list fragment.
     */
    @Autowired(name = "isMode")
    boolean isMode;
    @Autowired(name = "mid")
    String mid;
    @Autowired(name = "skipType")
    boolean skipType;

    @Override
    protected PhaseAllLevelBinding bindParentView() {
        return PhaseAllLevelBinding.inflate(getLayoutInflater());
    }

    /**
     * Each later screen is both tagged and pushed under the same tag, so one back press removes
     * exactly that screen.
     */
    private void showFragment(@NonNull final Fragment fragment,
                              @NonNull String tag) {
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.allLevelFragmentContainerView, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    /**
     * The list is placed without a back-stack entry, so while it is the only screen the count is
     * zero and back finishes the activity.
     */
    private void showInitialFragment() {
        PhaseLevelFragment fragment = PhaseLevelFragment.newInstance(fromPage, isMode, skipType, mid, isLearnMachineEnabled());
        fragment.setListener(this);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.allLevelFragmentContainerView, fragment, PhaseLevelFragment.class.getSimpleName())
                .commit();
    }

    /**
     * Example: list, then search, then detail leaves two entries; back pops to search, then to the
     * list, and a third back finds zero and calls finish().
     */
    private void popBackStackOrFinish() {
        FragmentManager fm = getSupportFragmentManager();
        int backStackEntryCount = fm.getBackStackEntryCount();
        if (backStackEntryCount > 0) {
            fm.popBackStack();
        } else {
            finish();
        }
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initData() {
        showInitialFragment();
    }

    @Override
    public void onBackClick() {
        popBackStackOrFinish();
    }

    /**
     * The hardware back key is consumed here so it takes the same pop-or-finish path as the
     * in-screen back button; returning true stops the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            popBackStackOrFinish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //搜索
    @Override
    public void onSearchClick() {
        PhaseSearchFragment fragment = PhaseSearchFragment.newInstance();
        fragment.setListener(this);
        showFragment(fragment, PhaseSearchFragment.class.getSimpleName());
    }

    //搜索|IP点击
    @Override
    public void onIpSelected(String levelId, String levelName) {
        // The detail screen is stacked above whatever is showing, so back returns to that screen.
        PhaseDetailFragment fragment = PhaseDetailFragment.newInstance(levelId, levelName);
        fragment.setListener(this);
        showFragment(fragment, PhaseDetailFragment.class.getSimpleName());
    }
}

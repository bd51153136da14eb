/*
 * Shows one of three guide lists at a time in a single container, picked with a radio group.
 * initViews chooses the starting tab from ugcBiz, bolds its button and calls displayPage. The
 * change listener repeats the bolding and page switch on every change. displayPage reuses a child
 * from its field or by its class-name tag, otherwise creates one carrying uid, then hides all
 * children and shows the chosen one, refreshing it when reused. The visible tag goes to
 * fragmentTag and the static FamilyEventViewModel.currentKey. Resume and tab changes log a
 * home_page click with page_type guide.
 */
package com.zalnenia.client.phone.parent.family.home.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.FamilyEventViewModel;
import com.zalnenia.library.bean.family.UgcBizBody;
import com.zalnenia.library.utils.TextUtil;

import java.util.HashMap;
import java.util.Objects;

import app.binding.UserEnlightenGuideBinding;

/**
 * 启蒙-启蒙攻略
 */
public class UserEnlightenGuideFragment extends BaseUserFamilyFragment<UserEnlightenGuideBinding> {

    /**
     * Simple class name of the intended visible child, also used as its fragment tag; starts as
     * the public list.
     */
    private String childFragmentTag;

    /**
     * One cached child per tab, null until displayPage finds or creates it.
     */
    private GuidePublicListFragment guidePublicListFragment;
    private GuideCollListFragment guideCollListFragment;
    private GuideLikeListFragment guideLikeListFragment;

    public UserEnlightenGuideFragment() {
        super();
        childFragmentTag = GuidePublicListFragment.class.getSimpleName();
    }

    /**
     * The bundle becomes the fragment arguments, which the framework keeps across recreation.
     */
    public static UserEnlightenGuideFragment newInstance(Bundle bundle) {
        UserEnlightenGuideFragment fragment = new UserEnlightenGuideFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // When userBool is false the whole tab group is GONE, so the user cannot switch tabs and
        // the page stays on the one initViews chose.
        binding.guideConRadioGroup.setVisibility(userBool ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initViews() {
        saveUserFamilyLog("UserEnlightenGuideFragment ,ugcBiz:" + ugcBiz);
        // Any ugcBiz other than the COLL or LIKE type, null included, opens the public list. For
        // example, the LIKE type checks guide_con_like_radio and selects GuideLikeListFragment.
        if (Objects.equals(ugcBiz, UgcBizBody.COLL.getType())) {// 收藏
            binding.guideConRadioGroup.check(R.id.guide_con_coll_radio);
            childFragmentTag = GuideCollListFragment.class.getSimpleName();
        } else if (Objects.equals(ugcBiz, UgcBizBody.LIKE.getType())) {// 点赞
            binding.guideConRadioGroup.check(R.id.guide_con_like_radio);
            childFragmentTag = GuideLikeListFragment.class.getSimpleName();
        } else {
            binding.guideConRadioGroup.check(R.id.guide_con_public_radio);// 我发布的
            childFragmentTag = GuidePublicListFragment.class.getSimpleName();
        }
        // 设置字体粗细
        int checkedId = binding.guideConRadioGroup.getCheckedRadioButtonId();
        // Bolds the checked RadioButton and sets the others to the default face; with nothing
        // checked the id is -1 and all stay regular.
        for (int i = 0; i < binding.guideConRadioGroup.getChildCount(); i++) {
            View view = binding.guideConRadioGroup.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton radioButton = (RadioButton) view;
                if (radioButton.getId() == checkedId) {
                    radioButton.setTypeface(Typeface.DEFAULT_BOLD);
                } else {
                    radioButton.setTypeface(Typeface.DEFAULT);
                }
            }
        }
        displayPage(childFragmentTag);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The bottom area is shown only while the public tab is checked, matching the listener.
        isShowBottom(binding.guideConPublicRadio.isChecked());
        // Recomputes the tag and behavior_type from the checked button; with none checked both
        // keep their earlier values.
        if (binding.guideConPublicRadio.isChecked()) {
            childFragmentTag = GuidePublicListFragment.class.getSimpleName();
            behaviorType = "post";
        } else if (binding.guideConCollRadio.isChecked()) {
            childFragmentTag = GuideCollListFragment.class.getSimpleName();
            behaviorType = "collect";
        } else if (binding.guideConLikeRadio.isChecked()) {
            childFragmentTag = GuideLikeListFragment.class.getSimpleName();
            behaviorType = "clap";
        }
        // fragmentTag and the static currentKey receive the same tag in one chained assignment.
        FamilyEventViewModel.currentKey = fragmentTag = childFragmentTag;
        saveUserFamilyLog("启蒙攻略：" + "onResume->" + fragmentTag);

        infoMap = new HashMap<>();
        infoMap.put("page_type", "guide");
        infoMap.put("behavior_type", behaviorType);
        saveAppClickLog("home_page", infoMap);
    }

    @Override
    protected void setEventView() {
        super.setEventView();
        // behaviorType is set after displayPage in each case because displayPage resets it to
        // null.
        binding.guideConRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // 设置字体粗细
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view instanceof RadioButton) {
                    RadioButton radioButton = (RadioButton) view;
                    if (radioButton.getId() == checkedId) {
                        radioButton.setTypeface(Typeface.DEFAULT_BOLD);
                    } else {
                        radioButton.setTypeface(Typeface.DEFAULT);
                    }
                }
            }
            isShowBottom(checkedId == R.id.guide_con_public_radio);

            // An unmatched id calls no displayPage and leaves behaviorType at its previous value
            // for the log.
            switch (checkedId) {
                case R.id.guide_con_public_radio://我发布的
                    displayPage(GuidePublicListFragment.class.getSimpleName());
                    behaviorType = "post";
                    break;
                case R.id.guide_con_coll_radio://收藏
                    displayPage(GuideCollListFragment.class.getSimpleName());
                    behaviorType = "collect";
                    break;
                case R.id.guide_con_like_radio://点赞
                    displayPage(GuideLikeListFragment.class.getSimpleName());
                    behaviorType = "clap";
                    break;
            }
            infoMap = new HashMap<>();
            infoMap.put("page_type", "guide");
            infoMap.put("behavior_type", behaviorType);
            saveAppClickLog("home_page", infoMap);
        });
    }

    /**
     * A known name resolves to the cached field, then a child found by tag, then a new instance
     * with a bundle carrying uid, added under that tag. An empty name only clears behaviorType; an
     * unknown name hides every child and shows none.
     */
    private void displayPage(String pageName) {
        Fragment pageFragment = null;
        behaviorType = null;
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        if (!TextUtil.isEmpty(pageName)) {
            // Stays true only when the child was created here; reused children get a refresh
            // before showing.
            boolean bool = true;
            if (pageName.equals(GuidePublicListFragment.class.getSimpleName())) {
                if (guidePublicListFragment == null) {
                    // Looking up by tag reuses a child the manager already holds while the field
                    // is null, avoiding a duplicate add.
                    guidePublicListFragment = (GuidePublicListFragment) fragmentManager.findFragmentByTag(GuidePublicListFragment.class.getSimpleName());
                }
                if (guidePublicListFragment == null) {
                    guidePublicListFragment = GuidePublicListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.guideFragmentContainerView, guidePublicListFragment, GuidePublicListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = guidePublicListFragment;
                childFragmentTag = GuidePublicListFragment.class.getSimpleName();
            } else if (pageName.equals(GuideCollListFragment.class.getSimpleName())) {
                if (guideCollListFragment == null) {
                    guideCollListFragment = (GuideCollListFragment) fragmentManager.findFragmentByTag(GuideCollListFragment.class.getSimpleName());
                }
                if (guideCollListFragment == null) {
                    guideCollListFragment = GuideCollListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.guideFragmentContainerView, guideCollListFragment, GuideCollListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = guideCollListFragment;
                childFragmentTag = GuideCollListFragment.class.getSimpleName();
            } else if (pageName.equals(GuideLikeListFragment.class.getSimpleName())) {
                if (guideLikeListFragment == null) {
                    guideLikeListFragment = (GuideLikeListFragment) fragmentManager.findFragmentByTag(GuideLikeListFragment.class.getSimpleName());
                }
                if (guideLikeListFragment == null) {
                    guideLikeListFragment = GuideLikeListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.guideFragmentContainerView, guideLikeListFragment, GuideLikeListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = guideLikeListFragment;
                childFragmentTag = GuideLikeListFragment.class.getSimpleName();
            }
            // 隐藏所有Fragment
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Every child, including the target, gets its own hide commit before the separate
                // show commit.
                fragmentManager.beginTransaction().hide(fragment).commit();
            }
            // 显示当前页面
            if (pageFragment != null) {
                // Example: opening the collection tab the first time creates GuideCollListFragment
                // and skips the refresh; returning to it later reuses the field, bool is false,
                // and tryRefreshIfNeeded runs.
                if (!bool) {
                    ((BaseUserFamilyFragment) pageFragment).tryRefreshIfNeeded();
                }
                FamilyEventViewModel.currentKey = fragmentTag = childFragmentTag;
                saveUserFamilyLog("启蒙攻略：" + "displayPage->" + fragmentTag);
                fragmentManager.beginTransaction().show(pageFragment).commit();
            }
        }
    }

    @Nullable
    @Override
    public UserEnlightenGuideBinding getViewBindingInflater() {
        return UserEnlightenGuideBinding.inflate(getLayoutInflater());
    }

}

/*
 * Shows one of four answer lists at a time in a single container, picked with a radio group.
 * initViews chooses the starting tab from the inherited ugcBiz value, bolds its button and calls
 * displayPage. The change listener then restyles the buttons, switches the page and logs a click
 * on every tab change. displayPage keeps one child per tab and reuses it on later visits. The
 * visible child's class-name tag is written to fragmentTag and to the static
 * FamilyEventViewModel.currentKey. onResume and each tab change log a home_page click with
 * page_type AQ and a behavior_type tied to the tab.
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

import app.binding.UserEnglightenAnswerBinding;

/**
 * 启蒙-启蒙回答
 */
public class UserEnlightenAnswerFragment extends BaseUserFamilyFragment<UserEnglightenAnswerBinding> {
    /**
     * Simple class name of the child meant to be visible, which doubles as its fragment tag. It
     * starts as the question list until initViews, onResume or displayPage changes it.
     */
    private String childFragmentTag;

    /**
     * Cached child lists, one per tab, each null until displayPage finds or creates it.
     */
    private AnswerMyQuestionListFragment answerMyQuestionListFragment;
    private AnswerMyAnswerListFragment answerMyAnswerListFragment;
    private AnswerCollListFragment answerCollListFragment;
    private AnswerLikeListFragment answerLikeListFragment;

    public UserEnlightenAnswerFragment() {
        super();
        childFragmentTag = AnswerMyQuestionListFragment.class.getSimpleName();
    }

    /**
     * The bundle becomes the fragment arguments, which the framework keeps when it recreates the
     * fragment.
     */
    public static UserEnlightenAnswerFragment newInstance(Bundle bundle) {
        UserEnlightenAnswerFragment fragment = new UserEnlightenAnswerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        // When userBool is false only the question and answer tabs remain: the collection and like
        // buttons are removed with GONE, and the first two get alternate labels.
        if (userBool) {
            binding.answerConMineQuestionRadio.setText("我关注的问题");
            binding.answerConMineAnswerRadio.setText("我的回答");
            binding.answerConCollRadio.setText("收藏");
            binding.answerConLikeRadio.setText("学到了");
        } else {
            binding.answerConMineQuestionRadio.setText("Ta关注的问题");
            binding.answerConMineAnswerRadio.setText("Ta的回答");
            binding.answerConCollRadio.setVisibility(View.GONE);
            binding.answerConLikeRadio.setVisibility(View.GONE);
        }
        binding.answerConRadioGroup.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initViews() {
        saveUserFamilyLog("UserEnlightenAnswerFragment ,ugcBiz:" + ugcBiz);
        // Maps ugcBiz to the starting tab: the COLL type opens the collection list, LIKE opens the
        // like list, and any other value, null included, opens the question list. For example,
        // ugcBiz equal to UgcBizBody.COLL.getType() checks answer_con_coll_radio and sets the tag
        // to AnswerCollListFragment.
        if (Objects.equals(ugcBiz, UgcBizBody.COLL.getType())) {// 收藏
            binding.answerConRadioGroup.check(R.id.answer_con_coll_radio);
            childFragmentTag = AnswerCollListFragment.class.getSimpleName();
        } else if (Objects.equals(ugcBiz, UgcBizBody.LIKE.getType())) {// 点赞
            binding.answerConRadioGroup.check(R.id.answer_con_like_radio);
            childFragmentTag = AnswerLikeListFragment.class.getSimpleName();
        } else {
            binding.answerConRadioGroup.check(R.id.answer_con_mine_question_radio);// 我的问题
            childFragmentTag = AnswerMyQuestionListFragment.class.getSimpleName();
        }
        // 设置字体粗细
        int checkedId = binding.answerConRadioGroup.getCheckedRadioButtonId();
        // Bolds the checked RadioButton and sets every other RadioButton to the default face,
        // skipping other child views. With nothing checked the id is -1, so all buttons end up
        // regular.
        for (int i = 0; i < binding.answerConRadioGroup.getChildCount(); i++) {
            View view = binding.answerConRadioGroup.getChildAt(i);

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
        // The bottom area is shown only while the question tab is checked, the same rule the
        // change listener applies.
        isShowBottom(binding.answerConMineQuestionRadio.isChecked());// 我的问题
        // Re-derives the tag and behavior_type from the checked button, so the shared key and the
        // logged event match the tab on screen. If no button is checked, both keep their previous
        // values.
        if (binding.answerConMineQuestionRadio.isChecked()) {
            childFragmentTag = AnswerMyQuestionListFragment.class.getSimpleName();
            behaviorType = "question";
        } else if (binding.answerConMineAnswerRadio.isChecked()) {
            childFragmentTag = AnswerMyAnswerListFragment.class.getSimpleName();
            behaviorType = "answer";
        } else if (binding.answerConCollRadio.isChecked()) {
            childFragmentTag = AnswerCollListFragment.class.getSimpleName();
            behaviorType = "collect";
        } else if (binding.answerConLikeRadio.isChecked()) {
            childFragmentTag = AnswerLikeListFragment.class.getSimpleName();
            behaviorType = "clap";
        }
        // Chained assignment: fragmentTag and the static currentKey get the same tag, so readers
        // of currentKey see the visible list.
        FamilyEventViewModel.currentKey = fragmentTag = childFragmentTag;
        saveUserFamilyLog("启蒙回答：" + "onResume->" + fragmentTag);

        infoMap = new HashMap<>();
        infoMap.put("page_type", "AQ");
        infoMap.put("behavior_type", behaviorType);
        saveAppClickLog("home_page", infoMap);
    }

    @Override
    protected void setEventView() {
        super.setEventView();
        // behaviorType is assigned after each displayPage call because displayPage clears it to
        // null.
        binding.answerConRadioGroup.setOnCheckedChangeListener((group, checkedId) -> {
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
            isShowBottom(checkedId == R.id.answer_con_mine_question_radio);

            // An id matching no case, such as -1 after a cleared check, calls no displayPage, so
            // behaviorType keeps its previous value for the log.
            switch (checkedId) {
                case R.id.answer_con_mine_question_radio://我的问题
                    displayPage(AnswerMyQuestionListFragment.class.getSimpleName());
                    behaviorType = "question";
                    break;
                case R.id.answer_con_mine_answer_radio://我的回答
                    displayPage(AnswerMyAnswerListFragment.class.getSimpleName());
                    behaviorType = "answer";
                    break;
                case R.id.answer_con_coll_radio://收藏
                    displayPage(AnswerCollListFragment.class.getSimpleName());
                    behaviorType = "collect";
                    break;
                case R.id.answer_con_like_radio://点赞
                    displayPage(AnswerLikeListFragment.class.getSimpleName());
                    behaviorType = "clap";
                    break;
            }
            infoMap = new HashMap<>();
            infoMap.put("page_type", "AQ");
            infoMap.put("behavior_type", behaviorType);
            saveAppClickLog("home_page", infoMap);
        });
    }

    /**
     * For a known name it takes the cached field, else a child the manager holds under that tag,
     * else creates one with a bundle carrying uid and adds it under that tag. An empty pageName
     * only clears behaviorType. An unknown name hides every child and shows none.
     */
    private void displayPage(String pageName) {
        Fragment pageFragment = null;
        behaviorType = null;
        FragmentManager fragmentManager = getChildFragmentManager();
        Bundle bundle = new Bundle();
        bundle.putString("uid", uid);
        if (!TextUtil.isEmpty(pageName)) {
            // True when the child is created in this call, false when an existing one is reused.
            boolean bool = true;
            if (pageName.equals(AnswerMyQuestionListFragment.class.getSimpleName())) {
                if (answerMyQuestionListFragment == null) {
                    // The tag lookup reuses a child the manager already holds while the field is
                    // still null, instead of adding a second copy.
                    answerMyQuestionListFragment = (AnswerMyQuestionListFragment) fragmentManager.findFragmentByTag(AnswerMyQuestionListFragment.class.getSimpleName());
                }
                if (answerMyQuestionListFragment == null) {
                    answerMyQuestionListFragment = AnswerMyQuestionListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.answerFragmentContainerView, answerMyQuestionListFragment, AnswerMyQuestionListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = answerMyQuestionListFragment;
                childFragmentTag = AnswerMyQuestionListFragment.class.getSimpleName();
            } else if (pageName.equals(AnswerMyAnswerListFragment.class.getSimpleName())) {
                if (answerMyAnswerListFragment == null) {
                    answerMyAnswerListFragment = (AnswerMyAnswerListFragment) fragmentManager.findFragmentByTag(AnswerMyAnswerListFragment.class.getSimpleName());
                }
                if (answerMyAnswerListFragment == null) {
                    answerMyAnswerListFragment = AnswerMyAnswerListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.answerFragmentContainerView, answerMyAnswerListFragment, AnswerMyAnswerListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = answerMyAnswerListFragment;
                childFragmentTag = AnswerMyAnswerListFragment.class.getSimpleName();
            } else if (pageName.equals(AnswerCollListFragment.class.getSimpleName())) {
                if (answerCollListFragment == null) {
                    answerCollListFragment = (AnswerCollListFragment) fragmentManager.findFragmentByTag(AnswerCollListFragment.class.getSimpleName());
                }
                if (answerCollListFragment == null) {
                    answerCollListFragment = AnswerCollListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.answerFragmentContainerView, answerCollListFragment, AnswerCollListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = answerCollListFragment;
                childFragmentTag = AnswerCollListFragment.class.getSimpleName();
            } else if (pageName.equals(AnswerLikeListFragment.class.getSimpleName())) {
                if (answerLikeListFragment == null) {
                    answerLikeListFragment = (AnswerLikeListFragment) fragmentManager.findFragmentByTag(AnswerLikeListFragment.class.getSimpleName());
                }
                if (answerLikeListFragment == null) {
                    answerLikeListFragment = AnswerLikeListFragment.newInstance(bundle);
                    fragmentManager.beginTransaction().add(R.id.answerFragmentContainerView, answerLikeListFragment, AnswerLikeListFragment.class.getSimpleName()).commit();
                } else {
                    bool = false;
                }
                pageFragment = answerLikeListFragment;
                childFragmentTag = AnswerLikeListFragment.class.getSimpleName();
            }
            // 隐藏所有Fragment
            for (Fragment fragment : fragmentManager.getFragments()) {
                // Each child, including the one about to be shown, is hidden in its own
                // transaction; the show below is a separate commit.
                fragmentManager.beginTransaction().hide(fragment).commit();
            }
            // 显示当前页面
            if (pageFragment != null) {
                // Example: the first switch to the answer tab creates AnswerMyAnswerListFragment,
                // so bool stays true and no refresh runs. A later switch back finds the cached
                // field, bool is false, and tryRefreshIfNeeded runs before the show.
                if (!bool) {
                    ((BaseUserFamilyFragment) pageFragment).tryRefreshIfNeeded();
                }
                FamilyEventViewModel.currentKey = fragmentTag = childFragmentTag;
                saveUserFamilyLog("启蒙回答：" + "displayPage->" + fragmentTag);
                fragmentManager.beginTransaction().show(pageFragment).commit();
            }
        }
    }

    @Nullable
    @Override
    public UserEnglightenAnswerBinding getViewBindingInflater() {
        return UserEnglightenAnswerBinding.inflate(getLayoutInflater());
    }
}

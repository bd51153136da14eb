/*
 * Success page shown after a moment is published, offering a link to the new moment's details, a
 * configurable follow-up button and a back button. Texts and the follow-up target come from
 * momentConfig, and the back button's target depends on isH5; these fields and momentSuccess are
 * not declared here.
 */
package com.zalnenia.client.phone.parent.family.moment.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.ParentRouter;
import com.zalnenia.client.phone.parent.family.home.base.BaseUserFamilyFragment;
import com.zalnenia.client.phone.parent.family.model.ActionFlags;
import com.zalnenia.client.phone.utils.LinkHandler;
import com.zalnenia.client.phone.utils.UserConfigHelper;
import com.zalnenia.library.bean.family.PublishMomentConfigInfoVO;

import org.greenrobot.eventbus.EventBus;

import app.binding.GrowthMomentPublishSuccessBinding;

/**
 * @Describe 分享页
 */
public class MomentPublishSuccessFragment extends BaseUserFamilyFragment<GrowthMomentPublishSuccessBinding> {

    @Nullable
    @Override
    public GrowthMomentPublishSuccessBinding getViewBindingInflater() {
        return GrowthMomentPublishSuccessBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initViews() {
        // Does nothing until momentSuccess is set; otherwise posts an ActionFlags event with flags
        // C and B on the default EventBus, opens the moment's details by its uid and id, and
        // finishes the activity.
        binding.lookGrowthMomentBtn.setOnClickListener(view -> {
            if (momentSuccess == null) {
                return;
            }
            EventBus.getDefault()
                    .post(new ActionFlags.ActionFlagsBuilder()
                            .setFlagC()
                            .setFlagB()
                            .build());
            //打开父端分享详情页
            ParentRouter.openMomentDetails(MomentPublishSuccessFragment.class.getSimpleName(),
                    momentSuccess.getUid(),
                    momentSuccess.getId(),
                    null,
                    false);
            activity.finish();
        });
        binding.growthMomentBack.setOnClickListener(view -> onCloseClicked());
    }

    @Override
    protected void initData() {
        //行为习惯提交成功后,显示按钮与文案
        PublishMomentConfigInfoVO momentConfig = this.momentConfig;
        // With no config, both texts keep their layout values; the button text changes only when
        // the config gives a non-empty one, while the sub text falls back to a default line.
        if (momentConfig != null) {
            if (!TextUtils.isEmpty(momentConfig.getPubButtonDescp())) {
                binding.returnRightBtn.setText(this.momentConfig.getPubButtonDescp());
            }
            if (!TextUtils.isEmpty(this.momentConfig.getPubPageDescp())) {
                binding.tvPublishSubDescp.setText(this.momentConfig.getPubPageDescp());
            } else {
                binding.tvPublishSubDescp.setText("回到成长计划继续今日的启蒙任务吧！");
            }
        }
        binding.returnRightBtn.setOnClickListener(view -> onPubButtonClick(view));
    }

    private void onPubButtonClick(View view) {
        // The configured link is used only when both the link and its type are non-empty;
        // otherwise the route depends on whether the main screen was launched or home was visited.
        if (momentConfig != null
                && !TextUtils.isEmpty(momentConfig.getPubButtonLink())
                && !TextUtils.isEmpty(momentConfig.getPubButtonLinkType())) {
            LinkHandler linkHandler = new LinkHandler(activity);
            String dataLink = momentConfig.getPubButtonLink();
            linkHandler.handleLinkType(momentConfig.getPubButtonLinkType(),
                    null,
                    dataLink,
                    "",
                    MomentPublishSuccessFragment.class.getSimpleName());
            activity.finish();
        } else {
            if (ZalneNiaApplication.isMainLaunched() || UserConfigHelper.isHomeVisited()) {
                ParentRouter.openChildPhaseMapClearTop(mCurrentPage);
                activity.finish();
            } else {
                // On this branch the activity is not finished here, unlike the other two.
                ParentRouter.openParentHomeTypeClearTop("plan");
            }
        }
    }

    public void onCloseClicked() {
        // For H5 entry, opens the parent home with a fixed type, clearing the task top only when
        // home has not been visited; the activity is not finished on this path.
        if (isH5) {
            if (UserConfigHelper.isHomeVisited()) {
                ParentRouter.openParentHomeByType("active_skip_strategy_moment");
            } else {
                ParentRouter.openParentHomeTypeClearTop("active_skip_strategy_moment");
            }
        } else {
            activity.finish();
        }
    }

    public static MomentPublishSuccessFragment newInstance(Bundle bundle) {
        MomentPublishSuccessFragment momentPublishSuccessFragment = new MomentPublishSuccessFragment();
        momentPublishSuccessFragment.setArguments(bundle);
        return momentPublishSuccessFragment;
    }
}

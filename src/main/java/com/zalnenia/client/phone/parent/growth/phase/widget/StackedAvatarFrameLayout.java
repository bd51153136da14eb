/*
 * Lays out a row of round avatars for one phase: up to three starred avatars, each with a star
 * badge, followed by up to four overlapping avatars. setAvatars clears the row and rebuilds it.
 * Each avatar is a CircularImageView in its own container, placed by a left margin and centred
 * vertically. stackedCount holds the number of starred avatars. It sets where the overlapping
 * group starts and the child index at which those avatars are inserted.
 */
package com.zalnenia.client.phone.parent.growth.phase.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.home.groth_plan.GrowthPlanUtil;
import com.zalnenia.library.bean.phase.PhaseListEntity;

import java.util.List;

/**
 * 重叠头像FrameLayout
 */
public class StackedAvatarFrameLayout extends FrameLayout {
    /**
     * Overwritten by each add call with the same dimension resource.
     */
    int avatarSize;
    int stackedCount = 0;

    public StackedAvatarFrameLayout(@NonNull Context context) {
        super(context);
    }

    public StackedAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StackedAvatarFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 添加重叠头像
     *
     * @param headUrl    头像地址
     * @param index      阶段索引
     * @param childCount 头像数量
     * @param avatarIndex 头像索引
     */
    private void addStackedAvatar(String headUrl, int index, int childCount, int avatarIndex) {
        FrameLayout containerLayout = new FrameLayout(getContext());
        avatarSize = getResources().getDimensionPixelSize(R.dimen.sw_27dp);
        int avatarMargin = getResources().getDimensionPixelSize(R.dimen.sw_5dp);
        // Each overlapped avatar shifts right by 40% of the avatar size, truncated; a 54 px avatar
        // gives 21.
        int avatarOverlap = (int) (avatarSize * 0.4f); // 40%重叠

        //头像
        CircularImageView circularImageView = new CircularImageView(getContext());
        circularImageView.setLayoutParams(new FrameLayout.LayoutParams(avatarSize, avatarSize));
        //多余头像 最后一个显示默认头像
        if (childCount == 4 && avatarIndex == 3) {
            circularImageView.loadAvatarRes(GrowthPlanUtil.getDefaultAvatarRes(index), avatarSize, 3);
        } else {
            circularImageView.loadAvatarUrl(headUrl, avatarSize, GrowthPlanUtil.getPhaseColor(index),3);
        }

        // 使用静态偏移实现重叠
        LayoutParams avatarLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        avatarLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // 每个重叠头像相对于前一个头像的水平偏移量
        avatarLayoutParams.leftMargin = stackedCount * (avatarSize + avatarMargin) +
                avatarIndex * avatarOverlap;
        containerLayout.addView(circularImageView);
        // Inserting at index stackedCount each time pushes earlier overlapped avatars to later
        // indices. The first one ends up last and is drawn on top of the others.
        addView(containerLayout, stackedCount, avatarLayoutParams);
    }

    private void addStarredAvatar(String headUrl, int index) {
        FrameLayout containerLayout = new FrameLayout(getContext());
        avatarSize = getResources().getDimensionPixelSize(R.dimen.sw_27dp);
        int avatarMargin = getResources().getDimensionPixelSize(R.dimen.sw_5dp);

        CircularImageView circularImageView = new CircularImageView(getContext());
        circularImageView.setLayoutParams(new FrameLayout.LayoutParams(avatarSize, avatarSize));
        circularImageView.loadAvatarUrl(headUrl, avatarSize, GrowthPlanUtil.getPhaseColor(index), 3);

        LayoutParams avatarLayoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        avatarLayoutParams.gravity = Gravity.CENTER_VERTICAL;
        // Counts the children already added. setAvatars adds starred avatars first into an empty
        // layout, so the i-th one sits at i times (size + margin).
        avatarLayoutParams.leftMargin = getChildCount() * (avatarSize + avatarMargin);
        containerLayout.addView(circularImageView);
        addStarBadge(containerLayout);
        addView(containerLayout, avatarLayoutParams);
    }


    private void addStarBadge(FrameLayout containerLayout) {
        ImageView imageView = new ImageView(getContext());
        imageView.setImageResource(R.drawable.ic_phase_star_bg);
        LayoutParams layoutParams = new LayoutParams(
                getResources().getDimensionPixelSize(R.dimen.sw_10dp),
                getResources().getDimensionPixelSize(R.dimen.sw_10dp));
        // Top-end of the container that wraps the avatar, so the badge sits at the avatar's
        // upper-right corner.
        layoutParams.gravity = Gravity.END | Gravity.TOP;
        containerLayout.addView(imageView, layoutParams);
    }

    /**
     * 设置头像数据
     *
     * @param starBeanList   星星头像
     * @param deedBeanList   成就头像
     * @param phaseContentId 阶段id
     */
    public void setAvatars(List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> starBeanList,
                           List<PhaseListEntity.LevelListBean.PhaseVOSBean.PhaseContentListBean> deedBeanList,
                           int phaseContentId) {

        // 添加头像重叠效果
        removeAllViews(); // 先移除所有旧头像
        // Reset so that a call with no starred entries starts the overlapped avatars at the left
        // edge.
        stackedCount = 0;

        //星星头像
        if (!starBeanList.isEmpty()) {
            stackedCount = Math.min(starBeanList.size(), 3);
            for (int i = 0; i < stackedCount; i++) {
                String avatarUrl = starBeanList.get(i).getHeadImg();
                // phaseContentId is passed as the index that picks the phase colour for the border
                // and fill.
                addStarredAvatar(avatarUrl, phaseContentId);
            }
        }

        //成就头像
        if (!deedBeanList.isEmpty()) {
            // Capped at four, and the count is passed on so the fourth avatar can switch to the
            // default image.
            int childCount = Math.min(deedBeanList.size(), 4);
            for (int i = 0; i < childCount; i++) {
                String avatarUrl = deedBeanList.get(i).getHeadImg();
                addStackedAvatar(avatarUrl, phaseContentId, childCount, i);
            }
        }
    }
}

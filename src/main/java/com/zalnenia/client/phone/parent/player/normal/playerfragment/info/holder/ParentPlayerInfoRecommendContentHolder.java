/*
 * Renders one recommended-content card in the player info list. The constructor sizes the cover
 * from the shorter screen side. onUpdateInfo fills the score badge, cover image, name, subtitle
 * and tag label from the bean's PlayerIpRcmdVO. A tap on the cover posts a
 * ParentRecommendClickEvent of kind 1 carrying the IP id, the recommendation index and the name.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.ParentRecommendClickEvent;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoRecommendContentBean;
import com.zalnenia.library.bean.parent.PlayerIpRcmdVO;

import org.greenrobot.eventbus.EventBus;

import app.binding.PlayerInfoRecommendBinding;

public class ParentPlayerInfoRecommendContentHolder
        extends BindingViewHolder<PlayerInfoRecommendBinding>
        implements ParentPlayerInfoHolder {

    /**
     * Cover size in pixels, computed once per holder in the constructor and reused across binds.
     */
    int imgWidth;
    int imgHeight;

    public ParentPlayerInfoRecommendContentHolder(
            ViewGroup parent) {
        super(
                PlayerInfoRecommendBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false
                )
        );
        // cover size is scaled from the shorter screen side
        int width = Math.min(parent.getContext().getResources().getDisplayMetrics().widthPixels, parent.getContext().getResources().getDisplayMetrics().heightPixels);
        float proportion = 0.43466666f;
        // With a shorter side of 1080 px, the width is (int)(1080 × 0.43466666) = 469 and the
        // height is (int)(1080 × 0.248) = 267. Using the minimum keeps the size the same in
        // portrait and landscape.
        imgWidth = (int) (width * proportion);
        float proportionHeight = 0.248f;
        imgHeight = (int) (width * proportionHeight);

        // The layout params are edited in place before the freshly inflated view is first
        // measured, so the new size applies at its first layout.
        ConstraintLayout.LayoutParams outParams = (ConstraintLayout.LayoutParams) binding.playerInfoRecommendCover.getLayoutParams();
        outParams.width = imgWidth;
        outParams.height = imgHeight;
    }

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        if (bean instanceof ParentPlayerInfoRecommendContentBean) {
            ParentPlayerInfoRecommendContentBean recommendContentBean =
                    (ParentPlayerInfoRecommendContentBean) bean;
            PlayerIpRcmdVO recommendContent =
                    recommendContentBean.getRecommendContent();
            // A null recommendation leaves every view as the previous bind left it.
            if (recommendContent != null) {


                // TextUtils.isEmpty treats null and "" alike, so a missing score hides the badge
                // instead of showing blank text.
                if (TextUtils.isEmpty(recommendContent.getEvgScore())) {
                    binding.evgTag.setVisibility(View.GONE);
                } else {
                    binding.evgTag.setVisibility(View.VISIBLE);
                    binding.evgTag.setText(recommendContent.getEvgScore());
                }
                // Posting defers the image load until after layout, so getWidth and getHeight
                // return the measured cover size instead of 0 on the first bind.
                binding.playerInfoRecommendCover.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.playerInfoRecommendCover.setCommonCornersImg(
                                itemView.getContext(),
                                recommendContent.getSquareImg(),
                                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_8dp),
                                binding.playerInfoRecommendCover.getWidth(),
                                binding.playerInfoRecommendCover.getHeight()
                        );
                    }
                });
                binding.playerInfoRecommendName.setText(recommendContent.getName());
                binding.playerInfoRecommendSubname.setText(recommendContent.getSubName());
                // Only the cover is clickable, not the whole row. Kind 1 marks the event as
                // content, and the IP id identifies the target.
                binding.playerInfoRecommendCover.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ParentRecommendClickEvent(1, recommendContent.getIpId(),
                                recommendContentBean.getRcmdIndex(),recommendContent.getName()));
                    }
                });


                // The tag label follows the same empty-or-null rule as the score badge.
                if (TextUtils.isEmpty(recommendContent.getTags())){
                    binding.labelImage.setVisibility(View.GONE);
                }else {
                    binding.labelImage.setVisibility(View.VISIBLE);
                    binding.labelImage.setText(recommendContent.getTags());
                }
            }
        }
    }
}

/*
 * Renders one recommended-film card in the player info list. The constructor sizes a portrait
 * cover from the shorter screen side. onUpdateInfo fills the score badge, cover, Chinese name,
 * description and tag label from the bean's PlayerFilmRcmdVO. A tap anywhere on the row posts a
 * ParentRecommendClickEvent of kind 2 carrying the film id, the recommendation index and the name.
 */
package com.zalnenia.client.phone.parent.player.normal.playerfragment.info.holder;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.event.ParentRecommendClickEvent;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoBean;
import com.zalnenia.client.phone.parent.player.normal.playerfragment.info.bean.ParentPlayerInfoRecommendFilmBean;
import com.zalnenia.library.bean.parent.PlayerFilmRcmdVO;

import org.greenrobot.eventbus.EventBus;

import app.binding.ParentItemPlayerInfoRecommendMovieBinding;

public class ParentPlayerInfoRecommendMovieHolder extends BindingViewHolder<ParentItemPlayerInfoRecommendMovieBinding>
        implements ParentPlayerInfoHolder {
    public ParentPlayerInfoRecommendMovieHolder(@NonNull ViewGroup parent) {
        super(ParentItemPlayerInfoRecommendMovieBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        ));

        // cover size is scaled from the shorter screen side
        int width = Math.min(parent.getContext().getResources().getDisplayMetrics().widthPixels, parent.getContext().getResources().getDisplayMetrics().heightPixels);
        float proportion = 0.28f;
        // With a shorter side of 1080 px, the width is (int)(1080 × 0.28) = 302 and the height is
        // (int)(1080 × 0.384) = 414, giving a taller-than-wide poster shape.
        imgWidth = (int) (width * proportion);
        float proportionHeight = 0.384f;
        imgHeight = (int) (width * proportionHeight);

        // The layout params are edited in place before the freshly inflated view is first laid
        // out, so no separate setLayoutParams call is needed for the size to apply.
        ConstraintLayout.LayoutParams outParams = (ConstraintLayout.LayoutParams) binding.cover.getLayoutParams();
        outParams.width = imgWidth;
        outParams.height = imgHeight;
    }

    /**
     * Set in the constructor. The fields are declared after it, which is fine because they have no
     * initializers that would run afterwards and overwrite them.
     */
    int imgWidth;
    int imgHeight;

    @Override
    public void onUpdateInfo(ParentPlayerInfoBean bean) {
        if (bean instanceof ParentPlayerInfoRecommendFilmBean) {
            ParentPlayerInfoRecommendFilmBean recommendFilmBean =
                    (ParentPlayerInfoRecommendFilmBean) bean;
            PlayerFilmRcmdVO recommendFilm =
                    recommendFilmBean.getRecommendFilm();
            // A null film leaves all views and the previous click listener untouched.
            if (recommendFilm != null) {



                if (TextUtils.isEmpty(recommendFilm.getEvgScore())) {
                    binding.evgTag.setVisibility(View.GONE);
                } else {
                    binding.evgTag.setVisibility(View.VISIBLE);
                    binding.evgTag.setText(recommendFilm.getEvgScore());
                }
                // The image load waits for layout, so the cover's real width and height are passed
                // instead of 0. The corner radius here is sw_14dp, larger than the content card's.
                binding.cover.post(new Runnable() {
                    @Override
                    public void run() {
                        binding.cover.setCommonCornersImg(
                                itemView.getContext(),
                                recommendFilm.getCoverUrl(),
                                itemView.getContext().getResources().getDimensionPixelSize(R.dimen.sw_14dp),
                                binding.cover.getWidth(),
                                binding.cover.getHeight()
                        );
                    }
                });
                binding.name.setText(recommendFilm.getCnName());
                binding.desc.setText(recommendFilm.getDescp());
                // The listener is on itemView, so the whole row is tappable. Kind 2 marks the
                // event as a film, and the film id identifies the target.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventBus.getDefault().post(new ParentRecommendClickEvent(2, recommendFilm.getId(),
                                recommendFilmBean.getRcmdIndex(), recommendFilm.getCnName()));
                    }
                });


                // Empty or null tags hide the label rather than showing an empty badge.
                if (TextUtils.isEmpty(recommendFilm.getTags())){
                    binding.labelImage.setVisibility(View.GONE);
                }else {
                    binding.labelImage.setVisibility(View.VISIBLE);
                    binding.labelImage.setText(recommendFilm.getTags());
                }


            }
        }
    }

}

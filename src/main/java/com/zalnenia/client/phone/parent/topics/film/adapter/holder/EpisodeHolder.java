/*
 * Shows a single prize image that spans the view's width, with its height scaled to keep the
 * bitmap's aspect ratio. bindData casts the entity to PrizeEntity, then, after the view is laid
 * out, starts a bitmap load through ImageLoader into a custom target that sizes the view itself.
 * The last target is kept in a field so the next bind can cancel it first.
 */
package com.zalnenia.client.phone.parent.topics.film.adapter.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.topics.film.entity.FilmEntity;
import com.zalnenia.client.phone.parent.topics.film.entity.PrizeEntity;

import app.binding.ParentIpDetailPrizeBinding;

public class EpisodeHolder extends BaseFilmHolder<ParentIpDetailPrizeBinding> {

    /**
     * Target of the most recent load; null until the first bind runs.
     */
    private CustomTarget<Bitmap> prizeTarget;

    public EpisodeHolder(ViewGroup parent) {
        super(ParentIpDetailPrizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bindData(FilmEntity entity) {
        binding.getRoot().setExposureBindData(entity);
        PrizeEntity prize = (PrizeEntity) entity;
        // Posted to run after the view has been laid out, so the load starts once the view has a
        // size.
        binding.prizeImg.post(new Runnable() {
            @Override
            public void run() {
                // Clearing the old target stops an earlier load for a recycled holder from setting
                // its bitmap over this one.
                if (prizeTarget != null) {
                    Glide.with(itemView.getContext()).clear(prizeTarget);
                }
                prizeTarget = ImageLoader.with(itemView.getContext())
                        .asBitmap()
                        .load(prize.getPrizeImg())
                        .placeholder(R.drawable.parent_video_episode_default_img)
                        .error(R.drawable.parent_video_episode_default_img)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                // Fit the view's width and keep the bitmap's aspect ratio
                                float width = resource.getWidth();
                                float height = resource.getHeight();
                                float ratio = height / width;
                                ViewGroup.LayoutParams layoutParams = binding.prizeImg.getLayoutParams();
                                layoutParams.width = binding.prizeImg.getWidth();
                                // Example: a 400 by 300 bitmap gives ratio 0.75, so a view 1000
                                // pixels wide becomes 750 pixels tall.
                                layoutParams.height = (int) (layoutParams.width * ratio);
                                binding.prizeImg.setLayoutParams(layoutParams);
                                binding.prizeImg.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                // Placeholder and error images are both the default episode
                                // drawable given above.
                                binding.prizeImg.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                binding.prizeImg.setImageDrawable(errorDrawable);
                            }

                            // Nothing is done when the load is cleared, so the view keeps its
                            // current image.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {
                            }
                        });
            }
        });
    }
}

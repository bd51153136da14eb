/*
 * Loads the prize picture as a Bitmap through ImageLoader into a CustomTarget. The ImageView is
 * then resized so its width stays the same and its height follows the bitmap's aspect ratio. The
 * load is posted to the image view, and the previous target is cleared first, so one holder never
 * has two loads writing into the same view.
 */
package com.zalnenia.client.phone.parent.topics.ip.detail.holder;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.ParentIpDetailPrizeBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zalnenia.client.phone.ImageLoader;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.DetailEntity;
import com.zalnenia.client.phone.parent.topics.ip.detail.entity.PrizeDetailEntity;

public class PrizeHolder extends DetailHolder<ParentIpDetailPrizeBinding> {

    /**
     * Keeps the last target so the next bind can clear it. Without this, a stale load on a
     * recycled holder could still deliver its bitmap into the view.
     */
    private CustomTarget<Bitmap> prizeTarget;

    public PrizeHolder(ViewGroup parent) {
        super(ParentIpDetailPrizeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void bind(DetailEntity item) {
        PrizeDetailEntity prizeEntity = (PrizeDetailEntity) item;
        binding.getRoot().setExposureBindData(item);
        // Posting moves the load and the later getWidth read out of bind and onto the view's
        // message queue, after the current pass.
        binding.prizeImg.post(new Runnable() {
            @Override
            public void run() {
                if (prizeTarget != null) {
                    Glide.with(itemView.getContext()).clear(prizeTarget);
                }
                // A CustomTarget does not draw into a view by itself. So the placeholder and error
                // drawable, which here are the same default image, are set by hand in
                // onLoadStarted and onLoadFailed.
                prizeTarget = ImageLoader.with(itemView.getContext()).asBitmap().load(prizeEntity.getPrizeImg())
                        .placeholder(R.drawable.parent_video_episode_default_img)
                        .error(R.drawable.parent_video_episode_default_img).into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                int bitmapWidth = resource.getWidth();
                                int bitmapHeight = resource.getHeight();
                                // rate is height divided by width. For example, a 600×300 bitmap
                                // gives 0.5, so a view 1000 px wide is given a height of 500 px.
                                float rate = (float) bitmapHeight / bitmapWidth;

                                // fit the view width and keep the bitmap's aspect ratio
                                ViewGroup.LayoutParams layoutParams = binding.prizeImg.getLayoutParams();
                                // The width is fixed to the view's current pixel width, replacing
                                // a wrap or match setting.
                                layoutParams.width = binding.prizeImg.getWidth();
                                layoutParams.height = (int) (layoutParams.width * rate);
                                binding.prizeImg.setLayoutParams(layoutParams);
                                binding.prizeImg.setImageBitmap(resource);
                            }

                            @Override
                            public void onLoadStarted(@Nullable Drawable placeholder) {
                                binding.prizeImg.setImageDrawable(placeholder);
                            }

                            @Override
                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                binding.prizeImg.setImageDrawable(errorDrawable);
                            }

                            // Nothing happens on clear, so the view keeps whatever drawable it
                            // last showed.
                            @Override
                            public void onLoadCleared(@Nullable Drawable placeholder) {

                            }
                        });
            }
        });
    }
}

/*
 * Binds a cover media item whose content is an image or a video. The type decides whether the
 * video badge shows and which URL is loaded. Image loading is posted to the view so it runs after
 * layout. A tap on the row goes to the listener from setListener with the current adapter
 * position, and the row is registered for exposure tracking.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.binding.GuideDetailImgVideoBinding;

import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.parent.common.BindingViewHolder;
import com.zalnenia.client.phone.parent.strategy.detail.ParagraphClickListener;
import com.zalnenia.library.bean.parent.article.ParagraphContentEntity;
import com.zalnenia.library.bean.parent.strategy_publish.PublishContentEntity;
import com.zalnenia.library.utils.FeedBackUtil;
import com.zalnenia.library.utils.TextUtil;

/**
 * 封面图
 */
public class CoverImageViewHolder extends BindingViewHolder<GuideDetailImgVideoBinding> {

    private ParagraphClickListener listener;
    public CoverImageViewHolder(@NonNull ViewGroup parent) {
        super(GuideDetailImgVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    //是否是视频
    private boolean isVideo(PublishContentEntity contentEntity){
        // Only the exact rendered type "vd" counts as video. That choice picks the preview URL
        // instead of the content URL.
        return TextUtils.equals("vd", TextUtil.renderString(contentEntity.getType()));
    }


    public void bind(ParagraphContentEntity entity) {
        if (entity == null) {
            return;
        }
        saveLog("---entity.getType(): " + entity.getType());
        PublishContentEntity content = entity.getContentEntity();
        // Both early returns leave a recycled holder showing the previous item.
        if (content == null) {
            return;
        }
        // Only "img" hides the video badge; any other type, including an empty one, shows it. The
        // mask is hidden in both branches. A type that is neither "img" nor "vd" shows the badge
        // but still loads the content URL.
        if(TextUtils.equals("img", TextUtil.renderString(content.getType()))){//图片
            binding.videoMask.setVisibility(View.GONE);
            binding.videoFlagImage.setVisibility(View.GONE);
        } else{//视频
            binding.videoMask.setVisibility(View.GONE);
            binding.videoFlagImage.setVisibility(View.VISIBLE);
        }
        binding.coverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Posting delays the load until after the current layout pass. By then getWidth() and
        // getHeight() report the measured size instead of 0 on a freshly inflated view.
        binding.coverImage.post(new Runnable() {
            @Override
            public void run() {
                Log.i("ivCover", "binding.ivCover.getWidth() = " + binding.coverImage.getWidth());
                Log.i("ivCover", "binding.ivCover.getHeight() = " + binding.coverImage.getHeight());
                //加载图片
                binding.coverImage.loadImageWithAdaptiveHeight(itemView.getContext(), TextUtil.renderString(isVideo(content) ? content.getPreviewUrl() : content.getContent()));
            }
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at click time, so a listener set after bind still
                // receives clicks. getAdapterPosition is likewise the position at click time.
                if (listener != null) {
                    listener.onItemClick(0, entity, getAdapterPosition());
                }
            }
        });
        binding.contentLayout.setExposureBindData(getAdapterPosition());
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}

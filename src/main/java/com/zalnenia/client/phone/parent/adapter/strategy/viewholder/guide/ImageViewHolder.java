/*
 * Binds an image or video item in the vertical layout. The content type decides the video badge
 * and whether the preview or content URL is loaded. The load is posted until after layout. Row
 * taps are forwarded with the current adapter position, and the row is registered for exposure.
 */
package com.zalnenia.client.phone.parent.adapter.strategy.viewholder.guide;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.binding.ItemGuideDetailImgVideoVerBinding;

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
public class ImageViewHolder extends BindingViewHolder<ItemGuideDetailImgVideoVerBinding> {

    private ParagraphClickListener listener;
    public ImageViewHolder(@NonNull ViewGroup parent) {
        super(ItemGuideDetailImgVideoVerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    //是否是视频
    private boolean isVideo(PublishContentEntity contentEntity){
        // True only for the exact rendered type "vd".
        return TextUtils.equals("vd", TextUtil.renderString(contentEntity.getType()));
    }


    public void bind(ParagraphContentEntity entity) {
        if (entity == null) {
            return;
        }
        saveLog("---entity.getType(): " + entity.getType());
        PublishContentEntity content = entity.getContentEntity();
        // Returning here leaves a recycled holder showing the previous item's image and badge.
        if (content == null) {
            return;
        }
        // A type that is neither "img" nor "vd" shows the badge, yet loads the content URL because
        // isVideo is false.
        if(TextUtils.equals("img", TextUtil.renderString(content.getType()))){//图片
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.GONE);
        } else{//视频
            binding.videoMask.setVisibility(View.GONE);
            binding.ivVideoFlag.setVisibility(View.VISIBLE);
        }

        // Posted so the load runs once ivCover has been laid out and has a real width.
        binding.ivCover.post(() -> {
            //加载图片
            binding.ivCover.loadImageWithAdaptiveHeight(itemView.getContext(), TextUtil.renderString(isVideo(content) ? content.getPreviewUrl() : content.getContent()));
        });

        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at click time, so a listener set after bind still works.
                if (listener != null) {
                    listener.onItemClick(0, entity, getAdapterPosition());
                }
            }
        });
        binding.container.setExposureBindData(getAdapterPosition());
    }

    protected void saveLog(String message) {
        FeedBackUtil.getInstance(ZalneNiaApplication.getAppContext()).save(message);
    }

    public void setListener(ParagraphClickListener listener) {
        this.listener = listener;
    }
}

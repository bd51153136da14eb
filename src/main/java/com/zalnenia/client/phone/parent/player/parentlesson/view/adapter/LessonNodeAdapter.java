/*
 * An adapter that shows a list of image source strings as full-width image rows, each as tall as
 * the screen's short side times 1.4142857. For example, a short side of 1080 gives 1527, after the
 * float is cast down to an int. setBlur chooses between blurred and plain loading for rows bound
 * afterwards.
 */
package com.zalnenia.client.phone.parent.player.parentlesson.view.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalnenia.client.phone.common.ZalneNiaApplication;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;
import com.zalnenia.library.utils.ResolutionUtil;

import jp.wasabeef.glide.transformations.BlurTransformation;

public class LessonNodeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final ResolutionUtil resolutionUtil;
    private boolean isBlur = false;

    public LessonNodeAdapter() {
        super(null);
        resolutionUtil = ResolutionUtil.getInstance(ZalneNiaApplication.getAppContext());
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ImageLoadView imageView = new ImageLoadView(parent.getContext());
        int shortSide = resolutionUtil.getShortSide();
        // The same height formula appears in convert; the two must match so the requested image
        // size fits the row.
        float height = shortSide * 1.4142857f;
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) height));
        return new BaseViewHolder(imageView);
    }

    /**
     * Does not refresh rows on its own; rows already on screen keep their current rendering until
     * they are rebound.
     */
    public void setBlur(boolean blur) {
        isBlur = blur;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, String item) {
        ImageLoadView imageView = (ImageLoadView) helper.itemView;
        int shortSide = resolutionUtil.getShortSide();
        float height = shortSide * 1.4142857f;
        // With blur on, the image is loaded at the same size but passed through a Glide
        // BlurTransformation.
        if (isBlur) {
            imageView.setBlurTypeImg(imageView.getContext(), item, shortSide, (int) height, new BlurTransformation(4, 12));
        } else {
            imageView.setCommonImg(imageView.getContext(), item, shortSide, (int) height);
        }
    }
}

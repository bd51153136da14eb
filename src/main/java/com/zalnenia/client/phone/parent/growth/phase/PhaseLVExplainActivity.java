/*
 * Shows a single explanatory image, loaded from a fixed address, under a scaled header with a back
 * button. The loading view goes up before the image request starts, and the request listener takes
 * it down whether the image loads or fails.
 */
package com.zalnenia.client.phone.parent.growth.phase;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.parent.common.BaseParentClientActivity;

import app.binding.PhaseLvExplainBinding;

@Route(path = "/activity/parent/phase_lv_explain")
public class PhaseLVExplainActivity extends BaseParentClientActivity<PhaseLvExplainBinding> {
    private String imageUrl = "https://static.learnapp.example/feres/djsm/djsm.png";

    @Override
    protected PhaseLvExplainBinding bindParentView() {
        return PhaseLvExplainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ((ConstraintLayout.LayoutParams) binding.topPhaseLvExplainLayout.getLayoutParams()).height = resolution.px2dp2pxHeightNew(44);

        // The button is sized as a 36 square with a 12 left margin, all through the width helper,
        // while the bar height uses the height helper.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.backPhaseLvExplainBtn.getLayoutParams();
        layoutParams.height = resolution.px2dp2pxWidthNew(36);
        layoutParams.width = resolution.px2dp2pxWidthNew(36);
        layoutParams.leftMargin = resolution.px2dp2pxWidthNew(12);

        binding.backPhaseLvExplainTitle.setTextSize(resolution.px2sp2pxNew(16));
    }

    @Override
    protected void initData() {
        showBaseLoadingView();
        // SIZE_ORIGINAL asks for the image at full resolution rather than at the view's measured
        // size, and fitCenter then scales it to fit.
        RequestOptions options = new RequestOptions()
                .fitCenter().override(Target.SIZE_ORIGINAL);
        // The same drawable serves as placeholder and error image, so a failed load shows the same
        // picture as the loading state.
        Glide.with(PhaseLVExplainActivity.this)
                .load(imageUrl)
                .apply(options)
                .placeholder(R.drawable.star_share_normal)
                .error(R.drawable.star_share_normal)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        hideBaseLoadingView();
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // The failure case also hides the loading view, so the error drawable
                        // isn't left behind a spinner.
                        hideBaseLoadingView();
                        return false;
                    }
                }).into(binding.phaseLvImageView);

        // The back button only closes the activity, with no result set.
        binding.backPhaseLvExplainBtn.setOnClickListener(this::onCloseClicked);
    }

    private void onCloseClicked(View v) {
        finish();
    }

}

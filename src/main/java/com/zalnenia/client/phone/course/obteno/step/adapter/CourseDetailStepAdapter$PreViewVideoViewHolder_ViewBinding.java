/*
 * Binds the nine view fields of a CourseDetailStepAdapter.PreViewVideoViewHolder to views found in
 * its inflated preview-video card, and nulls them again on unbind. ButterKnife.bind on that holder
 * locates this class by the holder's binary name with _ViewBinding appended, then calls the
 * constructor. Lookups and null-outs are kept in matching groups of container, video cover and
 * text content, so a field added to one group must be handled in both places.
 */
package com.zalnenia.client.phone.course.obteno.step.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

/**
 * PreViewVideoViewHolder 类对应的绑定类
 */
public class CourseDetailStepAdapter$PreViewVideoViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once in the constructor and cleared by the first unbind; a null value means this binding
     * is spent.
     */
    private CourseDetailStepAdapter.PreViewVideoViewHolder target;

    @UiThread
    public CourseDetailStepAdapter$PreViewVideoViewHolder_ViewBinding(CourseDetailStepAdapter.PreViewVideoViewHolder target, View source) {
        this.target = target;

        target.relateContainer = Utils.findRequiredViewAsType(source, R.id.relate_container, "field 'relateContainer'", RelativeLayout.class);
        // The untyped lookup returns a plain View and only checks that the id exists, so any view
        // class is accepted for bgCover and videoCover.
        target.bgCover = Utils.findRequiredView(source, R.id.bg_cover, "field 'bgCover'");

        // Typed lookups also check the class, so changing card_PreviewVideo or ivPreviewVideo in
        // the layout to another widget type makes this constructor throw.
        target.cardView = Utils.findRequiredViewAsType(source, R.id.card_PreviewVideo, "field 'cardView'", CardView.class);
        target.ivPreviewCover = Utils.findRequiredViewAsType(source, R.id.ivPreviewVideo, "field 'ivPreviewCover'", ImageLoadView.class);
        target.videoCover = Utils.findRequiredView(source, R.id.video_cover, "field 'videoCover'");
        target.ivPlayFlag = Utils.findRequiredViewAsType(source, R.id.ivPlayFlag, "field 'ivPlayFlag'", ImageView.class);

        target.lineaContent = Utils.findRequiredViewAsType(source, R.id.linea_content, "field 'lineaContent'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_content, "field 'scrollView'", ScrollView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a repeated unbind fails fast with
        // IllegalStateException.
        CourseDetailStepAdapter.PreViewVideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.relateContainer = null;
        target.bgCover = null;

        target.cardView = null;
        target.ivPreviewCover = null;
        target.videoCover = null;
        target.ivPlayFlag = null;

        target.lineaContent = null;
        target.scrollView = null;
        target.tvContent = null;
    }
}

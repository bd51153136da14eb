/*
 * Assigns the five annotated child fields of PlaySeanIpHeadView from its view hierarchy and nulls
 * them again on unbind. It follows the ViewBinding class pattern that ButterKnife.bind looks up
 * for a class.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.LabelTypeImageView;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlaySeanIpHeadView_ViewBinding implements Unbinder {
    private PlaySeanIpHeadView target;

    @UiThread
    public PlaySeanIpHeadView_ViewBinding(PlaySeanIpHeadView target) {
        // The view is its own lookup source because its layout is inflated into itself.
        this(target, target);
    }

    @UiThread
    public PlaySeanIpHeadView_ViewBinding(PlaySeanIpHeadView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field when the id is missing or
        // the view has a different type.
        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", RelativeLayout.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageLoadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.ivHeadLabel = Utils.findRequiredViewAsType(source, R.id.ivHead_label, "field 'ivHeadLabel'", LabelTypeImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlaySeanIpHeadView target = this.target;
        // A second unbind throws, because the first call drops the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, the null-checked steps in showData are skipped.
        target.lineaContainer = null;
        target.ivHead = null;
        target.tvTitle = null;
        target.ivMore=null;
        target.ivHeadLabel=null;
    }
}

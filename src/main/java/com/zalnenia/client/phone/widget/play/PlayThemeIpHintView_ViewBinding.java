/*
 * Assigns the four annotated child fields of PlayThemeIpHintView from its view hierarchy and nulls
 * them on unbind. It follows the ViewBinding class convention that ButterKnife.bind relies on.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class PlayThemeIpHintView_ViewBinding implements Unbinder {
    private PlayThemeIpHintView target;

    @UiThread
    public PlayThemeIpHintView_ViewBinding(PlayThemeIpHintView target) {
        // The view itself is the lookup source because its layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public PlayThemeIpHintView_ViewBinding(PlayThemeIpHintView target, View source) {
        this.target = target;

        target.lineaContainer = Utils.findRequiredViewAsType(source, R.id.lineaContainer, "field 'lineaContainer'", LinearLayout.class);
        // The pulse animation and onDetachedFromWindow both work on this container, so it has to
        // be bound like the others.
        target.lineaIvContainer = Utils.findRequiredViewAsType(source, R.id.lineaIvContainer, "field 'lineaIvContainer'", LinearLayout.class);
        // Each lookup throws an exception naming the field if the id is missing or the view has a
        // different type.
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageLoadView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PlayThemeIpHintView target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view's references to its children.
        target.lineaContainer = null;
        target.lineaIvContainer=null;
        target.ivHead = null;
        target.tvTitle = null;
    }
}

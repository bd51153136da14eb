/*
 * Looks up the four overlay views by id in a source view and stores them in the target's fields.
 * unbind nulls those fields and the stored target, and a second unbind throws
 * IllegalStateException.
 */
package com.zalnenia.client.phone.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class CloudMovieLabelGuideView_ViewBinding implements Unbinder {
    private CloudMovieLabelGuideView target;

    @UiThread
    public CloudMovieLabelGuideView_ViewBinding(CloudMovieLabelGuideView target) {
        // With one argument, the target itself is the root that is searched for the views.
        this(target, target);
    }

    @UiThread
    public CloudMovieLabelGuideView_ViewBinding(CloudMovieLabelGuideView target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type, naming the field
        // in the message.
        target.lineaLabelContainer = Utils.findRequiredViewAsType(source, R.id.linea_label, "field 'lineaLabelContainer'", LinearLayout.class);
        target.ivLabel = Utils.findRequiredViewAsType(source, R.id.ivLabel, "field 'ivLabel'", ImageView.class);
        target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
        target.ivBigHint = Utils.findRequiredViewAsType(source, R.id.ivBigHint, "field 'ivBigHint'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudMovieLabelGuideView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lineaLabelContainer = null;
        target.ivLabel = null;
        target.tvLabel = null;
        target.ivBigHint = null;
    }
}

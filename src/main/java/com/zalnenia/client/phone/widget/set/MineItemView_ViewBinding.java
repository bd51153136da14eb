/*
 * ButterKnife binding for MineItemView. The constructor finds each required child view by id in
 * the source view and assigns it to the matching field of the target. unbind clears those fields
 * and the stored target, and can run only once.
 */
package com.zalnenia.client.phone.widget.set;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MineItemView_ViewBinding implements Unbinder {
    private MineItemView target;

    @UiThread
    public MineItemView_ViewBinding(MineItemView target) {
        // Uses the row itself as the source, since the layout is inflated into it.
        this(target, target);
    }

    @UiThread
    public MineItemView_ViewBinding(MineItemView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing from the layout or the view has a
        // different class, so a layout change fails when the row is bound.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.vipLabel = Utils.findRequiredViewAsType(source, R.id.vipLabel, "field 'vipLabel'", ImageView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);
        target.arrowImg = Utils.findRequiredViewAsType(source, R.id.arrow, "field 'arrowImg'", ImageView.class);
        target.tipImg = Utils.findRequiredViewAsType(source, R.id.tipImg, "field 'tipImg'", ImageView.class);
        target.arrowTitle = Utils.findRequiredViewAsType(source, R.id.arrowTitle, "field 'arrowTitle'", TextView.class);
        target.wxImg = Utils.findRequiredViewAsType(source, R.id.wxImg, "field 'wxImg'", ImageLoadView.class);
        target.switchBtn = Utils.findRequiredViewAsType(source, R.id.switchBtn, "field 'switchBtn'", Switch.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineItemView target = this.target;
        // A null target means unbind already ran, so a second call throws instead of clearing the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.vipLabel = null;
        target.subtitle = null;
        target.arrowImg = null;
        target.tipImg = null;
        target.arrowTitle = null;
        target.wxImg = null;
        target.switchBtn = null;
    }
}

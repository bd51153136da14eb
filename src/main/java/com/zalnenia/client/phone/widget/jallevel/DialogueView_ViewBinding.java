/*
 * Connects each @BindView field of DialogueView to its view in the inflated hierarchy and clears
 * those fields again on unbind. ButterKnife.bind in DialogueView.initView reaches this class and
 * must run before the fields are used.
 */
package com.zalnenia.client.phone.widget.jallevel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class DialogueView_ViewBinding implements Unbinder {
    private DialogueView target;

    /**
     * Uses the view itself as the root to search, since DialogueView inflates its layout into
     * itself.
     */
    @UiThread
    public DialogueView_ViewBinding(DialogueView target) {
        this(target, target);
    }

    @UiThread
    public DialogueView_ViewBinding(DialogueView target, View source) {
        // The target is stored so unbind can reach it later; the assignments below fill every
        // bound field in one pass.
        this.target = target;

        // A "required" lookup fails with an exception when the id is absent or the view has
        // another type, naming the field in the message.
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
        target.headImageLeft = Utils.findRequiredViewAsType(source, R.id.head_image_left, "field 'headImageLeft'", ImageLoadView.class);
        target.bubblesLayoutLeft = Utils.findRequiredViewAsType(source, R.id.bubbles_layout_left, "field 'bubblesLayoutLeft'", RelativeLayout.class);
        target.dynamicLeft = Utils.findRequiredViewAsType(source, R.id.dynamic_left, "field 'dynamicLeft'", ImageView.class);
        target.contentLeft = Utils.findRequiredViewAsType(source, R.id.content_left, "field 'contentLeft'", TextView.class);
        target.bottomLayout = Utils.findRequiredViewAsType(source, R.id.bottom_layout, "field 'bottomLayout'", RelativeLayout.class);
        target.bubblesLayoutRight = Utils.findRequiredViewAsType(source, R.id.bubbles_layout_right, "field 'bubblesLayoutRight'", RelativeLayout.class);
        target.contentRight = Utils.findRequiredViewAsType(source, R.id.content_right, "field 'contentRight'", TextView.class);
        target.dynamicRight = Utils.findRequiredViewAsType(source, R.id.dynamic_right, "field 'dynamicRight'", ImageView.class);
        target.headImageRight = Utils.findRequiredViewAsType(source, R.id.head_image_right, "field 'headImageRight'", ImageLoadView.class);
        target.dynamicLeftAnimation = Utils.findRequiredViewAsType(source, R.id.dynamic_left_animation, "field 'dynamicLeftAnimation'", LottieAnimationView.class);
        target.dynamicRightAnimation = Utils.findRequiredViewAsType(source, R.id.dynamic_right_animation, "field 'dynamicRightAnimation'", LottieAnimationView.class);
    }

    /**
     * Subclasses that override this must call through, so their own fields and these are both
     * cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        DialogueView target = this.target;
        // A second unbind is rejected, because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references held through DialogueView; any use of them
        // after this throws NullPointerException.
        target.rootLayout = null;
        target.topLayout = null;
        target.headImageLeft = null;
        target.bubblesLayoutLeft = null;
        target.dynamicLeft = null;
        target.contentLeft = null;
        target.bottomLayout = null;
        target.bubblesLayoutRight = null;
        target.contentRight = null;
        target.dynamicRight = null;
        target.headImageRight = null;
        target.dynamicLeftAnimation = null;
        target.dynamicRightAnimation = null;
    }
}

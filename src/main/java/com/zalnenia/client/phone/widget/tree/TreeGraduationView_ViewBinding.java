/*
 * Butter Knife binder for TreeGraduationView, reached by ButterKnife.bind through this class's
 * name. The constructor checks and stores the five child views, and unbind clears them and refuses
 * a second call.
 */
package com.zalnenia.client.phone.widget.tree;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.zalnenia.client.phone.R;

public class TreeGraduationView_ViewBinding implements Unbinder {
    private TreeGraduationView target;

    @UiThread
    public TreeGraduationView_ViewBinding(TreeGraduationView target) {
        // Uses the target as its own search root, so every id must be inside the target's own view
        // hierarchy.
        this(target, target);
    }

    @UiThread
    public TreeGraduationView_ViewBinding(TreeGraduationView target, View source) {
        // Every lookup throws on a missing or mistyped view, and any field after the failing one
        // is left unset.
        this.target = target;

        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", ImageView.class);
        target.successful = Utils.findRequiredViewAsType(source, R.id.successful, "field 'successful'", TextView.class);
        target.successfulContent = Utils.findRequiredViewAsType(source, R.id.successful_content, "field 'successfulContent'", TextView.class);
        target.animation = Utils.findRequiredViewAsType(source, R.id.animation, "field 'animation'", LottieAnimationView.class);
        target.accept = Utils.findRequiredViewAsType(source, R.id.accept, "field 'accept'", TextView.class);
    }

    /**
     * After unbind the target's five fields are null. The null check in
     * TreeGraduationView.onDetachedFromWindow tolerates this for the animation field.
     */
    @CallSuper
    @Override
    public void unbind() {
        TreeGraduationView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.backBtn = null;
        target.successful = null;
        target.successfulContent = null;
        target.animation = null;
        target.accept = null;
    }
}

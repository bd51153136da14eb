/*
 * Connects BeginnerGuidancePlayerTopView's view fields to the views in its layout and routes
 * back-button clicks to the view's onAction; unbind undoes both. The two-argument constructor does
 * the lookups under a given root, and the one-argument form uses the target itself as that root.
 * unbind may run once per instance.
 */
package com.zalnenia.client.phone.widget.play;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.MarqueeTextView;

public class BeginnerGuidancePlayerTopView_ViewBinding implements Unbinder {
    private BeginnerGuidancePlayerTopView target;

    /**
     * Kept so that unbind can still remove the click listener after the target's backBtn field has
     * been nulled.
     */
    private View backView;

    @UiThread
    public BeginnerGuidancePlayerTopView_ViewBinding(BeginnerGuidancePlayerTopView target) {
        this(target, target);
    }

    @UiThread
    public BeginnerGuidancePlayerTopView_ViewBinding(final BeginnerGuidancePlayerTopView target, View view) {
        this.target = target;

        // findRequiredView throws if back_btn is missing, and the description names the field and
        // method in that error.
        View view1 = Utils.findRequiredView(view, R.id.back_btn, "field 'backBtn' and method 'onAction'");
        target.backBtn = Utils.castView(view1, R.id.back_btn, "field 'backBtn'", ImageView.class);
        this.backView = view1;
        // DebouncingOnClickListener ignores repeat clicks until it re-enables itself on the main
        // thread, so a rapid double tap reaches onAction once.
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onAction(p0);
            }
        });
        target.videoName = Utils.findRequiredViewAsType(view, R.id.video_name, "field 'videoName'", MarqueeTextView.class);
        target.menuBtn = Utils.findRequiredViewAsType(view, R.id.menu_btn, "field 'menuBtn'", ImageView.class);
        target.singBtn = Utils.findRequiredViewAsType(view, R.id.sing_btn, "field 'singBtn'", ImageView.class);
        target.tvBtn = Utils.findRequiredViewAsType(view, R.id.tv_btn, "field 'tvBtn'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BeginnerGuidancePlayerTopView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared before the fields, so a repeated unbind fails at the null check above.
        this.target = null;

        target.backBtn = null;
        target.videoName = null;
        target.menuBtn = null;
        target.singBtn = null;
        target.tvBtn = null;

        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}

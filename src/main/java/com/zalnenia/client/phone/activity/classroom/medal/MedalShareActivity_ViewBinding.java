/*
 * Binds MedalShareActivity's fields to views found under a root view, and sends clicks on five of
 * those views to the activity's single onViewClicked handler. The constructor does all lookups and
 * listener setup at once. unbind later clears the same fields and listeners, so the two lists must
 * stay in step. Each lookup is required, so a layout that lacks one of these ids fails at bind
 * time, with the quoted field description in the error, instead of leaving a null field.
 */
package com.zalnenia.client.phone.activity.classroom.medal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;
import com.zalnenia.client.phone.widget.imageloader.ImageLoadView;

public class MedalShareActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind. Clearing it there is what makes a second unbind call throw.
     */
    private MedalShareActivity target;

    /**
     * These untyped references to the clickable views are kept apart from the activity's typed
     * fields, so unbind can detach the click listeners after those fields are nulled.
     */
    private View viewShareImg;
    private View viewShareText;
    private View viewShareImg2;
    private View viewShareText2;
    private View viewShareCancel;

    @UiThread
    public MedalShareActivity_ViewBinding(MedalShareActivity target) {
        // Searches from the window's decor view, so any view in the activity's content can be
        // found. The layout must already be set on the window when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MedalShareActivity_ViewBinding(final MedalShareActivity target, View source) {
        this.target = target;

        View view;
        target.topTitle1 = Utils.findRequiredViewAsType(source, R.id.top_title1, "field 'topTitle1'", TextView.class);
        target.topTitle2 = Utils.findRequiredViewAsType(source, R.id.top_title2, "field 'topTitle2'", TextView.class);
        target.medalImage = Utils.findRequiredViewAsType(source, R.id.medal_image, "field 'medalImage'", ImageLoadView.class);
        target.medalName = Utils.findRequiredViewAsType(source, R.id.medal_name, "field 'medalName'", TextView.class);
        target.medalDecs = Utils.findRequiredViewAsType(source, R.id.medal_decs, "field 'medalDecs'", TextView.class);
        target.iconLogo = Utils.findRequiredViewAsType(source, R.id.icon_logo, "field 'iconLogo'", ImageView.class);
        target.ivShow2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'ivShow2'", ImageLoadView.class);
        target.shareDesc = Utils.findRequiredViewAsType(source, R.id.share_desc, "field 'shareDesc'", TextView.class);
        // A clickable view is found untyped first and cast second, because the untyped reference
        // is also kept for removing the listener. The description names both the field and the
        // handler method for the error message.
        view = Utils.findRequiredView(source, R.id.share_img, "field 'shareImg' and method 'onViewClicked'");
        target.shareImg = Utils.castView(view, R.id.share_img, "field 'shareImg'", ImageView.class);
        viewShareImg = view;
        // The debouncing listener drops a click that arrives before the main thread has handled
        // the previous one, so a quick double tap triggers onViewClicked once. Each listener
        // passes the clicked view, so the activity can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_text, "field 'shareText' and method 'onViewClicked'");
        target.shareText = Utils.castView(view, R.id.share_text, "field 'shareText'", TextView.class);
        viewShareText = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_img2, "field 'shareImg2' and method 'onViewClicked'");
        target.shareImg2 = Utils.castView(view, R.id.share_img2, "field 'shareImg2'", ImageView.class);
        viewShareImg2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_text2, "field 'shareText2' and method 'onViewClicked'");
        target.shareText2 = Utils.castView(view, R.id.share_text2, "field 'shareText2'", TextView.class);
        viewShareText2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_cancel, "field 'shareCancel' and method 'onViewClicked'");
        target.shareCancel = Utils.castView(view, R.id.share_cancel, "field 'shareCancel'", ImageView.class);
        viewShareCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // shareDialog and medalShareBg are bound as plain View with no type check, so any view
        // class with those ids is accepted.
        target.shareDialog = Utils.findRequiredView(source, R.id.share_dialog, "field 'shareDialog'");
        target.medalShareBg = Utils.findRequiredView(source, R.id.medal_share_bg, "field 'medalShareBg'");
        target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root_layout, "field 'rootLayout'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies target into a local before clearing the field, so the lines below can still null
        // the activity's references.
        MedalShareActivity target = this.target;
        // A second call fails here instead of reaching the view fields, which the first call
        // already nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.topTitle1 = null;
        target.topTitle2 = null;
        target.medalImage = null;
        target.medalName = null;
        target.medalDecs = null;
        target.iconLogo = null;
        target.ivShow2 = null;
        target.shareDesc = null;
        target.shareImg = null;
        target.shareText = null;
        target.shareImg2 = null;
        target.shareText2 = null;
        target.shareCancel = null;
        target.shareDialog = null;
        target.medalShareBg = null;
        target.rootLayout = null;

        // Removing each listener drops the anonymous listener, and with it the captured activity,
        // from the view.
        viewShareImg.setOnClickListener(null);
        viewShareImg = null;
        viewShareText.setOnClickListener(null);
        viewShareText = null;
        viewShareImg2.setOnClickListener(null);
        viewShareImg2 = null;
        viewShareText2.setOnClickListener(null);
        viewShareText2 = null;
        viewShareCancel.setOnClickListener(null);
        viewShareCancel = null;
    }
}

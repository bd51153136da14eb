/*
 * Connects TreeSetPopupWindow's view fields and click handler to the inflated layout, and later
 * undoes that connection. The constructor looks up each view by id in source, checks its type and
 * stores it in the target's fields. The four row layouts and the commit button also get click
 * listeners that forward to onViewClicked, and references to them are kept in this object's own
 * fields. ButterKnife.bind in the popup's constructor finds this class by name. unbind clears the
 * target's fields and the listeners, and may be called only once.
 */
package com.zalnenia.client.phone.widget.popup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalnenia.client.phone.R;

public class TreeSetPopupWindow_ViewBinding implements Unbinder {
    /**
     * Non-null until unbind runs; a null value means the bindings have already been cleared.
     */
    private TreeSetPopupWindow target;

    /**
     * The clickable views are kept separately so unbind can still detach their listeners after the
     * target's fields have been nulled.
     */
    private View content1LayoutView;
    private View content2LayoutView;
    private View content3LayoutView;
    private View content4LayoutView;
    private View commitBtnView;

    @UiThread
    public TreeSetPopupWindow_ViewBinding(final TreeSetPopupWindow target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws an exception that names the field if the id is missing or
        // the view has another type, so a layout mismatch shows up at construction.
        target.topLayout = Utils.findRequiredViewAsType(source, R.id.topLayout, "field 'topLayout'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.subtitle, "field 'subtitle'", TextView.class);

        // The clickable view is found once, cast for the field, and the same reference is kept for
        // unbind. The description names both the field and the method so that error messages point
        // at either one.
        view = Utils.findRequiredView(source, R.id.content1Layout, "field 'content1Layout' and method 'onViewClicked'");
        target.content1Layout = Utils.castView(view, R.id.content1Layout, "field 'content1Layout'", RelativeLayout.class);
        content1LayoutView = view;
        // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main
        // thread, so a fast double tap on commit reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.content1 = Utils.findRequiredViewAsType(source, R.id.content1, "field 'content1'", TextView.class);
        target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", TextView.class);
        target.content1Sub = Utils.findRequiredViewAsType(source, R.id.content1Sub, "field 'content1Sub'", TextView.class);
        target.check1 = Utils.findRequiredViewAsType(source, R.id.check1, "field 'check1'", ImageView.class);


        view = Utils.findRequiredView(source, R.id.content2Layout, "field 'content2Layout' and method 'onViewClicked'");
        target.content2Layout = Utils.castView(view, R.id.content2Layout, "field 'content2Layout'", RelativeLayout.class);
        content2LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.content2 = Utils.findRequiredViewAsType(source, R.id.content2, "field 'content2'", TextView.class);
        target.content2Sub = Utils.findRequiredViewAsType(source, R.id.content2Sub, "field 'content2Sub'", TextView.class);
        target.check2 = Utils.findRequiredViewAsType(source, R.id.check2, "field 'check2'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.content3Layout, "field 'content3Layout' and method 'onViewClicked'");
        target.content3Layout = Utils.castView(view, R.id.content3Layout, "field 'content3Layout'", RelativeLayout.class);
        content3LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.content3 = Utils.findRequiredViewAsType(source, R.id.content3, "field 'content3'", TextView.class);
        target.content3Sub = Utils.findRequiredViewAsType(source, R.id.content3Sub, "field 'content3Sub'", TextView.class);
        target.check3 = Utils.findRequiredViewAsType(source, R.id.check3, "field 'check3'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.content4Layout, "field 'content4Layout' and method 'onViewClicked'");
        target.content4Layout = Utils.castView(view, R.id.content4Layout, "field 'content4Layout'", RelativeLayout.class);
        content4LayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.content4 = Utils.findRequiredViewAsType(source, R.id.content4, "field 'content4'", TextView.class);
        target.content4Sub = Utils.findRequiredViewAsType(source, R.id.content4Sub, "field 'content4Sub'", TextView.class);
        target.check4 = Utils.findRequiredViewAsType(source, R.id.check4, "field 'check4'", ImageView.class);

        view = Utils.findRequiredView(source, R.id.commitBtn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commitBtn, "field 'commitBtn'", TextView.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TreeSetPopupWindow target = this.target;
        // A second call throws here before changing anything.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first, so the guard above fires on any later call.
        this.target = null;

        target.topLayout = null;
        target.title = null;
        target.subtitle = null;
        target.content1Layout = null;
        target.content1 = null;
        target.label = null;
        target.content1Sub = null;
        target.check1 = null;
        target.content2Layout = null;
        target.content2 = null;
        target.content2Sub = null;
        target.check2 = null;
        target.content3Layout = null;
        target.content3 = null;
        target.content3Sub = null;
        target.check3 = null;
        target.content4Layout = null;
        target.content4 = null;
        target.content4Sub = null;
        target.check4 = null;
        target.commitBtn = null;

        // Removing each listener releases the anonymous listener, which holds target, from its
        // view.
        content1LayoutView.setOnClickListener(null);
        content1LayoutView = null;

        content2LayoutView.setOnClickListener(null);
        content2LayoutView = null;

        content3LayoutView.setOnClickListener(null);
        content3LayoutView = null;

        content4LayoutView.setOnClickListener(null);
        content4LayoutView = null;

        commitBtnView.setOnClickListener(null);
        commitBtnView = null;

    }
}
